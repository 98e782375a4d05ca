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
    // A negative elapsed time is clamped to zero so no ticker below ever runs backwards; zero
    // still runs every step once.
    if (elapsedTime < 0) elapsedTime = 0;
    ctx.getTimeTracker().addElapsedTime(elapsedTime);
    
    // These steps run in a fixed order each frame; entity pruning sits between the text and object
    // ticks, so reordering changes what later ticks see.
    WorldTicker resources = ctx.getWorldTicker();
    resources.tickAndPruneStates(elapsedTime);
    resources.tickCollections(elapsedTime);
    resources.pruneExpiredEntries(elapsedTime);
    resources.tickAllEntities(elapsedTime);
    resources.tickSpells(elapsedTime);
    resources.tickItems(elapsedTime);
    resources.tickTexts(elapsedTime); 
    resources.pruneRemovedEntities(); 
    resources.tickObjects(elapsedTime);
    resources.tickProjectiles(elapsedTime);
    resources.tickOverlays(elapsedTime);
    resources.tickPendingGroups(elapsedTime);
    resources.tickCasts(elapsedTime);
    resources.tickRefs(elapsedTime);
    resources.tickTraps(elapsedTime);
    resources.tickParticles(elapsedTime);     
    resources.clearInvalidTarget();
    resources.pruneStale();
    resources.tickDamageNumbers(elapsedTime);
    resources.decayTimers(elapsedTime);
    resources.tickLights(elapsedTime);
    resources.tickAuras(elapsedTime);
    resources.tickAnimations(elapsedTime);
    resources.tickAttacks(elapsedTime);
    resources.tickTimedPlayerKeys(elapsedTime);
    resources.tickTimedItemKeys(elapsedTime);
    resources.tickQueuedActions(elapsedTime);
    resources.tickZones(elapsedTime);
    resources.tickBuffs(elapsedTime);
    resources.clearTarget();
    resources.tickCorpses(elapsedTime);
    resources.applyRouteTo(elapsedTime);
    resources.updateSpeedBlend(elapsedTime);
    resources.tickSpecialEntities(elapsedTime);
    resources.tickVisuals(elapsedTime);
    resources.decayWalkDelay(elapsedTime);
    resources.decayGlow(elapsedTime);
    resources.decayShake(elapsedTime);
    resources.tickGroundEffects(elapsedTime);
    resources.decayEntryDelay(elapsedTime);
    resources.lerpSpeed(elapsedTime);
    
    // Scene animation and effects advance only after the world state for this frame is settled.
    ctx.getScene().getAnimator().advance(elapsedTime);
    ctx.getEffects().update(elapsedTime);

    // Event sounds sync from the state just advanced, then cooldowns are reset last, after every
    // tick has read them.
    resetEffects(ctx);
    resetCooldowns(ctx);
  }

  /** Snaps the client simulation forward with elapsed time. */
  public static void applyMeterSnap(GameContext ctx, float elapsedTime) {
    // Same clamp as applyMeter; this path skips the world tickers and only refreshes the active
    // flag and the background timer.
    if (elapsedTime < 0) elapsedTime = 0;
    ctx.getWorldTicker().updateActiveFlag();
    ctx.getBackgroundTimer().advance(elapsedTime);
  }
  
  private static void resetCooldowns(GameContext ctx) {
    ctx.getCooldowns().reset();
  }

  /**
   * Runs the event-sound syncs in a fixed order after the world has advanced; it does not touch
   * cooldowns.
   */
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
