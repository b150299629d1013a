/*
 * Client entry point: loads the saved settings before anything else, registers a key binding on K,
 * and at the end of each client tick opens a new CreditScreen once for every press queued since
 * the last tick.
 */
package com.evneza;

import com.evneza.config.ShopConfig;
import com.evneza.screen.CreditScreen;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.minecraft.class_304;
import org.lwjgl.glfw.GLFW;

/**
 * Точка входа мода: загружает настройки и открывает кредитный экран по клавише K.
 */
@Environment(EnvType.CLIENT)
public class ShopClient implements ClientModInitializer {

    @Override
    public void onInitializeClient() {
        ShopConfig.load();
        class_304 creditKey = KeyBindingHelper.registerKeyBinding(
            new class_304("key.evneza.credit", GLFW.GLFW_KEY_K, "key.categories.evneza"));
        // The while loop drains every queued press, so two presses within one tick open two
        // screens, and the later one replaces the first.
        ClientTickEvents.END_CLIENT_TICK.register(client -> {
            while (creditKey.method_1436()) client.method_1507(new CreditScreen());
        });
    }
}
