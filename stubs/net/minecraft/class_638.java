// Stand-in for Minecraft 1.20.1's ClientWorld (class_638), to build and run the mod where the game cannot be had.
package net.minecraft;

public class class_638 extends class_1937 {
}
