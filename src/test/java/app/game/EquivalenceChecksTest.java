/*
 * Checks that EquivalenceChecks.sameFull holds for an Upgrade and a rebuilt copy of it, but not
 * for two Upgrades that differ only in the bound flag.
 */
package app.game;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.proto.InventoryProto;
import org.junit.Test;

public class EquivalenceChecksTest {
    @Test
    public void itemsDifferingOnlyInBoundStateAreNotEquivalent() {
        InventoryProto.Upgrade free = InventoryProto.Upgrade.getDefaultInstance();
        InventoryProto.Upgrade bound = free.toBuilder().setBound(true).build();
        // A toBuilder copy is a separate object, so this tests equal fields rather than the same
        // reference.
        assertTrue(EquivalenceChecks.sameFull(bound, bound.toBuilder().build()));
        assertFalse(EquivalenceChecks.sameFull(free, bound));
    }
}
