/*
 * Turns changes in the room's state into sounds. Each call compares the room against a snapshot
 * held in the TurnState, plays through that state's timer, then stores the new values. create
 * builds the cell map and immediately calls syncState, so state already present at creation
 * becomes the baseline and makes no sound. Notifications, alerts and stamps are compared by
 * reference. Coins, pet count and tile values sound on increases. Skills, statuses and pets use
 * seen-ID sets that are pruned, so a returning ID sounds again.
 */
package app.state2;

import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.IntArray;
import com.badlogic.gdx.utils.IntMap;
import com.badlogic.gdx.utils.IntSet;
import com.badlogic.gdx.utils.ObjectFloatMap;
import com.badlogic.gdx.utils.ObjectMap;
import com.badlogic.gdx.utils.Pools;

import app.game.PoolUtils;
import app.game.SlotToggle;
import app.game.SoundArray;
import app.game.UsedSlotFinder;
import app.geometry.NavProto;
import app.geometry.WeatherProto;
import app.overlay.Alert;
import app.overlay.EffectHandle;
import app.overlay.Flight;
import app.overlay.Notification;
import app.overlay.ScoredItem;
import app.overlay.TimedItem;
import app.proto.InventoryProto.Item;
import app.proto.MessageTypes.Stamp;
import app.services.Session;
import app.sound.SoundPlayer.SoundPriority;
import app.state.TurnState;
import app.audio.SoundMap;
import app.audio.SoundListData;
import app.client.ClientServices;
import items.ItemProto.EquipmentInfo.EquipmentSlot;
import world.tiles.CellMap;
import world.tiles.ShieldTrackerSource;

public class GameEventSounds {

    private final GameRoom game;

    private final Session context;

    /**
     * Lookup over the room's level cache and tile id map, used only to find the tile at a quest
     * position.
     */
    private final CellMap soundPlayer;

    /**
     * Only the first notification is considered, compared by reference with the stored one. The
     * new one is stored before playing, so each notification object sounds at most once in a row.
     * An empty list gives null and leaves the stored one in place. Categories not listed below are
     * recorded but stay silent.
     */
    private void playEventSound() {
        Array<Notification> notifications = game.getNotifications();

        Notification notification = notifications.isEmpty() ? null : notifications.first();

        TurnState diff = game.getTurnState();

        if (notification != null && notification != diff.getBoard()) {
            SoundMap sound = context.getResources()
                                       .getSoundMap();

            diff.setBoard(notification);

            if (notification.getCategory() == Notification.Category.MAP_EVENT) {
                diff.getTimer()
                    .play(sound.getSound("event"), SoundPriority.HIGH);
            }
            else if (notification.getCategory() == Notification.Category.LEVEL_UP) {
                diff.getTimer()
                    .play(sound.getSound("level_up"), SoundPriority.HIGH);
            }
            else if (notification.getCategory() == Notification.Category.CAMERA) {
                diff.getTimer()
                    .play(sound.getSound("camera"), SoundPriority.HIGH);
            }
            else if (notification.getCategory() == Notification.Category.SERVER_BOOST) {
                diff.getTimer()
                    .play(sound.getSound("server_boost"), SoundPriority.HIGH);
            }
            else if (notification.getCategory() == Notification.Category.QUEST_COMPLETED) {
                diff.getTimer()
                    .play(sound.getSound("quest_completed"), SoundPriority.HIGH);
            }
            else if (notification.getCategory() == Notification.Category.STORYLINE_STAGE) {
                diff.getTimer()
                    .play(sound.getSound("storyline_stage"), SoundPriority.HIGH);
            }
            else if (notification.getCategory() == Notification.Category.BESTIARY_TIER) {
                diff.getTimer()
                    .play(sound.getSound("bestiary_tier"), SoundPriority.HIGH);
            }
            else if (notification.getCategory() == Notification.Category.REPUTATION_UP) {
                diff.getTimer()
                    .play(sound.getSound("reputation"), SoundPriority.HIGH);
            }
        }
    }

    /**
     * Gold and reputation coins are kept in the start and end time slots of the TurnState. A coin
     * sound plays when either rose, while falls are stored silently. For example, stored gold 100
     * and current 120 sounds; current 90 only updates the stored value.
     */
    private void playCoinSound() {
        TurnState diff = game.getTurnState();

        long endTime = game.getGold();
        long finishTime = game.getReputationCoins();

        boolean showVfx = endTime > diff.getStartTime() || finishTime > diff.getEndTime();

        diff.setStartTime(endTime);
        diff.setEndTime(finishTime);

        SoundMap sound = context.getResources()
                                   .getSoundMap();

        if (showVfx) {
            diff.getTimer()
                .play(sound.getSound("coin"), SoundPriority.HIGH);
        }
    }

    private void playDeathSound() {
        TurnState diff = game.getTurnState();

        SoundMap sound = context.getResources()
                                   .getSoundMap();

        Stamp snapshot = game.getStamp();
        Stamp prevSnapshot = diff.getBattle();

        // Any new stamp object, including a change to or from null, plays the death sound once and
        // becomes the stored stamp.
        if (snapshot != prevSnapshot) {
            diff.setBattle(snapshot);

            diff.getTimer()
                .play(sound.getSound("death"), SoundPriority.HIGH);
        }
    }

    /**
     * Plays the item sound for each equipment slot absent from the previous map; a slot whose
     * effect changed in place makes no sound. The previous map is then replaced wholesale by the
     * current one.
     */
    private void playMapSounds() {
        TurnState diff = game.getTurnState();

        SoundListData bundle = context.getResources()
                                      .getItemSounds();

        ObjectMap<EquipmentSlot, EffectHandle> prevEffects = diff.getUnitsByKey();
        for (ObjectMap.Entry<EquipmentSlot, EffectHandle> newEffect : game.getEquipment()) {
            if (!prevEffects.containsKey(newEffect.key)) {
                Sound sound = bundle.getSound(newEffect.value.getType());
                diff.getTimer()
                    .play(sound, SoundPriority.DEFAULT);
            }
        }

        prevEffects.clear();
        prevEffects.putAll(game.getEquipment());
    }

    /**
     * The ID joins the seen set before the sound plays, so a skill sounds once while it stays
     * listed. Looping skills play at very high priority.
     */
    private void playSkillSound(ScoredItem newItem) {
        TurnState diff = game.getTurnState();

        IntSet attackable = diff.getAttackable();
        if (attackable.contains(newItem.getId())) {
            return;
        }

        attackable.add(newItem.getId());

        Sound sound = context.getResources()
                             .getExplosionSounds()
                             .getLevelSound(newItem.getSlot(), newItem.getLevel());

        boolean looping = newItem.isLoop();

        diff.getTimer()
            .play(sound, looping ? SoundPriority.VERY_HIGH : SoundPriority.DEFAULT);
    }

    /**
     * The index is marked seen before the group check. A status skipped because its source group
     * already sounded in this pass therefore stays silent later too. usedGroups limits each pass
     * to one sound per source ordinal, so two new statuses from one source give one sound.
     */
    private void playStatusSound(TimedItem newItem, IntArray usedGroups) {
        TurnState diff = game.getTurnState();

        IntSet active = diff.getVisible();
        if (active.contains(newItem.getIndex())) {
            return;
        }

        active.add(newItem.getIndex());

        int group = newItem.getSource()
                           .ordinal();
        if (usedGroups.contains(group)) {
            return;
        }

        usedGroups.add(group);

        Sound sound = context.getResources()
                             .getTypedSounds()
                             .getLevelSound(group, newItem.getLayer());

        diff.getTimer()
            .play(sound, SoundPriority.DEFAULT);
    }

    /**
     * When both toggles report the same version nothing runs, and the previous copy is not
     * refreshed.
     */
    private void playUpgradeSounds(SlotToggle prevItems, SlotToggle newItems) {
        if (newItems.sameVersion(prevItems)) {
            return;
        }

        SoundArray usedSounds = PoolUtils.obtainPooled(SoundArray.class);
        TurnState diff = game.getTurnState();
        SoundListData bundle = context.getResources()
                                      .getItemSounds();

        for (IntMap.Entry<Item> it : newItems) {
            Item item = it.value;
            // Keys missing from the previous items compare against the default instance, so a new
            // entry sounds if its third value exceeds the default's.
            Item prevItem = prevItems.get(it.key, Item.getDefaultInstance());
            if (item.getThird() <= prevItem.getThird()) {
                continue;
            }

            Sound sound = bundle.getLevelSound(it.value.getFirst(), newItems.toggle());

            // This is an identity check: the same Sound object already played in this pass is
            // skipped.
            if (usedSounds.contains(sound, true)) {
                continue;
            }

            diff.getTimer()
                .play(sound, SoundPriority.DEFAULT);

            usedSounds.add(sound);
        }

        // Returns the pooled array; it is not used after this point.
        Pools.free(usedSounds);

        // Storing the new items makes the next call compare against this pass.
        prevItems.copyFrom(newItems);
    }

    /**
     * The pet count is stored in the turn number slot. Only a rise plays a sound; a drop is stored
     * silently.
     */
    private void playPetEvolveSound() {
        TurnState diff = game.getTurnState();

        int newPets = game.getPets().size;
        if (newPets == diff.getTurnNumber()) {
            return;
        }

        SoundMap sound = context.getResources()
                                   .getSoundMap();

        if (newPets > diff.getTurnNumber()) {
            diff.getTimer()
                .play(sound.getSound("pet_evolving"), SoundPriority.HIGH);
        }

        diff.setTurnNumber(newPets);
    }

    /**
     * Same scheme as skills, keyed by serial, with looping paths at very high priority.
     */
    private void playPetSound(Flight newItem) {
        TurnState diff = game.getTurnState();

        IntSet reachable = diff.getReachable();
        if (reachable.contains(newItem.getSerial())) {
            return;
        }

        reachable.add(newItem.getSerial());

        Sound sound = context.getResources()
                             .getProjectileSounds()
                             .getLevelSound(newItem.getLane(), newItem.getSide());

        boolean looping = newItem.getPath()
                                 .isLoop();

        diff.getTimer()
            .play(sound, looping ? SoundPriority.VERY_HIGH : SoundPriority.DEFAULT);
    }

    /**
     * The stored flag changes only while the experience effect setting is on, so a change made
     * while it is off is picked up once it is turned on. Only a switch to active makes a sound.
     */
    private void playExperienceSound() {
        TurnState diff = game.getTurnState();
        boolean showVfx = game.getWidgetFlags().getReceivingExperienceEffect();
        boolean active = game.getPlayer()
                             .getWeight() > 0;
        if (active != diff.getActive() && showVfx) {
            diff.setActive(active);

            SoundMap sound = context.getResources()
                                       .getSoundMap();

            if (active) {
                diff.getTimer()
                    .play(sound.getSound("experience"), SoundPriority.HIGH);
            }
        }
    }

    private void playErrorSound() {
        TurnState diff = game.getTurnState();

        Alert alert = game.getAlert();
        // Alerts are compared by reference; null leaves the stored alert unchanged.
        if (alert == null || alert == diff.getSelection()) {
            return;
        }

        SoundMap sound = context.getResources()
                                   .getSoundMap();

        diff.setSelection(alert);

        // Severities other than ERROR and ALERT are recorded without sound.
        if (alert.getSeverity() == Alert.Severity.ERROR) {
            diff.getTimer()
                .play(sound.getSound("other_error"), SoundPriority.DEFAULT);
        }
        else if (alert.getSeverity() == Alert.Severity.ALERT) {
            diff.getTimer()
                .play(sound.getSound("alert"), SoundPriority.DEFAULT);
        }
    }

    private void playQuestSound(NavProto.Position coords) {
        ClientServices services = context.getStyles()
                                         .getBadge();
        int slot = UsedSlotFinder.findUsedSlot(soundPlayer.getTile(coords), services);

        // Slot 0 means no sound is played for the tile.
        if (slot == 0) {
            return;
        }

        Sound sound = context.getResources()
                             .getTileSounds()
                             .getSound(slot);

        game.getTurnState()
            .getTimer()
            .play(sound, SoundPriority.VERY_HIGH);
    }

    /**
     * Copies the current notification, stamp, alert, backpack, storage, equipment and coin totals
     * into the TurnState without playing anything. Equipment is added with putAll onto whatever
     * the map already holds.
     */
    public void syncState() {
        TurnState diff = game.getTurnState();

        Array<Notification> notifications = game.getNotifications();

        diff.setBattle(game.getStamp());
        diff.setBoard(notifications.isEmpty() ? null : notifications.first());

        diff.setSelection(game.getAlert());

        diff.getPlayerActions()
            .copyFrom(game.getBackpack());
        diff.getEnemyActions()
            .copyFrom(game.getStorage());

        diff.getUnitsByKey().putAll(game.getEquipment());

        diff.setStartTime(game.getGold());
        diff.setEndTime(game.getReputationCoins());
    }

    /**
     * Plays sounds for new skills, then drops IDs no longer present from the seen set, so a skill
     * that returns later sounds again.
     */
    public void syncSkills() {
        IntArray activeActions = PoolUtils.obtainIntArray();
        for (ScoredItem newItem : game.getScoredItems()) {
            playSkillSound(newItem);
            activeActions.add(newItem.getId());
        }

        IntSet prevActions = game.getTurnState()
                                 .getAttackable();
        IntSet.IntSetIterator it = prevActions.iterator();
        while (it.hasNext) {
            int pos = it.next();
            if (!activeActions.contains(pos)) {
                it.remove();
            }
        }

        Pools.free(activeActions);
    }

    /**
     * Same pruning as syncSkills, for statuses. usedGroups is shared across the whole pass and
     * freed with the ID list.
     */
    public void syncStatuses() {
        IntArray activeActions = PoolUtils.obtainIntArray();
        IntArray usedGroups = PoolUtils.obtainIntArray();
        for (TimedItem newItem : game.getTimedItems()) {
            playStatusSound(newItem, usedGroups);
            activeActions.add(newItem.getIndex());
        }

        IntSet prevActions = game.getTurnState()
                                 .getVisible();
        IntSet.IntSetIterator it = prevActions.iterator();
        while (it.hasNext) {
            int pos = it.next();
            if (!activeActions.contains(pos)) {
                it.remove();
            }
        }

        Pools.free(activeActions);
        Pools.free(usedGroups);
    }

    /**
     * Backpack and storage are compared with their snapshots. When the moderated flag flips, the
     * neutral snapshot is first overwritten with the current loot, so the comparison that follows
     * starts from that loot. Equipment is checked last.
     */
    public void syncStats() {
        TurnState diff = game.getTurnState();

        playUpgradeSounds(diff.getPlayerActions(), game.getBackpack());
        playUpgradeSounds(diff.getEnemyActions(), game.getStorage());

        if (game.isModerated() != diff.getFinished()) {
            diff.getNeutralActions().copyFrom(game.getLoot());
        }

        diff.setFinished(game.isModerated());
        playUpgradeSounds(diff.getNeutralActions(), game.getLoot());
        playMapSounds();
    }

    /**
     * Timer intensity drops to 0.25 whenever the phase is anything but NONE, and is 1 otherwise.
     */
    public void updateTimeScale() {
        float mode = 1.0F;

        if (game.getPhase() != PlayerState.NONE) {
            mode = 0.25F;
        }

        game.getTurnState()
            .getTimer()
            .setIntensity(mode);
    }

    /**
     * The call order fixes the order in which sounds are handed to the timer each frame.
     */
    public void processChanges() {
        playDeathSound();
        playEventSound();
        playErrorSound();
        playPetEvolveSound();

        playCoinSound();
        playExperienceSound();
    }

    /**
     * Same pruning as syncSkills, keyed by pet serial.
     */
    public void syncPets() {
        IntArray activeActions = PoolUtils.obtainIntArray();

        for (Flight newItem : game.getFlights()) {
            playPetSound(newItem);
            activeActions.add(newItem.getSerial());
        }

        IntSet prevActions = game.getTurnState()
                                 .getReachable();
        IntSet.IntSetIterator it = prevActions.iterator();

        while (it.hasNext) {
            int pos = it.next();
            if (!activeActions.contains(pos)) {
                it.remove();
            }
        }

        Pools.free(activeActions);
    }

    public void syncQuestProgress() {
        // Play a sound for every position whose value increased
        ObjectFloatMap<NavProto.Position> diff = game.getTurnState()
                                                     .getDamageByTile();
        ObjectFloatMap<NavProto.Position> values = game.getFloats();
        for (ObjectFloatMap.Entry<NavProto.Position> it : values.entries()) {
            // A position not seen before reads as -1, so any new value above -1 sounds, for
            // example a new tile at 0. An existing tile sounds only when its value rises, say from
            // 2.0 to 2.5.
            if (diff.get(it.key, -1) < it.value) {
                playQuestSound(it.key);
            }
            // The value is stored even when it fell, so a later rise is measured from the lower
            // value.
            diff.put(it.key, it.value);
        }

        // Drop positions that are no longer present
        for (ObjectFloatMap.Keys<NavProto.Position> it = diff.keys()
                                                             .iterator(); it.hasNext(); ) {
            NavProto.Position pos = it.next();
            if (!values.containsKey(pos)) {
                it.remove();
            }
        }
    }

    /**
     * Weather counts as NONE when weather effects are off. On a change, the sound for the type's
     * number is set as the looping sound under the Weather class key.
     */
    public void updateMusic() {
        TurnState diff = game.getTurnState();

        WeatherProto.Weather.WeatherType type = game.getWidgetFlags()
                                                    .getWeatherEffects() ? game.getWeatherBlend()
                                                                        .getCurrent() : WeatherProto.Weather.WeatherType.NONE;
        if (type == diff.getPhase()) {
            return;
        }

        diff.setPhase(type);

        Sound sound = context.getResources()
                             .getWeatherSounds()
                             .getSound(type.getNumber());

        diff.getTimer().setLoopingSound(WeatherProto.Weather.class, sound);
    }

    /**
     * Private, so callers go through create, which sets the baseline.
     */
    private GameEventSounds(GameRoom game, Session context) {
        this.game = game;
        this.context = context;

        ShieldTrackerSource roomMap = context.getLoader().getLevelCache(game.getRoomId());
        soundPlayer = new CellMap(roomMap, game.getTileIdMap());
    }

    public static GameEventSounds create(GameRoom game, Session context) {
        GameEventSounds instance = new GameEventSounds(game, context);
        instance.syncState();
        return instance;
    }
}
