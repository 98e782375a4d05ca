package app.game;

import app.client.ClientServices;

import app.geometry.TileIdsProto;

/**
 * Picks the first tile id whose "_used" client value is non-empty.
 */
public class UsedSlotFinder {
    /**
     * Finds the first used slot in a TileIds reference.
     * The priorities are: ground, border, mask, roof.
     *
     * @param spec              TileIds reference to check.
     * @param clientServices The client services
     * @return the slot id, or 0, if no slots used.
     */
    public static int findUsedSlot(TileIdsProto.TileIds spec, ClientServices clientServices) {
        if (isSlotUsed(spec.getGroundTileId(), clientServices)) {
            return spec.getGroundTileId();
        }
        if (isSlotUsed(spec.getBorderTileId(), clientServices)) {
            return spec.getBorderTileId();
        }
        if (isSlotUsed(spec.getMaskTileId(), clientServices)) {
            return spec.getMaskTileId();
        }
        if (isSlotUsed(spec.getRoofTileId(), clientServices)) {
            return spec.getRoofTileId();
        }
        return 0;
    }

    public static boolean hasUsedSlot(TileIdsProto.TileIds id, ClientServices res) {
        return findUsedSlot(id, res) != 0;
    }

    /**
     * A slot counts as used when the "<id>_used" value is non-empty; id 0 is looked up like any
     * other.
     */
    private static boolean isSlotUsed(int slotId, ClientServices clientServices) {
        return !clientServices.getRegions(slotId + "_used").isEmpty();
    }
}
