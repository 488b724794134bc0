/*
 * Draws two horizontally centered text lines on the HUD: the running accuracy from
 * CrosshairTrackDamn at y 10 and the last completed period's accuracy at y 20. The current value
 * is tinted by how high it is, and the last value is always gray. Nothing is drawn while
 * field_1724 of the client object is null.
 */
package net.garrobex;

import java.awt.Color;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;
import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_327;
import net.minecraft.class_332;

@Environment(EnvType.CLIENT)
public class AccuracyHud implements HudRenderCallback {
    @Override
    public void onHudRender(class_332 drawContext, float tickDelta) {
        class_310 client = class_310.method_1551();

        if (client.field_1724 != null) {
            Float currentAccuracy = CrosshairTrackDamn.getAccuracy();
            Float lastAccuracy = CrosshairTrackDamn.getLastAccuracy();

            String currentText;
            // A null value and NaN both show as text rather than a number. getAccuracy returns
            // null when no entity is tracked or no tick has been counted yet.
            if (currentAccuracy != null && !Float.isNaN(currentAccuracy)) {
                currentText = String.format("Accuracy: %.2f%%", currentAccuracy);
            } else {
                currentText = "Accuracy: NaN";
            }

            String lastText;
            if (lastAccuracy != null && !Float.isNaN(lastAccuracy)) {
                lastText = String.format("Last: %.2f%%", lastAccuracy);
            } else {
                lastText = "Last: NaN";
            }

            // These defaults give magenta (255, 0, 255) whenever there is no current accuracy to
            // scale by.
            int red = 255, blue = 255;
            if (currentAccuracy != null && !Float.isNaN(currentAccuracy)) {
                // The colour fades from red to blue as accuracy rises. At 25%, red = (int) 191.25
                // = 191 and blue = (int) 63.75 = 63. Accuracy is a ratio of hit ticks to total
                // ticks, so it stays within 0..100 and both channels stay within Color's 0..255.
                red = (int)(255 * (1 - currentAccuracy / 100f));
                blue = (int)(255 * (currentAccuracy / 100f));
            }
            int currentColor = new Color(red, 0, blue).getRGB();

            int lastColor = new Color(150, 150, 150).getRGB();

            class_327 textRenderer = client.field_1772;
            int screenWidth = client.method_22683().method_4486();

            int currentTextWidth = textRenderer.method_1727(currentText);
            int lastTextWidth = textRenderer.method_1727(lastText);

            // Halving the leftover width centres the text; integer division drops any odd pixel.
            int xCurrent = (screenWidth - currentTextWidth) / 2;
            int xLast = (screenWidth - lastTextWidth) / 2;
            int yCurrent = 10;
            int yLast = 20; 

            drawContext.method_51439(textRenderer, class_2561.method_43470(currentText), xCurrent, yCurrent, currentColor, true);
            drawContext.method_51439(textRenderer, class_2561.method_43470(lastText), xLast, yLast, lastColor, true);
        }
    }
}
