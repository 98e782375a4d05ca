/*
 * Holds a reusable batch of texture regions with parallel x and y integer lists, and decides from
 * the room's clock and state whether that batch must be rebuilt. Callers pair hasChanged with
 * clear and addRegion; hasChanged records the new state as a side effect, so a second call in the
 * same frame returns false.
 */
package app.textlayout;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.utils.IntArray;

import app.geometry.NavProto.Position;
import app.geometry.WeatherProto.Weather.WeatherType;
import app.state2.GameRoom;

public class BatchBuffer {
    private final IntArray ys;
    private final RegionBuffer regions;
    private final IntArray xs;
    private final GameRoom game;
    private int lastCoarseZoom;
    private int lastFineZoom;
    private WeatherType lastTileStyle;
    private boolean lastSelected;
    private Position lastTile;

    public BatchBuffer(GameRoom game) {
        this.game = game;
        this.regions = new RegionBuffer();
        this.xs = new IntArray();
        this.ys = new IntArray();
    }

    /**
     * Each call appends one entry to xs, ys and regions together, so index i in all three
     * describes the same region.
     */
    public void addRegion(int zoomLevel, int pathLength, TextureRegion region, float interval) {
        xs.add(zoomLevel);
        ys.add(pathLength);
        regions.addScaled(region, interval);
    }

    public void clear() {
        regions.clear();
        xs.clear();
        ys.clear();
    }

    public boolean hasChanged() {
        float time = game.getClock();
        // The clock is bucketed into 0.25s and 0.1s steps; for example time 1.32 gives buckets 5
        // and 13.
        int currentZoom = (int) (time / .25F);
        int currentPath = (int) (time / .1F);
        boolean constrained = !game.getFloats().isEmpty();
        WeatherType currentStyle = game.getWeatherBlend().getCurrent();
        boolean selected = game.getWidgetFlags().getWeatherEffects();
        Position tile = game.getPlayer().getPosition();

        // The 0.1s bucket only counts while used tiles animate. Tile is compared by reference, not
        // value.
        if (currentZoom == lastCoarseZoom && (currentPath == lastFineZoom || !constrained) && currentStyle == lastTileStyle && selected == lastSelected && tile == lastTile) {
            return false;
        }
        // All five fields are updated together only when something differed, so each change is
        // reported once.
        lastCoarseZoom = currentZoom;
        lastFineZoom = currentPath;
        lastTileStyle = currentStyle;
        lastSelected = selected;
        lastTile = tile;
        return true;
    }

    public RegionBuffer getRegions() {
        return regions;
    }

    public IntArray getXs() {
        return xs;
    }

    public IntArray getYs() {
        return ys;
    }
}
