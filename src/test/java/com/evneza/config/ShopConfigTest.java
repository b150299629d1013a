/*
 * Checks ShopConfig's credit arithmetic and its save and load round trip against the real
 * config/evneza.properties in the working directory. The second test overwrites that file and then
 * deletes it.
 */
package com.evneza.config;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import org.junit.jupiter.api.Test;

class ShopConfigTest {
    private static final Path FILE = Path.of("config", "evneza.properties");

    @Test
    void limitIsATenthOfTurnoverAndTermIsThirtyDays() {
        ShopConfig.SHOP_TURNOVER = 5009;
        // 5009 / 10 truncates to 500.
        assertEquals(500, ShopConfig.getCreditLimit());
        ShopConfig.CREDIT_START_DAY = 2;
        // Time 50000 is day 2 (50000 / 24000), so 2 + 30 - 2 = 30 days are left.
        assertEquals(30, ShopConfig.getCreditDaysLeft(50000));
        // The last tick of day 32 still gives 0 days left; one tick later, on day 33, it gives -1,
        // which means overdue.
        assertEquals(0, ShopConfig.getCreditDaysLeft(32 * 24000 + 23999));
        assertEquals(-1, ShopConfig.getCreditDaysLeft(33 * 24000));
    }

    @Test
    void saveAndLoadBackWithDefaultsForWhatIsMissing() throws Exception {
        ShopConfig.LANG = "en";
        ShopConfig.UI_BG_COLOR = 0x80123456;
        ShopConfig.CREDIT_START_DAY = 3;
        ShopConfig.ATM_HISTORY.clear();
        ShopConfig.ATM_HISTORY.addAll(List.of("Кредит выдан: 5 (долг: 6)", "Credit (coins) -2"));
        ShopConfig.save();
        ShopConfig.LANG = "ru";
        ShopConfig.UI_BG_COLOR = 0;
        ShopConfig.CREDIT_START_DAY = -1;
        ShopConfig.ATM_HISTORY.clear();
        ShopConfig.load();
        assertEquals("en", ShopConfig.LANG);
        assertEquals(0x80123456, ShopConfig.UI_BG_COLOR);
        assertEquals(3, ShopConfig.CREDIT_START_DAY);
        assertEquals(List.of("Кредит выдан: 5 (долг: 6)", "Credit (coins) -2"), ShopConfig.ATM_HISTORY);

        // The file now holds a single key, so every other field must come back as its startup
        // value.
        Files.writeString(FILE, "CREDIT_DEBT=7\n");
        ShopConfig.load();
        assertEquals(7, ShopConfig.CREDIT_DEBT);
        assertEquals(-1, ShopConfig.CREDIT_START_DAY);
        assertTrue(ShopConfig.ATM_HISTORY.isEmpty());
        // LANG fell back to "ru", so t returns its first argument.
        assertEquals("Кредит", ShopConfig.t("Кредит", "Credit"));

        Files.delete(FILE);
        // With no file at all, every key falls back to its default, CREDIT_DEBT included.
        ShopConfig.load();
        assertEquals(0, ShopConfig.CREDIT_DEBT);
    }
}
