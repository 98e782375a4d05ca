package app.game;

import java.util.List;

import app.geometry.TileIdsProto;

import app.map.MapProto;

import app.overlay.TileSpec;

import app.registry2.TitleRegistry;

import app.services.Session;

import app.state2.GameRoom;

/**
 * Level cost and equipped-item checks against map data.
 */
public class LevelStats {

    /**
     * Looks up a {@link MapProto.House} by its size tier.
     *
     * @param levelSize the size tier to match against
     * @param map the current map
     * @param session the active session, used to resolve map data
     * @return the matching entry, or null if none match
     */
    private static MapProto.House findEntryById(int levelSize, GameRoom map, Session session) {
        // Assumes the maps service has an entry for the room id.
        List<MapProto.House> levels = session.getServices().getAudioRegistry().get(map.getRoomId()).getHousesList();

        for (MapProto.House level : levels) {
            if (level.getSizeTier() == levelSize) {
                return level;
            }
        }

        return null;
    }

    /**
     * Cost grows by 200 per mailbox position above 1: position 3 gives 200 + 2*200 = 600. Null
     * entries and positions below 1 cost 200.
     */
    public static int computeCost(MapProto.House levelEntry) {
        int before = levelEntry == null ? 1 : levelEntry.getMailboxPosition();
        before = Math.max(1, before);
        return 200 + (before - 1) * 200;
    }

    public static int getLevelCost(int levelSize, GameRoom currentMap, Session session) {

        MapProto.House levelEntry = findEntryById(levelSize, currentMap, session);

        return computeCost(levelEntry);
    }

    /**
     * Determines if it has an equipped item.
     *
     * @param data         Map info reference.
     * @param tileRegistry Tile registry reference.
     * @return True if the current map has an equipped item.
     */
    public static boolean hasEquippedItem(TileSpec data, TitleRegistry tileRegistry) {
        TileIdsProto.TileIds ids = data.getTerrain();
        // Stops at the first occupied slot, checking ground, border, mask, then roof.
        return isSlotOccupied(ids.getGroundTileId(), tileRegistry) || isSlotOccupied(ids.getBorderTileId(), tileRegistry) ||
                isSlotOccupied(ids.getMaskTileId(), tileRegistry) || isSlotOccupied(ids.getRoofTileId(), tileRegistry);
    }

    private static boolean isSlotOccupied(int slotId, TitleRegistry tileRegistry) {
        // Id 0 counts as empty and is never looked up in the registry.
        return slotId != 0 && tileRegistry.get(slotId).getWeatherHashFactorCount() != 0;
    }
}
