/*
 * Checks when two damage tokens merge into one number. They merge only if both are the same Token
 * subclass on the same cell, the second has a non-zero level, and the first is still fresh. A
 * merge adds the levels, and the label then shows the sum.
 */
package app.battle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.geometry.NavProto.Position;
import org.junit.Test;

public class TokenMergeTest {
    private static final Position HERE = Position.newBuilder().setXCoord(3).setYCoord(4).build();
    private static final Position THERE = Position.newBuilder().setXCoord(5).setYCoord(4).build();

    @Test
    public void hitsOfOneKindOnOneCellAddUpWhileTheFirstIsFresh() {
        // Both tokens share the cell and the third argument, so only the levels differ: 7 plus 5
        // gives the 12 checked below.
        Token first = new NeutralToken(7, HERE, 32);
        Token second = new NeutralToken(5, HERE, 32);
        assertTrue(first.isTargetable(second));
        first.merge(second);
        assertEquals(12, first.getLevel());
        // label is called with null here, and the result is still just the summed level as text.
        assertEquals("12", first.label(null));
    }

    @Test
    public void otherKindOtherCellOrAnAdvancedTokenDoNotMerge() {
        Token hit = new NeutralToken(7, HERE, 32);
        // Same cell and level but another Token subclass: the kind alone is enough to block the
        // merge.
        assertFalse(hit.isTargetable(new OrangeToken(5, HERE, 32)));
        // THERE differs from HERE only in x (5 against 3), so the cell alone blocks this one.
        assertFalse(hit.isTargetable(new NeutralToken(5, THERE, 32)));
        // A blocked hit (level 0) never joins a damage number.
        assertFalse(hit.isTargetable(new NeutralToken(0, HERE, 32)));
        // max is 2 for a non-zero level: 0.3 of 2 is past the 15% window.
        hit.advance(0.3f);
        assertFalse(hit.isTargetable(new NeutralToken(5, HERE, 32)));
    }
}
