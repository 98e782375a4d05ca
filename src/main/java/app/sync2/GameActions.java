/*
 * Applies incoming game events to a shared GameRoom. Each public method takes one kind of update
 * (entities, combat, quests, tiles, items, profile) and changes the room's collections and actors,
 * often adding tokens, timed texts or particles for display. The Session supplies registries,
 * styles and map data, and the Clock stamps quest completions, hits and the last action time. The
 * optional WalkController holds the player's locally predicted steps, which resetWorld and
 * resolveHit reconcile with confirmed positions. The five-argument constructor creates its own
 * Clock, while the six-argument one accepts a given Clock.
 */
package app.sync2;

import app.battle.Cooldown;
import app.battle.CounterToken;
import app.battle.FlaggedToken;
import app.battle.NeutralToken;
import app.battle.OrangeToken;
import app.battle.PlainToken;
import app.battle.PurpleToken;
import app.battle.StatToken;
import app.battle.Token;
import app.game.ActionResolver;
import app.game.Clock;
import app.game.CollectionUtils;
import app.game.DeathOutcome;
import app.game.EnumLocalizer;
import app.game.FrameUtils;
import app.game.GuildBadge;
import app.game.HealthColors;
import app.game.Localizer;
import app.game.PoolableArray;
import app.game.QuestProgressMatcher;
import app.game.TileStateUpdater;
import app.game.TrackingStates;
import app.game.WalkCostCalculator;
import app.geometry.NavProto;
import app.geometry.WeatherProto;
import app.geometry2.ThemeProto;
import app.map.MapProto;
import app.overlay.ExpoDropAnimation;
import app.overlay.Character;
import app.overlay.Actor2;
import app.overlay.EmitterHandle;
import app.overlay.Flight;
import app.overlay.Notification;
import app.overlay.ProgressTracker;
import app.overlay.ScoredItem;
import app.overlay.StepProgress;
import app.overlay.TimedItem;
import app.overlay.TrainingActor;
import app.proto.CreatureProto;
import app.proto.InventoryProto;
import app.proto.MessageTypes;
import app.proto.OutfitProto;
import app.proto.QuestProto;
import app.proto.ReferralProto;
import app.proto.SettingsProto;
import app.registry2.ItemRegistry;
import app.registry2.TitleRegistry;
import app.services.Services;
import app.services.Session;
import app.services.StyleSet;
import app.state.GameObjectData;
import app.state2.GameRoom;
import app.text.PositionProto;
import app.walk.PathUtils;
import app.walk.Walker;
import app.walk.WalkController;
import app.walk.WalkerFactory;
import app.game.NotificationTypes.NotificationType;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.utils.IntArray;
import com.badlogic.gdx.utils.IntMap;
import com.badlogic.gdx.utils.LongArray;
import com.badlogic.gdx.utils.ObjectMap;
import progress.ProgressProto;
import game.condition.ConditionProto;
import world.tiles.CellMap;
import world.tiles.MapProvider;

import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

public class GameActions {
    private final GameRoom room;
    /**
     * May be null, and then applyTerrainChange moves the room position directly and resetWorld
     * applies no pending steps.
     */
    private final WalkController walkController;
    private final WalkCostCalculator walkCostCalculator;
    /**
     * Builds the level-up and quest-completion notifications for the room.
     */
    private final NotificationFactory rewardHandler;
    /**
     * Source of current time for quest completion stamps, hit timestamps, the last action time and
     * each ProgressTracker.
     */
    private final Clock clock;
    private final Session session;

    public GameActions(GameRoom room, WalkController walkController, Localizer localizer, EnumLocalizer enumLocalizer, Session session) {
        this(room, walkController, localizer, enumLocalizer, session, new Clock());
    }

    public GameActions(GameRoom room, WalkController walkController, Localizer localizer, EnumLocalizer enumLocalizer, Session session, Clock clock) {
        this.room = room;
        this.walkController = walkController;
        this.walkCostCalculator = new WalkCostCalculator();
        this.session = session;
        this.rewardHandler = new NotificationFactory(localizer, enumLocalizer, room, session);
        this.clock = clock;
    }

    // ── Utility ──────────────────────────────────────────────────────────

    private void restoreHealth(TrainingActor trainable, int kind) {
        // Sets the speed level first, so the entry level that HealthColors computes next reflects
        // the new level when remaining is refilled.
        trainable.setSpeedLevel(kind);
        int maxHp = HealthColors.getEntryLevel(trainable);
        trainable.setRemaining(maxHp);
    }

    /**
     * An anchored position follows the room's current position; otherwise the given position is
     * used as is.
     */
    private NavProto.Position resolvePosition(NavProto.Position pos, boolean fromAnchor) {
        return fromAnchor ? room.getPosition() : pos;
    }

    /**
     * Returns true only when an experience particle was spawned and a counter was scheduled, which
     * lets queueAttack skip its own counter; an unset position or a null spawn handle returns
     * false.
     */
    private boolean grantExperience(long amount, NavProto.Position pos) {
        // The experience always grows by the amount, even when no effect is shown below.
        room.setExperience(room.getExperience() + amount);

        // A default position gives the effect nowhere to appear.
        if (pos.equals(NavProto.Position.getDefaultInstance())) {
            return false;
        }

        EmitterHandle handle = room.getParticles().spawn(pos, Color.WHITE, DeathOutcome.EXPERIENCE, true);
        if (handle == null) {
            return false;
        }

        // The counter is shown once the experience effect has nearly finished
        CounterToken token = new CounterToken(amount, NavProto.Position.getDefaultInstance(), 32);
        // Example: an effect duration of 1.2 gives a cooldown of 1.1 before the counter shows.
        Cooldown cooldown = new Cooldown(token, handle.getDuration() - 0.1f);
        room.getCooldowns().add(cooldown);
        return true;
    }

    // ── Event handlers ───────────────────────────────────────────────────

    private void applyEffectUpdate(ConditionProto.Condition2 condition2) {
        // A condition with no values removes its type; otherwise a new ProgressTracker replaces
        // any earlier one stored for the same type.
        if (condition2.getValueCount() == 0) {
            room.getConditions().remove(condition2.getType());
        } else {
            ProgressTracker progressTracker = new ProgressTracker(condition2, clock);
            room.getConditions().put(condition2.getType(), progressTracker);
        }
    }

    /**
     * Every character's remaining is refilled to the entry level for the new level, but only the
     * room's own player also has the room max-players value reset to calcMaxMana and gets a
     * level-up notification.
     */
    private void setPlayerLevel(Character character, int level) {
        character.setLevel(level);

        int maxHp = HealthColors.getEntryLevel(character);
        character.setRemaining(maxHp);

        if (character.getTimestamp() != room.getPlayerId()) {
            return;
        }

        int maxEnergy = HealthColors.calcMaxMana(character.getLevel(), character.getKind());
        room.setMaxPlayers(maxEnergy);
        rewardHandler.notifyLevelUp();
    }

    private void updateSkillSlot(int slot, WeatherProto.Weather.WeatherType type) {
        // NONE clears the slot rather than being stored.
        if (type == WeatherProto.Weather.WeatherType.NONE) {
            room.getWeatherTypes().remove(slot);
        } else {
            room.getWeatherTypes().put(slot, type);
        }
    }

    /**
     * Only Characters carry a delay, so unknown ids and other actors are ignored.
     */
    private void resetCooldown(long actorId) {
        Actor2 actor = room.getEntities().get(actorId);
        if (!(actor instanceof Character)) {
            return;
        }
        ((Character) actor).setDelay(0f);
    }

    /**
     * Adds a StepProgress only for a non-null actor that has no walker and whose calculated cost
     * is positive. An existing entry for the same timestamp is replaced.
     */
    private void addPendingAttack(Actor2 actor) {
        if (actor == null) {
            return;
        }
        if (room.getWalkers().containsKey(actor.getTimestamp())) {
            return;
        }
        StyleSet style = session.getStyles();
        int cost = walkCostCalculator.calculateCost(style, actor);
        if (cost <= 0) {
            return;
        }
        StepProgress stepProgress = new StepProgress(cost);
        room.getStepProgressMap().put(actor.getTimestamp(), stepProgress);
    }

    private void applyItemUpdate(MessageTypes.ItemList3 shownItem) {
        // An empty list marks the item out; otherwise the list is stored by payload.
        if (shownItem.getItemsCount() == 0) {
            TrackingStates.markOut(shownItem, room);
        } else {
            // put returns the previous value, so a non-null result means this list replaced one
            // that was already tracked.
            boolean wasTracked = room.getItemLists().put(shownItem.getPayload2(), shownItem) != null;
            TrackingStates.setUpdateState(shownItem, wasTracked, room);
        }
    }

    /**
     * Updates the tile named by info. useDefault drops its id override, any cached position is
     * discarded, empty settings drop its props, and its float entry is removed.
     */
    private void applyAttributeUpdate(MessageTypes.Setting setting) {
        if (setting.getUseDefault()) {
            room.getTileIdMap().remove(setting.getInfo());
        } else {
            room.getTileIdMap().put(setting.getInfo(), setting.getTileValue());
        }
        room.getPositions().remove(setting.getInfo());

        if (setting.getSettingsCount() == 0) {
            room.getPositionProps().remove(setting.getInfo());
        } else {
            ObjectMap<String, String> settings = toObjectMap(setting.getSettingsMap());
            room.getPositionProps().put(setting.getInfo(), settings);
        }

        room.getFloats().remove(setting.getInfo(), 0f);
    }

    /**
     * Measures from the room's current position and marks out every entity that PathUtils
     * considers moderately far from it.
     */
    private void refreshVisibleEntities() {
        NavProto.Position gamePos = room.getPosition();

        for (Actor2 actor : room.getEntities().values()) {
            if (PathUtils.isModeratelyFar(gamePos, actor.getPosition())) {
                TileStateUpdater.markOut(actor, room);
            }
        }
    }

    /**
     * Returns true when the room position was moved here, either for a diagonal step or when there
     * is no walk controller. Returns false after previewTerrain has reconciled a predicted step,
     * and resolveHit then stops without moving the player again.
     */
    private boolean applyTerrainChange(NavProto.Heading.Direction direction, boolean diagonal) {
        room.setTargetPos(PathUtils.shiftedBy(room.getPosition(), direction));
        // This runs before the position is updated, so distances are measured from the position
        // before the step.
        refreshVisibleEntities();

        if (diagonal || walkController == null) {
            room.setPosition(PathUtils.shiftedBy(room.getPosition(), direction));
            return true;
        }

        previewTerrain(direction);
        return false;
    }

    private void updateQuestProgress(int questId, ProgressProto.State progressState, boolean completed) {
        IntMap<QuestProto.Quest.QuestStatus> statuses = room.getQuestStatuses();
        // Starts from the stored status, or from a fresh one holding only the quest id, then sets
        // the new state.
        QuestProto.Quest.QuestStatus.Builder sBuilder = statuses.get(questId, QuestProto.Quest.QuestStatus.newBuilder()
                .setQuestId(questId)
                .build())
                .toBuilder()
                .setQuestState(progressState);

        if (completed) {
            // Example: 12,345 ms is stored as 12 seconds. The count is incremented before
            // applyQuestRewards, so it sees 1 on the first completion.
            sBuilder.setLastCompletionUnixSeconds(TimeUnit.MILLISECONDS.toSeconds(clock.currentTimeMillis()))
                    .setCompletionTimes(sBuilder.getCompletionTimes() + 1);
            applyQuestRewards(sBuilder);
        }

        statuses.put(questId, sBuilder.build());
    }

    /**
     * Gold, scaled by the step multiplier, and reputation coins are granted on every completion,
     * but only when the room round is at least 120. The remaining rewards follow only on the first
     * completion. Example: a goldReward of 50 with a bonus of 3 grants 150 gold.
     */
    private void applyQuestRewards(QuestProto.Quest.QuestStatus.Builder sBuilder) {
        quest.QuestProto.Quest quest = session.getServices().getScoreRegistry().get(sBuilder.getQuestId());

        int bonus = QuestProgressMatcher.computeStepMultiplier(quest, sBuilder, session.getServices().getShopRegistry());

        boolean isHighLevel = room.getRound() >= 120;
        if (isHighLevel) {
            // The cast to long makes the multiplication 64-bit, so a large reward times the bonus
            // does not overflow int.
            RewardGrant.grantGold(room, (long) quest.getGoldReward() * bonus);
        }
        if (isHighLevel && quest.getReputationCoinsReward() != 0) {
            int coins = quest.getReputationCoinsReward();
            RewardGrant.grantReputationCoins(room, coins);
        }

        // One-time rewards are only granted on the first completion
        if (sBuilder.getCompletionTimes() != 1) {
            return;
        }

        // For each check below, a reward value of zero means there is nothing to grant.
        if (quest.getOutfitIdReward() != 0) {
            room.getOutfits().add(quest.getOutfitIdReward());
        }

        if (quest.getMountIdReward() != 0) {
            int creatureId = quest.getMountIdReward();
            CreatureProto.Series.Point creatureSet = CreatureProto.Series.Point.newBuilder()
                    .setValue(creatureId).build();
            room.getPets().put(creatureId, creatureSet);
        }

        if (quest.getReputationCoinsReward() != 0) {
            int itemId = quest.getReputationCoinsReward();
            room.getCompletedIds().add(itemId);
        }
    }

    /**
     * Stores the actor under the creature's seed, replacing any earlier actor with that seed. It
     * then marks the actor in for transitions and drops any walker still held under its timestamp.
     */
    private void spawnEntity(CreatureProto.Creature creature) {
        Actor2 actor = FrameUtils.createThing(creature, session.getServices());
        room.getEntities().put(creature.getSeed(), actor);
        TileStateUpdater.markIn(actor, room.getTransitions());
        room.getWalkers().remove(actor.getTimestamp());
    }

    /**
     * Merges the token into the first existing token that accepts it. Only when none accepts it is
     * the token added, so each call either merges once or adds once.
     */
    private void addEffect(Token token) {
        for (Token tt : room.getTokens()) {
            if (tt.isTargetable(token)) {
                tt.merge(token);
                return;
            }
        }
        room.getTokens().add(token);
    }

    // Replaces the locally predicted first step with the confirmed direction
    private void previewTerrain(NavProto.Heading.Direction direction) {
        // Requires at least one predicted walker. The first one is always consumed, even when its
        // direction matches the confirmed one.
        Walker firstWalker = walkController.removeFirstWalker();
        NavProto.Heading.Direction walkerDir = firstWalker.getDirection();

        if (walkerDir == direction) {
            return;
        }

        Character mainCharacter = room.getPlayer();

        // The predicted step is undone on both the character and the room position, then the
        // confirmed step is applied. Example: a prediction in one direction followed by a
        // different confirmed direction first steps back to the start, then steps the confirmed
        // way.
        NavProto.Heading.Direction undoDir = PathUtils.opposite(walkerDir);
        PathUtils.step(mainCharacter, undoDir);
        room.setPosition(PathUtils.shiftedBy(room.getPosition(), undoDir));

        PathUtils.step(mainCharacter, direction);
        room.setPosition(PathUtils.shiftedBy(room.getPosition(), direction));
    }

    /**
     * Linear scan that returns the first actor found at the position, or null when there is none.
     */
    private Actor2 findEntityAt(NavProto.Position position) {
        for (Actor2 actor : room.getEntities().values()) {
            if (actor.getPosition().equals(position)) {
                return actor;
            }
        }
        return null;
    }

    /**
     * Compares each event's getEventPriceKakeleCoins value with eventId. When nothing matches it
     * returns the default instance rather than null.
     */
    private MapProto.EventInfo findEventFor(MapProto.Map gameMap, int eventId) {
        for (MapProto.EventInfo event : gameMap.getEventInfosList()) {
            if (event.getEventPriceKakeleCoins() == eventId) {
                return event;
            }
        }
        return MapProto.EventInfo.getDefaultInstance();
    }

    /**
     * Copies the entries into a libGDX ObjectMap sized to the source.
     */
    private ObjectMap<String, String> toObjectMap(Map<String, String> existing) {
        ObjectMap<String, String> dest = new ObjectMap<>(existing.size());
        for (Map.Entry<String, String> entry : existing.entrySet()) {
            dest.put(entry.getKey(), entry.getValue());
        }
        return dest;
    }

    private void applyDamageEffect(Actor2 target, int amount) {
        // Only for the room's own player: the room max-players value drops by the amount, clamped
        // at zero, so 10 minus 25 gives 0. Every target gets a PlainToken.
        if (target.getTimestamp() == room.getPlayerId()) {
            int currentLimit = room.getMaxPlayers();
            room.setMaxPlayers(Math.max(0, currentLimit - amount));
        }

        addEffect(new PlainToken(amount, target.getPosition(), 32));
    }

    /**
     * Casts a non-null target to Character, sets its score and drops any pending step progress for
     * it.
     */
    public void endEffect(Actor2 target, int finalScore) {
        if (target == null) {
            return;
        }

        Character character = (Character) target;
        character.setScore(finalScore);
        room.getStepProgressMap().remove(character.getTimestamp());
    }

    public void assignEntityGear(Actor2 target, OutfitProto.PlayerOutfit equip) {
        if (target == null) {
            return;
        }
        Character player = (Character) target;
        player.setAppearance(equip);
    }

    public void processPendingEvents(List<ConditionProto.Condition2> events) {
        for (ConditionProto.Condition2 event : events) {
            applyEffectUpdate(event);
        }
    }

    /**
     * LongArray.removeValue removes only the first occurrence of the id, if it is present.
     */
    public void removeQueuedTarget(long id) {
        room.getRemovalQueue().removeValue(id);
    }

    /**
     * Creates a flight from source to target. It carries a ScoredItem whose cells are those
     * reachable from the target within the item's coordinate group, searched on the current room's
     * map with its tile overrides. cellSpread is the count of pressed style regions for the team.
     * The source actor faces the target and gets a pending step progress; that actor is the player
     * when anchored, otherwise any entity standing at the source.
     */
    public void spawnUnit(int item,
                          int team,
                          int coolDownSeconds,
                          NavProto.Position source,
                          NavProto.Position target,
                          boolean sourceIsAnchored,
                          boolean targetIsAnchored,
                          boolean isPermanent) {
        Services services = session.getServices();
        ItemRegistry itemRegistry = services.getEventRegistry();
        TitleRegistry itemInfoRegistry = services.getSceneRegistry();
        MapProvider map2Registry = session.getLoader();

        Set<PositionProto.Position.Coordinate> itemSet = itemRegistry.getGroup(item);

        NavProto.Position gameSource = resolvePosition(source, sourceIsAnchored);
        NavProto.Position gameTarget = resolvePosition(target, targetIsAnchored);
        PoolableArray positions = ReachabilitySearch.exploreReachable(gameTarget, itemSet, new CellMap(map2Registry.getLevelCache(room.getRoomId()), room.getTileIdMap()), itemInfoRegistry);
        StyleSet graphicSet = session.getStyles();
        int cellSpread = graphicSet.getPressed().getRegions(team).size;
        ScoredItem scoredItem = new ScoredItem(team, cellSpread, positions, gameTarget, sourceIsAnchored, isPermanent);

        Flight flight = new Flight(coolDownSeconds, gameSource, gameTarget, scoredItem);
        room.getFlights().add(flight);

        // findEntityAt returns null when no entity stands at the source, and addPendingAttack
        // ignores a null actor.
        Actor2 actor = sourceIsAnchored ? room.getPlayer() : findEntityAt(gameSource);
        PathUtils.faceTowards(actor, gameTarget, clock);
        addPendingAttack(actor);
    }

    public void updateSkillSlotFromRegions(List<ReferralProto.RegionWeather> regionStateList) {
        for (ReferralProto.RegionWeather regionState : regionStateList) {
            updateSkillSlot(regionState.getRegionId(), regionState.getWeatherType());
        }
    }

    public void applyItemChanges(List<MessageTypes.ItemList3> shownItems) {
        for (MessageTypes.ItemList3 shownItem : shownItems) {
            applyItemUpdate(shownItem);
        }
    }

    /**
     * Ignores a null deliverer. Otherwise it shows a non-completed flag token and a quest-update
     * text at the deliverer's position.
     */
    public void notifyQuestUpdate(Actor2 deliverer) {
        if (deliverer == null) {
            return;
        }

        NavProto.Position position = deliverer.getPosition();
        room.getFlaggedTokens().add(new FlaggedToken(position, 32, false));

        TimedItem flyingText = new TimedItem(NotificationType.QUEST_UPDATE, position, 16f);
        room.getTimedItems().add(flyingText);
    }

    /**
     * The progress is stored first, so rewards are applied before the visuals. The flag and text
     * appear at the room position, and only a completion also notifies through
     * NotificationFactory.
     */
    public void completeQuest(int item, ProgressProto.State sState) {
        boolean completed = sState.hasCompleted();
        updateQuestProgress(item, sState, completed);

        NavProto.Position position = room.getPosition();
        room.getFlaggedTokens().add(new FlaggedToken(position, 32, completed));

        NotificationType notificationType = completed ? NotificationType.QUEST_COMPLETED_UPDATE : NotificationType.QUEST_UPDATE;
        TimedItem flyingText = new TimedItem(notificationType, position, 16f);
        room.getTimedItems().add(flyingText);

        if (completed) {
            rewardHandler.notifyQuestCompleted(item);
        }
    }

    public void applyAttributeChanges(List<MessageTypes.Setting> settings) {
        for (MessageTypes.Setting setting : settings) {
            applyAttributeUpdate(setting);
        }
    }

    /**
     * Clears entity, flight, tile, item, walker, text and particle state, then spawns the given
     * creature. The creature's seed must equal the room's player id, since the player is looked up
     * by that id and then used without a null check.
     */
    public void resetWorld(NavProto.Position position, CreatureProto.Creature creature) {
        room.getEntities().clear();
        room.getFlights().clear();
        room.getScoredItems().clear();
        room.getTransitions().clear();
        room.getItemLists().clear();
        room.getTileIdMap().clear();
        room.getPositionProps().clear();
        room.getWalkers().clear();
        room.getTimedItems().clear();
        room.getParticles().clear();

        // The target keeps the confirmed position, while the room position set below also includes
        // the pending steps.
        room.setTargetPos(position);

        spawnEntity(creature);

        Character player = (Character) room.getEntities().get(room.getPlayerId());
        room.setPlayer(player);

        if (walkController != null) {
            walkController.setActor(player);
            // Apply the steps that are still pending locally
            for (Walker walker : walkController.getWalkers()) {
                // Example: two pending steps in the same direction move the position two cells
                // that way.
                position = PathUtils.shiftedBy(position, walker.getDirection());
            }
        }
        room.setPosition(position);
        player.setPosition(position);

        room.setLastActionTime(clock.currentTimeMillis());
        // Weather blending restarts from the mode that ActionResolver resolves for the new state.
        room.getWeatherBlend().reset(ActionResolver.resolveMode(session.getServices(), room));
    }

    /**
     * Casts a non-null victim to Character, sets its portrait to the verdict and shows an
     * unjustified-kill text.
     */
    public void killEntity(Actor2 victim, CreatureProto.Jury.Verdict verdict) {
        if (victim == null) {
            return;
        }

        Character character = (Character) victim;
        character.setPortrait(verdict);

        TimedItem flyingText = new TimedItem(NotificationType.UNJUSTIFIED_KILL, character.getPosition());
        room.getTimedItems().add(flyingText);
    }

    public void setTier(Actor2 target, ThemeProto.Theme.Mode mode) {
        if (target == null) {
            return;
        }
        Character mainCharacter = (Character) target;
        mainCharacter.setTier(mode);
    }

    /**
     * For the room's own player, a shown experience effect replaces the plain counter. In every
     * other case the mover's progress is set to 0.5 and a counter token appears at the mover.
     * grantExperience has already added the amount to experience even when it returns false.
     */
    public void queueAttack(Actor2 mover, long extraDelay, NavProto.Position position) {
        if (mover == null) {
            return;
        }

        boolean isMainHero = mover.getTimestamp() == room.getPlayerId();
        if (isMainHero) {
            if (grantExperience(extraDelay, position)) {
                return;
            }
        }

        mover.setProgress(0.5f);

        CounterToken token = new CounterToken(extraDelay, mover.getPosition(), 32);
        room.getCounterTokens().add(token);
    }

    /**
     * Every actor gets a death particle and is marked out by id; only Characters also get a death
     * text.
     */
    public void handleDeath(Actor2 actor) {
        if (actor instanceof Character) {
            TimedItem flyingText = new TimedItem(NotificationType.DEATH, actor.getPosition());
            room.getTimedItems().add(flyingText);
        }

        room.getParticles().spawn(actor.getPosition(), Color.WHITE, DeathOutcome.DEAD, false);
        TileStateUpdater.markOutById(actor.getTimestamp(), room);
    }

    /**
     * Stores the two values on the target as its deadline and slowdown.
     */
    public void setTimers(Actor2 target, long currentHp, int maxHp) {
        if (target == null) {
            return;
        }

        target.setDeadline(currentHp);
        target.setSlowdown(maxHp);
    }

    /**
     * Hit, poison and freeze lower remaining, clamped at zero, and each positive one adds or
     * merges a token of its own colour. extraDamage is routed to applyDamageEffect instead.
     */
    public void applyCombatResult(Actor2 attacker, int hitDamage, int poisonDamage, int freezeDamage, int extraDamage) {
        if (attacker == null) {
            return;
        }

        // Example: a remaining of 30 with a hit of 10 and poison of 25 gives 35, so remaining
        // becomes 0.
        int effectiveDamage = hitDamage + poisonDamage + freezeDamage;
        attacker.setRemaining(Math.max(0, attacker.getRemaining() - effectiveDamage));

        boolean dirty = hitDamage > 0 || poisonDamage > 0 || freezeDamage > 0;
        if (dirty) {
            attacker.setProgress(0.5f);
        }

        if (poisonDamage > 0) {
            addEffect(new OrangeToken(poisonDamage, attacker.getPosition(), 32));
        }

        if (freezeDamage > 0) {
            addEffect(new PurpleToken(freezeDamage, attacker.getPosition(), 32));
        }

        if (hitDamage > 0) {
            addEffect(new NeutralToken(hitDamage, attacker.getPosition(), 32));
        }

        if (extraDamage > 0) {
            applyDamageEffect(attacker, extraDamage);
        }

        // No damage of any kind: show the hit as blocked
        if (!dirty && extraDamage == 0) {
            addEffect(new NeutralToken(poisonDamage, attacker.getPosition(), 32));

            TimedItem flyingText = new TimedItem(NotificationType.BLOCKED, attacker.getPosition());
            room.getTimedItems().add(flyingText);
        }
    }

    /**
     * Works like spawnUnit but without a flight. Reachable cells are searched from the source
     * itself, the ScoredItem goes straight into the room's scored items, and the actor is not
     * turned.
     */
    public void spawnCreature(int item,
                          int team,
                          NavProto.Position source,
                          boolean sourceIsAnchored,
                          boolean isPermanent) {
        Services services = session.getServices();
        ItemRegistry itemRegistry = services.getEventRegistry();
        TitleRegistry itemInfoRegistry = services.getSceneRegistry();
        MapProvider map2Registry = session.getLoader();

        Set<PositionProto.Position.Coordinate> itemSet = itemRegistry.getGroup(item);

        NavProto.Position gameSource = resolvePosition(source, sourceIsAnchored);
        PoolableArray positions = ReachabilitySearch.exploreReachable(gameSource, itemSet, new CellMap(map2Registry.getLevelCache(room.getRoomId()), room.getTileIdMap()), itemInfoRegistry);
        StyleSet graphicSet = session.getStyles();
        int cellSpread = graphicSet.getPressed().getRegions(team).size;
        ScoredItem scoredItem = new ScoredItem(team, cellSpread, positions, gameSource, sourceIsAnchored, isPermanent);

        room.getScoredItems().add(scoredItem);

        Actor2 actor = sourceIsAnchored ? room.getPlayer() : findEntityAt(gameSource);
        addPendingAttack(actor);
    }

    public void applyProfileUpdate(SettingsProto.Group2 group) {
        GameObjectData gameObjectData = room.getGameObjectData();
        // The group key is the label that applyKey set. It is cleared here, so each key serves a
        // single update.
        String groupId = gameObjectData.getLabel();
        gameObjectData.setLabel(null);
        gameObjectData.getExtras().put(groupId, group);

        List<SettingsProto.BadgeDesign.BadgeColor> Items = group.getItemsList();
        // The group is stored even without badge colours; only a non-empty list updates the badge
        // style.
        if (Items.isEmpty()) {
            return;
        }

        StyleSet graphicSet = session.getStyles();
        graphicSet.getBadges().put(groupId, GuildBadge.toColors(Items));
    }

    /**
     * Health is capped at the entry level, so a max of 100 with 90 current and 25 healed gives
     * 100. For the room's own player, the room max-players value rises by manaTaken, capped at
     * calcMaxMana. A stat token is added only for each positive amount.
     */
    public void healEntity(Actor2 actor, int pointsTaken, int manaTaken) {
        int maxHp = HealthColors.getEntryLevel(actor);
        int currentHp = actor.getRemaining();
        int hpRestored = Math.min(maxHp, currentHp + pointsTaken);
        actor.setRemaining(hpRestored);

        if (actor.getTimestamp() == room.getPlayerId()) {
            Character mainCharacter = room.getPlayer();
            int maxEnergy = HealthColors.calcMaxMana(mainCharacter.getLevel(), mainCharacter.getKind());
            int oldMana = room.getMaxPlayers();
            int updatedMana = Math.min(maxEnergy, oldMana + manaTaken);
            room.setMaxPlayers(updatedMana);
        }

        if (manaTaken > 0) {
            StatToken statToken = new StatToken(manaTaken, StatToken.StatKind.MANA, actor.getPosition(), 32);
            room.getStatTokens().add(statToken);
        }
        if (pointsTaken > 0) {
            StatToken statToken = new StatToken(pointsTaken, StatToken.StatKind.HEALTH, actor.getPosition(), 32);
            room.getStatTokens().add(statToken);
        }
    }

    public void setEntityHealth(Actor2 target, int health) {
        if (target == null) {
            return;
        }
        target.setRemaining(health);
    }

    public void clearQueuedTargets() {
        room.getRemovalQueue().clear();
    }

    /**
     * Only sets the level on a Character, with no refill of remaining and no notification, unlike
     * applyLevelUp.
     */
    public void updateEntityLevel(Actor2 target, int level) {
        if (target instanceof Character) {
            ((Character) target).setLevel(level);
        }
    }

    // The key names the group the next profile update is stored under (applyProfileUpdate).
    public void applyKey(String key) {
        room.getGameObjectData().setLabel(key);
    }

    /**
     * Shows a level text for a non-null target. Characters then go through setPlayerLevel and
     * TrainingActors through restoreHealth, where kind becomes the level or the speed level
     * respectively.
     */
    public void applyLevelUp(Actor2 target, int kind) {
        if (target == null) {
            return;
        }

        TimedItem flyingText = new TimedItem(NotificationType.LEVEL, target.getPosition(), 16f);
        room.getTimedItems().add(flyingText);

        if (target instanceof Character) {
            setPlayerLevel((Character) target, kind);
        } else if (target instanceof TrainingActor) {
            restoreHealth((TrainingActor) target, kind);
        }
    }

    /**
     * Adds the id to the room's map changes, or removes it when isState is false.
     */
    public void setUnlockedId(int id, boolean isState) {
        if (isState) {
            room.getMapChanges().add(id);
        } else {
            room.getMapChanges().remove(id);
        }
    }

    /**
     * Applies a confirmed step. It stamps the time and drops pending step progress; for the room's
     * own player it lets applyTerrainChange handle the position and stops when that reconciled a
     * prediction. Otherwise the actor moves one step, is marked out if it ends moderately far from
     * the room position, and gets a walker appended under its timestamp.
     */
    public void resolveHit(Actor2 target, NavProto.Heading.Direction dir2, boolean jumpState) {
        if (target == null) {
            return;
        }

        target.setLastTick(clock.currentTimeMillis());

        room.getStepProgressMap().remove(target.getTimestamp());

        if (target.getTimestamp() == room.getPlayerId()) {
            if (!applyTerrainChange(dir2, jumpState)) {
                return;
            }
        }

        PathUtils.moveStep(target, dir2);

        if (PathUtils.isModeratelyFar(room.getPosition(), target.getPosition())) {
            TileStateUpdater.markOut(target, room);
        }

        Walker walker = WalkerFactory.createWalker(target, dir2, jumpState);
        CollectionUtils.addToLongMap(room.getWalkers(), target.getTimestamp(), walker);
    }

    public void recordMapEvent(MessageTypes.Measurement3 event) {
        // The event is stored by its first int whatever the player's level; only the notification
        // below depends on the level.
        room.getMapEvents().put(event.getFirstInt(), event);

        MapProto.Map gameMap = session.getServices().getAudioRegistry().get(room.getRoomId());
        // When no event info matches, the default instance supplies the summary used below.
        MapProto.EventInfo eventInfo = findEventFor(gameMap, event.getFirstInt());

        Character player = room.getPlayer();
        // Players below level 20 get no notification.
        if (player.getLevel() < 20) {
            return;
        }

        Notification notification =
                new Notification(eventInfo.getSummary(), Notification.Category.MAP_EVENT);
        room.getNotifications().add(notification);
    }

    /**
     * Spawns creatures in list order, so a later creature with the same seed replaces an earlier
     * one.
     */
    public void addEntities(List<CreatureProto.Creature> entities) {
        for (int i = 0; i < entities.size(); i++) {
            spawnEntity(entities.get(i));
        }
    }

    /**
     * Each id has its Character delay reset. Every id except the room's own player is queued for
     * removal, and a repeated id is queued again each time.
     */
    public void removeEntities(Collection<Long> targets) {
        LongArray deathQueue = room.getRemovalQueue();
        for (long target : targets) {
            resetCooldown(target);
            if (target != room.getPlayerId()) {
                deathQueue.add(target);
            }
        }
    }

    /**
     * Unknown actors are ignored. Otherwise a drop animation of each item's first value plays at
     * the actor's position.
     */
    public void addBundle(long actorId, InventoryProto.ItemList list) {
        Actor2 actor = room.getEntities().get(actorId);
        if (actor == null) {
            return;
        }

        IntArray types = new IntArray();
        for (InventoryProto.Item item : list.getItemsList()) {
            types.add(item.getFirst());
        }
        ExpoDropAnimation animation = new ExpoDropAnimation(types, actor.getPosition());
        room.getAnimations().add(animation);
    }

    /**
     * Casts a non-null target to TrainingActor and sets its label and tier.
     */
    public void setCustomName(Actor2 target, String label, OutfitProto.EmptyMessage.ColorName tier) {
        if (target == null) {
            return;
        }

        TrainingActor trainable = (TrainingActor) target;
        trainable.setLabel(label);
        trainable.setTier(tier);
    }

    /**
     * Ignores unknown ids. Otherwise it flips the actor and refills its remaining to the value
     * that computeDuration returns.
     */
    public void markEntityReady(long entityId) {
        Actor2 actor = room.getEntities().get(entityId);
        if (actor == null) {
            return;
        }

        TrainingActor trainable = (TrainingActor) actor;
        trainable.setFlipped(true);

        int maxHp = trainable.computeDuration();
        trainable.setRemaining(maxHp);
    }

}
