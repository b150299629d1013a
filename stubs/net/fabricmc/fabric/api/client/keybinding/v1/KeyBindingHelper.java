// Stand-in for Fabric API's KeyBindingHelper, to build and run the mod where Fabric cannot be had.
package net.fabricmc.fabric.api.client.keybinding.v1;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.class_304;

public final class KeyBindingHelper {
    /** Every key binding registered so far, in order; the stand-in game presses them. */
    public static final List<class_304> REGISTERED = new ArrayList<>();

    public static class_304 registerKeyBinding(class_304 key) {
        REGISTERED.add(key);
        return key;
    }
}
