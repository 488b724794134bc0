// Stand-in for the game's KeyBinding.
package net.minecraft;

public class class_304 {
    public final String translationKey, category;
    public final int code;
    boolean pressed;

    public class_304(String translationKey, int code, String category) {
        this.translationKey = translationKey;
        this.code = code;
        this.category = category;
    }

    /**
     * Stays true until a screen is set, because no key release is played here, unlike the game.
     */
    public boolean method_1434() {
        return pressed;
    }
}
