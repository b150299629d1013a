// Stand-in for Minecraft 1.20.1's Element (class_364), to build and run the mod where the game cannot be had.
package net.minecraft;

public interface class_364 {
}
