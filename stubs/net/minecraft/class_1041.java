// Stand-in for the game's Window.
package net.minecraft;

public record class_1041(int width, int height) {
    public int method_4486() {
        return width;
    }
}
