/*
 * Cart screen whose item list is a static field, so its contents outlive any one screen and are
 * shared by all of them. cartSize reports the length of that list. The title is "Cart", or
 * "Корзина" unless LANG is "en".
 */
package com.evneza.screen;

import com.evneza.config.ShopConfig;

import java.util.ArrayList;
import java.util.List;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1799;
import net.minecraft.class_2561;
import net.minecraft.class_437;

@Environment(EnvType.CLIENT)
public class CartScreen extends class_437 {
    // Корзина: выбранные товары
    public static final List<class_1799> CART = new ArrayList<>();

    public static int cartSize() { return CART.size(); }

    public CartScreen() {
        super(class_2561.method_43470(ShopConfig.t("Корзина","Cart")));
    }
}
