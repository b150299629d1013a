/*
 * Counts and spends the player's gold items as coins worth 1, 9 and 81, using COINS and VALUES as
 * parallel arrays indexed by denomination. getPhysicalBalance sums the value of the whole
 * inventory. depositPhysicalToVirtual removes coins until their value reaches the amount and
 * credits all of that value to ShopConfig.VIRTUAL_BALANCE, without saving it.
 */
package com.evneza.economy;

import com.evneza.config.ShopConfig;

import net.minecraft.class_1661;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_310;
import net.minecraft.class_746;

/**
 * Монеты — ванильные предметы: золотой самородок (1), слиток (9), блок (81).
 */
public class EconomyManager {

    private static final class_1792[] COINS  = { class_1802.field_8397, class_1802.field_8695, class_1802.field_8494 };
    private static final long[]       VALUES = { 1, 9, 81 };

    // От младшей монеты к старшей
    public static class_1792[] allCoins() { return COINS.clone(); }

    public static long getPhysicalBalance() {
        class_746 player = class_310.method_1551().field_1724;
        if (player == null) return 0;
        class_1661 inv = player.method_31548();
        long sum = 0;
        for (int i = 0; i < inv.method_5439(); i++) {
            class_1799 s = inv.method_5438(i);
            for (int c = 0; c < COINS.length; c++)
                if (s.method_7909() == COINS[c]) sum += VALUES[c] * s.method_7947();
        }
        return sum;
    }

    // Списывает монеты, начиная с младших, пока не наберётся amount.
    // Вся списанная стоимость (с возможной сдачей) идёт на виртуальный баланс.
    public static boolean depositPhysicalToVirtual(long amount) {
        class_746 player = class_310.method_1551().field_1724;
        // Checking the total first means the removal loop below never runs short.
        if (player == null || getPhysicalBalance() < amount) return false;
        class_1661 inv = player.method_31548();
        long taken = 0;
        for (int c = 0; c < COINS.length; c++) {
            for (int i = 0; i < inv.method_5439(); i++) {
                class_1799 s = inv.method_5438(i);
                // Coins leave one at a time and only whole, so the last one can overshoot. With
                // one ingot and one block, an amount of 10 takes the ingot (9) and then the block
                // (81), crediting 90.
                while (taken < amount && !s.method_7960() && s.method_7909() == COINS[c]) {
                    s.method_7934(1);
                    taken += VALUES[c];
                }
            }
        }
        ShopConfig.VIRTUAL_BALANCE += taken;
        return true;
    }
}
