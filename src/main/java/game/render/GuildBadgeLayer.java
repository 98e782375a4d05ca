/*
 * Draws a guild badge on each position whose property map holds a "guild_name" entry. A badge is
 * drawn only if the tile has a mask tile id whose scene-registry entry is enabled for housing.
 * Tile ids come from a CellMap built from the level cache of the room that is current at
 * construction. Screen placement uses the player's position, the viewport half size and the
 * overlay size of the player's walker, plus fixed pixel offsets for the badge.
 */
package game.render;

import app.game.CreatureOverlayRenderer;
import app.game.GuildBadge;
import app.geometry.NavProto;
import app.geometry.TileIdsProto;
import world.tiles.CellMap;
import world.tiles.ShieldTrackerSource;
import app.state2.GameRoom;
import app.textlayout.RenderContext;
import app.textlayout.WorldViewport;
import app.walk.Walker;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.utils.ObjectMap;

import java.util.Iterator;

public class GuildBadgeLayer extends EntityRenderer
{
    /**
     * Built once from the room id and tile-id map present when the layer is constructed.
     */
    private final CellMap lookup;

    public GuildBadgeLayer(RenderContext context)
    {
        super(context);
        ShieldTrackerSource trackerSource = context.getCamera().getLoader()
            .getLevelCache(context.getGame().getRoomId());
        lookup = new CellMap(trackerSource, context.getGame().getTileIdMap());
    }

    private void drawGuildBadge(NavProto.Position tile, String name)
    {
        TileIdsProto.TileIds tileIds = lookup.getTile(tile);
        // Tiles with no mask id get no badge; nor do tiles whose mask entry is not enabled for
        // housing.
        if (!tileIds.hasMaskTileId())
            return;

        if (!context.getCamera().getServices().getSceneRegistry().get(tileIds.getMaskTileId())
            .getEnabledForHousing()) return;

        TextureRegion badgeRegion = GuildBadge.getBadgeRegion(name, context.getCamera(), context.getGame());
        GameRoom room = context.getGame();
        NavProto.Position eye = room.getPlayer().getPosition();
        Walker.WalkerPool currentWalker = room.getWalkers().get(room.getPlayerId());
        float iconSize = 8;
        float dx = CreatureOverlayRenderer.totalOverlayWidth(currentWalker);
        float dy = CreatureOverlayRenderer.totalOverlayHeight(currentWalker);
        // Subtracting the 8-pixel icon size from dx moves the badge 8 pixels toward positive x.
        float offsetX = iconSize;
        dx = dx - offsetX;

        WorldViewport view = context.getMetrics();
        // scrollX is the tile coordinate at the viewport's left edge. For example, tile x 12, eye
        // x 10 and half width 7 give startX = 12 - 3 = 9, so locationX = 288 - dx.
        float scrollX = eye.getXCoord() - view.getHalfWidth();
        float scrollY = eye.getYCoord() - view.getHalfHeight();

        float startX = tile.getXCoord() - scrollX;
        float startY = tile.getYCoord() - scrollY;
        float locationX = 32 * startX - dx;
        float locationY = 32 * startY - dy;

        // The y offset is the icon size plus 2, which puts the badge 10 pixels along y from the
        // tile origin after the overlay adjustment.
        float offsetY = offsetX + 2;
        locationY += offsetY;

        drawRegionAt(badgeRegion, locationX, locationY);
    }

    /**
     * Walks every position's property map and skips those without a "guild_name" key. The stored
     * value is the text passed on for drawing.
     */
    public void drawAll()
    {
        GameRoom room = context.getGame();
        ObjectMap<NavProto.Position, ObjectMap<String, String>> nameMap = room.getPositionProps();
        Iterator<ObjectMap.Entry<NavProto.Position, ObjectMap<String, String>>> iterator = nameMap.entries().iterator();

        while (iterator.hasNext())
        {
            ObjectMap.Entry<NavProto.Position, ObjectMap<String, String>> cursor = iterator.next();

            ObjectMap<String, String> dataEntry = cursor.value;
            if (!dataEntry.containsKey("guild_name")) continue;

            NavProto.Position tile = cursor.key;
            String text = dataEntry.get("guild_name");
            drawGuildBadge(tile, text);
        }
    }
}
