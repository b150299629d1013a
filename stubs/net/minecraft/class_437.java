// Stand-in for Minecraft 1.20.1's Screen (class_437), to build and run the mod where the game cannot be had.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps widgets in one list that render draws and children returns, unlike Minecraft, whose Screen
 * holds separate lists of children and drawables.
 */
public abstract class class_437 implements class_4068 {
    protected final class_2561 field_22785;
    protected class_310 field_22787;
    public int field_22789, field_22790;
    protected class_327 field_22793;
    private final List<class_364> children = new ArrayList<>();

    protected class_437(class_2561 title) { field_22785 = title; }

    protected void method_25426() {}

    public void method_25423(class_310 client, int width, int height) {
        field_22787 = client;
        field_22793 = client.field_1772;
        field_22789 = width;
        field_22790 = height;
        method_41843();
    }

    protected void method_37067() { children.clear(); }

    protected <T extends class_364 & class_4068> T method_37063(T child) {
        children.add(child);
        return child;
    }

    public List<? extends class_364> method_25396() { return children; }

    public void method_25419() { field_22787.method_1507(null); }

    protected void method_41843() {
        method_37067();
        method_25426();
    }

    @Override
    public void method_25394(class_332 ctx, int mouseX, int mouseY, float delta) {
        for (class_364 child : children) ((class_4068) child).method_25394(ctx, mouseX, mouseY, delta);
    }

    public boolean method_25421() { return true; }
}
