/*
 * When weather effects are on and the current weather type is not NONE, draws one animated weather
 * frame on each tile the TileIterator yields. Every frame is tinted with the weather blend as
 * alpha. A CellMap built from the room's level cache supplies each tile's ids for the roof test
 * and for the neighbor check. The neighbor check runs once per render and its result applies to
 * every tile. Screen positions are measured from the player's tile, offset by the player's overlay
 * size.
 */
package game.render;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.utils.Array;

import java.util.Iterator;
import java.util.Locale;

import world.tiles.CellMap;
import app.game.CreatureOverlayRenderer;
import app.game.NeighborChecker;
import app.game.TileCache;
import app.geometry.NavProto;
import app.geometry.TileIdsProto;
import app.geometry.WeatherProto;
import app.overlay.BlendedState;
import world.tiles.ShieldTrackerSource;
import app.state2.GameRoom;
import app.textlayout.RenderContext;
import app.textlayout.TileIterator;
import app.textlayout.WorldViewport;
import app.walk.Walker;

public class EntityShieldRenderer extends EntityRenderer {
    private final CellMap shieldTracker;
    private final NeighborChecker.CellLookup shieldCheck;
    private final TileIterator visibleEntities;

    public EntityShieldRenderer(RenderContext context) {
        super(context);
        ShieldTrackerSource shieldSource = context.getCamera().getLoader().getLevelCache(context.getGame().getRoomId());
        shieldTracker = new CellMap(shieldSource, context.getGame().getTileIdMap());
        TileCache cache = context.getStyle();
        // Adapts TileCache.getTile to the CellLookup shape that NeighborChecker expects.
        shieldCheck = cache::getTile;
        visibleEntities = new TileIterator(context.getGame(), context.getMetrics(), cache);
    }

    private void drawShieldAt(NavProto.Position position, boolean hasNeighbor) {
        GameRoom room = context.getGame();
        NavProto.Position playerPos = room.getPlayer().getPosition();
        TileIdsProto.TileIds tileIds = shieldTracker.getTile(position);
        // Roofed tiles get weather only while roofs are shown.
        boolean shieldOn = room.getWidgetFlags().getRoofs();
        // hasNeighbor is one value for the whole frame, so while it is true no roofed tile in view
        // gets weather.
        if (tileIds.hasRoofTileId() && (hasNeighbor || !shieldOn)) {
            return;
        }
        Walker.WalkerPool walker = (Walker.WalkerPool) room.getWalkers().get(room.getPlayerId());
        float totalWidth = CreatureOverlayRenderer.totalOverlayWidth(walker);
        float totalHeight = CreatureOverlayRenderer.totalOverlayHeight(walker);
        WorldViewport viewport = context.getMetrics();
        int originX = playerPos.getXCoord() - viewport.getHalfWidth();
        int originY = playerPos.getYCoord() - viewport.getHalfHeight();
        // Example: player at x 50 with half-width 10 gives originX 40, so tile x 43 lands at 3 ×
        // 32 = 96 minus the overlay width.
        float screenX = (position.getXCoord() - originX) * 32 - totalWidth;
        float screenY = (position.getYCoord() - originY) * 32 - totalHeight;
        // Advances one frame every 0.1 s. For example, 2.35 s gives frame 23, which is wrapped by
        // the region count below.
        int frame = (int) (context.getGame().getElapsedTime() / 0.1f);
        BlendedState blend = room.getWeather();
        context.getBatch().setColor(1f, 1f, 1f, blend.getBlend());
        // Region names are the weather enum name in lower case. Locale.ROOT keeps the lowercasing
        // the same in every default locale.
        Array array = context.getCamera().getStyles().getProgress().getRegions(blend.getCurrent().name().toLowerCase(Locale.ROOT));
        drawRegionAt((TextureRegion) array.get(frame % array.size), screenX, screenY);
    }

    public void render() {
        GameRoom room = context.getGame();
        if (room.getWidgetFlags().getWeatherEffects() && room.getWeather().getCurrent() != WeatherProto.Weather.WeatherType.NONE) {
            boolean hasNeighbor = NeighborChecker.hasNeighbor(room, shieldTracker, shieldCheck);
            Iterator iterator = visibleEntities.getTiles().iterator();
            while (iterator.hasNext()) {
                NavProto.Position position = (NavProto.Position) iterator.next();
                drawShieldAt(position, hasNeighbor);
            }
        }
    }
}
