/*
 * Pairs a start and an end character with one float weight each; both ends start null and both
 * weights start at 0f.
 */
package app.state;

import app.overlay.Character;

public class EdgeEndpoints {

    private Character start;
    private Character end;
    /**
     * The weights are stored as given: nothing here normalizes them, bounds them or requires them
     * to sum to any value, and either end may be set without the other.
     */
    private float startWeight;
    private float endWeight;

    public Character getEnd() {
        return end;
    }

    public Character getStart() {
        return start;
    }

    public float getStartWeight() {
        return startWeight;
    }

    public float getEndWeight() {
        return endWeight;
    }

    public void setEnd(Character end) {
        this.end = end;
    }

    public void setStart(Character start) {
        this.start = start;
    }

    public void setStartWeight(float startWeight) {
        this.startWeight = startWeight;
    }

    public void setEndWeight(float endWeight) {
        this.endWeight = endWeight;
    }
}
