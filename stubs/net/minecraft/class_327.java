// Stand-in for Minecraft 1.20.1's TextRenderer (class_327), to build and run the mod where the game cannot be had.
package net.minecraft;

public class class_327 {
    /** 6 pixels a character, § codes not counted. */
    public int method_1727(String text) {
        String plain = strip(text);
        return 6 * plain.codePointCount(0, plain.length());
    }

    /** The text without its § formatting codes. */
    public static String strip(String text) { return text.replaceAll("§.", ""); }
}
