/*
 * Loads the mod as Fabric Loader would, then aims the stub client's crosshair at entities or at
 * nothing, tick by tick. It checks CrosshairTrackDamn's accuracy getters, the texts each frame
 * records and the settings screen that J opens. Each test gets a new client, which becomes the
 * instance method_1551 returns, and startClient clears the mod's static state before the test
 * runs.
 */
package net.garrobex;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.util.List;

import example.ExampleHost;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.minecraft.class_1297;
import net.minecraft.class_304;
import net.minecraft.class_310;
import net.minecraft.class_332.Drawn;
import net.minecraft.class_3966;
import net.minecraft.class_638;
import net.minecraft.class_746;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.lwjgl.glfw.GLFW;

class TrackerTest {
    private static final int GREY = 0xFF969696;
    private final class_310 client = new class_310(320, 240);
    private final class_1297 target = new class_1297(3, 0, 0);

    @BeforeAll
    static void loadMod() throws Exception {
        ExampleHost.loadMods();
    }

    // The counts are static: the mod drops what an earlier test tracked, once the player is far away.
    @BeforeEach
    void startClient() {
        client.field_1687 = new class_638();
        client.field_1724 = new class_746(1000, 0, 0);
        client.tick();
        client.field_1724 = new class_746(0, 0, 0);
        CrosshairTrackDamn.setResetInterval(100);
    }

    private void ticks(int count, class_1297 aim) {
        // Null aims at nothing for the whole run.
        client.field_1765 = aim == null ? null : new class_3966(aim);
        for (int i = 0; i < count; i++) client.tick();
    }

    private List<String> texts() {
        return client.frame().drawn.stream().map(Drawn::text).toList();
    }

    @Test
    void loadingRegistersTheKeyAndAnswersTicksAndFrames() {
        class_304 key = KeyBindingHelper.KEY_BINDINGS.get(0);
        assertEquals(List.of("key.tracker.open_settings", GLFW.GLFW_KEY_J, "key.category.tracker"), List.of(key.translationKey, key.code, key.category));
        // Each x centres the text on 160 with 6-pixel characters: 13 characters give 78 pixels, so
        // 160 - 39 = 121; 9 give 54, so 160 - 27 = 133.
        assertEquals(List.of(new Drawn("Accuracy: NaN", 121, 10, 0xFFFF00FF), new Drawn("Last: NaN", 133, 20, GREY)), client.frame().drawn);
        ticks(1, target);
        assertEquals(List.of("Accuracy: 100.00%", "Last: NaN"), texts());
    }

    @Test
    void threeTicksOfFourOnTheTargetGiveLastAccuracy75() {
        // Every fourth tick aims at nothing, so 75 of the 100 ticks hit and the finished 100-tick
        // period reads 75.
        for (int i = 0; i < 100; i++) ticks(1, i % 4 == 3 ? null : target);
        assertEquals(75f, CrosshairTrackDamn.getLastAccuracy());
    }

    @Test
    void anotherEntityRestartsRemovedOrFarOnesMissAndAFarTargetIsDropped() {
        ticks(100, target);
        class_1297 other = new class_1297(0, 0, 4), removed = new class_1297(2, 0, 0);
        ticks(1, other);
        assertNull(CrosshairTrackDamn.getLastAccuracy());
        removed.removed = true;
        ticks(1, removed);
        ticks(2, new class_1297(8, 0, 0));
        // One hit on other, then a removed entity and two entities 8 blocks away count as misses:
        // 1 of 4, which is 25%.
        assertEquals(25f, CrosshairTrackDamn.getAccuracy());
        // Moving other 8 blocks away drops it at the next tick, which leaves no accuracy.
        other.z = 8;
        ticks(1, null);
        assertNull(CrosshairTrackDamn.getAccuracy());
    }

    @Test
    void hudDrawsBothAccuraciesCentredInTheirColoursWhileThereIsAPlayer() {
        ticks(101, target);
        ticks(1, null);
        // After 100 hits a 100% period ends; the next hit and one miss give 50%.
        assertEquals(List.of(new Drawn("Accuracy: 50.00%", 112, 10, 0xFF7F007F), new Drawn("Last: 100.00%", 121, 20, GREY)), client.frame().drawn);
        client.field_1724 = null;
        assertEquals(List.of(), texts());
    }

    @Test
    void jOpensTheSettingsWithTheIntervalUpTo200() {
        client.pressKey(GLFW.GLFW_KEY_J);
        client.tick();
        assertEquals(List.of("Accuracy: NaN", "Last: NaN", "Accuracy Settings", "Mod by exampleDev", "Reset Interval: 100 ticks", "Done"), texts());
        // Above 200, the new screen shows 200.
        CrosshairTrackDamn.setResetInterval(300);
        client.method_1507(new GUI());
        assertEquals("Reset Interval: 200 ticks", texts().get(4));
    }

    @Test
    void theSliderSetsTheIntervalAndDoneCloses() {
        client.method_1507(new GUI());
        // The stub slider maps x straight across its width; this click is expected to give 50.
        client.screen.click(110, 110);
        assertEquals(50, CrosshairTrackDamn.getResetInterval());
        assertEquals("Reset Interval: 50 ticks", texts().get(4));
        client.screen.click(60, 110);
        assertEquals(1, CrosshairTrackDamn.getResetInterval());
        client.screen.click(160, 150);
        assertNull(client.screen);
    }
}
