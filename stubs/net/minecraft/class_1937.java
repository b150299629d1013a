// Stand-in for Minecraft 1.20.1's World (class_1937), to build and run the mod where the game cannot be had.
package net.minecraft;

public abstract class class_1937 {
    public long timeOfDay;

    public long method_8532() { return timeOfDay; }
}
