/*
 * Sums pixel shifts from walker movement for each axis; each consume call returns its sum and
 * resets it to zero.
 */
package app.overlay;

import app.geometry.NavProto.Heading.Direction;
import app.walk.Walker;

public class MoveAccumulator {
    private float dx;

    public float consumeDx() {
        float v = this.dx;
        this.dx = 0f;
        return v; }

    private float dy;

    public float consumeDy() {
        float v = this.dy;
        this.dy = 0f;
        return v; }

    public void accumulateMove(Walker walker, float offset) {
        // Example: an offset of 0.25 over a length of 0.5 shifts 16 pixels. Moving east lowers dx
        // and moving west raises it; a direction outside the four adds nothing.
        float shift = (offset / walker.getLength()) * 32f;
        if (walker.getDirection() == Direction.EAST) { this.dx -= shift; }
        else if (walker.getDirection() == Direction.WEST) { this.dx += shift; }
        else if (walker.getDirection() == Direction.NORTH) { this.dy -= shift; }
        else if (walker.getDirection() == Direction.SOUTH) { this.dy += shift; } } }
