/*
 * Checks that ItemComparators.compareItems returns 0 for two listings that carry only a count and
 * no price, for both flag settings tried.
 */
package app.hud2;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import app.proto.MarketProto.Location;

public class ItemComparatorsTest {

    @Test
    public void listingsWithNeitherPriceCompareAsEqualBothWays() {
        Location none = Location.newBuilder().setCount(1).build();
        Location other = Location.newBuilder().setCount(2).build();
        assertEquals(0, ItemComparators.compareItems(none, other, false, true));
        assertEquals(0, ItemComparators.compareItems(none, other, true, false));
    }
}
