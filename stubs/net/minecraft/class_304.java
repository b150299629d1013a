// Stand-in for Minecraft 1.20.1's KeyBinding (class_304), to build and run the mod where the game cannot be had.
package net.minecraft;

public class class_304 {
    private int timesPressed;

    public class_304(String translationKey, int code, String category) {}

    /** The stand-in game's key press. */
    public void press() { timesPressed++; }

    public boolean method_1436() {
        if (timesPressed == 0) return false;
        timesPressed--;
        return true;
    }
}
