/*
 * Client-side credit screen that lets the player borrow against a limit from ShopConfig and repay
 * the resulting debt from the virtual balance or from physical coins. Setup (method_25426) places
 * tab buttons to the other shop screens, then builds either a deadline warning with a dismiss
 * button only, or one amount field shared by the take and repay actions. takeCredit,
 * repayFromVirtual and repayFromPhysical change the static ShopConfig credit fields, record
 * history, save, post a timed message and rebuild through method_41843, so buttons and the
 * available amount follow the new state. Rendering reads the same ShopConfig state each frame and
 * draws either the warning panel or the limit, debt and deadline details plus the status message.
 */
package com.evneza.screen;

import com.evneza.config.ShopConfig;
import com.evneza.economy.EconomyManager;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_342;
import net.minecraft.class_4185;
import net.minecraft.class_437;
import net.minecraft.class_746;

/**
 * Кредитный экран для взятия и погашения кредитов.
 * Два режима: взять кредит / погасить долг.
 */
@Environment(EnvType.CLIENT)
public class CreditScreen extends class_437 {

    /**
     * Panel width and height in pixels; the tab row sits below GH, which is why render extends the
     * background past it.
     */
    private static final int GW=460, GH=300;

    /**
     * Top-left corner of the centered panel, recomputed on every setup from the screen size; a
     * 854x480 screen gives GL=(854-460)/2=197 and GT=(480-300)/2=90.
     */
    private int GL, GT;
    /**
     * One input for both credit and repay amounts; it stays null while only the warning is built,
     * which is why parseRepayAmount checks for null.
     */
    private class_342 repayField;
    private String lastMsg = "";
    /**
     * Wall-clock milliseconds until which lastMsg is drawn; showMsg sets it 3.5 seconds ahead.
     */
    private long   msgUntil = 0;
    private boolean msgOk   = true;

    // Предупреждение
    private boolean showWarning = false;
    /**
     * Counts dismissals within this screen instance only: once nonzero, rebuilding this instance
     * skips the warning, while a new CreditScreen starts at zero and relies on CREDIT_WARN_COUNT
     * to stop after three showings.
     */
    private int warningDismissed = 0;

    private static final int C_GOLD    = 0xFFFFD700;
    private static final int C_WHITE   = 0xFFFFFFFF;
    private static final int C_GRAY    = 0xFFAAAAAA;
    /**
     * Background and header colours are methods rather than constants, so each frame reads the
     * current ShopConfig values.
     */
    private static int C_BG() { return ShopConfig.UI_BG_COLOR; }
    private static final int C_PANEL   = 0x88000030;
    private static final int C_GREEN   = 0xFF55FF55;
    private static final int C_RED     = 0xFFFF5555;
    private static final int C_YELLOW  = 0xFFFFFF55;
    private static int C_HEADER() { return ShopConfig.UI_HEADER_COLOR; }
    private static final int C_TEAL    = 0xFF55FFFF;

    public CreditScreen() {
        super(class_2561.method_43470(ShopConfig.t("Кредит","Credit")));
    }

    @Override
    protected void method_25426() {
        // Must run before any widget is placed, because every coordinate below is an offset from
        // GL and GT.
        GL=(field_22789-GW)/2; GT=(field_22790-GH)/2;
        method_37067();
        method_37063(class_4185.method_46430(class_2561.method_43470("✕"), b->method_25419())
            .method_46434(GL+GW-14,GT+2,12,12).method_46431());

        // Tabs are 65 pixels apart and 64 wide, just below the panel; tab i starts at tabX+i*65,
        // so the seventh tab starts 390 pixels in.
        int tabW=65,tabX=GL+2,tabY=GT+GH+2;
        method_37063(class_4185.method_46430(class_2561.method_43470("§f🏪 "+ShopConfig.t("Магазин","Shop")),b->class_310.method_1551().method_1507(new ShopScreen()))
            .method_46434(tabX+0*tabW,tabY,tabW-1,14).method_46431());
        method_37063(class_4185.method_46430(class_2561.method_43470("§b🔍 "+ShopConfig.t("Оценка","Appraise")),b->class_310.method_1551().method_1507(new AppraiseScreen()))
            .method_46434(tabX+1*tabW,tabY,tabW-1,14).method_46431());
        method_37063(class_4185.method_46430(class_2561.method_43470("§6📦 "+ShopConfig.t("Скупка","Bulk")),b->class_310.method_1551().method_1507(new BulkSellScreen()))
            .method_46434(tabX+2*tabW,tabY,tabW-1,14).method_46431());
        method_37063(class_4185.method_46430(class_2561.method_43470("§e🏧 "+ShopConfig.t("Крипта","Crypto")),b->class_310.method_1551().method_1507(new ATMScreen()))
            .method_46434(tabX+3*tabW,tabY,tabW-1,14).method_46431());
        // The cart count is appended only when the cart is non-empty and is read once per setup.
        method_37063(class_4185.method_46430(class_2561.method_43470("§e🛒 "+ShopConfig.t("Корзина","Cart")+(CartScreen.cartSize()>0?" §a"+CartScreen.cartSize():"")),b->class_310.method_1551().method_1507(new CartScreen()))
            .method_46434(tabX+4*tabW,tabY,tabW-1,14).method_46431());
        method_37063(class_4185.method_46430(class_2561.method_43470("§a🎒 "+ShopConfig.t("Киты","Kits")),b->class_310.method_1551().method_1507(new KitListScreen()))
            .method_46434(tabX+5*tabW,tabY,tabW-1,14).method_46431());
        class_4185 bCurCredit=class_4185.method_46430(class_2561.method_43470("§e[💳]"),b->class_310.method_1551().method_1507(new CreditScreen()))
            .method_46434(tabX+6*tabW,tabY,tabW-1,14).method_46431();
        // Unlike the other tabs, this one for the current screen has field_22763 set to false
        // before it is added.
        bCurCredit.field_22763=false;
        method_37063(bCurCredit);

        long worldTime = getWorldTime();
        long daysLeft = ShopConfig.getCreditDaysLeft(worldTime);
        // A positive CREDIT_DEBT is the only test for an active credit, both here and in render.
        boolean hasCredit = ShopConfig.CREDIT_DEBT > 0;

        // Предупреждение, когда до конца кредита осталось не больше 2 дней
        if (hasCredit && daysLeft >= 0 && daysLeft <= 2 && ShopConfig.CREDIT_WARN_COUNT < 3 && warningDismissed == 0) {
            // The condition also needs daysLeft to be zero or more, so an overdue credit never
            // triggers it, and CREDIT_WARN_COUNT below 3 caps the showings across openings; e.g.
            // daysLeft=1 with a count of 2 shows it one last time.
            showWarning = true;
            method_37063(class_4185.method_46430(
                class_2561.method_43470("§c" + ShopConfig.t("Понял!","Got it!")),
                b -> {
                    // Each click counts one dismissal, saves it and rebuilds the screen without the
                    // warning for this opening. Later openings show it again while the count is below 3.
                    showWarning = false;
                    warningDismissed++;
                    ShopConfig.CREDIT_WARN_COUNT++;
                    ShopConfig.save();
                    method_41843();
                }
            ).method_46434(GL+GW/2-40, GT+GH/2+50, 80, 16).method_46431());
            // Returning here leaves only the close button, tabs and dismiss button, so no amount
            // can be entered until the warning is dismissed.
            return;
        }

        showWarning = false;

        // Поле для ввода суммы
        repayField = new class_342(field_22793, GL+10, GT+195, GW-20, 20,
            class_2561.method_43470(ShopConfig.t("Сумма погашения","Repay amount")));
        // Twelve characters keep any digit string below Long.MAX_VALUE, so parsing fails only on
        // empty or non-numeric text.
        repayField.method_1880(12);
        repayField.method_47404(class_2561.method_43470(ShopConfig.t("Введите сумму...","Enter amount...")));
        method_37063(repayField);

        // Repay buttons exist only while there is debt; otherwise the field serves taking credit
        // alone.
        if (hasCredit) {
            // Кнопки погашения
            method_37063(class_4185.method_46430(class_2561.method_43470("§b"+ShopConfig.t("С виртуального баланса","From virtual balance")),
                b -> repayFromVirtual())
                .method_46434(GL+10, GT+220, 170, 16).method_46431());
            method_37063(class_4185.method_46430(class_2561.method_43470("§6"+ShopConfig.t("С наличного баланса","From physical balance")),
                b -> repayFromPhysical())
                .method_46434(GL+190, GT+220, 170, 16).method_46431());
        }

        long limit = ShopConfig.getCreditLimit();
        // Remaining room is the limit minus principal already taken, clamped to zero; a limit of
        // 500 with 650 taken yields 0 and hides both take buttons.
        long available = limit - ShopConfig.CREDIT_TAKEN;
        if (available < 0) available = 0;
        if (available > 0) {
            // The max button lends the amount computed at setup, which takeCredit checks again
            // against the current limit when clicked.
            final long availableFinal = available;
            method_37063(class_4185.method_46430(
                class_2561.method_43470("§a" + ShopConfig.t("Взять кредит на максимум","Take max credit")),
                b -> takeCredit(availableFinal)
            ).method_46434(GL+GW/2-90, GT+155, 180, 16).method_46431());

            // То же поле служит для ввода суммы кредита
            repayField.method_47404(class_2561.method_43470(ShopConfig.t("Сумма кредита...","Credit amount...")));
            // The custom amount is parsed and range-checked at click time with a freshly read
            // limit; with limit 1000 and 400 taken, 600 passes and 601 is rejected as out of
            // range.
            method_37063(class_4185.method_46430(
                class_2561.method_43470("§e" + ShopConfig.t("Взять указанную сумму","Take custom amount")),
                b -> {
                    try {
                        long amount = Long.parseLong(repayField.method_1882().trim());
                        long avail = ShopConfig.getCreditLimit() - ShopConfig.CREDIT_TAKEN;
                        if (avail < 0) avail = 0;
                        if (amount > 0 && amount <= avail) {
                            takeCredit(amount);
                        } else {
                            showMsg(ShopConfig.t("Сумма вне диапазона!","Amount out of range!"), false);
                        }
                    } catch (NumberFormatException ex) {
                        showMsg(ShopConfig.t("Некорректная сумма!","Invalid amount!"), false);
                    }
                })
                .method_46434(GL+GW/2-90, GT+175, 180, 16).method_46431());
        }
    }

    // ── Взять кредит ─────────────────────────────────────────────────
    private void takeCredit(long amount) {
        // Validation is repeated here, independent of setup, so a stale button amount cannot
        // exceed the current limit.
        long limit = ShopConfig.getCreditLimit();
        long available = limit - ShopConfig.CREDIT_TAKEN;
        if (available <= 0) {
            showMsg(ShopConfig.t("Кредитный лимит исчерпан!","Credit limit exhausted!"), false);
            return;
        }
        if (amount <= 0 || amount > available) {
            showMsg(ShopConfig.t("Недопустимая сумма! Доступно: ","Invalid amount! Available: ")+available, false);
            return;
        }
        // Debt is the principal plus 20 percent, rounded: 1000 becomes 1200 and 333 becomes
        // Math.round(399.6)=400. Debt and taken principal are tracked separately, which
        // reduceTaken relies on.
        long withInterest = Math.round(amount * 1.20);
        ShopConfig.CREDIT_DEBT += withInterest;
        ShopConfig.CREDIT_TAKEN += amount;

        // Устанавливаем день начала если это первый кредит
        if (ShopConfig.CREDIT_START_DAY < 0) {
            // Only the first loan sets the start day (world time divided by 24000), so further
            // borrowing keeps the original deadline.
            ShopConfig.CREDIT_START_DAY = getWorldTime() / 24000L;
            ShopConfig.CREDIT_WARN_COUNT = 0;
        }

        // Зачисляем сумму на виртуальный баланс
        ShopConfig.VIRTUAL_BALANCE += amount;
        ShopConfig.addAtmHistory(ShopConfig.t("Кредит выдан: ","Credit issued: ")+amount+ShopConfig.t(" (долг: "," (debt: ")+withInterest+")");
        // Saving comes before the message and rebuild, so the new state persists even if the
        // screen closes right away.
        ShopConfig.save();

        showMsg(ShopConfig.t("Кредит "+amount+" выдан! Долг: "+withInterest,
                             "Credit "+amount+" issued! Debt: "+withInterest), true);
        // The rebuild recalculates available credit and adds the repay buttons now that debt
        // exists.
        method_41843();
    }

    // ── Погасить с виртуального ───────────────────────────────────────
    private void repayFromVirtual() {
        // parseRepayAmount has already posted its error, so a silent return is enough.
        long amount = parseRepayAmount();
        if (amount <= 0) return;
        // Overpayment is capped at the debt; entering 5000 against a 1200 debt charges 1200.
        long pay = Math.min(amount, ShopConfig.CREDIT_DEBT);
        if (ShopConfig.VIRTUAL_BALANCE < pay) {
            showMsg(ShopConfig.t("Недостаточно виртуального баланса!","Not enough virtual balance!"), false);
            return;
        }
        ShopConfig.VIRTUAL_BALANCE -= pay;
        // reduceTaken must run before the debt is lowered because it scales by the pre-payment
        // debt; swapping the order would cut principal by a larger share.
        reduceTaken(pay);
        ShopConfig.CREDIT_DEBT -= pay;
        // A debt of zero or less resets every credit field, including the start day, so the next
        // loan begins a new term.
        if (ShopConfig.CREDIT_DEBT <= 0) clearCredit();
        ShopConfig.addAtmHistory(ShopConfig.t("Кредит (вирт) -","Credit (virt) -") + pay);
        ShopConfig.save();
        showMsg(ShopConfig.t("Погашено (вирт): ","Repaid (virt): ")+pay+
                ShopConfig.t(". Остаток: ",". Remaining: ")+ShopConfig.CREDIT_DEBT, true);
        // Clearing the field stops a second click from paying the same amount again.
        repayField.method_1852("");
        method_41843();
    }

    // ── Погасить с физического ────────────────────────────────────────
    private void repayFromPhysical() {
        long amount = parseRepayAmount();
        if (amount <= 0) return;
        long pay = Math.min(amount, ShopConfig.CREDIT_DEBT);
        // The coin balance is checked first, so a shortfall gets its own message instead of the
        // deduction error.
        if (EconomyManager.getPhysicalBalance() < pay) {
            showMsg(ShopConfig.t("Недостаточно монет!","Not enough coins!"), false);
            return;
        }
        // If depositPhysicalToVirtual returns false, nothing else changes; on success pay is
        // subtracted from VIRTUAL_BALANCE and the rest follows repayFromVirtual step for step.
        if (!EconomyManager.depositPhysicalToVirtual(pay)) {
            showMsg(ShopConfig.t("Ошибка списания монет!","Coin deduction error!"), false);
            return;
        }
        ShopConfig.VIRTUAL_BALANCE -= pay;
        reduceTaken(pay);
        ShopConfig.CREDIT_DEBT -= pay;
        if (ShopConfig.CREDIT_DEBT <= 0) clearCredit();
        ShopConfig.addAtmHistory(ShopConfig.t("Кредит (монеты) -","Credit (coins) -") + pay);
        ShopConfig.save();
        showMsg(ShopConfig.t("Погашено (монеты): ","Repaid (coins): ")+pay+
                ShopConfig.t(". Остаток: ",". Remaining: ")+ShopConfig.CREDIT_DEBT, true);
        repayField.method_1852("");
        method_41843();
    }

    /**
     * Returns a positive amount or 0; every 0 except for a missing field posts a message: "abc" or
     * an empty field gives the invalid-amount text, "-5" or "0" the must-be-positive text.
     */
    private long parseRepayAmount() {
        if (repayField == null) return 0;
        try {
            long v = Long.parseLong(repayField.method_1882().trim());
            if (v > 0) return v;
            showMsg(ShopConfig.t("Сумма должна быть > 0","Amount must be > 0"), false);
            return 0;
        } catch (NumberFormatException e) {
            showMsg(ShopConfig.t("Некорректная сумма!","Invalid amount!"), false);
            return 0;
        }
    }

    /**
     * Restores the no-loan state that takeCredit tests for, notably a CREDIT_START_DAY below zero.
     */
    private void clearCredit() {
        ShopConfig.CREDIT_DEBT = 0;
        ShopConfig.CREDIT_TAKEN = 0;
        ShopConfig.CREDIT_START_DAY = -1;
        ShopConfig.CREDIT_WARN_COUNT = 0;
    }

    // Уменьшает взятую сумму пропорционально погашенной части долга
    private void reduceTaken(long pay) {
        // With no debt or no taken principal there is nothing to scale.
        if (ShopConfig.CREDIT_DEBT <= 0 || ShopConfig.CREDIT_TAKEN <= 0) return;
        // Principal falls in the same ratio as the payment to the current debt: with debt 1200 and
        // 1000 taken, paying 600 removes round(0.5*1000)=500, leaving 500 taken and, after the
        // caller subtracts, 600 debt.
        long reduce = Math.round((double) pay / ShopConfig.CREDIT_DEBT * ShopConfig.CREDIT_TAKEN);
        ShopConfig.CREDIT_TAKEN = Math.max(0, ShopConfig.CREDIT_TAKEN - reduce);
    }

    private long getWorldTime() {
        class_310 mc = class_310.method_1551();
        // Without a loaded world the time falls back to 0, which is then used as the start day and
        // passed to the days-left calculation.
        return mc.field_1687 != null ? mc.field_1687.method_8532() : 0;
    }

    private void showMsg(String text, boolean ok) {
        lastMsg = text; msgOk = ok;
        // A new message replaces the old one and restarts the 3.5 second display.
        msgUntil = System.currentTimeMillis() + 3500;
    }

    // ── Рендер ────────────────────────────────────────────────────────
    private void drawCoinBar(class_332 ctx) {
        class_746 player = class_310.method_1551().field_1724;
        if (player == null) return;
        class_1792[] coins = EconomyManager.allCoins();
        // counts[c] totals the stack sizes of every inventory slot whose item is coin type c,
        // matched by identity.
        int[] counts = new int[coins.length];
        for (int i = 0; i < player.method_31548().method_5439(); i++) {
            class_1799 s = player.method_31548().method_5438(i);
            for (int c = 0; c < coins.length; c++)
                if (s.method_7909() == coins[c]) counts[c] += s.method_7947();
        }
        int x = GL + 4;
        // Coins are drawn from the last allCoins entry to the first, skipping types with no count,
        // 20 pixels apart.
        for (int c = coins.length - 1; c >= 0; c--) {
            if (counts[c] == 0) continue;
            ctx.method_51427(new class_1799(coins[c]), x, GT + 4);
            // Counts of 1000 or more are shortened to one decimal, e.g. 1540 becomes 1.5k.
            String lbl = counts[c] >= 1000 ? String.format("%.1fk", counts[c]/1000.0) : String.valueOf(counts[c]);
            int lw = field_22793.method_1727(lbl);
            // Subtracting half the text width from x+9 centers the label under the icon.
            ctx.method_51433(field_22793, "\u00a7f" + lbl, x + 9 - lw/2, GT + 22, C_WHITE, false);
            x += 20;
        }
        long phys = EconomyManager.getPhysicalBalance();
        long virt = ShopConfig.VIRTUAL_BALANCE;
        String walletStr = ShopConfig.t("\u00a7fКошелёк  \u00a78физ: \u00a7e","\u00a7fWallet  \u00a78phys: \u00a7e") + phys
            + ShopConfig.t(" \u00a78| вирт: \u00a7b"," \u00a78| virt: \u00a7b") + virt;
        ctx.method_51433(field_22793, walletStr, GL + 4, GT + 32, C_WHITE, false);
    }

    @Override
    public void method_25394(class_332 ctx, int mx, int my, float delta) {
        // The height of GH+18 also covers the tab row, which starts 2 pixels below the panel and
        // is 14 high.
        ctx.method_25294(GL, GT, GL+GW, GT+GH+18, C_BG());
        ctx.method_25294(GL, GT+GH, GL+GW, GT+GH+1, 0x44FFD700);
        ctx.method_25294(GL, GT, GL+GW, GT+50, C_HEADER());
        drawCoinBar(ctx);
        ctx.method_51433(field_22793, "§e💳 "+ShopConfig.t("КРЕДИТ","CREDIT"),
            GL+GW/2-field_22793.method_1727("💳 "+ShopConfig.t("КРЕДИТ","CREDIT"))/2, GT+38, C_GOLD, false);

        long worldTime = getWorldTime();
        long limit  = ShopConfig.getCreditLimit();
        boolean hasCredit = ShopConfig.CREDIT_DEBT > 0;

        // While the warning is up, only it is drawn before the super call, which still runs so the
        // dismiss button and tabs appear.
        if (showWarning) {
            long daysLeft = ShopConfig.getCreditDaysLeft(worldTime);
            ctx.method_25294(GL+20, GT+150-60, GL+GW-20, GT+150+75, 0xEF3A0000);
            ctx.method_49601(GL+20, GT+150-60, GW-40, 135, C_RED);
            String warn1 = ShopConfig.t("⚠ ВНИМАНИЕ! ⚠","⚠ WARNING! ⚠");
            String warn2 = ShopConfig.t("До конца кредита осталось: "+daysLeft+" дн.","Credit expires in: "+daysLeft+" day(s).");
            String warn3 = ShopConfig.t("Долг к погашению: "+ShopConfig.CREDIT_DEBT, "Outstanding debt: "+ShopConfig.CREDIT_DEBT);
            String warn4 = ShopConfig.t("Погасите долг, чтобы избежать штрафа!","Repay your debt to avoid penalties!");
            ctx.method_25300(field_22793, warn1, GL+GW/2, GT+150-48, C_RED);
            ctx.method_25300(field_22793, warn2, GL+GW/2, GT+150-28, C_YELLOW);
            ctx.method_25300(field_22793, warn3, GL+GW/2, GT+150-10, C_WHITE);
            ctx.method_25300(field_22793, warn4, GL+GW/2, GT+150+10, C_GRAY);
            super.method_25394(ctx, mx, my, delta);
            return;
        }

        int y = GT + 56;

        // Информация о кредите
        long available = limit - ShopConfig.CREDIT_TAKEN;
        if (available < 0) available = 0;

        ctx.method_51433(field_22793, ShopConfig.t("§7Кредитный лимит: §e","§7Credit limit: §e")+limit, GL+10, y, C_WHITE, false); y+=14;
        String availColor = available > 0 ? "§a" : "§c";
        ctx.method_51433(field_22793, ShopConfig.t("§7Доступно: ","§7Available: ")+availColor+available, GL+10, y, C_WHITE, false); y+=20;

        if (hasCredit) {
            long daysLeft = ShopConfig.getCreditDaysLeft(worldTime);
            // Активный кредит
            ctx.method_25294(GL+6, y-4, GL+GW-6, y+56, C_PANEL);
            // The border turns red at two days or fewer, which includes overdue credits with a
            // negative daysLeft.
            ctx.method_49601(GL+6, y-4, GW-12, 60, daysLeft<=2 ? C_RED : 0xFF4444AA);
            ctx.method_51433(field_22793, "§c"+ShopConfig.t("▶ АКТИВНЫЙ КРЕДИТ","▶ ACTIVE CREDIT"), GL+12, y, C_RED, false); y+=12;
            ctx.method_51433(field_22793, ShopConfig.t("§7Остаток долга: §c","§7Remaining debt: §c")+ShopConfig.CREDIT_DEBT, GL+12, y, C_WHITE, false); y+=12;
            // Colour bands: 2 days or fewer red, 3 to 7 yellow, more green; 5 days shows yellow,
            // and negative values show the overdue text instead.
            String daysColor = daysLeft <= 2 ? "§c" : daysLeft <= 7 ? "§e" : "§a";
            String daysText = daysLeft >= 0
                ? daysColor+daysLeft+ShopConfig.t(" дн."," day(s).")
                : "§c"+ShopConfig.t("ПРОСРОЧЕН!","OVERDUE!");
            ctx.method_51433(field_22793, ShopConfig.t("§7Срок погашения: ","§7Repay by: ")+daysText, GL+12, y, C_WHITE, false); y+=12;
            // The due day is the start day plus 30, matching the term in the rate line.
            long repayDay = ShopConfig.CREDIT_START_DAY + 30;
            ctx.method_51433(field_22793, ShopConfig.t("§7Игровой день погашения: §f","§7Due game day: §f")+repayDay, GL+12, y, C_WHITE, false); y+=20;
        } else {
            ctx.method_51433(field_22793, "§a"+ShopConfig.t("✔ Нет активных кредитов","✔ No active credits"), GL+10, y, C_GREEN, false); y+=20;
            // With no debt and a zero limit, hints on building the limit replace the empty space.
            if (limit == 0) {
                ctx.method_51433(field_22793, "§7"+ShopConfig.t("Совершите операции в магазине для получения лимита.","Make transactions in the shop to build credit limit."), GL+10, y, C_GRAY, false); y+=12;
                ctx.method_51433(field_22793, "§7"+ShopConfig.t("Каждые 10% от суммы операции = 1 ед. лимита.","Every 10% of operation amount = 1 credit unit."), GL+10, y, C_GRAY, false); y+=20;
            }
        }

        // Подписи к полю ввода
        if (hasCredit) {
            ctx.method_51433(field_22793, "§e"+ShopConfig.t("Частично погасить кредит:","Partially repay credit:"), GL+10, GT+185, C_GOLD, false);
        }
        // The credit prompt appears only without debt; with debt the repay label takes the same
        // spot above the field at GT+195.
        if (available > 0 && !hasCredit) {
            ctx.method_51433(field_22793, "§e"+ShopConfig.t("Введите желаемую сумму кредита:","Enter desired credit amount:"), GL+10, GT+185, C_GOLD, false);
        }

        // Информация о ставке
        if (available > 0) {
            ctx.method_51433(field_22793, "§7"+ShopConfig.t("Ставка: 20% за 30 игровых дней.","Rate: 20% per 30 game days."), GL+10, GT+245, C_GRAY, false);
        }

        // Сообщение
        if (System.currentTimeMillis() < msgUntil) {
            // Setup never resets lastMsg or msgUntil, so a message posted just before a rebuild
            // stays visible until its deadline.
            ctx.method_25300(field_22793, lastMsg, GL+GW/2, GT+GH-12, msgOk ? C_GREEN : C_RED);
        }
        super.method_25394(ctx, mx, my, delta);
    }

    @Override public boolean method_25421() { return false; }
}
