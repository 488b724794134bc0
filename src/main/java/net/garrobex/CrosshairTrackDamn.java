/*
 * Measures how steadily the crosshair stays on one entity, as the percentage of client ticks in
 * which it was on that entity. All state is static: AccuracyHud reads it and GUI sets the
 * interval. onClientTick chooses or keeps the tracked entity and feeds hits or misses to
 * updatePeriod. Every resetInterval ticks, updatePeriod stores the period's accuracy as
 * lastAccuracy and restarts the counters.
 */
package net.garrobex;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1297;
import net.minecraft.class_239;
import net.minecraft.class_310;
import net.minecraft.class_3966;
import net.minecraft.class_638;
import net.minecraft.class_746;

@Environment(EnvType.CLIENT)
public class CrosshairTrackDamn {
    private static final int RESET_TICKS = 100;
    private static int resetInterval = RESET_TICKS;
    private static int currentTicksLooking = 0;
    private static int currentTotalTicks = 0;
    /**
     * ticksInPeriod and currentTotalTicks are incremented together and zeroed together on every
     * path, so they always hold the same count.
     */
    private static int ticksInPeriod = 0;
    private static class_1297 trackedEntity = null;
    private static Float lastAccuracy = null;

    public static void onClientTick(class_310 client) {
        class_746 player = client.field_1724;
        class_638 world = client.field_1687;
        class_239 hitResult = client.field_1765;

        if (player == null || world == null) return;

        // 49.0 is the squared distance of 7 blocks
        if (hitResult instanceof class_3966 entityHit) {
            class_1297 entity = entityHit.method_17782();

            // An entity counts only while method_31481 is false and it is within range. Otherwise
            // control falls through, and the tick becomes a miss for the entity already tracked.
            if (!entity.method_31481() && player.method_5858(entity) <= 49.0) {
                // Entities are compared by reference. Switching to another one discards both the
                // running counts and the last result.
                if (trackedEntity == null || trackedEntity != entity) {
                    trackedEntity = entity;
                    currentTicksLooking = 0;
                    currentTotalTicks = 0;
                    ticksInPeriod = 0;
                    lastAccuracy = null;
                }
                updatePeriod(true);
                return;
            }
        }

        // This is reached when the crosshair is on nothing, or on an entity that is too far or
        // flagged by method_31481. A miss is counted while the tracked entity stays in range;
        // otherwise tracking stops entirely.
        if (trackedEntity != null) {
            if (player.method_5858(trackedEntity) > 49.0) {
                trackedEntity = null;
                currentTicksLooking = 0;
                currentTotalTicks = 0;
                ticksInPeriod = 0;
                lastAccuracy = null;
            } else {
                updatePeriod(false);
            }
        }
    }

    private static void updatePeriod(boolean hit) {
        ticksInPeriod++;
        currentTotalTicks++;
        if (hit) currentTicksLooking++;

        // With an interval of 100, 70 hit ticks out of 100 give a lastAccuracy of 70.0. Because of
        // >=, lowering the interval below the current count closes the period on the next call.
        if (ticksInPeriod >= resetInterval) {
            if (currentTotalTicks > 0) {
                lastAccuracy = ((float) currentTicksLooking / currentTotalTicks) * 100f;
            }
            currentTicksLooking = 0;
            currentTotalTicks = 0;
            ticksInPeriod = 0;
        }
    }

    public static Float getAccuracy() {
        if (trackedEntity == null || currentTotalTicks == 0) return null;
        return ((float) currentTicksLooking / currentTotalTicks) * 100f;
    }

    public static Float getLastAccuracy() {
        return lastAccuracy;
    }

    public static void setResetInterval(int ticks) {
        // Values below 1 are raised to 1, so a period always needs at least one tick.
        resetInterval = Math.max(1, ticks);
    }

    public static int getResetInterval() {
        return resetInterval;
    }
}
