/*
 * Keeps the mod's settings and economy state in public static fields that other code reads and
 * changes directly, and persists them to a properties file. save writes a snapshot of the current
 * fields. load reads the file on top of DEFAULTS, the startup values, and then parses each key
 * back into its field, so a missing key or a missing file yields the startup value. Changes stay
 * in memory until save is called.
 */
package com.evneza.config;

import java.io.IOException;
import java.io.Reader;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

/**
 * Настройки и состояние экономики: язык, цвета интерфейса, балансы, кредит, история банкомата.
 * Хранятся в config/evneza.properties в папке игры, по ключу на поле.
 */
public class ShopConfig {

    private static final Path FILE = Path.of("config", "evneza.properties");

    public static String LANG = "ru";
    public static int  UI_BG_COLOR      = 0xE0101020;
    public static int  UI_HEADER_COLOR  = 0xFF20203A;
    public static long VIRTUAL_BALANCE  = 0;
    // Общая сумма операций в магазине
    public static long SHOP_TURNOVER    = 0;
    public static long CREDIT_DEBT      = 0;
    public static long CREDIT_TAKEN     = 0;
    // -1, пока кредита нет
    public static long CREDIT_START_DAY = -1;
    public static int  CREDIT_WARN_COUNT = 0;
    public static final List<String> ATM_HISTORY = new ArrayList<>();

    // Значения по умолчанию — поля выше до загрузки файла
    private static final Properties DEFAULTS = store();

    /**
     * Any LANG value other than exactly "en" selects the Russian text.
     */
    public static String t(String ru, String en) { return "en".equals(LANG) ? en : ru; }

    // Каждые 10% от суммы операций = 1 ед. лимита
    public static long getCreditLimit() { return SHOP_TURNOVER / 10; }

    // Срок — 30 игровых дней по 24000 тиков; отрицательное значение = просрочен
    public static long getCreditDaysLeft(long worldTime) { return CREDIT_START_DAY + 30 - worldTime / 24000; }

    public static void addAtmHistory(String line) { ATM_HISTORY.add(line); }

    /**
     * Builds a Properties table from the current field values. DEFAULTS calls this during class
     * initialization and sees the initial values only because its declaration comes after every
     * field it reads.
     */
    private static Properties store() {
        Properties p = new Properties();
        p.setProperty("LANG", LANG);
        // Colors are written as unsigned hex, so 0xE0101020 becomes "e0101020".
        p.setProperty("UI_BG_COLOR", Integer.toHexString(UI_BG_COLOR));
        p.setProperty("UI_HEADER_COLOR", Integer.toHexString(UI_HEADER_COLOR));
        p.setProperty("VIRTUAL_BALANCE", String.valueOf(VIRTUAL_BALANCE));
        p.setProperty("SHOP_TURNOVER", String.valueOf(SHOP_TURNOVER));
        p.setProperty("CREDIT_DEBT", String.valueOf(CREDIT_DEBT));
        p.setProperty("CREDIT_TAKEN", String.valueOf(CREDIT_TAKEN));
        p.setProperty("CREDIT_START_DAY", String.valueOf(CREDIT_START_DAY));
        p.setProperty("CREDIT_WARN_COUNT", String.valueOf(CREDIT_WARN_COUNT));
        // History lines go under consecutive keys ATM_HISTORY.0, ATM_HISTORY.1 and so on, and
        // Properties escapes ':' and '=' inside the stored values.
        for (int i = 0; i < ATM_HISTORY.size(); i++) p.setProperty("ATM_HISTORY." + i, ATM_HISTORY.get(i));
        return p;
    }

    public static void save() {
        try {
            Files.createDirectories(FILE.getParent());
            try (Writer w = Files.newBufferedWriter(FILE, StandardCharsets.UTF_8)) {
                store().store(w, "evneza");
            }
        } catch (IOException e) {
            // The failure is only printed, and the in-memory values stay as they were.
            System.err.println("[evneza] settings not saved: " + e);
        }
    }

    // Ключ, которого нет в файле (или нет самого файла), получает значение по умолчанию
    public static void load() {
        // DEFAULTS is the fallback table, so getProperty returns the startup value for any key the
        // file lacks.
        Properties p = new Properties(DEFAULTS);
        if (Files.exists(FILE)) {
            try (Reader r = Files.newBufferedReader(FILE, StandardCharsets.UTF_8)) {
                // If reading fails partway, the keys parsed before the error are kept and the rest
                // fall back to DEFAULTS.
                p.load(r);
            } catch (IOException e) {
                System.err.println("[evneza] settings not loaded: " + e);
            }
        }
        LANG = p.getProperty("LANG");
        // parseUnsignedInt is needed because a color with alpha above 0x7F, such as "e0101020",
        // exceeds Integer.MAX_VALUE and parseInt would reject it; the unsigned parse returns the
        // same 32 bits.
        UI_BG_COLOR = Integer.parseUnsignedInt(p.getProperty("UI_BG_COLOR"), 16);
        UI_HEADER_COLOR = Integer.parseUnsignedInt(p.getProperty("UI_HEADER_COLOR"), 16);
        VIRTUAL_BALANCE = Long.parseLong(p.getProperty("VIRTUAL_BALANCE"));
        SHOP_TURNOVER = Long.parseLong(p.getProperty("SHOP_TURNOVER"));
        CREDIT_DEBT = Long.parseLong(p.getProperty("CREDIT_DEBT"));
        CREDIT_TAKEN = Long.parseLong(p.getProperty("CREDIT_TAKEN"));
        CREDIT_START_DAY = Long.parseLong(p.getProperty("CREDIT_START_DAY"));
        CREDIT_WARN_COUNT = Integer.parseInt(p.getProperty("CREDIT_WARN_COUNT"));
        // The list is cleared first so that a reload replaces the history instead of appending to
        // it. Reading stops at the first missing index, and DEFAULTS holds no entries because the
        // list is empty when the class initializes.
        ATM_HISTORY.clear();
        for (int i = 0; p.getProperty("ATM_HISTORY." + i) != null; i++) ATM_HISTORY.add(p.getProperty("ATM_HISTORY." + i));
    }
}
