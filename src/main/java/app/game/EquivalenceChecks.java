/*
 * Compares inventory upgrade records to decide whether two upgrades count as equivalent, and tests
 * whether an item carries upgrade data. sameFull adds a stats and deposit check on top of
 * sameCore. sameCoreNoPrior is a looser core match that still needs exact stats and deposit. The
 * empty checks combine the empty flag with a zero expiry.
 */
package app.game;

import app.proto.InventoryProto;

public class EquivalenceChecks {
    private static boolean sameCore(InventoryProto.UpgradeOrBuilder a, InventoryProto.UpgradeOrBuilder b) {
        // Requires an exact match on bound state, broken state, break time, expiry and emptiness.
        return a.isBound() == b.isBound()
                && a.isBroken() == b.isBroken()
                && a.getBreakTime() == b.getBreakTime()
                && a.getExpiresAt() == b.getExpiresAt()
                && a.isEmpty() == b.isEmpty();
    }

    /**
     * After sameCore passes, stats and deposit go through the isAtLeast checks with a first and b
     * second, unlike the isSame checks used by sameCoreNoPrior.
     */
    public static boolean sameFull(InventoryProto.UpgradeOrBuilder a, InventoryProto.UpgradeOrBuilder b) {
        return sameCore(a, b)
                && StatsUtil.isAtLeastStats(a.getEquipmentAttributes(), b.getEquipmentAttributes())
                && SizeUtil.isAtLeastSize(a.getDeposit(), b.getDeposit());
    }

    /**
     * Empty here means the upgrade's empty flag is set and its expiry is 0, so an upgrade flagged
     * empty but with a non-zero expiry is not empty.
     */
    public static boolean isEmptyAttributes(InventoryProto.AttributesOrBuilder attributes) {
        final InventoryProto.Upgrade upgrade = attributes.getAttributes();
        return upgrade.isEmpty() && (upgrade.getExpiresAt() == 0);
    }

    /**
     * Same test as isEmptyAttributes, but it takes an Item directly.
     */
    public static boolean isEmptyBuilderAttributes(InventoryProto.Item item) {
        final InventoryProto.Upgrade upgrade = item.getAttributes();
        return upgrade.isEmpty() && (upgrade.getExpiresAt() == 0);
    }

    public static boolean sameCoreNoPrior(InventoryProto.UpgradeOrBuilder a, InventoryProto.UpgradeOrBuilder b) {
        // Bound state, expiry and emptiness are not compared here; stats and size must match exactly.
        return a.getBreakTime() == b.getBreakTime()
                && a.isBroken() == b.isBroken()
                && StatsUtil.isSameStats(a.getEquipmentAttributes(), b.getEquipmentAttributes())
                && SizeUtil.isSameSize(a.getDeposit(), b.getDeposit());
    }

    /**
     * Looks only at the empty flag, so an upgrade flagged empty with a non-zero expiry gives false
     * here and also false from isEmptyAttributes.
     */
    public static boolean hasAttributes(InventoryProto.Item item) {
        return !item.getAttributes().isEmpty();
    }
}
