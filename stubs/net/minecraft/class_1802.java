// Stand-in for Minecraft 1.20.1's Items (class_1802), to build and run the mod where the game cannot be had.
package net.minecraft;

public class class_1802 {
    public static final class_1792 field_8397 = new class_1792("gold_nugget");
    public static final class_1792 field_8695 = new class_1792("gold_ingot");
    public static final class_1792 field_8494 = new class_1792("gold_block");
}
