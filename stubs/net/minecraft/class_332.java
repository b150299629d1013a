// Stand-in for Minecraft 1.20.1's DrawContext (class_332), to build and run the mod where the game cannot be had.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

/** Draws no pixels: records what is drawn, one line each, as "x,y what". */
public class class_332 {
    public final List<String> drawn = new ArrayList<>();

    public void record(int x, int y, String what) { drawn.add(x + "," + y + " " + what); }

    public void method_51427(class_1799 stack, int x, int y) { record(x, y, "item " + stack.method_7909()); }

    public int method_51433(class_327 textRenderer, String text, int x, int y, int color, boolean shadow) {
        record(x, y, text);
        return x + textRenderer.method_1727(text);
    }

    public void method_25294(int x1, int y1, int x2, int y2, int color) {}

    public void method_49601(int x, int y, int width, int height, int color) {}

    public void method_25300(class_327 textRenderer, String text, int centerX, int y, int color) {
        record(centerX - textRenderer.method_1727(text) / 2, y, text);
    }
}
