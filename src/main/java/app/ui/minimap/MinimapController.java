/*
 * Feeds a MinimapPanel from the room. The constructor hands the panel one set of frame regions per
 * level. Each update method compares one room value with what it saw last and touches the panel
 * only when that value changed. The quest count and the room id both trigger the same full
 * refresh.
 */
package app.ui.minimap;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.utils.Array;

import app.geometry.NavProto.Position;
import app.services.Session;
import app.state2.GameRoom;

/**
 * Keeps a minimap on the player: the map images of each level, the view's home at the player's
 * position, and its icons and labels rebuilt when the quests or the map change.
 */
public class MinimapController {
    /** Levels 0 to 3, as the view's background colors tell them apart. */
    private static final int LEVELS = 4;

    private final MinimapPanel mapView;
    private final GameRoom game;
    /**
     * Both start at -1, so the first updateIcons always refreshes, since a count is never
     * negative, and the first updateLabels refreshes unless the room id itself is -1.
     */
    private int questCount = -1;
    private int roomId = -1;

    public MinimapController(MinimapPanel mapView, GameRoom game, Session session) {
        this.mapView = mapView;
        this.game = game;
        Array<Array<TextureRegion>> frames = new Array<>();
        for (int level = 0; level < LEVELS; level++) {
            // Regions for level i come from the subtitle style's getRegions(i), added in level
            // order.
            frames.add(session.getStyles().getSubtitle().getRegions(level));
        }
        mapView.setFrames(frames);
    }

    public MinimapPanel getMapView() {
        return mapView;
    }

    /** The same scale again leaves the view as it is, so no rebuild happens. */
    public void setMapScale(int scale) {
        if (scale != mapView.getScale()) {
            mapView.setScale(scale);
        }
    }

    /** Rebuilds the icons when a quest was started or left since the last call. */
    public void updateIcons() {
        // Only the number of quest statuses is compared, so a change that keeps the count equal
        // triggers no refresh.
        int count = game.getQuestStatuses().size;
        if (count != questCount) {
            questCount = count;
            mapView.refresh();
        }
    }

    /** Moves the view's home to the player's position when the player moved. */
    public void updateBounds() {
        Position position = game.getPosition();
        // A null position is skipped, and equals decides whether the position is unchanged, in
        // which case the home is left alone.
        if (position != null && !position.equals(mapView.getHome())) {
            mapView.setHome(position);
        }
    }

    /** Rebuilds the map's labels when the player entered another map. */
    public void updateLabels() {
        int room = game.getRoomId();
        if (room != roomId) {
            roomId = room;
            mapView.refresh();
        }
    }
}
