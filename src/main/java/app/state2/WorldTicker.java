/*
 * Advances every timed part of a GameRoom by the frame delta. Each public method handles one kind
 * of state, and a caller can run them in any order. Several methods pass state to one another:
 * tickFlights hands each finished flight's path to the scored items, tickCooldowns moves ready
 * cooldown owners into the counter tokens, and the walker groups that tickAndPruneStates leaves
 * behind decide what updateActiveFlag and pruneStale do. Wall-clock time is read only from the
 * injected Clock, and only by the two timeout checks.
 */
package app.state2;

import app.battle.CounterToken;
import app.battle.Cooldown;
import app.battle.FlaggedToken;
import app.battle.StatToken;
import app.battle.Token;
import app.geometry.NavProto;
import app.game.ActionResolver;
import app.game.Clock;
import app.game.PackedCoords;
import app.game.PoolUtils;
import app.game.PoolableArray;
import app.game.TrackingStates;
import app.map.MapProto;
import app.overlay.Actor2;
import app.overlay.BlendedState;
import app.overlay.BounceSpread;
import app.overlay.Character;
import app.overlay.ColoredTimer;
import app.overlay.EffectHandle;
import app.overlay.ExpoDropAnimation;
import app.overlay.FadingLabel;
import app.overlay.Flight;
import app.overlay.NamedEntry;
import app.overlay.Notification;
import app.overlay.ProgressTracker;
import app.overlay.ScoredItem;
import app.overlay.StepProgress;
import app.overlay.TimedItem;
import app.overlay.Transition;
import app.overlay.Transition2;
import app.progress.Progress;
import app.progress.TargetProgress;
import app.proto.BoostProto;
import app.proto.SettingsProto;
import app.services.Services;
import app.state.EdgeEndpoints;
import app.state.GameObjectData;
import app.state.Viewpoint;
import app.walk.PathUtils;
import app.walk.Walker;
import game.condition.ConditionProto;

import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.IntArray;
import com.badlogic.gdx.utils.IntFloatMap;
import com.badlogic.gdx.utils.LongArray;
import com.badlogic.gdx.utils.LongMap;
import com.badlogic.gdx.utils.ObjectFloatMap;
import com.badlogic.gdx.utils.ObjectMap;
import com.badlogic.gdx.utils.Pools;

import java.util.Iterator;
import java.util.concurrent.TimeUnit;

/**
 * Advances the timed state of a {@link GameRoom}: decays timers, ticks
 * progress objects and drops the ones that have finished.
 *
 * <p>Finished items are mostly collected into a pooled array first and
 * removed in a second pass, after which the pooled array is freed.
 */
public class WorldTicker {

  /**
   * Ten seconds expressed as 10,000 ms; both timeout checks compare it against differences of
   * clock.currentTimeMillis(), so the unit must stay milliseconds.
   */
  private static final long TIMEOUT_MILLIS = TimeUnit.SECONDS.toMillis(10);
  private final GameRoom world;
  private final Services context;
  /**
   * The only time source for checkTimeout and checkTimeoutAlt; the public constructor supplies a
   * new Clock, while the package-private constructor accepts any Clock.
   */
  private final Clock clock;

  /**
   * Create a ticker bound to one world and context with a new clock.
   *
   * @param world the world whose systems will be ticked
   * @param context shared services and collaborators used during ticking
   */
  public WorldTicker(GameRoom world, Services context) {
    this(world, context, new Clock());
  }

  /**
   * Advances one walker group, points the matching actor along each ticked walker and feeds the
   * player's moves into the accumulator; the group must hold at least one walker, because index 0
   * is always read.
   */
  private void tickEntries(float delta, Walker.WalkerPool walkers, long key) {
    Array array = (Walker.WalkerPool) PoolUtils.obtainPooled(Walker.WalkerPool.class);
    // Every walker but the last one is ticked, but always at least the first.
    int tickedCount = Math.max(1, walkers.size - 1);
    Actor2 entry = world.getEntities().get(key);

    for (int i = 0; i < tickedCount; i++) {
      Walker walker = walkers.get(i);
      walker.advance(delta);
      if (entry != null) {
        // Facing is set once per ticked walker, so the last walker ticked decides the final
        // direction.
        entry.setFacing(walker.getDirection());
      }

      // Only the group keyed by the player id feeds the move accumulator; other groups only move
      // their own actors.
      if (key == world.getPlayerId()) {
        world.getMoveAccumulator().accumulateMove(walker, delta);
      }

      if (walker.isFinished()) {
        array.add(walker);
      }
    }

    // Removal waits until the loop ends so that the indices in the loop above stay valid;
    // removeValue with true matches by reference, not by equals.
    Iterator finishedIterator = array.iterator();

    while (finishedIterator.hasNext()) {
      Walker finishedWalker = (Walker) finishedIterator.next();
      walkers.removeValue(finishedWalker, true);
    }

    Pools.free(array);
  }

  /**
   * Only the head item advances, so items in a list run one after another: once the head completes
   * it is dropped and the next one starts on the following call. The list must not be empty.
   */
  private <T extends Progress> void tickHead(Array<T> routes, float delta) {
    Progress entry = routes.get(0);
    entry.advance(delta);
    if (entry.isComplete()) {
      routes.removeIndex(0);
    }
  }

  public void decaySpeedBoostTime(float delta) {
    // Clamped at zero: 0.1 left with a delta of 0.25 gives 0, not -0.15.
    world.setSpeedBoostTime(Math.max(0.0F, world.getSpeedBoostTime() - delta));
  }

  /**
   * A group whose walkers have all finished is removed from the map by its key, after iteration
   * ends, so an empty group never survives a call.
   */
  public void tickAndPruneStates(float delta) {
    LongArray sourcePositionsToRemove = PoolUtils.obtainLongArray();

    for (LongMap.Entry<Walker.WalkerPool> entry : world.getWalkers().entries()) {
      Walker.WalkerPool walkers = entry.value;
      long key = entry.key;
      tickEntries(delta, walkers, key);
      if (walkers.isEmpty()) {
        sourcePositionsToRemove.add(key);
      }
    }

    for (int i = 0; i < sourcePositionsToRemove.size; i++) {
      world.getWalkers().remove(sourcePositionsToRemove.get(i));
    }

    Pools.free(sourcePositionsToRemove);
  }

  public void updateActiveFlag() {
    Walker.WalkerPool currentStates = world.getWalkers().get(world.getPlayerId());
    // Because tickAndPruneStates drops empty groups, calling this after it makes ready false on
    // the same tick that the player's last walker finishes.
    world.setReady(currentStates != null);
  }

  public void decayStunTime(float delta) {
    world.setStunTime(Math.max(0.0F, world.getStunTime() - delta));
  }

  public void clearInvalidTarget() {
    Actor2 target = world.getTargetActor();
    if (target == null) {
      return;
    } else {
      // The target is kept while it is within range 2 of the room position and is dropped as soon
      // as it falls outside; a null target leaves nothing to check.
      if (!PathUtils.withinRange(world.getPosition(), target.getPosition(), 2)) {
        world.setTargetActor(null);
      }
    }
  }

  /**
   * Uses the same two-pass removal as the walker groups, but for the room's ungrouped walkers, and
   * every walker is ticked here.
   */
  public void tickGroundEffects(float delta) {
    Array finished = (Walker.WalkerPool)
        PoolUtils.obtainPooled(Walker.WalkerPool.class);

    Iterator iterator = world.getWalkerPool().iterator();

    while (iterator.hasNext()) {
      Walker walker = (Walker) iterator.next();
      walker.advance(delta);
      if (walker.isFinished()) {
        finished.add(walker);
      }
    }

    Iterator finishedIterator = finished.iterator();

    while (finishedIterator.hasNext()) {
      Walker walker = (Walker) finishedIterator.next();
      world.getWalkerPool().removeValue(walker, true);
    }

    Pools.free(finished);
  }

  public void decayGuildTime(float delta) {
    world.setGuildTime(Math.max(0.0F, world.getGuildTime() - delta));
  }

  /**
   * Completed animations are removed in place through the iterator, so no pooled array is needed.
   */
  public void tickIterList(float delta) {
    Iterator<ExpoDropAnimation> iterator = world.getAnimations().iterator();

    while (iterator.hasNext()) {
      ExpoDropAnimation expoDrop = iterator.next();
      expoDrop.advance(delta);
      if (expoDrop.isComplete()) {
        iterator.remove();
      }
    }
  }

  /**
   * Each timer loses delta: 1.0 with a delta of 0.5 is stored back as 0.5, while 0.3 gives -0.2
   * and is recorded by its enum number for removal.
   */
  public void tickConditionTimers(float delta) {
    IntArray expired = PoolUtils.obtainIntArray();
    ObjectFloatMap<BoostProto.PlayerBoost.PlayerBoostType> conditionTimers =
        world.getEffectProfile().getCostBonuses();

    Iterator iterator = conditionTimers.entries().iterator();
    while (iterator.hasNext()) {
      ObjectFloatMap.Entry timerEntry = (ObjectFloatMap.Entry) iterator.next();
      float remaining = timerEntry.value - delta;
      if (remaining <= 0.0F) {
        expired.add(((BoostProto.PlayerBoost.PlayerBoostType) timerEntry.key).getNumber());
        continue;
      }
      // A put on a key that already exists only replaces its value, so the entry set being
      // iterated keeps the same keys.
      conditionTimers.put((BoostProto.PlayerBoost.PlayerBoostType) timerEntry.key, remaining);
    }

    for (int i = 0; i < expired.size; i++) {
      // The key is rebuilt from its recorded number through forNumber; the 0 is only the default
      // value that remove returns.
      conditionTimers.remove(
          BoostProto.PlayerBoost.PlayerBoostType.forNumber(expired.get(i)), 0.0F);
    }

    Pools.free(expired);
  }

  public void pruneConditionTrackers() {
    IntArray completed = PoolUtils.obtainIntArray();
    ObjectMap<ConditionProto.Condition2.ConditionType, ProgressTracker> trackers =
        world.getConditions();

    Iterator iterator = trackers.values().iterator();
    while (iterator.hasNext()) {
      ProgressTracker step = (ProgressTracker) iterator.next();
      // The removal key comes from the tracker's own step info, not from the map key it is stored
      // under, and is mapped back through ConditionType.forNumber.
      if (step.isComplete()) {
        completed.add(step.getStepInfo().getNumber());
      }
    }

    for (int i = 0; i < completed.size; i++) {
      trackers.remove(ConditionProto.Condition2.ConditionType.forNumber(completed.get(i)));
    }

    Pools.free(completed);
  }

  /**
   * Only actors that are Characters have their delay reduced; every other actor is skipped.
   */
  public void tickSpecialEntities(float delta) {
    Iterator actorIterator = world.getEntities().values().iterator();

    while (actorIterator.hasNext()) {
      Actor2 entry = (Actor2) actorIterator.next();
      if (entry instanceof Character) {
        Character cooldownReady = (Character) entry;
        cooldownReady.reduceDelay(delta);
      }
    }
  }

  /**
   * Only the first event advances on each call, so queued events play one at a time.
   */
  public void tickRouteList(float delta) {
    Array routeList = world.getLevelState().getEvents();
    if (routeList.isEmpty()) {
      return;
    } else {
      this.tickHead(routeList, delta);
    }
  }

  public void tickFlights(float delta) {
    Array finished = (Flight.FlightPool) PoolUtils.obtainPooled(Flight.FlightPool.class);

    Iterator iterator = world.getFlights().iterator();
    while (iterator.hasNext()) {
      Flight flight = (Flight) iterator.next();
      flight.advance(delta);
      if (flight.isComplete()) {
        finished.add(flight);
        // The path of a completed flight joins the scored items, which tickScoredItems then
        // advances; the flight list being iterated here is not changed until the second pass.
        world.getScoredItems().add(flight.getPath());
      }
    }

    Iterator finishedIterator = finished.iterator();

    while (finishedIterator.hasNext()) {
      Flight flight = (Flight) finishedIterator.next();
      world.getFlights().removeValue(flight, true);
    }

    Pools.free(finished);
  }

  public void tickFlaggedTokens(float delta) {
    Array finished = (FlaggedToken.FlaggedTokenArray)
        PoolUtils.obtainPooled(FlaggedToken.FlaggedTokenArray.class);

    Iterator iterator = world.getFlaggedTokens().iterator();
    while (iterator.hasNext()) {
      Progress token = (FlaggedToken) iterator.next();
      token.advance(delta);
      if (token.isComplete()) {
        finished.add(token);
      }
    }

    Iterator finishedIterator = finished.iterator();

    while (finishedIterator.hasNext()) {
      FlaggedToken entry = (FlaggedToken) finishedIterator.next();
      world.getFlaggedTokens().removeValue(entry, true);
    }

    Pools.free(finished);
  }

  /**
   * Intensity rises toward 1 while messages are pending in a tracked phase and otherwise falls
   * toward 0, at 1.5 per unit of delta.
   */
  public void updateSpeedBlend(float delta) {
    boolean hasPending = !world.getPendingMessages().isEmpty();
    PlayerState currentPhase = world.getPhase();
    boolean isTracking = currentPhase != PlayerState.NONE
        && currentPhase != PlayerState.WAITING_WELCOME;
    boolean shouldShow = hasPending && isTracking;
    float currentIntensity = world.getIntensity();
    // For example, 0.5 with a delta of 0.2 becomes 0.8 when shown and 0.2 when hidden; the next
    // line clamps the result to the range 0 to 1.
    float targetIntensity = currentIntensity + delta * 1.5F * (shouldShow ? 1 : -1);
    world.setIntensity(Math.max(0.0F, Math.min(1.0F, targetIntensity)));
  }

  /**
   * Works the same way as tickConditionTimers, but for the skill bonus timers keyed by BoostType.
   */
  public void tickBoostTimers(float delta) {
    IntArray expired = PoolUtils.obtainIntArray();
    ObjectFloatMap<BoostProto.BoostType> boostTimers = world.getEffectProfile().getSkillBonuses();

    Iterator iterator = boostTimers.entries().iterator();
    while (iterator.hasNext()) {
      ObjectFloatMap.Entry timerEntry = (ObjectFloatMap.Entry) iterator.next();
      float remaining = timerEntry.value - delta;
      if (remaining <= 0.0F) {
        expired.add(((BoostProto.BoostType) timerEntry.key).getNumber());
        continue;
      }
      boostTimers.put((BoostProto.BoostType) timerEntry.key, remaining);
    }

    for (int i = 0; i < expired.size; i++) {
      boostTimers.remove(BoostProto.BoostType.forNumber(expired.get(i)), 0.0F);
    }

    Pools.free(expired);
  }

  public void tickPendingProgress(float delta) {
    Progress pending = world.getPendingProgress();
    if (pending == null) {
      return;
    } else {
      pending.advance(delta);
      if (pending.isComplete()) {
        // Cleared once complete, so later calls return early until a new pending progress is set.
        world.setPendingProgress(null);
      }
    }
  }

  /**
   * Clears the viewed target once it has been missing from the actors for
   * longer than the timeout.
   *
   * @return true if the target was cleared
   */
  public boolean checkTimeout() {
    Viewpoint viewData = world.getViewpoint();
    // A target id of -1 means that no target is set, so there is nothing to time out.
    if (viewData.getTargetId() == -1L) {
      return false;
    }
    long now = clock.currentTimeMillis();
    // Only a target that is present is touched with the current time.
    if (world.getEntities().containsKey(viewData.getTargetId())) {
      viewData.touchTarget(now);
    }

    // For example, if since is 1,000 and now is 11,001, the difference is 10,001, which exceeds
    // 10,000, so the target is cleared; a difference of exactly 10,000 keeps it.
    if (now - viewData.getTargetSince() > TIMEOUT_MILLIS) {
      viewData.setTargetId(-1L);
      return true;
    }
    return false;
  }

  /**
   * Positions that are moderately far away, or that sit on a different floor (Z), are queued
   * for removal on every call. The queue is applied only while no walker group exists for the
   * current key, so tracked data is kept while the player is still walking.
   */
  public void pruneStale() {
    NavProto.Position currentSetting = world.getPosition();

    // The scan covers every key in the tile id map and runs on each call, even while the removal
    // below is held back.
    for (NavProto.Position settingValue : world.getTileIdMap().keys()) {
      if (PathUtils.isModeratelyFar(currentSetting, settingValue)
          || currentSetting.getZCoord() != settingValue.getZCoord()) {
        world.getPositions().add(settingValue);
      }
    }

    if (world.getWalkers().containsKey(world.getPlayerId())) {
      return;
    } else {
      // Each queued position is removed from both the tile id map and the position props, which
      // share the same position keys.
      for (NavProto.Position key : world.getPositions()) {
        world.getTileIdMap().remove(key);
        world.getPositionProps().remove(key);
      }

      // The queue is emptied only after it has been applied.
      world.getPositions().clear();
    }
  }

  /**
   * Expired entries are removed directly through the entries iterator, and the remaining ones are
   * written back with their reduced time.
   */
  public void tickPositionTimers(float delta) {
    ObjectFloatMap<NavProto.Position> flashTimers = world.getFloats();
    ObjectFloatMap.Entries<NavProto.Position> entries = flashTimers.entries();

    while (entries.hasNext()) {
      ObjectFloatMap.Entry<NavProto.Position> entry = entries.next();
      float remaining = entry.value - delta;
      if (remaining <= 0.0F) {
        entries.remove();
        continue;
      }
      flashTimers.put(entry.key, remaining);
    }
  }

  public void applyRouteTo(float delta) {
    BlendedState renderer = world.getWeatherBlend();
    // The target mode is worked out again on every tick, and update moves the blend toward it by
    // delta.
    renderer.setTarget(ActionResolver.resolveMode(context, world));
    renderer.update(delta);
  }

  public void lerpSpeed(float delta) {
    MapProto.MapMusic mapData = (MapProto.MapMusic)
        context
            .getAudioRegistry()
            .getMaps(world.getRoomId())
            .get(PackedCoords.packEntity(world.getPosition()));

    // A missing map entry and a multiplier of 0 both give a target of 1.0.
    float targetTod =
        mapData == null || mapData.getAmbientLightMultiplier() == 0.0F
            ? 1.0F : mapData.getAmbientLightMultiplier();
    // The blend factor is delta times 2: a speed of 0.5 with a target of 1.0 and a delta of 0.1
    // becomes 0.5 + 0.5 × 0.2 = 0.6.
    float newSpeed = MathUtils.lerp(world.getMoveSpeed(), targetTod, delta * 2.0F);
    world.setMoveSpeed(newSpeed);
  }

  public void tickNotifications(float delta) {
    Array notifications = world.getNotifications();
    if (notifications.isEmpty()) {
      return;
    }
    Notification current = (Notification) notifications.first();
    // While more notifications are waiting, the head is dismissed on every tick; only the head
    // ever advances, so they are shown strictly in order.
    if (notifications.size > 1) {
      current.dismiss();
    }

    current.advance(delta);
    if (current.isComplete()) {
      notifications.removeIndex(0);
    }
  }

  /**
   * Step progresses are keyed by long id; completed keys are collected and removed after the
   * entries loop.
   */
  public void tickStepProgresses(float delta) {
    LongArray timerKeysToRemove = PoolUtils.obtainLongArray();

    for (LongMap.Entry<StepProgress> timerEntry : world.getStepProgressMap().entries()) {
      Progress progress = timerEntry.value;
      long key = timerEntry.key;
      progress.advance(delta);
      if (progress.isComplete()) {
        timerKeysToRemove.add(key);
      }
    }

    for (int i = 0; i < timerKeysToRemove.size; i++) {
      world.getStepProgressMap().remove(timerKeysToRemove.get(i));
    }

    Pools.free(timerKeysToRemove);
  }

  public void decayEdgeEndpoints(float delta) {
    EdgeEndpoints state = world.getEdgeEndpoints();
    // Both weights fall by the same delta and stop at 0.
    state.setEndWeight(Math.max(0.0F, state.getEndWeight() - delta));
    state.setStartWeight(Math.max(0.0F, state.getStartWeight() - delta));
  }

  public void tickAllEntities(float delta) {
    for (Actor2 entry : world.getEntities().values()) {
      // Progress and weight each stop at 0: a progress of 0.1 with a delta of 0.3 becomes 0.
      entry.setProgress(Math.max(0.0F, entry.getProgress() - delta));
      entry.setWeight(Math.max(0.0F, entry.getWeight() - delta));
    }
  }

  public void pruneTransitions(float delta) {
    LongArray finishedKeys = PoolUtils.obtainLongArray();
    LongArray dyingKeys = PoolUtils.obtainLongArray();

    for (LongMap.Entry<Transition> entry : world.getTransitions().entries()) {
      Transition transition = entry.value;
      transition.advance(delta);
      if (transition.isComplete()) {
        finishedKeys.add(entry.key);
        // A completed OUT transition also removes the entity stored under the same key, while a
        // completed IN transition only removes itself; the entities are removed after the
        // transitions.
        if (transition.getDirection() == Transition.Direction.OUT) {
          dyingKeys.add(entry.key);
        }
      }
    }

    int i;
    for (i = 0; i < finishedKeys.size; i++) {
      world.getTransitions().remove(finishedKeys.get(i));
    }

    for (i = 0; i < dyingKeys.size; i++) {
      world.getEntities().remove(dyingKeys.get(i));
    }

    Pools.free(finishedKeys);
    Pools.free(dyingKeys);
  }

  public void tickTokens(float delta) {
    Array finished = (Token.TokenArray) PoolUtils.obtainPooled(Token.TokenArray.class);

    Iterator iterator = world.getTokens().iterator();
    while (iterator.hasNext()) {
      Progress token = (Token) iterator.next();
      token.advance(delta);
      if (token.isComplete()) {
        finished.add(token);
      }
    }

    Iterator finishedIterator = finished.iterator();

    while (finishedIterator.hasNext()) {
      Token entry = (Token) finishedIterator.next();
      world.getTokens().removeValue(entry, true);
    }

    Pools.free(finished);
  }

  /**
   * A cooldown that becomes ready flashes the player as hit, aims its owner at the player, moves that
   * owner into the counter tokens and is dropped. The new tokens are advanced by
   * tickCounterTokens.
   */
  public void tickCooldowns(float delta) {
    Array.ArrayIterator<Cooldown> iterator = world.getCooldowns().iterator();

    while (iterator.hasNext()) {
      Cooldown cooldown = iterator.next();
      cooldown.tick(delta);
      if (!cooldown.isReady()) {
        continue;
      }
      // The progress is set to 0.5 rather than added to, so several cooldowns becoming ready in
      // one tick still leave it at 0.5.
      world.getPlayer().setProgress(0.5F);
      CounterToken counter = cooldown.getOwner();
      // The owner aims at the room position as it is when the cooldown fires; later movement does
      // not change this target.
      counter.setTarget(world.getPosition());
      world.getCounterTokens().add(counter);
      // Removing through the iterator drops the cooldown while the walk continues, and its owner
      // now lives only in the counter tokens.
      iterator.remove();
    }
  }

  /**
   * Completed spreads are removed in place through the iterator.
   */
  public void tickBounceSpreads(float delta) {
    Array.ArrayIterator<BounceSpread> iterator = world.getBounceSpreads().iterator();

    while (iterator.hasNext()) {
      Progress spread = iterator.next();
      spread.advance(delta);
      if (spread.isComplete()) {
        iterator.remove();
      }
    }
  }

  /**
   * Labels are keyed by position; the positions of completed labels are gathered and removed after
   * the scan.
   */
  public void tickFadingLabels(float delta) {
    PoolableArray finished = (PoolableArray)
        PoolUtils.obtainPooled(PoolableArray.class);

    Iterator iterator = world.getLabels().iterator();
    while (iterator.hasNext()) {
      ObjectMap.Entry entry = (ObjectMap.Entry) iterator.next();
      ((FadingLabel) entry.value).advance(delta);
      if (((FadingLabel) entry.value).isComplete()) {
        finished.add((NavProto.Position) entry.key);
      }
    }

    Iterator finishedIterator = finished.iterator();

    while (finishedIterator.hasNext()) {
      NavProto.Position position = (NavProto.Position) finishedIterator.next();
      world.getLabels().remove(position);
    }

    Pools.free(finished);
  }

  /**
   * Each handle's duration drops by delta every tick and stops at 0. The reset never fires: a
   * non-looping handle's built duration is its spec's, 0, and setDuration would make it looping.
   */
  public void tickEffectHandles(float delta) {
    Iterator iterator = world.getEquipment().values().iterator();

    while (iterator.hasNext()) {
      EffectHandle handle = (EffectHandle) iterator.next();
      // No world data holds a default effect duration, so the handle's own (ms) is taken: 0 when
      // not looping.
      int defaultDuration = (int) handle.build().getAttributes().getDuration();
      if (defaultDuration > 0 && !handle.isLooping()) {
        handle.setDuration(defaultDuration);
      }

      handle.reduceDuration(delta);
    }
  }

  /**
   * Works like tickPositionTimers, but keyed by int: expired entries are removed through the
   * iterator and the rest are written back reduced.
   */
  public void tickCooldownTimers(float delta) {
    Iterator<IntFloatMap.Entry> iterator = world.getCooldownTimers().entries().iterator();

    while (iterator.hasNext()) {
      IntFloatMap.Entry entry = iterator.next();
      float remaining = entry.value - delta;
      if (remaining <= 0.0F) {
        iterator.remove();
        continue;
      }
      world.getCooldownTimers().put(entry.key, remaining);
    }
  }

  /**
   * None of these seven values is clamped: 0.2 with a delta of 0.5 becomes -0.3 and keeps falling
   * on later calls.
   */
  public void decayTimers(float delta) {
    world.setSlowdownTime(world.getSlowdownTime() - delta);
    world.setCooldownTime(world.getCooldownTime() - delta);
    world.setFreezeTime(world.getFreezeTime() - delta);
    world.setAttackSpeed(world.getAttackSpeed() - delta);
    world.setPrice(world.getPrice() - delta);
    world.setTime(world.getTime() - delta);
    world.setFoodCooldown(world.getFoodCooldown() - delta);
  }

  /**
   * Cast and channel are advanced independently, so both can finish and be cleared in the same
   * call.
   */
  public void tickRefs(float delta) {
    Progress cast = world.getCastProgress();
    if (cast != null) {
      cast.advance(delta);
      if (cast.isComplete()) {
        world.setCastProgress(null);
      }
    }

    Progress channel = world.getChannelProgress();
    if (channel != null) {
      channel.advance(delta);
      if (channel.isComplete()) {
        world.setChannelProgress(null);
      }
    }
  }

  /**
   * These tokens include the cooldown owners that tickCooldowns moved here, and they advance from
   * the next call of this method onward.
   */
  public void tickCounterTokens(float delta) {
    Array finished = (CounterToken.CounterTokenArray)
        PoolUtils.obtainPooled(CounterToken.CounterTokenArray.class);

    Iterator iterator = world.getCounterTokens().iterator();
    while (iterator.hasNext()) {
      Progress token = (CounterToken) iterator.next();
      token.advance(delta);
      if (token.isComplete()) {
        finished.add(token);
      }
    }

    Iterator finishedIterator = finished.iterator();

    while (finishedIterator.hasNext()) {
      CounterToken entry = (CounterToken) finishedIterator.next();
      world.getCounterTokens().removeValue(entry, true);
    }

    Pools.free(finished);
  }

  /**
   * Scored items, including paths added by tickFlights, are advanced, and completed ones are
   * removed in a second pass.
   */
  public void tickScoredItems(float delta) {
    Array finished = (ScoredItem.ScoredItemPool)
        PoolUtils.obtainPooled(ScoredItem.ScoredItemPool.class);

    Iterator iterator = world.getScoredItems().iterator();
    while (iterator.hasNext()) {
      Progress item = (ScoredItem) iterator.next();
      item.advance(delta);
      if (item.isComplete()) {
        finished.add(item);
      }
    }

    Iterator finishedIterator = finished.iterator();

    while (finishedIterator.hasNext()) {
      ScoredItem entry = (ScoredItem) finishedIterator.next();
      world.getScoredItems().removeValue(entry, true);
    }

    Pools.free(finished);
  }

  /**
   * Timed items use the same two-pass removal as the scored items.
   */
  public void tickTimedItems(float delta) {
    Array finished = (TimedItem.TimedItemPool)
        PoolUtils.obtainPooled(TimedItem.TimedItemPool.class);

    Iterator iterator = world.getTimedItems().iterator();
    while (iterator.hasNext()) {
      Progress item = (TimedItem) iterator.next();
      item.advance(delta);
      if (item.isComplete()) {
        finished.add(item);
      }
    }

    Iterator finishedIterator = finished.iterator();

    while (finishedIterator.hasNext()) {
      TimedItem entry = (TimedItem) finishedIterator.next();
      world.getTimedItems().removeValue(entry, true);
    }

    Pools.free(finished);
  }

  /**
   * Clears the primary target once it has been missing from the actors for
   * longer than the timeout.
   *
   * @return true if the primary target was cleared
   */
  public boolean checkTimeoutAlt() {
    Viewpoint viewData = world.getViewpoint();
    // A friend id of -1 means that none is set; otherwise the check follows the same 10,000 ms
    // rule as checkTimeout, using the friend timestamps.
    if (viewData.getFriendId() == -1L) {
      return false;
    }
    long now = clock.currentTimeMillis();
    if (world.getEntities().containsKey(viewData.getFriendId())) {
      viewData.touchFriend(now);
    }

    if (now - viewData.getFriendSince() > TIMEOUT_MILLIS) {
      viewData.setFriendId(-1L);
      return true;
    }
    return false;
  }

  /**
   * Returns the first name not yet in the extras, searching character names first, then
   * "guild_name" values in the position props, then item ids from the model; the result is null
   * when none is found.
   */
  public String findGuildName() {
    GameObjectData gameData = world.getGameObjectData();
    // When a label is already set, the method returns null without any search.
    if (gameData.getLabel() != null) {
      return null;
    }

    for (Actor2 actor : world.getEntities().values()) {
      if (actor instanceof Character) {
        Character character = (Character) actor;
        String name = character.getName();
        // Empty character names are skipped, and the first name that qualifies in entity iteration
        // order wins.
        if (!name.isEmpty() && !gameData.getExtras().containsKey(name)) {
          return name;
        }
      }
    }

    Iterator sessionIterator = world.getPositionProps().values().iterator();
    while (sessionIterator.hasNext()) {
      ObjectMap sessionMap = (ObjectMap) sessionIterator.next();
      // Only position prop maps that contain a "guild_name" key are checked, and their value is
      // read as a String.
      if (sessionMap.containsKey("guild_name")) {
        String name = (String) sessionMap.get("guild_name");
        if (!gameData.getExtras().containsKey(name)) {
          return name;
        }
      }
    }

    SettingsProto.Reply.Batch2 itemBatch = gameData.getModel();
    // Without a model there are no item ids to try, so the result is null.
    if (itemBatch == null) {
      return null;
    } else {
      for (SettingsProto.Reply.Batch2.Item item : itemBatch.getItemsList()) {
        if (!gameData.getExtras().containsKey(item.getId())) {
          return item.getId();
        }
      }
      return null;
    }
  }

  /**
   * Stat tokens use the same advance, collect and remove pattern as the other token lists.
   */
  public void tickStatTokens(float delta) {
    Array finished = (StatToken.StatTokenArray)
        PoolUtils.obtainPooled(StatToken.StatTokenArray.class);

    Iterator iterator = world.getStatTokens().iterator();
    while (iterator.hasNext()) {
      Progress token = (StatToken) iterator.next();
      token.advance(delta);
      if (token.isComplete()) {
        finished.add(token);
      }
    }

    Iterator finishedIterator = finished.iterator();

    while (finishedIterator.hasNext()) {
      StatToken entry = (StatToken) finishedIterator.next();
      world.getStatTokens().removeValue(entry, true);
    }

    Pools.free(finished);
  }

  /**
   * Each position holds a list of effects, and only the head of each list advances; a list that is
   * empty afterwards has its position removed after the scan. Every list in the map must be
   * non-empty on entry, because tickHead reads index 0.
   */
  public void tickRouteMap(float delta) {
    Array finishedRoutes = (PoolableArray)
        PoolUtils.obtainPooled(PoolableArray.class);
    ObjectMap<NavProto.Position, Array<NamedEntry>> routesMap = world.getLevelState().getEffectMap();

    Iterator iterator = routesMap.entries().iterator();
    while (iterator.hasNext()) {
      ObjectMap.Entry entry = (ObjectMap.Entry) iterator.next();
      this.tickHead((Array) entry.value, delta);
      if (((Array) entry.value).isEmpty()) {
        finishedRoutes.add((NavProto.Position) entry.key);
      }
    }

    Iterator finishedIterator = finishedRoutes.iterator();

    while (finishedIterator.hasNext()) {
      routesMap.remove((NavProto.Position) finishedIterator.next());
    }

    Pools.free(finishedRoutes);
  }

  public void clearTarget() {
    NavProto.Position target = world.getFocusedPosition();
    if (target == null) {
      return;
    } else {
      // The focus is kept only while the focused position is adjacent to the room position;
      // otherwise it is cleared.
      if (!PathUtils.isAdjacent(world.getPosition(), target)) {
        world.setFocusedPosition(null);
      }
    }
  }

  public void tickMarkedPositions(float delta) {
    NavProto.Position currentSetting = world.getPosition();

    // Every item-list position that is moderately far away or on another floor is handed to
    // TrackingStates on each call.
    Iterator keyIterator = world.getItemLists().keys().iterator();
    while (keyIterator.hasNext()) {
      NavProto.Position settingValue = (NavProto.Position) keyIterator.next();
      if (PathUtils.isModeratelyFar(currentSetting, settingValue)
          || currentSetting.getZCoord() != settingValue.getZCoord()) {
        TrackingStates.markOutByKey(settingValue, world);
      }
    }

    ObjectMap.Values<Transition2> labels = world.getTransitions2().values();

    while (labels.hasNext()) {
      Transition2 label = labels.next();
      label.advance(delta);
      if (label.isComplete()) {
        labels.remove();
        // A completed OUT transition also removes the item list of its source position; an IN
        // transition leaves the item list in place.
        if (label.getDirection() == Transition2.Direction.OUT) {
          world.getItemLists().remove(label.getSource());
        }
      }
    }
  }

  /**
   * Each position has one timer; positions whose timer has completed are removed after the scan.
   */
  public void tickTimerMap(float delta) {
    Array finishedRoutes = (PoolableArray)
        PoolUtils.obtainPooled(PoolableArray.class);
    ObjectMap<NavProto.Position, ColoredTimer> routesMap = world.getLevelState().getAnimations();

    Iterator iterator = routesMap.entries().iterator();
    while (iterator.hasNext()) {
      ObjectMap.Entry entry = (ObjectMap.Entry) iterator.next();
      ((ColoredTimer) entry.value).advance(delta);
      if (((ColoredTimer) entry.value).isComplete()) {
        finishedRoutes.add((NavProto.Position) entry.key);
      }
    }

    Iterator finishedIterator = finishedRoutes.iterator();

    while (finishedIterator.hasNext()) {
      routesMap.remove((NavProto.Position) finishedIterator.next());
    }

    Pools.free(finishedRoutes);
  }

  /**
   * Package-private, so that the Clock that supplies the time for the timeout checks can be chosen
   * by the caller.
   */
  WorldTicker(GameRoom world, Services context, Clock clock) {
    this.world = world;
    this.context = context;
    this.clock = clock;
  }
}
