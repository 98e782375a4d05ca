/*
 * Holds one level's view state: a set of enabled locale keys built from the house info, two more
 * key sets, a message queue and a timer per key, effect lists and timers per position, a list of
 * notices, a selected item and a paused flag. Every collection is final and exposed live through
 * its getter, so callers change them in place. The selection and the paused flag are the only
 * fields with setters.
 */
package app.state;

import app.geometry.NavProto.Position;
import app.overlay.ColoredTimer;
import app.overlay.ItemInfo;
import app.overlay.LocaleKey;
import app.overlay.NamedEntry;
import app.overlay.TitledNotice;
import app.proto.RequestProto.HouseInfo;

import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.ObjectLongMap;
import com.badlogic.gdx.utils.ObjectMap;
import com.badlogic.gdx.utils.ObjectSet;
import com.badlogic.gdx.utils.Queue;

public class LevelState {

    private ItemInfo selected;
    private boolean paused;
    /**
     * Starts empty and get returns null for a key that has no queue yet, so a queue has to be put
     * for a key before items can be added.
     */
    private final ObjectMap<LocaleKey, Queue<ItemInfo>> messageQueues = new ObjectMap<>();
    /**
     * ObjectLongMap.get takes a default, which it returns for a key that has no timer.
     */
    private final ObjectLongMap<LocaleKey> timers = new ObjectLongMap<>();
    /**
     * Created by its field initializer, which runs before the constructor body, so the loop in the
     * constructor can add to it.
     */
    private final ObjectSet<LocaleKey> enabledKeys = new ObjectSet<>();
    private final ObjectSet<LocaleKey> disabledKeys;
    private final ObjectSet<LocaleKey> pendingKeys;
    /**
     * Keyed by Position messages, which compare by field values, so two equal positions built
     * separately share one entry; the same holds for animations.
     */
    private final ObjectMap<Position, Array<NamedEntry>> effectMap;
    private final Array<TitledNotice> events;
    private final ObjectMap<Position, ColoredTimer> animations;

    /**
     * Each view string becomes a key through LocaleKey.fromString; because enabledKeys is a set,
     * strings that yield equal keys are kept once.
     */
    public LevelState(HouseInfo houseInfo) {
        for (var bind: houseInfo.getItemsViewList()) {
            enabledKeys.add(LocaleKey.fromString(bind));
        }
        disabledKeys = new ObjectSet<>();
        pendingKeys = new ObjectSet<>();
        effectMap = new ObjectMap<>();
        events = new Array<>();
        animations = new ObjectMap<>();
    }

    public ObjectSet<LocaleKey> getPendingKeys() {
        return pendingKeys;
    }

    public ObjectSet<LocaleKey> getEnabledKeys() {
        return enabledKeys;
    }

    public ItemInfo getSelected() {
        return selected;
    }

    public ObjectLongMap<LocaleKey> getTimers() {
        return timers;
    }

    public ObjectMap<Position, Array<NamedEntry>> getEffectMap() {
        return effectMap;
    }

    public ObjectMap<Position, ColoredTimer> getAnimations() {
        return animations;
    }

    public ObjectMap<LocaleKey, Queue<ItemInfo>> getMessageQueues() {
        return messageQueues;
    }

    public ObjectSet<LocaleKey> getDisabledKeys() {
        return disabledKeys;
    }

    public Array<TitledNotice> getEvents() {
        return events;
    }

    /**
     * Starts false, and selected starts null; the constructor sets neither.
     */
    public boolean getPaused() {
        return paused;
    }

    public void setPaused(boolean paused) {
        this.paused = paused;
    }

    public void setSelected(ItemInfo selected) {
        this.selected = selected;
    }
}
