// Stand-in for the game's Entity.
package net.minecraft;

public class class_1297 {
    public double x, y, z;
    /**
     * Tests set this flag directly; the game's Entity changes its removal state only through its
     * own methods.
     */
    public boolean removed;

    public class_1297(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public boolean method_31481() {
        return removed;
    }

    public double method_5858(class_1297 other) {
        double dx = x - other.x, dy = y - other.y, dz = z - other.z;
        return dx * dx + dy * dy + dz * dz;
    }
}
