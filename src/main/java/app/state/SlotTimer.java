/*
 * Pairs an elapsed time, which starts at 0, with a slot index.
 */
package app.state;

public class SlotTimer {

    private long elapsed;
    /**
     * Starts at -1 so an unset slot can be told apart from slot 0.
     */
    private int slot = -1;

    public long getElapsed() {
        return elapsed;
    }

    public int getSlot() {
        return slot;
    }

    public void setElapsed(long elapsed) {
        this.elapsed = elapsed;
    }

    public void setSlot(int slot) {
        this.slot = slot;
    }
}
