package app.sync2;

import app.overlay.Alert;
import app.overlay.ColoredTimer;
import app.overlay.FadingLabel;
import app.overlay.TimedItem;

import app.game.ConditionUtil;
import app.game.Localizer;
import app.game.NotificationTypes;
import app.game.ProtoMapper;
import app.game.TileStateUpdater;
import app.game.UsedSlotFinder;

import app.geometry.NavProto;
import app.geometry2.TutorialProto;
import world.tiles.CellMap;
import app.proto.MessageTypes;
import app.services.Session;
import app.state2.GameRoom;
import app.state2.PlayerDeath;
import app.state2.PlayerState;
import app.text.ItemProto;
import app.walk.PathUtils;
import app.walk.WalkController;

import com.badlogic.gdx.utils.Array;

/**
 * Interprets server envelopes destined for an in-progress session.
 */
public class GameEventHandler {
  private final GameRoom game;
  private final Localizer messages;
  private final WalkController prices;
  private final GameActions actions;
  private final Session session;
  private final CellMap evaluator;

  /**
   * Creates a handler bound to one room and its collaborators.
   */
  public GameEventHandler(GameRoom gameRoom, WalkController walkController, Localizer localizer, GameActions gameActions, Session currentSession) {
    game = gameRoom;
    messages = localizer;
    prices = walkController;
    actions = gameActions;
    session = currentSession;
    // The loader's result and the room's position states feed one CellMap, which canAttemptTrade
    // later evaluates positions against.
    var source = currentSession.getLoader().getLevelCache(gameRoom.getRoomId());
    evaluator = new CellMap(source, gameRoom.getTileIdMap());
  }

  /**
   * Stores the reported price as the current and the initial value.
   */
  private void applyPriceUpdate(MessageTypes.Int64Value value) {
    game.setPrice(value.getValue());
    game.setInitialPrice(value.getValue());
  }

  /**
   * Ends an effect on the reported entity.
   */
  private void applyBuyResult(MessageTypes.Measurement2 result) {
    var actor = game.getEntities().get(result.getTimestamp());
    actions.endEffect(actor, result.getCount());

  }

  /**
   * Assigns gear to the reported entity.
   */
  private void applySellResult(MessageTypes.TimedValue result) {
    var actor = game.getEntities().get(result.getValue());
    actions.assignEntityGear(actor, result.getItem());

  }

  /**
   * Records the player's death (the stamp plays the death sound) and takes its time, the
   * experience lost, off the experience.
   */
  private void handleHealthChange(MessageTypes.Stamp stamp) {
    game.addStamp(stamp);
    game.setDeath(new PlayerDeath(stamp.getTime()));
    // A stamp time of 3 with an experience of 20 leaves 17.
    game.setExperience(game.getExperience() - stamp.getTime());
  }

  /**
   * Starts a cooldown for the reported key.
   */
  private void setCooldown(MessageTypes.Envelope envelope) {
    // Every cooldown set by this handler starts at 10; handleSaleResult uses the same value.
    game.getFloats().put(envelope.getPayload(), 10f);
  }

  /**
   * Spawns the described unit and, if enabled, resets the attack speed from the current conditions.
   */
  private void applyMapState(MessageTypes.RuleMessage rule) {
    actions.spawnUnit(rule.getWeight(), rule.getLimit(), rule.getOffset(), rule.getSource(), rule.getTarget(), rule.getIsSource(), rule.getIsTarget(), rule.getActive());
    // Attack speed is only reset when the rule is enabled, and then both the current and the
    // initial value get the same multiplier.
    if (rule.getEnabled()) {
      var multiplier = ConditionUtil.getAttackSpeedMultiplier(game.getConditions());
      game.setAttackSpeed(multiplier);
      game.setInitialAttackSpeed(multiplier);
    }
  }

  /**
   * Records a local map event result and clears transient selection state.
   */
  private void handleActivationResult(MessageTypes.PurchaseResult result) {
    // The pending event is read and cleared before the result is checked, so every outcome,
    // including errors, drops it.
    var point = game.getPendingMapEvent();
    game.setPendingMapEvent(null);
    if (result.getResult() == MessageTypes.PurchaseResult.PurchaseResultCode.OTHER_ERROR) {
      game.showAlert(new Alert(messages.translate("syncError"), Alert.Severity.ERROR));
      return;
    }
    if (result.getResult() == MessageTypes.PurchaseResult.PurchaseResultCode.DISCOUNT_MISMATCH) {
      DiscountHelper.showDiscountError(game, messages);
      return;
    }
    // The purchase stays pending after OTHER_ERROR and DISCOUNT_MISMATCH, since those return
    // before this line.
    game.setPurchasePending(false);
    // Only codes other than ALREADY_ACTIVE and PRICE_MISMATCH charge coins; those two fall through
    // to the sync error alert.
    if (result.getResult() != MessageTypes.PurchaseResult.PurchaseResultCode.ALREADY_ACTIVE && result.getResult() != MessageTypes.PurchaseResult.PurchaseResultCode.PRICE_MISMATCH) {
      // The point's final (discounted) price is the coin amount removed from the wallet.
      var mapIndex = point.getFinalPrice();
      game.getWallet().deduct(mapIndex, "activate_map_event");
      game.showAlert(new Alert(messages.translate("mapEventPurchased")));
      return;
    }
    game.showAlert(new Alert(messages.translate("syncError"), Alert.Severity.ERROR));
  }

  /**
   * Resolves local map removal.
   */
  private void handleMapRemoval(MessageTypes.LongValue2 removal) {
    var actor = game.getEntities().get(removal.getValue());
    actions.notifyQuestUpdate(actor);
  }

  /**
   * Resets transient state and restores saved region data for a fresh region.
   */
  private void handleRoomSync(MessageTypes.Envelope3 sync) {
    game.setTargetActor(null);
    game.getLevelState().getAnimations().clear();
    game.setFocusedPosition(null);
    // Saved paths for the local player are appended to the current path before the world reset,
    // and nothing is added when none were saved.
    var pool = game.getWalkers().get(game.getPlayerId());
    if (pool != null) {
      game.getWalkerPool().addAll(pool);
    }
    actions.resetWorld(sync.getHeader(), sync.getOptions());
  }

  /**
   * Kills the reported entity and, for the local player, records it in the recent list.
   */
  private void handleRecentEntry(MessageTypes.Event2 event) {
    var actor = game.getEntities().get(event.getStartTime());
    actions.killEntity(actor, event.getKind());
    // Only kills of the local player's own actor are added to the recent list and trimmed.
    if (actor.getTimestamp() == game.getPlayerId()) {
      game.getRecentEntries().add(event.getEndTime());
      trimRecentList();
    }
  }

  /**
   * Updates the reported entity's level.
   */
  private void handleMapUpdate(MessageTypes.LevelReport report) {
    var actor = game.getEntities().get(report.getTimestamp());
    actions.updateEntityLevel(actor, report.getLevel());
  }

  /**
   * Replaces a creature entry with one carrying the reported timestamp.
   */
  private void handleSampleUpdate(MessageTypes.Sample2 sample) {
    int level = sample.getLevel();
    long wallClock = sample.getTimestamp();
    var profile = game.getPets();
    // The creature is looked up by level but stored back under the rebuilt entry's value, so the
    // two keys only match when the value equals the level.
    var updated = profile.get(level)
      .toBuilder()
      .setTimestamp(wallClock)
      .build();

    profile.put(updated.getValue(), updated);
  }

  /**
   * Queues a respawn warning.
   */
  private void handleRespawnWarning(MessageTypes.Config config) {
    var badge = new TimedItem(NotificationTypes.NotificationType.RESPAWN_WARNING, config.getConfig());
    game.getTimedItems().add(badge);
  }

  /**
   * Checks whether the position holds a used slot and is adjacent.
   */
  private boolean canAttemptTrade(NavProto.Position position) {
    // Both checks run every time; a position must hold a used slot in the cell map and be adjacent
    // to the game position.
    var hasLoad = UsedSlotFinder.hasUsedSlot(evaluator.getTile(position), session.getStyles().getBadge());
    var adjacent = PathUtils.isAdjacent(game.getPosition(), position);
    return hasLoad && adjacent;
  }

  /**
   * Checks whether the array holds a binding with the same spell and item.
   */
  private boolean containsMatch(ItemProto.ItemBinding binding, Array<ItemProto.ItemBinding> array) {
    for (var other : array) {
      // Only spell id and item id decide a match; other fields of the binding are ignored.
      if (other.getSpellId() == binding.getSpellId() && other.getItemId() == binding.getItemId()) {
        return true;
      }
    }
    return false;
  }

  /**
   * Keeps the recent list at no more than 15 entries by dropping the oldest one.
   */
  private void trimRecentList() {
    var array = game.getRecentEntries();
    // Only one entry is dropped per call. This holds the cap because handleRecentEntry adds one
    // entry and then trims.
    if (array.size <= 15) {
      return;
    }
    array.removeIndex(0);
  }

  /**
   * Adds the class bindings missing from the content index and marks it ready.
   */
  private void syncLearnList() {
    var content = game.getContentIndex();
    var array = content.getListeners();
    // Bindings already present with the same spell and item are skipped, so repeated calls add no
    // duplicates.
    for (var binding : ClassItemCatalog.buildClassItems(game.getPlayer().getKind())) {
      if (!containsMatch(binding, array)) {
        array.add(ProtoMapper.nextPosition(binding.toBuilder()).build());
      }
    }
    // The index is marked ready even when no binding was missing.
    content.setReady(true);
  }

  /**
   * Queues an attack for the reported entity.
   */
  private void applyMapTick(MessageTypes.ListMessage message) {
    var actor = game.getEntities().get(message.getExpiresAt());
    actions.queueAttack(actor, message.getCreatedAt(), message.getMeta());
  }

  /**
   * Reports a failed stack request or applies its result.
   */
  private void handleStackResult(MessageTypes.Outcome outcome) {
    if (outcome.getOutcomeCode() == MessageTypes.Outcome.OutcomeCode.EXHAUSTED) {
      game.showAlert(new Alert(messages.translate("exhausted"), Alert.Severity.ERROR));
      return;
    }
    if (outcome.getOutcomeCode() == MessageTypes.Outcome.OutcomeCode.ERROR) {
      game.showAlert(new Alert(messages.translate("syncError"), Alert.Severity.ERROR));
      return;
    }
    if (outcome.getOutcomeCode() == MessageTypes.Outcome.OutcomeCode.STACK_ERROR) {
      game.showAlert(new Alert(messages.translate("stackError"), Alert.Severity.ERROR));
      return;
    }
    CombatModeHelper.applyStance(game, outcome.getResultCode());
  }

  /**
   * Updates presence and targeting collections when a peer leaves.
   */
  private void handleLeave(MessageTypes.ExpressionMessage message) {
    var actor = game.getEntities().get(message.getValue());
    // Only one target slot is cleared. When the actor is the primary target, the secondary is left
    // unchanged even if it holds the same id.
    if (game.getViewpoint().getTargetId() == actor.getTimestamp()) {
      game.getViewpoint().setTargetId(-1L);
    } else if (game.getViewpoint().getFriendId() == actor.getTimestamp()) {
      game.getViewpoint().setFriendId(-1L);
    }
    actions.handleDeath(actor);
  }

  /**
   * Sets the reported entity's timers.
   */
  private void handleMapEnter(MessageTypes.FunctionMessage message) {
    var actor = game.getEntities().get(message.getTimestamp());
    actions.setTimers(actor, message.getSize(), message.getFlags());
  }

  /**
   * Applies a combat result to the reported entity.
   */
  private void handleUnitMove(MessageTypes.Sample sample) {
    var actor = game.getEntities().get(sample.getValue());
    actions.applyCombatResult(actor, sample.getAlpha(), sample.getBeta(), sample.getGamma(), sample.getDelta());
  }

  /**
   * Spawns the described creature.
   */
  private void handleRouteUpdate(MessageTypes.Options options) {
    actions.spawnCreature(options.getLevel(), options.getLimit(), options.getConfig(), options.getEnabled(), options.getVerbose());
  }

  /**
   * Adds cached map item entries.
   */
  private void storeMapItems(MessageTypes.Batch2 batch) {
    for (var measurement : batch.getItemsList()) {
      game.getMapEvents().put(measurement.getFirstInt(), measurement);
    }
  }

  /**
   * Heals the reported entity.
   */
  private void handleCoordinate(MessageTypes.Reward reward) {
    var id = reward.getTimestamp();
    var actor = game.getEntities().get(id);
    actions.healEntity(actor, reward.getLevel(), reward.getCount());

  }

  /**
   * Sets the reported entity's health.
   */
  private void handleStatusChange(MessageTypes.MixedValue value) {
    var actor = game.getEntities().get(value.getLongValue());
    actions.setEntityHealth(actor, value.getIntValue());
  }

  /**
   * Applies a level-up to the reported entity.
   */
  private void handleFlagChange(MessageTypes.FlagChange change) {
    var actor = game.getEntities().get(change.getEntityId());
    actions.applyLevelUp(actor, change.getFlag());
  }

  /**
   * Stores the reported title.
   */
  private void handleTitle(MessageTypes.IntValue value) {
    game.setTitle(value.getValue());
  }

  /**
   * Sets the unlocked id.
   */
  private void handleSlotUpdate(MessageTypes.Settings settings) {
    actions.setUnlockedId(settings.getCount(), settings.getEnabled());
  }

  /**
   * Stores a fading label and refreshes the learn list on the controller step.
   */
  private void handleObjectAdded(MessageTypes.Page page) {
    game.getLabels().put(page.getPosition(), new FadingLabel(page));

    // The learn list is synced only on the controller step, and only while the player state is not
    // NONE.
    var standing = game.getPhase() != PlayerState.NONE;
    if (page.getKind() == TutorialProto.Tutorial.TutorialStep.LEARN_CONTROLLER && standing) {
      syncLearnList();
    }
  }

  /**
   * Stores a timer for the reported record.
   */
  private void handleOfferAdded(MessageTypes.Record record) {
    var timer = new ColoredTimer(record);
    game.getLevelState().getAnimations().put(record.getBody(), timer);
  }

  /**
   * Reports the result of the pending use and starts a cooldown where it took effect.
   */
  private void handleSaleResult(MessageTypes.Status2 status) {
    // The pending use is cleared before the status is checked, so an error status also drops it.
    var mapUse = game.getMapUse();
    game.setMapUse(null);
    if (status.getStatusCode() == MessageTypes.Status2.StatusCode.ERROR) {
      game.showAlert(new Alert(messages.translate("syncError"), Alert.Severity.ERROR));
      return;
    }
    if (status.getStatusCode() == MessageTypes.Status2.StatusCode.LOCKED) {
      game.showAlert(new Alert(messages.translate("useLocked"), Alert.Severity.ERROR));
      return;
    }
    var position = mapUse.getOption();
    // NOTHING_HAPPENS counts as accepted only when canAttemptTrade passes for the position;
    // SUCCESSFUL is always accepted.
    var allowed = status.getStatusCode() == MessageTypes.Status2.StatusCode.NOTHING_HAPPENS && canAttemptTrade(position);
    var accepted = status.getStatusCode() == MessageTypes.Status2.StatusCode.SUCCESSFUL || allowed;

    if (!accepted) {
      game.showAlert(new Alert(messages.translate("notPossible"), Alert.Severity.ERROR));
      return;
    }
    // A cooldown starts only when the position's state equals the game speed.
    if (game.getTileIdMap().get(position) == game.getTileIds()) {
      game.getFloats().put(position, 10f);
    }
  }

  /**
   * Stores the reported time as the current and the initial value.
   */
  private void handleTimeSync(MessageTypes.Int32Value value) {
    game.setTime(value.getValue());
    game.setInitialTime(value.getValue());
  }

  /**
   * Resets navigation or interaction state after a route failure.
   */
  private void handleInviteReset(MessageTypes.VisitResult result) {
    // The actor steps opposite to the walk controller's next direction, and the player position
    // shifts the same way, so both stay aligned.
    var direction = PathUtils.opposite(prices.nextDirection());
    var actor = game.getPlayer();
    var previous = actor.getFacing();
    PathUtils.step(actor, direction);
    game.setPosition(PathUtils.shiftedBy(game.getPosition(), direction));
    // The facing is restored because stepping may turn the actor toward the backward direction.
    actor.setFacing(previous);
    // Only the HOUSE code shows an alert, but every status rolls back the step and clears queued
    // moves.
    if (result.getStatus() == MessageTypes.VisitResult.Code.HOUSE) {
      game.showAlert(new Alert(messages.translate("notInvitedToHouse"), Alert.Severity.ERROR));
    }
    game.getPathQueue().clear();
  }

  /**
   * Starts or updates combat feedback.
   */
  private void handleUnitUpdate(MessageTypes.Measurement message) {
    var id = message.getTimestamp();
    var actor = game.getEntities().get(id);
    actions.resolveHit(actor, message.getUnit(), message.getFlag());
  }

  /**
   * Records completion of a locally displayed named event.
   */
  private void handleLevelUp(MessageTypes.NestedMessage message) {
    actions.recordMapEvent(message.getMessage());
  }

  /**
   * Adds the listed entities.
   */
  private void handleNotice(MessageTypes.RepeatedItems items) {
    actions.addEntities(items.getItemsList());
  }

  /**
   * Updates remote nameplate text.
   */
  private void handlePriceChange(MessageTypes.StatusReport report) {
    var actor = game.getEntities().get(report.getTimestamp());
    actions.setCustomName(actor, report.getMessage(), report.getLevel());
  }

  /**
   * Routes payload cases for in-map sessions.
   */
  public void dispatch(MessageTypes.Envelope2 message) {
    // Only the first present case is handled, in this order; a message carrying several cases is
    // routed to one handler only.
    if (message.hasField1()) {
      handleUnitUpdate(message.getField1());
    } else if (message.hasField2()) {
      applyMapState(message.getField2());
    } else if (message.hasOptions()) {
      handleRouteUpdate(message.getOptions());
    } else if (message.hasSample()) {
      handleUnitMove(message.getSample());
    } else if (message.hasFunctionMessage()) {
      handleMapEnter(message.getFunctionMessage());
    } else if (message.hasField6()) {
      handleBankUpdate(message.getField6());
    } else if (message.hasField7()) {
      handleNotice(message.getField7());
    } else if (message.hasIntValue()) {
      handleTitle(message.getIntValue());
    } else if (message.hasMixedValue()) {
      handleStatusChange(message.getMixedValue());
    } else if (message.hasField10()) {
      handleGiftReceived(message.getField10());
    } else if (message.hasReward()) {
      handleCoordinate(message.getReward());
    } else if (message.hasExpressionMessage()) {
      handleLeave(message.getExpressionMessage());
    } else if (message.hasField13()) {
      handleHealthChange(message.getField13());
    } else if (message.hasListMessage()) {
      applyMapTick(message.getListMessage());
    } else if (message.hasFlagChange()) {
      handleFlagChange(message.getFlagChange());
    } else if (message.hasField16()) {
      applySellResult(message.getField16());
    } else if (message.hasField17()) {
      handleInviteReset(message.getField17());
    } else if (message.hasField18()) {
      handleRoomSync(message.getField18());
    } else if (message.hasStatus2()) {
      handleSaleResult(message.getStatus2());
    } else if (message.hasOutcome()) {
      handleStackResult(message.getOutcome());
    } else if (message.hasField21()) {
      handleMapRemoval(message.getField21());
    } else if (message.hasField22()) {
      handleLevelUp(message.getField22());
    } else if (message.hasField23()) {
      handleLogUpdate(message.getField23());
    } else if (message.hasField24()) {
      handleExpire(message.getField24());
    } else if (message.hasField25()) {
      handleRecentEntry(message.getField25());
    } else if (message.hasRecord()) {
      handleOfferAdded(message.getRecord());
    } else if (message.hasField27()) {
      handleSampleUpdate(message.getField27());
    } else if (message.hasPage()) {
      handleObjectAdded(message.getPage());
    } else if (message.hasField29()) {
      handleRespawnWarning(message.getField29());
    } else if (message.hasField30()) {
      handleMapUpdate(message.getField30());
    } else if (message.hasField31()) {
      handlePriceChange(message.getField31());
    } else if (message.hasField32()) {
      handleKeyUpdate(message.getField32());
    } else if (message.hasField33()) {
      applyBuyResult(message.getField33());
    } else if (message.hasBatch2()) {
      storeMapItems(message.getBatch2());
    } else if (message.hasField35()) {
      handleActivationResult(message.getField35());
    } else if (message.hasField36()) {
      handleRemove(message.getField36());
    } else if (message.hasSettings()) {
      handleSlotUpdate(message.getSettings());
    } else if (message.hasField38()) {
      setCooldown(message.getField38());
    } else if (message.hasField39()) {
      applyPriceUpdate(message.getField39());
    } else if (message.hasField40()) {
      handleTimeSync(message.getField40());
    }
  }

  /**
   * Marks the identified entity ready.
   */
  private void handleRemove(MessageTypes.PurchaseTimestamp timestamp) {
    actions.markEntityReady(timestamp.getTimestamp());
  }

  /**
   * Processes the listed pending events.
   */
  private void handleBankUpdate(MessageTypes.ItemList list) {
    actions.processPendingEvents(list.getItemsList());
  }

  /**
   * Applies the reported key.
   */
  private void handleKeyUpdate(MessageTypes.KeyUpdate value) {
    actions.applyKey(value.getKey());
  }

  /**
   * Marks out the identified entry.
   */
  private void handleGiftReceived(MessageTypes.LongValue value) {
    TileStateUpdater.markOutById(value.getValue(), game);
  }

  /**
   * Applies the listed item changes.
   */
  private void handleExpire(MessageTypes.ItemList2 list) {
    actions.applyItemChanges(list.getItemsList());
  }

  /**
   * Applies the listed attribute changes.
   */
  private void handleLogUpdate(MessageTypes.ItemList4 list) {
    actions.applyAttributeChanges(list.getItemsList());
  }
}
