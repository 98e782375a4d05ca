/*
 * Immutable pair of a track name and a variant index, read back through getters.
 */
package app.sound;

/**
 * The music a screen asks for when it is first shown: a track, and the variant of it to play when
 * the index is not negative.
 */
public class PendingAction {
    private final String track;
    private final int index;

    public PendingAction(String track, int index) {
        this.track = track;
        this.index = index;
    }

    public String getTrack() {
        return track;
    }

    public int getIndex() {
        return index;
    }

    /**
     * Index 0 counts as a variant; any negative value, such as -1, means the track plays without
     * one.
     */
    public boolean hasIndex() {
        return index >= 0;
    }
}
