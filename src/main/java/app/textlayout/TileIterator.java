/*
 * Produces the tile positions around the player that cover the viewport, optionally widened by a
 * margin equal to VisibleCounter's count, keeping those not far apart from the player. isStale
 * compares the margin, player position and viewport size with the values from its previous call
 * and records the new ones, and getTiles rebuilds its reused list only when one changed.
 */
package app.textlayout;

import com.badlogic.gdx.utils.Array;

import app.game.TileCache;
import app.geometry.NavProto.Position;
import app.state2.GameRoom;
import app.walk.PathUtils;

public class TileIterator {
    private final TileCache style;
    private final GameRoom game;
    private final boolean includePadding;
    private final WorldViewport metrics;
    private final Array<Position> tiles;
    private int lastHeight;
    private int lastWidth;
    private int lastPadding;
    private Position cachedTile;

    public TileIterator(GameRoom game, WorldViewport metrics, TileCache style) {
        this(game, metrics, style, true);
    }

    private boolean isStale() {
        int itemCount = VisibleCounter.countItems(game, metrics.getViewport());
        Position playerPosition = game.getPlayer().getPosition();
        int widthTiles = metrics.getWidthTiles();
        int heightTiles = metrics.getHeightTiles();
        // The player position is compared by reference, so a new Position object with the same
        // coordinates still forces a rebuild.
        boolean buffer = lastPadding != itemCount ||
                cachedTile != playerPosition ||
                lastWidth != widthTiles ||
                lastHeight != heightTiles;
        if (buffer) {
            lastPadding = itemCount;
            cachedTile = playerPosition;
            lastWidth = widthTiles;
            lastHeight = heightTiles;
        }
        return buffer;
    }

    public Array<Position> getTiles() {
        if (!isStale()) {
            return tiles;
        }
        tiles.clear();
        // Without padding the margin is 0 even though lastPadding is still tracked. Worked case:
        // player x 50, half width 10, width 21, margin 2 gives localX 38 and x from 38 to 62.
        int remainingItems = !includePadding ? 0 : lastPadding;
        int selectedX = cachedTile.getXCoord();
        int selectedY = cachedTile.getYCoord();
        int localX = selectedX - (metrics.getHalfWidth()) - remainingItems;
        int localY = selectedY - (metrics.getHalfHeight()) - remainingItems;
        for (int tileX = localX; tileX < localX + (metrics.getWidthTiles()) + 2 * remainingItems; tileX++) {
            for (int tileY = localY; tileY < localY + (metrics.getHeightTiles()) + 2 * remainingItems; tileY++) {
                Position tile = style.getTile(tileX, tileY, cachedTile.getZCoord());
                // Tiles that PathUtils.isFarApart reports as far from the player are dropped.
                if (!PathUtils.isFarApart(game.getPlayer().getPosition(), tile)) {
                    tiles.add(tile);
                }
            }
        }
        return tiles;
    }

    public TileIterator(GameRoom game, WorldViewport metrics, TileCache style, boolean includePadding) {
        this.game = game;
        this.metrics = metrics;
        this.style = style;
        this.includePadding = includePadding;
        tiles = new Array<>();
    }
}
