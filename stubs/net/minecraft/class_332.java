// Stand-in for the game's DrawContext: keeps the texts it is given, in place of a renderer.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_332 {
    public record Drawn(String text, int x, int y, int color) {
        @Override
        public String toString() {
            return String.format("%-26s x=%3d y=%3d colour=#%06X", text, x, y, color & 0xFFFFFF);
        }
    }

    public final List<Drawn> drawn = new ArrayList<>();

    public void method_51439(class_327 textRenderer, class_2561 text, int x, int y, int color, boolean shadow) {
        // Nothing is rendered: the renderer and the shadow flag are ignored, and only text,
        // position and colour are kept.
        drawn.add(new Drawn(text.string(), x, y, color));
    }

    public void method_27534(class_327 textRenderer, class_2561 text, int centerX, int y, int color) {
        method_51439(textRenderer, text, centerX - textRenderer.method_1727(text.string()) / 2, y, color, true);
    }

    public void method_27535(class_327 textRenderer, class_2561 text, int x, int y, int color) {
        method_51439(textRenderer, text, x, y, color, true);
    }
}
