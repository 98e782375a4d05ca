/*
 * Checks WalkController's step queue: queueStep returns a Walker for an accepted step or null for
 * a refused one, updateCooldown advances the wait before another step, and nextDirection reports
 * the first step in the queue.
 */
package app.walk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import app.geometry.NavProto.Heading.Direction;
import app.overlay.Character;
import app.proto.CreatureProto;
import org.junit.Test;

public class WalkControllerTest {
    private static WalkController controller() {
        return new WalkController(new Character(CreatureProto.Creature.newBuilder()
                .setPlayer(CreatureProto.Creature.Group2.newBuilder().setExp(5)).build()));
    }

    @Test
    public void oneStepAtATimeAndAtMostThreeWaitingForTheServer() {
        WalkController walk = controller();
        Walker first = walk.queueStep(Direction.NORTH);
        assertNotNull(first);
        // The first step is still being walked.
        assertNull(walk.queueStep(Direction.EAST));
        // Finishing the current walker and ticking the cooldown by 0 lets the next step in; by
        // WEST, three steps (NORTH, EAST, SOUTH) wait unanswered and the fourth is refused.
        for (Direction next : new Direction[] {Direction.EAST, Direction.SOUTH}) {
            walk.currentWalker().finish();
            walk.updateCooldown(0f);
            assertNotNull(walk.queueStep(next));
        }
        walk.currentWalker().finish();
        walk.updateCooldown(0f);
        assertNull(walk.queueStep(Direction.WEST));
        assertEquals(Direction.NORTH, walk.nextDirection());
    }

    @Test
    public void theUnwalkedRestOfAConfirmedStepDelaysTheNextOne() {
        WalkController walk = controller();
        Walker step = walk.queueStep(Direction.NORTH);
        float rest = step.getRemaining();
        assertEquals(Direction.NORTH, walk.nextDirection());
        // Half of the remaining time does not clear the cooldown; the second half does.
        walk.updateCooldown(rest / 2);
        assertNull(walk.queueStep(Direction.EAST));
        walk.updateCooldown(rest / 2);
        assertNotNull(walk.queueStep(Direction.EAST));
    }
}
