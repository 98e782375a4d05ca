/*
 * Checks the order in which XpTracker spends and what it logs.
 */
package app.session;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class XpTrackerTest {
    @Test
    public void spendingTakesTheBalanceFirstAndLogsEachSpending() {
        XpTracker wallet = new XpTracker();
        wallet.setBalance(30);
        wallet.setPending(100);
        // 50 takes all 30 of the balance, then 20 of the pending 100, leaving 80; paying 90 from
        // pending afterwards leaves -10.
        wallet.deduct(50, "buy_mount");
        assertEquals(0, wallet.getBalance());
        assertEquals(80, wallet.getPending());
        wallet.deductPending(90, "pay_house_rent");
        assertEquals(-10, wallet.getTotal());
        assertEquals("buy_mount", wallet.getLog().getKeys().get(0));
        assertEquals("90", wallet.getLog().getValues().get(1));
    }
}
