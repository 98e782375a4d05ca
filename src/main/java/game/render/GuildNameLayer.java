/*
 * Draws each position's "guild_name" value as gold text over its tile. The text is drawn only if
 * the tile has a mask tile id whose scene-registry entry is enabled for housing. It uses the same
 * CellMap lookup and the same player-relative placement as the badge layer. Here, though, the text
 * is centred horizontally within a 32-pixel cell and moved 2 pixels along y.
 */
package game.render;

import app.game.CreatureOverlayRenderer;
import app.geometry.NavProto;
import app.geometry.TileIdsProto;
import world.tiles.CellMap;
import world.tiles.ShieldTrackerSource;
import app.state2.GameRoom;
import app.textlayout.RenderContext;
import app.textlayout.WorldViewport;
import app.walk.Walker;

import com.badlogic.gdx.graphics.Color;

import java.util.Iterator;

import com.badlogic.gdx.utils.ObjectMap;

public class GuildNameLayer extends EntityRenderer
{
    private final CellMap lookup;

    public GuildNameLayer(RenderContext context)
    {
        super(context);
        ShieldTrackerSource trackerSource = context.getCamera().getLoader()
            .getLevelCache(context.getGame().getRoomId());
        lookup = new CellMap(trackerSource, context.getGame().getTileIdMap());
    }

    private void drawGuildName(NavProto.Position tile, String name)
    {
        TileIdsProto.TileIds tileIds = lookup.getTile(tile);
        if (!tileIds.hasMaskTileId())
            return;

        if (!context.getCamera().getServices().getSceneRegistry().get(tileIds.getMaskTileId())
            .getEnabledForHousing()) return;

        GameRoom room = context.getGame();
        NavProto.Position eye = room.getPlayer().getPosition();
        Walker.WalkerPool currentWalker = room.getWalkers().get(room.getPlayerId());

        float dx = CreatureOverlayRenderer.totalOverlayWidth(currentWalker);
        float dy = CreatureOverlayRenderer.totalOverlayHeight(currentWalker);

        // Centres the text in a 32-pixel cell. A 20-pixel name gives offsetX (32 - 20) / 2 = 6,
        // which places the text 6 pixels in. A name wider than 32 gives a negative offset, so the
        // text spreads past both sides of the tile.
        float oldWidth = layouter.layout(context.getFont(), name).getWidth();
        float newWidth = 32 - oldWidth;
        float offsetX = newWidth / 2;
        dx = dx - offsetX;

        WorldViewport view = context.getMetrics();
        float scrollX = eye.getXCoord() - view.getHalfWidth();
        float scrollY = eye.getYCoord() - view.getHalfHeight();

        float startX = tile.getXCoord() - scrollX;
        float startY = tile.getYCoord() - scrollY;
        float locationX = 32 * startX - dx;
        float locationY = 32 * startY - dy;

        // A fixed 2-pixel y shift, separate from the badge layer's 10-pixel shift.
        locationY += 2;

        drawTextAt(name, locationX, locationY, Color.GOLD);
    }

    /**
     * Only entries with a "guild_name" key are drawn. The key's value is used as the displayed
     * text.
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
            drawGuildName(tile, text);
        }
    }
}
