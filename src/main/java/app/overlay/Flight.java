/*
 * Timed projectile between two tiles: the duration is 0.05 s per tile of the larger axis gap, and
 * the offsets move linearly from 0 to the full gap at 32 pixels per tile. The angle is fixed at
 * construction. A static counter numbers the flights and alternates their side.
 */
package app.overlay;

import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.Pool;

import app.geometry.NavProto.Position;
import app.progress.Progress;

public class Flight extends Progress {
    private final int serial;
    private final int lane;
    // Counts created flights; its parity picks the side of a new flight.
    private static int counter;

    /**
     * Reads counter before this flight increments it, so consecutive flights get sides 0, 1, 0;
     * flights built with an explicit side also shift the parity.
     */
    public Flight(int lane, Position from, Position to, ScoredItem path) { this(lane, counter % 2, from, to, path); }
    private final int side;

    // Duration scales with the larger axis distance.
    private static float computeLength(Position from, Position to) { return Math.max((float) Math.abs(to.getXCoord() - from.getXCoord()), (float) Math.abs(to.getYCoord() - from.getYCoord())) * 0.05f; }

    /**
     * computeAngle reads from and to, so those must be set first. Example: a flight from (0,0) to
     * (10,4) lasts 0.5 s.
     */
    public Flight(int lane, int side, Position from, Position to, ScoredItem path) { super(computeLength(from, to)); this.lane = lane; this.side = side; this.from = from; this.to = to; this.path = path; this.angle = computeAngle() - 45.0f; this.serial = counter++; }

    public float getAngle() { return angle; }

    public ScoredItem getPath() { return path; }

    public int getLane() { return lane; }

    private final Position from;
    public Position getFrom() { return from; }

    /**
     * Example: a target due east gives atan2(0, dx) = 0, so -45; a target with the same x and a
     * smaller y gives 90, so 45.
     */
    private final float angle;
    public int getSerial() { return serial; }

    /**
     * Example: a target 3 tiles east, at half time, gives 48 pixels.
     */
    public float getOffsetX() { float dx = (to.getXCoord() - from.getXCoord()) * 32; return (current / max) * dx; }

    public int getSide() { return side; }

    private final Position to;

    private final ScoredItem path;
    public float getOffsetY() { float dy = (to.getYCoord() - from.getYCoord()) * 32; return (current / max) * dy; }

    // Angle in degrees, with the y difference taken from source minus target.
    private float computeAngle() { float dy = from.getYCoord() - to.getYCoord(); float dx = to.getXCoord() - from.getXCoord(); return (float)(Math.atan2(dy, dx) * 180.0 / Math.PI); }

    /**
     * Clears its contents when a libgdx Pool resets it for reuse.
     */
    public static final class FlightPool extends Array<Flight> implements Pool.Poolable {
        @Override
        public void reset() { this.clear(); } } }
