// Stand-in for the game's client (MinecraftClient): plays ticks, HUD frames, key presses and screens.
package net.minecraft;

import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;

public class class_310 {
    private static class_310 instance;

    public class_746 field_1724;
    public class_638 field_1687;
    public class_239 field_1765;
    public final class_327 field_1772 = new class_327();
    public class_437 screen;
    private final class_1041 window;

    public class_310(int scaledWidth, int scaledHeight) {
        window = new class_1041(scaledWidth, scaledHeight);
        instance = this;
    }

    public static class_310 method_1551() {
        return instance;
    }

    public class_1041 method_22683() {
        return window;
    }

    public void method_1507(class_437 newScreen) {
        screen = newScreen;
        if (newScreen != null) {
            newScreen.field_22787 = this;
            newScreen.field_22793 = field_1772;
            newScreen.field_22789 = window.width();
            newScreen.field_22790 = window.height();
            newScreen.method_25426();
        }
        // A held key is released, so it acts once.
        KeyBindingHelper.KEY_BINDINGS.forEach(keyBinding -> keyBinding.pressed = false);
    }

    /**
     * Only the end-of-tick listeners run; the game's tick also updates the world, input and
     * screens.
     */
    public void tick() {
        ClientTickEvents.END_CLIENT_TICK.forEach(listener -> listener.accept(this));
    }

    // The HUD is drawn each frame, and an open screen over it.
    public class_332 frame() {
        class_332 context = new class_332();
        // Tick delta is fixed at 0 and the mouse at 0,0; the game passes real values.
        HudRenderCallback.EVENT.forEach(listener -> listener.onHudRender(context, 0f));
        if (screen != null) screen.method_25394(context, 0, 0, 0f);
        return context;
    }

    public void pressKey(int code) {
        for (class_304 keyBinding : KeyBindingHelper.KEY_BINDINGS) {
            if (keyBinding.code == code) keyBinding.pressed = true;
        }
    }
}
