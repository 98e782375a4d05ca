/*
 * Keeps the state of a grid of a given width and height: a build mode and level, several house
 * messages, a FIFO queue of counter commands, an int-keyed map of cells and an int-keyed item
 * lookup. The constructor fixes the starting mode and level. Every other scalar or message field
 * starts at zero or null and changes only through its setter. The three collections are final and
 * change in place through the objects the getters return.
 */
package app.state;

import app.game.VersionedIntMap;
import app.proto.HouseProto.Bid;
import app.proto.HouseProto.Bounds;
import app.proto.HouseProto.Cell2;
import app.proto.HouseProto.Counter;
import app.proto.HouseProto.Empty;
import app.proto.HouseProto.Empty2;
import app.proto.HouseProto.GetHousesForRent;
import app.proto.HouseProto.HouseSetTileResult;
import app.proto.HouseProto.HouseUpdateResult;
import app.proto.InventoryProto.Item;

import com.badlogic.gdx.utils.IntMap;
import com.badlogic.gdx.utils.Queue;

public class GridState {

    private Bid sheet;
    private Bounds theme;
    private HouseUpdateResult settings;
    private Empty2 cursor;
    /**
     * Starts at 0 and is stored as given, with no range check.
     */
    private int rank;
    private HouseSetTileResult outline;
    private Empty markers;
    private GetHousesForRent overlay;
    /**
     * A libGDX Queue: addLast with removeFirst takes commands out in the order they were added.
     */
    private final Queue<Counter> commands = new Queue<>();
    private final VersionedIntMap<Cell2> observers = new VersionedIntMap<>();
    private int width;
    private int height;
    private BuildMode mode;
    private int level;
    /**
     * Keyed by primitive int, so lookups need no boxing; it starts empty in the constructor.
     */
    private final IntMap<Item> lookup;

    /**
     * Width and height are not validated, so zero or negative sizes are stored as given; every new
     * grid starts in CONSTRUCT mode at level 1.
     */
    public GridState(int width, int height) {
        this.width = width;
        this.height = height;
        mode = BuildMode.CONSTRUCT;
        level = 1;
        lookup = new IntMap<>();
    }

    /**
     * Changing one dimension touches nothing else, so collections filled for the old size keep
     * their entries.
     */
    public void setHeight(int height) {
        this.height = height;
    }

    public int getWidth() {
        return width;
    }

    public Empty getMarkers() {
        return markers;
    }

    public Bid getSheet() {
        return sheet;
    }

    public Empty2 getCursor() {
        return cursor;
    }

    public Bounds getTheme() {
        return theme;
    }

    public HouseUpdateResult getSettings() {
        return settings;
    }

    public HouseSetTileResult getOutline() {
        return outline;
    }

    public int getRank() {
        return rank;
    }

    public BuildMode getMode() {
        return mode;
    }

    public int getLevel() {
        return level;
    }

    public GetHousesForRent getOverlay() {
        return overlay;
    }

    public Queue<Counter> getCommands() {
        return commands;
    }

    public VersionedIntMap<Cell2> getObservers() {
        return observers;
    }

    public int getHeight() {
        return height;
    }

    public IntMap<Item> getLookup() {
        return lookup;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public void setMarkers(Empty markers) {
        this.markers = markers;
    }

    public void setSheet(Bid sheet) {
        this.sheet = sheet;
    }

    public void setCursor(Empty2 cursor) {
        this.cursor = cursor;
    }

    public void setTheme(Bounds theme) {
        this.theme = theme;
    }

    public void setSettings(HouseUpdateResult settings) {
        this.settings = settings;
    }

    public void setOutline(HouseSetTileResult outline) {
        this.outline = outline;
    }

    public void setRank(int rank) {
        this.rank = rank;
    }

    public void setMode(BuildMode mode) {
        this.mode = mode;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setOverlay(GetHousesForRent overlay) {
        this.overlay = overlay;
    }

    /**
     * Declared in this order, so reordering the constants changes their ordinal values.
     */
    public enum BuildMode {
        CONSTRUCT,
        DEMOLISH,
        ORGANIZE;
    }
}
