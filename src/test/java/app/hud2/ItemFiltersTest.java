/*
 * Checks how ItemFilters judges quest steps against a room. A step is skipped when its experiment
 * group matches the room's. It is completed when the player's level reaches the step's level or
 * when its story counts as passed. The current step is the first that is neither skipped nor
 * completed. Quests and steps are assembled from raw wire bytes through the message helper, so
 * each step sets only the fields named in the comment above it.
 */
package app.hud2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedOutputStream;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

import org.junit.Test;

import app.overlay.Character;
import app.proto.CreatureProto.Creature;
import app.proto.RequestProto.HouseInfo;
import app.state2.GameRoom;
import app.text.DataHandler.Quest;

public class ItemFiltersTest {

    /**
     * A lambda target whose method may throw IOException, which the java.util.function interfaces
     * do not allow.
     */
    private interface Fields {
        void write(CodedOutputStream out) throws IOException;
    }

    private static ByteString message(Fields fields) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        CodedOutputStream out = CodedOutputStream.newInstance(bytes);
        fields.write(out);
        out.flush();
        return ByteString.copyFrom(bytes.toByteArray());
    }

    // Step: level = 6, on_start_story_dialogue_id = 8, skip_and_hide_if_in_experiment_group_id = 11
    private static ByteString step(int level, int storyId, int skipGroup) throws IOException {
        return message(out -> {
            out.writeInt32(6, level);
            out.writeInt32(8, storyId);
            // A group of 0 is left off, giving a step with no skip group.
            if (skipGroup != 0) {
                out.writeInt32(11, skipGroup);
            }
        });
    }

    @Test
    public void stepsAreSkippedByExperimentGroupAndCompletedByLevelOrPassedStory() throws IOException {
        // Quest.steps = 3: reached level, too high a level, a story the player is past, skipped.
        Quest quest = Quest.parseFrom(message(out -> {
            out.writeBytes(3, step(5, 0, 0));
            out.writeBytes(3, step(20, 0, 0));
            out.writeBytes(3, step(99, 4, 0));
            out.writeBytes(3, step(1, 0, 3));
        }).toByteArray());
        GameRoom room = new GameRoom(HouseInfo.getDefaultInstance(), 0, new Character(Creature.getDefaultInstance()));
        room.getPlayer().setLevel(10);
        room.setExperimentGroup(3);

        // Level 5 is reached by a player at level 10, and level 20 is not.
        assertTrue(ItemFilters.isCompleted(quest.getSteps(0), room));
        assertFalse(ItemFilters.isCompleted(quest.getSteps(1), room));
        // Level 99 is far above 10, yet this step counts as completed through its story id of 4.
        assertTrue(ItemFilters.isCompleted(quest.getSteps(2), room));
        // Group 3 matches the room's experiment group, so the step is skipped.
        assertTrue(ItemFilters.isSkipped(quest.getSteps(3), room));
        assertFalse(ItemFilters.isSkipped(quest.getSteps(0), room));

        // The current step is the first neither skipped nor completed, counted among the 3 shown.
        assertSame(quest.getSteps(1), ItemFilters.findIncomplete(quest, room));
        // The index is one-based, so the second step gives 2. Then 33 comes from 1 completed step
        // of 3. The third step is completed too, but it lies after the current one; counting it
        // would give 66.
        assertEquals(2, ItemFilters.indexOfEntry(quest, quest.getSteps(1), room));
        // One completed step before it, of 3 not skipped.
        assertEquals(33, ItemFilters.percentComplete(quest, room));
    }
}
