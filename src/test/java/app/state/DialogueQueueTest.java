/*
 * Checks that DialogueQueue keeps added entries out of size() until flush() moves them in, and
 * that flushing again with nothing new keeps the count at two.
 */
package app.state;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class DialogueQueueTest {
    @Test
    public void addedDialoguesGoOutTogetherOnFlush() {
        DialogueQueue queue = new DialogueQueue();
        queue.add(4);
        queue.add(9);
        assertEquals(0, queue.size());
        queue.flush();
        assertEquals(2, queue.size());
        queue.flush();
        assertEquals(2, queue.size());
    }
}
