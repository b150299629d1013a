// Stand-in for Minecraft 1.20.1's ClientPlayerEntity (class_746), to build and run the mod where the game cannot be had.
package net.minecraft;

public class class_746 {
    private final class_1661 inventory = new class_1661();

    public class_1661 method_31548() { return inventory; }
}
