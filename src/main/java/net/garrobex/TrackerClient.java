/*
 * The client entry point registers the J key binding, the HUD renderer and two end-of-tick
 * handlers. One handler opens the settings screen when the key check succeeds; the other advances
 * CrosshairTrackDamn every tick.
 */
package net.garrobex;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;
import net.minecraft.class_304;
import net.minecraft.class_310;
import org.lwjgl.glfw.GLFW;

@Environment(EnvType.CLIENT)
public class TrackerClient implements ClientModInitializer {

    public static final class_304 OPEN_SETTINGS_KEYBIND = new class_304(
            "key.tracker.open_settings",
            GLFW.GLFW_KEY_J,
            "key.category.tracker"
    );

    @Override
    public void onInitializeClient() {
        KeyBindingHelper.registerKeyBinding(OPEN_SETTINGS_KEYBIND);

        ClientTickEvents.END_CLIENT_TICK.register(client -> {
            // This is checked at the end of every client tick, and each true result constructs a
            // fresh GUI instance.
            if (OPEN_SETTINGS_KEYBIND.method_1434()) {
                class_310.method_1551().method_1507(new GUI());
            }
        });

        HudRenderCallback.EVENT.register(new AccuracyHud());

        ClientTickEvents.END_CLIENT_TICK.register(CrosshairTrackDamn::onClientTick);
    }
}
