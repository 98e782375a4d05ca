/*
 * Decides whether game requirements hold for the current room state, and whether an NPC dialogue
 * can reach a phrase that updates a quest. Each Requirement dispatches on its set case to a
 * checker that reads player, inventory, quest, event, position or experiment data. Each
 * requirement's flag then inverts that result. A list of requirements passes only if all pass,
 * while REQUIREMENT_OR passes if any of its groups passes in full. Clock and Random are passed
 * through every call, so the caller controls time and chance.
 */
package app.game;

import app.filter.FilterProto.Requirement;
import app.filter.FilterProto.Requirement.Comparison;
import app.filter.FilterProto.Requirement.ContainerItemCondition;
import app.filter.FilterProto.Requirement.EventCondition;
import app.filter.FilterProto.Requirement.ExperimentCondition;
import app.filter.FilterProto.Requirement.FreeSlotCondition;
import app.filter.FilterProto.Requirement.LastPhraseCondition;
import app.filter.FilterProto.Requirement.LevelCondition;
import app.filter.FilterProto.Requirement.PositionCondition;
import app.filter.FilterProto.Requirement.QuestCondition;
import app.filter.FilterProto.Requirement.QuestCondition.Operator;
import app.filter.FilterProto.Requirement.RandomCondition;
import app.filter.FilterProto.Requirement.RequirementOr;
import app.filter.FilterProto.Requirement.WornItemCondition;
import app.geometry.NavProto.Position;
import app.overlay.EffectHandle;
import app.overlay.ItemInfo;
import progress.ProgressProto.State;
import progress.ProgressProto.State.StateCase;
import app.proto.InventoryProto.Item;
import app.proto.MessageTypes.EventStatus;
import app.proto.QuestProto.Quest.QuestStatus;
import app.state2.GameRoom;
import cards.SpeechProto.NpcSpeech.SpeechState;
import cards.SpeechProto.NpcSpeech.SpeechState.ConditionalPhrase;
import items.ItemProto.EquipmentInfo.EquipmentSlot;

import com.badlogic.gdx.utils.IntMap;
import com.badlogic.gdx.utils.ObjectMap;

import java.util.HashSet;
import java.util.List;
import java.util.Random;
import java.util.Set;
import java.util.concurrent.TimeUnit;

public class RequirementChecker {
  /**
   * Walks the dialogue graph from speechState, following every phrase whose requirements pass. It
   * stops with true at the first passing phrase that updates a quest. States already visited are
   * skipped, so a cycle of always-passing phrases ends.
   */
  private static boolean checkRequirementTree(
      SpeechState speechState,
      GameRoom room,
      Clock clock,
      Random random,
      List<SpeechState> speechStates) {
    return checkRequirementTree(
        speechState, room, clock, random, speechStates, new HashSet<Integer>());
  }

  /**
   * The visited set is shared across all branches, so a state reached by two paths is explored
   * only once. The second visit returns false.
   */
  private static boolean checkRequirementTree(
      SpeechState speechState,
      GameRoom room,
      Clock clock,
      Random random,
      List<SpeechState> speechStates,
      Set<Integer> visited) {
    // Set.add returns false when the id is already present.
    if (!visited.add(speechState.getStateId())) {
      return false;
    }
    boolean updated = false;
    for (int i = 0; i < speechState.getConditionalPhrasesCount(); i++) {
      ConditionalPhrase phrase = speechState.getConditionalPhrases(i);
      if (allRequirementsMet(phrase.getRequirementsList(), room, clock, random)) {
        if (phrase.getUpdatesQuest()) {
          return true;
        }
        // A true result from a child does not end the loop; the remaining phrases of this state
        // are still walked. The |= operator keeps any earlier true result.
        updated |=
            checkRequirementTree(
                findNodeById(phrase.getToSpeechStateId(), speechStates),
                room,
                clock,
                random,
                speechStates,
                visited);
      }
    }
    return updated;
  }

  /**
   * Dispatches on the requirement's change case. An unset or unlisted case passes by default, and
   * the caller's flag can still invert it.
   */
  private static boolean checkRequirement(
      Requirement requirement, GameRoom room, Clock clock, Random random) {
    switch (requirement.getChangeCase()) {
      case LEVEL:
        return checkLevel(requirement.getLevel(), room.getPlayer().getLevel());
      case QUEST:
        return checkQuest(requirement.getQuest(), room.getQuestStatuses(), clock);
      case IS_PREMIUM:
        return room.getPlayer().isPremium();
      case LAST_PHRASE_ON_LOCAL_CHAT:
        return checkLastPhrase(
            requirement.getLastPhraseOnLocalChat(), room.getLevelState().getSelected(), clock);
      case HEALTH:
        return checkHealth(requirement.getHealth(), room.getPlayer().getScore());
      case CONTAINS_WORN_ITEM_IN_BACKPACK:
        return hasWornItem(requirement.getContainsWornItemInBackpack(), room.getBackpack());
      case WITH_EQUIPMENT:
        return hasEquipment(requirement.getWithEquipment().getItemId(), room.getEquipment());
      case CONTAINS_ITEM_IN_CONTAINER:
        return hasContainerItemCount(requirement.getContainsItemInContainer(), room);
      case HAS_AT_LEAST_GOLD_AMOUNT:
        return room.getGold() >= requirement.getHasAtLeastGoldAmount().getAmount();
      case HAS_FREE_SLOT_IN_CONTAINER:
        return hasFreeSlot(requirement.getHasFreeSlotInContainer(), room);
      case EVENT_ACTIVE:
        return isEventActive(requirement.getEventActive(), room.getEvents(), clock);
      case TIME_OF_DAY:
        return checkTimeOfDay(requirement.getTimeOfDay().getMinutesList(), clock);
      case EXECUTED_FROM_POSITION:
        return matchesPosition(requirement.getExecutedFromPosition(), room.getPosition());
      case RANDOM:
        return checkRandom(requirement.getRandom(), random);
      case EXPERIMENT_GROUP:
        return checkExperimentGroup(requirement.getExperimentGroup(), room);
      case REQUIREMENT_OR:
        return checkAnyOf(requirement.getRequirementOr(), room, clock, random);
      default:
        return true;
    }
  }

  /**
   * This is a linear scan where the first state with a matching id wins. The default instance is
   * returned when no state matches.
   */
  private static SpeechState findNodeById(int id, List<SpeechState> speechStates) {
    for (int i = 0; i < speechStates.size(); ++i) {
      SpeechState state = speechStates.get(i);
      if (state.getStateId() == id) {
        return state;
      }
    }
    return SpeechState.getDefaultInstance();
  }

  /**
   * The flag inverts the check, because the two booleans are compared with !=. For example, a
   * passing check with flag false is met, and with flag true it is not met.
   */
  private static boolean isRequirementMet(
      Requirement requirement, GameRoom room, Clock clock, Random random) {
    return checkRequirement(requirement, room, clock, random) != requirement.getFlag();
  }

  /**
   * An empty list is met. Checking stops at the first failure, so later requirements, including
   * RANDOM draws, are not evaluated.
   */
  public static boolean allRequirementsMet(
      List<Requirement> requirements, GameRoom room, Clock clock, Random random) {
    for (int i = 0; i < requirements.size(); ++i) {
      if (!isRequirementMet(requirements.get(i), room, clock, random)) {
        return false;
      }
    }
    return true;
  }

  /**
   * Only EQUAL and NOT_EQUAL have a meaning for completion; any other operator fails.
   */
  private static boolean checkCompletedState(State questState, Operator operator) {
    if (operator == Operator.EQUAL) {
      return questState.hasCompleted();
    } else if (operator == Operator.NOT_EQUAL) {
      return !questState.hasCompleted();
    }
    return false;
  }

  /**
   * Any container type other than BACKPACK reads the storage. The item count must be at least the
   * required count.
   */
  private static boolean hasContainerItemCount(
      ContainerItemCondition requirementItem, GameRoom room) {
    final IntMap<Item> container;
    final boolean containsInBackpack =
        requirementItem.getType() == ContainerItemCondition.Container.BACKPACK;
    if (containsInBackpack) {
      container = room.getBackpack();
    } else {
      container = room.getStorage();
    }
    int foundCount = ItemMaps.countItems(requirementItem.getItemId(), container.values());
    return foundCount >= requirementItem.getCount();
  }

  /**
   * Only items whose first field equals the required id and that have no attributes, according to
   * EquivalenceChecks, count as worn items.
   */
  private static boolean hasWornItem(
      WornItemCondition requirementItem, IntMap<Item> backpackItems) {
    for (Item item : backpackItems.values()) {
      if (item.getFirst() == requirementItem.getItemId()
          && !EquivalenceChecks.hasAttributes(item)) {
        return true;
      }
    }
    return false;
  }

  /**
   * The event counts as active only when the seconds left are strictly between 0 and the maximum.
   * For example, an end 60 s away passes with a maximum of 120 but fails with a maximum of 60.
   */
  private static boolean isEventActive(
      EventCondition condition, IntMap<EventStatus> eventStatusMap, Clock clock) {
    EventStatus eventStatus =
        eventStatusMap.get(condition.getEventId(), EventStatus.getDefaultInstance());
    // A missing event has end 0, goes negative and counts as inactive.
    long secondsLeft =
        eventStatus.getEndUnixSeconds()
            - TimeUnit.MILLISECONDS.toSeconds(clock.currentTimeMillis());
    return secondsLeft > 0 && secondsLeft < condition.getMaxSecondsLeft();
  }

  /**
   * Each unset coordinate acts as a wildcard. If only x is set, any y and z match.
   */
  private static boolean matchesPosition(PositionCondition condition, Position position) {
    Position requiredPosition = condition.getPosition();
    return (!requiredPosition.hasXCoord() || requiredPosition.getXCoord() == position.getXCoord())
        && (!requiredPosition.hasYCoord() || requiredPosition.getYCoord() == position.getYCoord())
        && (!requiredPosition.hasZCoord() || requiredPosition.getZCoord() == position.getZCoord());
  }

  /**
   * Free slots are the limit minus the occupied keys below the limit; keys at or above the limit
   * are ignored. For example, with a limit of 20 and items at slots 0, 3 and 25, 18 slots are
   * free.
   */
  private static boolean hasFreeSlot(FreeSlotCondition freeSlotCondition, GameRoom room) {
    boolean forBackpack = freeSlotCondition.getType() == FreeSlotCondition.SlotKind.BACKPACK;
    int slotLimit = forBackpack ? ExpiryRules.baseLimit(room) : ExpiryRules.extendedLimit(room);
    IntMap<Item> container = forBackpack ? room.getBackpack() : room.getStorage();
    int availableSlots = slotLimit;
    IntMap.Keys keySet = container.keys();
    while (keySet.hasNext) {
      int slot = keySet.next();
      if (slot < slotLimit) {
        availableSlots--;
      }
    }
    return availableSlots >= freeSlotCondition.getCount();
  }

  /**
   * Health passes for any operator other than the two bounds.
   */
  private static boolean checkHealth(Comparison comparison, int currentHealth) {
    switch (comparison.getOperator()) {
      case EQUAL_OR_LESS_THAN:
        return currentHealth <= comparison.getLimit();
      case EQUAL_OR_GREATER_THAN:
        return currentHealth >= comparison.getLimit();
      default:
        return true;
    }
  }

  /**
   * Matches when any equipped handle's type equals the required item id, in any slot.
   */
  private static boolean hasEquipment(
      int index, ObjectMap<EquipmentSlot, EffectHandle> equipmentBodyMap) {
    for (EffectHandle body : equipmentBodyMap.values()) {
      if (body.getType() == index) {
        return true;
      }
    }
    return false;
  }

  private static boolean checkItemsCount(State first, int second, Operator operator) {
    return compareValues(
        first.getStateCase(), StateCase.ITEMS_COUNT, first.getItemsCount(), second, operator);
  }

  /**
   * The phrase matches ignoring case. Its age, in milliseconds, is compared with the maximum age
   * in seconds times 1000, so a maximum of 30 allows 30000 ms. With no maximum age set, any age
   * passes.
   */
  private static boolean checkLastPhrase(
      LastPhraseCondition condition, ItemInfo lastMessage, Clock clock) {
    if (lastMessage == null) {
      return false;
    }
    if (!lastMessage.getName().equalsIgnoreCase(condition.getPhrase())) {
      return false;
    }
    if (!condition.hasMaxAgeSeconds()) {
      return true;
    }
    return clock.currentTimeMillis() - lastMessage.getTimestamp()
        <= condition.getMaxAgeSeconds() * 1000L;
  }

  /**
   * Level passes for any operator other than the two bounds.
   */
  private static boolean checkLevel(LevelCondition levelCondition, int playerLevel) {
    switch (levelCondition.getOperator()) {
      case EQUAL_OR_LESS_THAN:
        return playerLevel <= levelCondition.getValue();
      case EQUAL_OR_GREATER_THAN:
        return playerLevel >= levelCondition.getValue();
      default:
        return true;
    }
  }

  private static boolean checkMonstersCount(State first, int second, Operator operator) {
    return compareValues(
        first.getStateCase(), StateCase.MONSTERS_COUNT, first.getMonstersCount(), second, operator);
  }

  /**
   * When the quest's state holds a different kind of value, only NOT_EQUAL passes. The bitwise
   * operators test whether all bits of the second value are set in the first: 0b1011 and 0b0011
   * satisfy BITWISE_AND_EQUALS.
   */
  private static boolean compareValues(
      StateCase firstType,
      StateCase expectedType,
      int firstValue,
      int secondValue,
      Operator operator) {
    if (firstType != expectedType) {
      return operator == Operator.NOT_EQUAL;
    }
    switch (operator) {
      case EQUAL:
        return firstValue == secondValue;
      case NOT_EQUAL:
        return firstValue != secondValue;
      case EQUAL_OR_LESS_THAN:
        return firstValue <= secondValue;
      case EQUAL_OR_GREATER_THAN:
        return firstValue >= secondValue;
      case BITWISE_AND_EQUALS:
        return (firstValue & secondValue) == secondValue;
      case BITWISE_AND_NOT_EQUALS:
        return (firstValue & secondValue) != secondValue;
      default:
        return false;
    }
  }

  /**
   * A quest missing from the map is checked as a default status. It must meet two gates before its
   * state is compared: the seconds since its last completion, clamped at 0, must reach the offset,
   * and its completion count must reach the required size. For example, with an offset of 3600 and
   * a completion 1000 s ago, the check fails.
   */
  private static boolean checkQuest(QuestCondition condition, IntMap<QuestStatus> questMap, Clock clock) {
    QuestStatus questStatus = questMap.get(condition.getIndex(), QuestStatus.getDefaultInstance());
    State questState = questStatus.getQuestState();
    State expectedState = condition.getValue();
    Operator operator = condition.getOperation();
    if (Math.max(0, TimeUnit.MILLISECONDS.toSeconds(clock.currentTimeMillis()) -
            questStatus.getLastCompletionUnixSeconds()) < condition.getOffset()) {
      return false;
    }
    if (questStatus.getCompletionTimes() < condition.getSize()) {
      return false;
    }
    switch (expectedState.getStateCase()) {
      case COMPLETED:
        return checkCompletedState(questState, operator);
      case STATE_VALUE:
        return checkStateValue(questState, expectedState.getStateValue(), operator);
      case ITEMS_COUNT:
        return checkItemsCount(questState, expectedState.getItemsCount(), operator);
      case MONSTERS_COUNT:
        return checkMonstersCount(questState, expectedState.getMonstersCount(), operator);
      case STATE_NOT_SET:
        return checkStateNotSet(questState, operator);
      default:
        return false;
    }
  }

  /**
   * All requirements in one group must be met, each with its own flag. An empty group passes.
   */
  private static boolean checkAllOf(RequirementOr.Entry batch, GameRoom room, Clock clock, Random random) {
    for (Requirement e : batch.getItemsList()) {
      if (!isRequirementMet(e, room, clock, random)) {
        return false;
      }
    }
    return true;
  }

  /**
   * The first group that passes ends the search. No groups means false, while an empty group makes
   * the whole OR pass.
   */
  private static boolean checkAnyOf(RequirementOr batch, GameRoom room, Clock clock, Random random) {
    for (RequirementOr.Entry e : batch.getEntriesList()) {
      if (checkAllOf(e, room, clock, random)) {
        return true;
      }
    }
    return false;
  }

  private static boolean checkStateValue(State first, int second, Operator operator) {
    return compareValues(
        first.getStateCase(), StateCase.STATE_VALUE, first.getStateValue(), second, operator);
  }

  /**
   * Only exact minutes match, so a time window needs every minute in it listed. For example, 90
   * means 01:30 UTC.
   */
  private static boolean checkTimeOfDay(List<Integer> times, Clock clock) {
    // This is the minute of the day in UTC epoch time, 0 to 1439. The list values are compared
    // against that minute.
    long minutes = TimeUnit.MILLISECONDS.toMinutes(clock.currentTimeMillis()) % TimeUnit.DAYS.toMinutes(1);
    for (int i = 0; i < times.size(); ++i) {
      if (times.get(i) == minutes) {
        return true;
      }
    }
    return false;
  }

  /**
   * Checks whether the quest has any state set at all; operators other than EQUAL and NOT_EQUAL
   * fail.
   */
  private static boolean checkStateNotSet(State questState, Operator operator) {
    if (operator == Operator.EQUAL) {
      return questState.getStateCase() == StateCase.STATE_NOT_SET;
    } else if (operator == Operator.NOT_EQUAL) {
      return questState.getStateCase() != StateCase.STATE_NOT_SET;
    } else {
      return false;
    }
  }

  private static boolean checkExperimentGroup(ExperimentCondition experimentGroup, GameRoom room) {
    return room.getExperimentGroup() == experimentGroup.getValue();
  }

  /**
   * nextDouble is in [0, 1), so a value of 0.25 passes about a quarter of the time and a value of
   * 1 or more always passes. Each call consumes one draw from the shared Random.
   */
  private static boolean checkRandom(RandomCondition randomCondition, Random random) {
    return random.nextDouble() <= randomCondition.getValue();
  }

  /**
   * The dialogue walk always starts from the state with id 0.
   */
  public static boolean checkAllRequirements(
      List<SpeechState> speechStates, GameRoom room, Clock clock, Random random) {
    return checkRequirementTree(findNodeById(0, speechStates), room, clock, random, speechStates);
  }
}
