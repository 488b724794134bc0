// Stand-in for the game's HitResult.
package net.minecraft;

public interface class_239 {
}
