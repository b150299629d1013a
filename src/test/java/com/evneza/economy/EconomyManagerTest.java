package com.evneza.economy;

import static org.junit.jupiter.api.Assertions.*;

import com.evneza.config.ShopConfig;
import net.minecraft.class_310;
import org.junit.jupiter.api.Test;
import standin.Game;

class EconomyManagerTest {

    @Test
    void depositTakesWholeCoinsOrNothing() throws Exception {
        Game game = new Game();
        game.run("give gold_ingot 1");
        ShopConfig.VIRTUAL_BALANCE = 0;
        // 9 is less than 10, so nothing is taken and the balance is unchanged.
        assertFalse(EconomyManager.depositPhysicalToVirtual(10));
        assertEquals(9, EconomyManager.getPhysicalBalance());

        game.run("give gold_block 1");
        assertTrue(EconomyManager.depositPhysicalToVirtual(10));
        assertEquals(0, EconomyManager.getPhysicalBalance());
        // Only whole coins are taken: the ingot and the block both go, so 9 + 81 = 90 lands on the
        // virtual balance.
        assertEquals(90, ShopConfig.VIRTUAL_BALANCE);

        class_310.method_1551().field_1724 = null;
        assertFalse(EconomyManager.depositPhysicalToVirtual(1));
        assertEquals(0, EconomyManager.getPhysicalBalance());
        assertEquals(90, ShopConfig.VIRTUAL_BALANCE);
    }
}
