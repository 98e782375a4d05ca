/*
 * Keeps two lists. add appends to the held-back list, and flush moves it whole onto the end of the
 * waiting list. first and removeFirst read and drop from the waiting list's front.
 */
package app.state;

import com.badlogic.gdx.utils.IntArray;

/**
 * The story dialogue ids waiting to be shown. Ids added since the last flush are held back, so
 * the dialogues several storyline steps earn in one pass go out together, in the order added.
 */
public class DialogueQueue {
    private final IntArray added = new IntArray();
    private final IntArray queued = new IntArray();

    public void add(int dialogueId) {
        added.add(dialogueId);
    }

    public void flush() {
        // For example, after add 5, add 7 and flush, the waiting list becomes [5, 7] and first()
        // returns 5.
        queued.addAll(added);
        added.clear();
    }

    /**
     * The number of dialogues that went out and wait to be shown.
     */
    public int size() {
        return queued.size;
    }

    /**
     * The id of the dialogue to show first, or -1 when none waits.
     */
    public int first() {
        return queued.size == 0 ? -1 : queued.first();
    }

    /**
     * Drops the first waiting dialogue once the player has read it.
     */
    public void removeFirst() {
        // Call only while size() is above 0; removing from an empty IntArray throws.
        queued.removeIndex(0);
    }
}
