// Stand-in for Minecraft 1.20.1's Drawable (class_4068), to build and run the mod where the game cannot be had.
package net.minecraft;

public interface class_4068 {
    void method_25394(class_332 ctx, int mouseX, int mouseY, float delta);
}
