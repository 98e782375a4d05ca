/*
 * Matches a quest's server status against the quest's step descriptions and formats progress text.
 * findMatchingStep compares the server state with each step's goal in list order and returns the
 * first match. Without a match it falls back to the first step with no goal, and then to an empty
 * default step. The formatters read the same status. The item and monster fraction scales its
 * total by computeStepMultiplier, which may look up the monster in the registry.
 */
package app.game;

import app.proto.QuestProto.Quest.QuestStatus;
import app.proto.QuestProto.Quest.QuestStatusOrBuilder;
import app.registry2.CharmRegistry;
import progress.ProgressProto.State;
import quest.QuestProto.Quest;

/**
 * Helps to find the step of the quest that matches the current state.
 */

public class QuestProgressMatcher {

    private static boolean matchesGoal(Quest.StateDescription desiredState, State currentState) {
        State goal = desiredState.getState();

        // Goals of a different kind never match. Within one kind, counts or state values must be
        // equal. Any COMPLETED goal matches a COMPLETED state, and an unset kind matches nothing.
        if (goal.getStateCase() != currentState.getStateCase()) {
            return false;
        }

        switch (goal.getStateCase()) {
            case ITEMS_COUNT:
                return goal.getItemsCount() == currentState.getItemsCount();
            case MONSTERS_COUNT:
                return goal.getMonstersCount() == currentState.getMonstersCount();
            case STATE_VALUE:
                return goal.getStateValue() == currentState.getStateValue();
            case COMPLETED:
                return true;
            default:
                return false;
        }
    }

    /**
     * Returns the first step whose goal is unset. It returns the default instance when every step
     * has a goal or the quest has no steps.
     */
    private static Quest.StateDescription findFirstUnsetStep(Quest quest) {
        for (int i = 0; i < quest.getStateDescriptionCount(); i++) {
            Quest.StateDescription step = quest.getStateDescription(i);
            if (step.getState().getStateCase() == State.StateCase.STATE_NOT_SET) {
                return step;
            }
        }
        return Quest.StateDescription.getDefaultInstance();
    }

    /**
     * Finds the quest step which matches the current state.
     */
    public static Quest.StateDescription findMatchingStep(Quest quest, QuestStatus serverState) {
        // A null status, or one whose state is unset, yields the default step without scanning any
        // steps.
        if (serverState == null || serverState.getQuestState().getStateCase() == State.StateCase.STATE_NOT_SET) {
            return Quest.StateDescription.getDefaultInstance();
        }
        for (int i = 0; i < quest.getStateDescriptionCount(); i++) {
            Quest.StateDescription potentialQuest = quest.getStateDescription(i);
            if (matchesGoal(potentialQuest, serverState.getQuestState())) {
                return potentialQuest;
            }
        }
        // No step matches the state, fall back to the first step without a state.
        return findFirstUnsetStep(quest);
    }

    /**
     * The current state value, shown only for tracked state quests.
     */
    public static String formatCurrentValue(Quest quest, QuestStatus status) {
        State state = status.getQuestState();
        // Both conditions must hold; otherwise the result is an empty string.
        if (state.hasStateValue() && quest.getStateQuest().getDisplayStateAsPoints()) {
            return Integer.toString(state.getStateValue());
        } else {
            return "";
        }
    }

    /**
     * The progress as "current/total" for item and monster quests.
     */
    public static String formatProgressFraction(Quest quest, QuestStatus status, CharmRegistry replica) {
        State state = status.getQuestState();
        int multiplier = computeStepMultiplier(quest, status, replica);
        switch (state.getStateCase()) {
            case ITEMS_COUNT:
                // Example: a quest count of 5, a multiplier of 10 and 12 items collected read
                // "12/50".
                int totalItems = quest.getItemQuest().getCount() * multiplier;
                return state.getItemsCount() + "/" + totalItems;
            case MONSTERS_COUNT:
                int totalMonsters = quest.getMonsterQuest().getCount() * multiplier;
                return state.getMonstersCount() + "/" + totalMonsters;
            default:
                return "";
        }
    }

    /**
     * Returns 10 for a repeated monster quest whose monster is not a giga, otherwise 1.
     */
    public static int computeStepMultiplier(Quest quest, QuestStatusOrBuilder status, CharmRegistry replica) {
        int multiplier = 1;
        if (quest.hasMonsterQuest() && status != null) {
            // True after two or more completions. Also true after exactly one completion when the
            // current state is not the completed one.
            boolean hasCompletedSameQuestBefore = status.getCompletionTimes() > 1 ||
                    status.getCompletionTimes() == 1 && !status.getQuestState().hasCompleted();
            if (hasCompletedSameQuestBefore) {
                // The registry is consulted only for these repeats, so first-time monster quests
                // never look up the monster.
                boolean charmEnabled = replica.get(quest.getMonsterQuest().getMonsterId()).getBestiaryInfo().getGiga();
                // The completion count is already at least 1 on this path, so the giga flag alone
                // decides between 10 and 1.
                if (status.getCompletionTimes() > 0 && !charmEnabled) {
                    multiplier = 10;
                }
            }
        }
        return multiplier;
    }
}
