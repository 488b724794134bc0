// Stand-in for the game's SliderWidget.
package net.minecraft;

public abstract class class_357 extends class_339 {
    protected double field_22753;

    public class_357(int x, int y, int width, int height, class_2561 message, double value) {
        super(x, y, width, height, message);
        field_22753 = value;
    }

    protected abstract void method_25346();

    protected abstract void method_25344();

    @Override
    void onClick(double mouseX, double mouseY) {
        // Spans the full width, whereas the game's slider keeps a 4-pixel inset, using mouseX - (x
        // + 4) over width - 8.
        double value = Math.max(0, Math.min(1, (mouseX - x) / width));
        if (value != field_22753) {
            field_22753 = value;
            method_25344();
        }
        method_25346();
    }
}
