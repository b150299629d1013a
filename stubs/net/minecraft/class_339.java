// Stand-in for Minecraft 1.20.1's ClickableWidget (class_339), to build and run the mod where the game cannot be had.
package net.minecraft;

public abstract class class_339 implements class_364, class_4068 {
    public boolean field_22763 = true;
    protected final int x, y;
    private final class_2561 message;

    protected class_339(int x, int y, class_2561 message) {
        this.x = x;
        this.y = y;
        this.message = message;
    }

    public class_2561 method_25369() { return message; }
}
