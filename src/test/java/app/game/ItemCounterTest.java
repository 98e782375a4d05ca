/*
 * Checks ItemCounter over a list of products. Discounts are looked up by outfit id or by
 * premium-day period; the first match wins and a miss gives 0. hasAnyState tells whether any
 * product has one of the given sale types. The second constructor argument, in seconds, comes back
 * as whole hours.
 */
package app.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.proto.GameScreen.Product;
import app.proto.PaymentProto;
import com.badlogic.gdx.utils.Array;
import java.util.Arrays;
import org.junit.Test;

public class ItemCounterTest {
    @Test
    public void firstMatchingProductGivesItsDiscountAndMissesGiveZero() {
        ItemCounter counter = new ItemCounter(Arrays.asList(
                Product.newBuilder().setOutfitId(4).setDiscountKakeleCoinsPercent(30).build(),
                Product.newBuilder().setOutfitId(4).setDiscountKakeleCoinsPercent(50).build(),
                Product.newBuilder().setPremiumDays(PaymentProto.PaymentError.Period.values()[1])
                        .setDiscountKakeleCoinsPercent(20).build()), 5400L);
        // Two products share outfit 4, and the earlier 30 wins over the later 50.
        assertEquals(30, counter.countByGroup(4));
        assertEquals(0, counter.countByGroup(5));
        // The third product matches by its period, not by an outfit id.
        assertEquals(20, counter.countByTier(PaymentProto.PaymentError.Period.values()[1]));
        assertTrue(counter.hasAnyState(Array.with(Product.SaleTypeCase.PREMIUM_DAYS)));
        // No product has a house id set, so HOUSE_ID is absent.
        assertFalse(counter.hasAnyState(Array.with(Product.SaleTypeCase.HOUSE_ID)));
        // 5400 seconds are cut down to one whole hour.
        assertEquals(1, counter.getHours());
    }
}
