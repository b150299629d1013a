package com.evneza.screen;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import org.junit.jupiter.api.Test;
import standin.Game;

/** The jobs, played as a user would: the mod started from fabric.mod.json, K, typing and clicks. */
class CreditScreenTest {
    private static final Path FILE = Path.of("config", "evneza.properties");
    /**
     * A credit of 1000 taken on day 0, owing 1200 after 20%.
     */
    private static final String CREDIT = "CREDIT_DEBT=1200\nCREDIT_TAKEN=1000\nCREDIT_START_DAY=0\n";
    private Game game;

    /** Starts the game on these settings (in English) and plays the commands; returns the last screen. */
    private String start(String settings, String... commands) throws Exception {
        // start rewrites the whole file each time, so no saved state carries over from an earlier
        // test.
        Files.createDirectories(FILE.getParent());
        Files.writeString(FILE, "LANG=en\n" + settings);
        game = new Game();
        return play(commands);
    }

    private String play(String... commands) {
        String screen = "";
        // Only the output of the last command is returned; the earlier commands run just for their
        // effects.
        for (String command : commands) screen = game.run(command);
        return screen;
    }

    private static void assertShows(String screen, String... texts) {
        for (String text : texts) assertTrue(screen.contains(text), text + " not in\n" + screen);
    }

    @Test
    void keyOpensTheScreenBelowItsHeader() throws Exception {
        // Three ingots are 27 physical coins, and a turnover of 5000 gives a limit of 500.
        String screen = start("SHOP_TURNOVER=5000\nVIRTUAL_BALANCE=7\n", "give gold_ingot 3", "key");
        assertTrue(screen.startsWith("== CreditScreen\n"));
        assertShows(screen, "100,86 Credit limit: 500", "Available: 500", "Wallet  phys: 27 | virt: 7",
            "No active credits", "Rate: 20% per 30 game days.", "[✕]", "[[💳]] (inactive)");
    }

    @Test
    void takeMaxCreditIsSaved() throws Exception {
        // Time 50000 is game day 2, so the 30-day term ends on day 32. Taking the full 500 gives a
        // debt of 600 and a virtual balance of 10 + 500 = 510.
        String screen = start("SHOP_TURNOVER=5000\nVIRTUAL_BALANCE=10\n", "time 50000", "key", "click Take max");
        assertShows(screen, "Remaining debt: 600", "Available: 0", "virt: 510", "Due game day: 32");
        // Properties.store escapes ':' inside values, hence the backslashes in the history line.
        assertShows(Files.readString(FILE), "CREDIT_DEBT=600", "CREDIT_TAKEN=500", "VIRTUAL_BALANCE=510",
            "CREDIT_START_DAY=2", "ATM_HISTORY.0=Credit issued\\: 500 (debt\\: 600)");
    }

    @Test
    void takeCustomAmountOrItsErrors() throws Exception {
        // Each following play stays on the same open screen. 501 is one over the 500 limit.
        assertShows(start("SHOP_TURNOVER=5000\n", "key", "type abc", "click Take custom"), "Invalid amount!");
        assertShows(play("type 501", "click Take custom"), "Amount out of range!", "No active credits");
        // Taking 100 gives a debt of 120 and leaves 500 - 100 = 400 available.
        assertShows(play("type 100", "click Take custom"), "Remaining debt: 120", "Available: 400", "virt: 100");
    }

    @Test
    void repayFromVirtualPartlyOrFully() throws Exception {
        // A turnover of 20000 gives a limit of 2000. After repaying half of the 1200 debt, the
        // expected Available of 1500 equals the limit minus 500 still counted as taken.
        start("SHOP_TURNOVER=20000\nVIRTUAL_BALANCE=1000\n" + CREDIT, "key");
        // Both 0 and any amount above the 1000 virtual balance are refused, and the debt stays
        // unchanged.
        assertShows(play("type 0", "click From virtual"), "Amount must be > 0", "Remaining debt: 1200");
        assertShows(play("type 1100", "click From virtual"), "Not enough virtual balance!", "Remaining debt: 1200");
        assertShows(play("type 600", "click From virtual"), "Remaining debt: 600", "Available: 1500", "virt: 400");

        // A second game in the same test starts from a debt of 600.
        start("VIRTUAL_BALANCE=1000\nCREDIT_DEBT=600\nCREDIT_TAKEN=500\nCREDIT_START_DAY=0\n", "key");
        // Paying 5000 against 600 expects only 600 to leave the virtual balance (1000 to 400) and
        // the credit to be cleared.
        assertShows(play("type 5000", "click From virtual"), "Repaid (virt): 600", "No active credits", "virt: 400");
        // After clearing, CREDIT_START_DAY goes back to -1, the no-credit marker.
        assertShows(Files.readString(FILE), "CREDIT_DEBT=0", "CREDIT_TAKEN=0", "CREDIT_START_DAY=-1");
    }

    @Test
    void repayWithCoinsLowestFirst() throws Exception {
        // 5 nuggets and 3 ingots make 32 coins, which is short of 100.
        start(CREDIT, "give gold_nugget 5", "give gold_ingot 3", "key");
        assertShows(play("type 100", "click From physical"), "Not enough coins!", "Remaining debt: 1200", "phys: 32 | virt: 0");
        // Paying 20 takes 5 nuggets (5) and then 2 ingots (18), 23 in all. 32 - 23 = 9 coins stay
        // physical, and the 3 surplus lands on the virtual balance.
        assertShows(play("type 20", "click From physical"), "Remaining debt: 1180", "phys: 9 | virt: 3");
    }

    @Test
    void warningIsDismissedOnceEachOpeningThreeTimesInAll() throws Exception {
        // 700000 / 24000 truncates to day 29, leaving 0 + 30 - 29 = 1 day.
        start(CREDIT, "time 700000");
        // Each of three openings is expected to show the warning, and one click dismisses it. The
        // fourth opening is expected to skip the warning.
        for (int i = 0; i < 3; i++) {
            assertShows(play("key"), "WARNING!", "Credit expires in: 1 day(s).");
            String screen = play("click Got it!");
            assertShows(screen, "ACTIVE CREDIT", "{}");
            assertFalse(screen.contains("WARNING!"));
        }
        assertFalse(play("key").contains("WARNING!"));
    }

    @Test
    void overdueAfterTheTerm() throws Exception {
        // 744000 / 24000 = 31, so the days left come to 0 + 30 - 31 = -1 (overdue), and the due
        // day stays at 30.
        String screen = start(CREDIT, "time 744000", "key");
        assertShows(screen, "Repay by: OVERDUE!", "Due game day: 30");
        assertFalse(screen.contains("WARNING!"));
    }

    @Test
    void tabsOpenTheirScreensAndCrossCloses() throws Exception {
        // Only LANG=en is set, so every other value is its default.
        start("");
        CartScreen.CART.clear();
        // CART is static, so it is filled directly here and cleared at the end so its contents do
        // not reach other tests.
        CartScreen.CART.addAll(List.of(new class_1799(class_1802.field_8397), new class_1799(class_1802.field_8695)));
        assertShows(play("key"), "[🛒 Cart 2]");
        // Each entry is either one name used both as the click label and as the screen class
        // prefix, or "Class:label" where the two differ. For example, "ATM:Crypto" gives class ATM
        // and label Crypto, while "Cart" has no colon, so indexOf returns -1 and substring(0)
        // gives "Cart".
        for (String tab : List.of("Shop", "Appraise", "BulkSell:Bulk", "ATM:Crypto", "Cart", "KitList:Kits")) {
            play("key");
            // These screens have no widgets, so their printout is only the header line.
            assertEquals("== " + tab.split(":")[0] + "Screen\n", play("click " + tab.substring(tab.indexOf(':') + 1)));
        }
        assertEquals("no screen\n", play("key", "click ✕"));
        CartScreen.CART.clear();
    }
}
