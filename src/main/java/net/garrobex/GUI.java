/*
 * A settings screen with a slider for CrosshairTrackDamn's reset interval and a Done button that
 * passes null to method_1507 of field_22787. method_25426 builds both widgets centred on the
 * screen. The slider relabels itself from its field_22753 position and writes the interval back
 * through method_25344. method_25394 draws the background, the title, a fixed credit line in the
 * bottom-right corner, and then the widgets.
 */
package net.garrobex;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2561;
import net.minecraft.class_332;
import net.minecraft.class_357;
import net.minecraft.class_4185;
import net.minecraft.class_437;

@Environment(EnvType.CLIENT)
public class GUI extends class_437 {

    private class_357 resetSlider;

    public GUI() {
        super(class_2561.method_43470("Accuracy Settings"));
    }

    /**
     * The slider position 0..1 maps to 0..200 ticks, with the value truncated and at least 1. An
     * interval above 200 is shown as 200.
     */
    protected void method_25426() {
        int current = CrosshairTrackDamn.getResetInterval();

        // The clamp to 1..200 keeps the starting position within the slider's 0..1 range; for
        // example, 100 ticks starts at 0.5.
        int sliderValue = Math.max(1, Math.min(current, 200));

        resetSlider = new class_357(
                this.field_22789 / 2 - 100,
                this.field_22790 / 2 - 20,
                200,
                20,
                class_2561.method_43473(),
                sliderValue / 200.0
        ) {
            {
                // Calling this in the initializer sets the label before the first draw, instead of
                // leaving the empty text given to the constructor.
                method_25346();
            }

            @Override
            protected void method_25346() {
                int val = Math.max(1, (int) (this.field_22753 * 200.0));
                this.method_25355(class_2561.method_43470("Reset Interval: " + val + " ticks"));
            }

            @Override
            protected void method_25344() {
                // The stored value is truncated without the label's floor of 1. setResetInterval
                // raises 0 to 1 itself, and a position of 0.374 gives (int) 74.8 = 74 ticks.
                CrosshairTrackDamn.setResetInterval((int) (this.field_22753 * 200.0));
            }
        };

        method_37063(resetSlider);

        this.method_37063(
                class_4185.method_46430(class_2561.method_43470("Done"), button -> this.field_22787.method_1507(null))
                        .method_46434(this.field_22789 / 2 - 100, this.field_22790 / 2 + 20, 200, 20)
                        .method_46431()
        );
    }

    @Override
    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        this.method_25420(context);

        context.method_27534(this.field_22793, this.field_22785, this.field_22789 / 2, 20, 0xFFFFFF);

        String message = "Mod by exampleDev";
        int textWidth = this.field_22793.method_1727(message);
        int x = this.field_22789 - textWidth - 5;
        int y = this.field_22790 - 10;
        context.method_27535(this.field_22793, class_2561.method_43470(message), x, y, 0xFFFFFF);

        // This call comes last so the widgets are drawn over the background and the text.
        super.method_25394(context, mouseX, mouseY, delta);
    }
}
