package app.state;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class WalletTest {
    @Test
    public void spendingTakesTheCoinsThatCannotBeSoldFirst() {
        Wallet wallet = new Wallet(100, 30);
        wallet.spend(60, "buy_mount");
        assertEquals(40, wallet.getShopCoins());
        assertEquals(30, wallet.getTransferableCoins());
        wallet.spend(25, "buy_pet");
        assertEquals(15, wallet.getShopCoins());
        assertEquals(15, wallet.getTransferableCoins());
    }
}
