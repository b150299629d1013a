/*
 * Widgetless screen titled "Shop", or "Магазин" unless LANG is "en", with the title fixed at
 * construction.
 */
package com.evneza.screen;

import com.evneza.config.ShopConfig;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2561;
import net.minecraft.class_437;

@Environment(EnvType.CLIENT)
public class ShopScreen extends class_437 {

    public ShopScreen() {
        super(class_2561.method_43470(ShopConfig.t("Магазин","Shop")));
    }
}
