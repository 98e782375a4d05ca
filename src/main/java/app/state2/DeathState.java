/*
 * Keeps one flag, false until set; setDead can raise or lower it, while clearDead only lowers it.
 */
package app.state2;

/**
 * Whether the death dialog has just opened: set as it opens and cleared before its first frame.
 */
public class DeathState {
    private boolean dead;

    public void setDead(boolean dead) {
        this.dead = dead;
    }

    public void clearDead() {
        dead = false;
    }
}
