/*
 * Checks two things in RequirementChecker: whether a graph of speech states passes the dialogue
 * check, and whether a time-of-day requirement matches a fixed clock. The state and to builders
 * make the states and phrases. check runs the graph test with a null room and a seeded Random.
 * metAt8pm runs one requirement against a Clock pinned at 72,000,000 ms past the epoch.
 */
package app.game;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.filter.FilterProto.Requirement;
import cards.SpeechProto.NpcSpeech.SpeechState;
import cards.SpeechProto.NpcSpeech.SpeechState.ConditionalPhrase;
import java.util.Arrays;
import java.util.List;
import java.util.Random;
import org.junit.Test;

public class RequirementCheckerTest {
    /**
     * Builds a state with this id whose conditional phrases keep the order given; with no phrases
     * it has none.
     */
    private static SpeechState state(int id, ConditionalPhrase... phrases) {
        SpeechState.SpeechStateBuilder builder = SpeechState.newBuilder().setStateId(id);
        for (ConditionalPhrase phrase : phrases) {
            builder.addConditionalPhrases(phrase);
        }
        return builder.build();
    }

    /**
     * A phrase that leads to stateId, flagged as updating a quest or not, and carrying no
     * requirements.
     */
    private static ConditionalPhrase to(int stateId, boolean updatesQuest) {
        return ConditionalPhrase.newBuilder().setToSpeechStateId(stateId).setUpdatesQuest(updatesQuest).build();
    }

    /** Phrases without requirements always pass, so the room is never asked. */
    private static boolean check(List<SpeechState> states) {
        // The seed of 1 makes any random draw repeat identically on every run.
        return RequirementChecker.checkAllRequirements(states, null, new Clock(), new Random(1));
    }

    @Test
    public void aDialogueThatLeadsBackToItsStartEnds() {
        // States 0 and 1 only point at each other and no phrase updates a quest, so the check must
        // fail; a quest-updating phrase from state 1 to state 2 makes it pass.
        assertFalse(check(Arrays.asList(state(0, to(1, false)), state(1, to(0, false)))));
        assertTrue(check(Arrays.asList(state(0, to(1, false)), state(1, to(0, false), to(2, true)))));
    }

    /** A time-of-day requirement listing the given minutes of the day, checked at 20:00 UTC. */
    private static boolean metAt8pm(int... minutes) {
        Requirement.TimeOfDay.Builder time = Requirement.TimeOfDay.newBuilder();
        for (int minute : minutes) {
            time.addMinutes(minute);
        }
        Clock evening = new Clock() {
            @Override
            public long currentTimeMillis() {
                // 20 hours of 3,600,000 ms each is 72,000,000 ms, which is 20:00 UTC on the
                // epoch's first day.
                return 20 * 3_600_000L;
            }
        };
        return RequirementChecker.allRequirementsMet(
            Arrays.asList(Requirement.newBuilder().setTimeOfDay(time).build()), null, evening, new Random(1));
    }

    @Test
    public void aTimeOfDayIsAMinuteOfTheDay() {
        // 20 * 60 = 1200 is the minute of 20:00, so it matches; 0 (midnight) and 1140 (19:00) do
        // not.
        assertTrue(metAt8pm(20 * 60));
        assertFalse(metAt8pm(0, 19 * 60));
    }
}
