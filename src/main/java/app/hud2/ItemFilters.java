package app.hud2;

import com.badlogic.gdx.utils.Array;

import java.util.List;
import java.util.Random;

import app.game.Clock;
import app.game.RequirementChecker;
import app.proto.QuestProto.Quest.QuestStatus;
import app.state2.GameRoom;
import app.text.DataHandler;

public class ItemFilters {
    /**
     * Stateless, so one shared instance serves every call.
     */
    private static final KeyCondition keyPredicate = new KeyCondition();
    private static final ProgressCondition progressPredicate = new ProgressCondition();

    /**
     * Counts the completed, not-skipped steps up to the first not-skipped step not completed.
     */
    private static int countAvailable(DataHandler.Quest quest, GameRoom character) {
        int sum = 0;
        for (int i = 0; i < quest.getStepsCount(); i++) {
            var step = quest.getSteps(i);
            boolean skipped = isSkipped(step, character);
            if (skipped) {
                continue;
            }
            boolean completed = isCompleted(step, character);
            if (!completed) {
                break;
            }
            sum++;
        }
        return sum;
    }

    /**
     * Returns the percentage of not-skipped steps that are already
     * completed.
     */
    public static int percentComplete(DataHandler.Quest quest, GameRoom character) {
        int available = countAvailable(quest, character);
        int notCompleted = countNotCompleted(quest, character);
        // Throws ArithmeticException when every step is skipped, since notCompleted is then 0.
        // Example: 2 completed of 4 not skipped gives 50.
        return 100 * available / notCompleted;
    }

    /**
     * Returns the first step that is neither skipped nor completed yet.
     */
    public static DataHandler.Quest.Step findIncomplete(DataHandler.Quest quest, GameRoom character) {
        for (int i = 0; i < quest.getStepsCount(); i++) {
            var step = quest.getSteps(i);
            if (!isSkipped(step, character) && !isCompleted(step, character)) {
                return step;
            }
        }
        // Null when every step is skipped or completed.
        return null;
    }

    /**
     * Returns the first entry of the step whose requirements are all met,
     * or null if there is none.
     */
    public static DataHandler.Quest.GuidingArrow findMetEntry(DataHandler.Quest.Step step,
                                                           GameRoom character,
                                                           Clock clock,
                                                           Random random) {
        for (int i = 0; i < step.getGuidingArrowsCount(); i++) {
            var entry = step.getGuidingArrows(i);
            boolean allMet = RequirementChecker.allRequirementsMet(entry.getRequirementsList(),
                    character, clock, random);
            if (allMet) {
                return entry;
            }
        }
        return null;
    }

    /**
     * Adds the step's entries to entries up to and including the first one
     * whose requirements are all met; returns whether such an entry was found.
     */
    public static boolean collectEntries(DataHandler.Quest.Step step,
                                         GameRoom character,
                                         Clock clock,
                                         Random random,
                                         Array<DataHandler.Quest.GuidingArrow> entries) {
        for (int i = 0; i < step.getGuidingArrowsCount(); i++) {
            var entry = step.getGuidingArrows(i);
            entries.add(entry);
            boolean allMet = RequirementChecker.allRequirementsMet(entry.getRequirementsList(),
                    character, clock, random);
            if (allMet) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns the total number of steps that are not skipped.
     */
    private static int countNotCompleted(DataHandler.Quest quest, GameRoom character) {
        int tally = 0;
        for (int i = 0; i < quest.getStepsCount(); i++) {
            var step = quest.getSteps(i);
            if (!isSkipped(step, character)) {
                tally++;
            }
        }
        return tally;
    }

    /**
     * Returns the 1-based index of targetStep among non-skipped steps
     * of quest, or 0 if it is not part of the quest.
     */
    public static int indexOfEntry(DataHandler.Quest quest, DataHandler.Quest.Step targetStep, GameRoom character) {
        int counter = 1;
        for (int i = 0; i < quest.getStepsCount(); i++) {
            var step = quest.getSteps(i);
            if (step == targetStep) {
                return counter;
            }
            boolean skipped = isSkipped(step, character);
            if (!skipped) {
                counter++;
            }
        }
        return 0;
    }

    /**
     * Returns true if the step is completed for the character.
     */
    public static boolean isCompleted(DataHandler.Quest.Step step, GameRoom character) {
        int level = character.getPlayer().getLevel();
        int story = step.getOnStartStoryDialogueId();
        // A nonzero story id below the character level makes the step completed at once, before
        // any gate checks.
        boolean uncompleted = story != 0 && level > step.getOnStartStoryDialogueId();
        if (uncompleted) {
            return true;
        }

        boolean condition1 = meetsPrimary(step, character);
        if (!condition1) {
            return false;
        }

        boolean condition2 = meetsSecondary(step, character);
        if (!condition2) {
            return false;
        }

        // Completed only if both gate checks pass and the level requirement is met.
        return level >= step.getLevel();
    }

    /**
     * Returns true if the step is skipped for the character's experiment group.
     */
    public static boolean isSkipped(DataHandler.Quest.Step step, GameRoom character) {
        int targetId = character.getExperimentGroupId();
        return step.getSkipAndHideIfInExperimentGroupIdList().contains(targetId);
    }

    /**
     * Checks primary completion conditions for a step.
     */
    private static boolean meetsPrimary(DataHandler.Quest.Step step, GameRoom character) {
        var gates = step.getCompletedQuestsList();
        var operation = step.getQuestOperation();
        Condition2 key = progressPredicate;
        return evaluateConditions(gates, operation, character, key);
    }

    /**
     * Evaluates all gate conditions against the character using the given predicate.
     */
    private static boolean evaluateConditions(List<DataHandler.Quest.Step.QuestRef> gates,
                                              DataHandler.Quest.Step.QuestOperation operation,
                                              GameRoom character,
                                              Condition2 target) {
        // An empty gate list counts as passed for either operation.
        if (gates.isEmpty()) {
            return true;
        }
        // The seed is true for AND and false otherwise; any operation other than OR combines as
        // AND.
        boolean result = operation == DataHandler.Quest.Step.QuestOperation.AND;
        for (int i = 0; i < gates.size(); i++) {
            var gate = gates.get(i);
            boolean matches = target.test(character, gate.getQuestId());
            if (operation == DataHandler.Quest.Step.QuestOperation.OR)
                result |= matches;
            else
                result &= matches;
        }
        return result;
    }

    /**
     * Checks secondary (keys) conditions for a step.
     */
    private static boolean meetsSecondary(DataHandler.Quest.Step step, GameRoom character) {
        var list = step.getStartedQuestsList();
        var operation = step.getQuestOperation();
        Condition2 target = keyPredicate;
        return evaluateConditions(list, operation, character, target);
    }

    private interface Condition2 {
        boolean test(GameRoom character, int questId);
    }

    private static final class KeyCondition implements Condition2 {
        @Override
        public boolean test(GameRoom character, int questId) {
            var contained = character.getQuestStatuses();
            // Any status entry counts as started, whatever its completion count.
            return contained.containsKey(questId);
        }
    }

    private static final class ProgressCondition implements Condition2 {
        @Override
        public boolean test(GameRoom character, int questId) {
            var defaultInstance = QuestStatus.getDefaultInstance();
            // A missing quest falls back to the default status, whose completion count is 0.
            var questStatus = character.getQuestStatuses().get(questId, defaultInstance);
            int timesCompleted = questStatus.getCompletionTimes();
            return timesCompleted > 0;
        }
    }
}
