// Stand-in for the game's Screen.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public abstract class class_437 {
    protected final class_2561 field_22785;
    protected class_310 field_22787;
    protected class_327 field_22793;
    public int field_22789, field_22790;
    private final List<class_339> widgets = new ArrayList<>();

    protected class_437(class_2561 title) {
        field_22785 = title;
    }

    protected void method_25426() {
    }

    protected void method_37063(class_339 widget) {
        widgets.add(widget);
    }

    // Texts alone are kept: a background leaves nothing.
    public void method_25420(class_332 context) {
    }

    // Each widget shows its label, centred on it.
    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        for (class_339 widget : widgets) {
            context.method_27534(field_22793, widget.message, widget.x + widget.width / 2, widget.y + (widget.height - 8) / 2, 0xFFFFFF);
        }
    }

    public void click(double mouseX, double mouseY) {
        // Every widget under the point is clicked, where the game's screen stops at the first one
        // that handles the click.
        for (class_339 widget : widgets) {
            if (mouseX >= widget.x && mouseX < widget.x + widget.width && mouseY >= widget.y && mouseY < widget.y + widget.height) {
                widget.onClick(mouseX, mouseY);
            }
        }
    }
}
