/*
 * Returns a copy of a TileIds with one tile-id field changed; step 0 to 3 selects ground, border,
 * mask or roof. An option of 0 clears that field instead of storing 0, and any other step leaves
 * the copy unchanged.
 */
package app.game;

import app.geometry.TileIdsProto.TileIds;
import app.geometry.TileIdsProto.TileIds.TileIdsBuilder;

public class SlotApplier {

    private static void applyStep(TileIdsBuilder builder, int step) {
        switch (step) {
            case 0:
                builder.clearGroundTileId();
                break;
            case 1:
                builder.clearBorderTileId();
                break;
            case 2:
                builder.clearMaskTileId();
                break;
            case 3:
                builder.clearRoofTileId();
                break;
        }
    }

    public static TileIds applyOption(TileIds card, int option, int step) {
        TileIdsBuilder builder = card.toBuilder();
        // For example, applyOption(card, 7, 2) sets the mask tile id to 7, while applyOption(card,
        // 0, 2) clears it.
        if (option == 0) {
            applyStep(builder, step);
            return builder.build();
        }
        switch (step) {
            case 0:
                builder.setGroundTileId(option);
                break;
            case 1:
                builder.setBorderTileId(option);
                break;
            case 2:
                builder.setMaskTileId(option);
                break;
            case 3:
                builder.setRoofTileId(option);
                break;
        }
        return builder.build();
    }

}
