/*
 * Short transition reporting a direction-aware fraction and the time left.
 */
package app.overlay;

import app.progress.Progress;

public class Transition extends Progress {
    // Rises from 0 to 1 for IN, falls from 1 to 0 for OUT.
    public float getProgress() { float fraction = current / max; if (direction == Direction.OUT) { return 1f - fraction; } return fraction; }

    public enum Direction { IN, OUT }

    public float getRemaining2() { return max - current; }

    /**
     * Example: with max 0.1 and current 0.025, IN reports 0.25 and OUT reports 0.75.
     */
    public Transition(Direction direction) { super(0.1f); this.direction = direction; }

    private final Direction direction;
    public Direction getDirection() { return direction; } }
