// Stand-in for Minecraft 1.20.1's MinecraftClient (class_310), to build and run the mod where the game cannot be had.
package net.minecraft;

public class class_310 {
    private static final class_310 INSTANCE = new class_310();
    public class_437 field_1755;
    public class_638 field_1687;
    public class_746 field_1724;
    public final class_327 field_1772 = new class_327();

    public static class_310 method_1551() { return INSTANCE; }

    /** Opens a screen in a 640x360 window; null closes the open one. */
    public void method_1507(class_437 screen) {
        field_1755 = screen;
        if (screen != null) screen.method_25423(this, 640, 360);
    }
}
