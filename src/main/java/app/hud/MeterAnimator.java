/*
 * Steps client-side state forward by an elapsed time. applyMeter clamps negative time to zero and
 * adds it to the time tracker. It then ticks a long fixed sequence of world-ticker timers and
 * lists, the action queue cooldown, the camera and the effects, and finally syncs event sounds and
 * resets cooldowns. Every step reads and writes state reached through the same GameContext, so
 * each sees what the earlier steps changed this call. applyMeterSnap is a much smaller step that
 * only refreshes the active flag and advances the background timer.
 */
package app.hud;

import app.state2.GameContext;
import app.state2.GameEventSounds;
import app.state2.WorldTicker;

/**
 * Advances the client simulation with elapsed time and syncs dependent state.
 */
public class MeterAnimator {
  /** Advances all client state by the given elapsed time. */
  public static void applyMeter(GameContext ctx, float elapsedTime) {
    // A negative delta such as -0.016 becomes 0, so every step below still runs but with zero time
    // instead of winding timers backwards.
    if (elapsedTime < 0) elapsedTime = 0;
    ctx.getTimeTracker().addElapsedTime(elapsedTime);
    
    WorldTicker resources = ctx.getWorldTicker();
    resources.tickAndPruneStates(elapsedTime);
    ctx.getActionController().getQueue().updateCooldown(elapsedTime);
    resources.tickRouteList(elapsedTime);
    resources.tickStepProgresses(elapsedTime);
    resources.tickAllEntities(elapsedTime);
    resources.tickCooldownTimers(elapsedTime);
    resources.tickTimedItems(elapsedTime);
    resources.tickFadingLabels(elapsedTime); 
    // Some steps in the sequence, such as this prune and the target clears further down, take no
    // time; they act on whatever state the preceding ticks left.
    resources.pruneConditionTrackers(); 
    resources.tickMarkedPositions(elapsedTime);
    resources.tickFlights(elapsedTime);
    resources.tickTimerMap(elapsedTime);
    resources.tickPendingProgress(elapsedTime);
    resources.tickTokens(elapsedTime);
    resources.tickRefs(elapsedTime);
    resources.tickBounceSpreads(elapsedTime);
    resources.tickPositionTimers(elapsedTime);     
    resources.clearInvalidTarget();
    resources.pruneStale();
    resources.tickStatTokens(elapsedTime);
    resources.decayTimers(elapsedTime);
    resources.tickEffectHandles(elapsedTime);
    resources.tickConditionTimers(elapsedTime);
    resources.tickIterList(elapsedTime);
    resources.tickCooldowns(elapsedTime);
    resources.tickFlaggedTokens(elapsedTime);
    resources.tickScoredItems(elapsedTime);
    resources.tickCounterTokens(elapsedTime);
    resources.tickRouteMap(elapsedTime);
    resources.tickBoostTimers(elapsedTime);
    resources.clearTarget();
    resources.pruneTransitions(elapsedTime);
    resources.applyRouteTo(elapsedTime);
    resources.updateSpeedBlend(elapsedTime);
    resources.tickSpecialEntities(elapsedTime);
    resources.tickNotifications(elapsedTime);
    resources.decaySpeedBoostTime(elapsedTime);
    resources.decayGuildTime(elapsedTime);
    resources.decayStunTime(elapsedTime);
    resources.tickGroundEffects(elapsedTime);
    resources.decayEdgeEndpoints(elapsedTime);
    resources.lerpSpeed(elapsedTime);
    
    // Camera and effects update after every world-ticker step, so they work from this call's
    // updated world state.
    ctx.getCameraController().update(elapsedTime);
    ctx.getEffects().updateEffects(elapsedTime);

    // Sound and state syncing, then the cooldown reset, run last, after all ticking for this call.
    resetEffects(ctx);
    resetCooldowns(ctx);
  }

  /** Snaps the client simulation forward with elapsed time. */
  public static void applyMeterSnap(GameContext ctx, float elapsedTime) {
    // Same clamp as applyMeter; the snap path touches only the active flag and the background
    // timer.
    if (elapsedTime < 0) elapsedTime = 0;
    ctx.getWorldTicker().updateActiveFlag();
    ctx.getBackgroundTimer().advance(elapsedTime);
  }
  
  private static void resetCooldowns(GameContext ctx) {
    ctx.getCooldowns().reset();
  }

  private static void resetEffects(GameContext ctx) {
    GameEventSounds game = ctx.getEventSounds();
    game.updateTimeScale();
    game.syncPets();
    game.syncSkills();
    game.syncStatuses();
    game.processChanges();
    game.updateMusic();
    game.syncStats();
    game.syncQuestProgress();
  }
}
