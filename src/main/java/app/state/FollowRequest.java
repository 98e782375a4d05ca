/*
 * A mutable walk request whose setters return the request itself, so one can be built in a single
 * chain. Its fields start as null, false, 0 and false until set.
 */
package app.state;

import app.geometry.NavProto;

/**
 * A request to walk to a position, set up by chained setters.
 */
public class FollowRequest {
    private NavProto.Position destination;
    private boolean stopAdjacent;
    private int maxSteps;
    private boolean reportFailure;

    public NavProto.Position getDestination() { return destination; }

    public FollowRequest setDestination(NavProto.Position destination) { this.destination = destination; return this; }

    /**
     * Whether reaching a cell next to the destination is enough.
     */
    public boolean isStopAdjacent() { return stopAdjacent; }

    public FollowRequest setStopAdjacent(boolean stopAdjacent) { this.stopAdjacent = stopAdjacent; return this; }

    public int getMaxSteps() { return maxSteps; }

    /**
     * The value is stored as given; no range is checked here.
     */
    public FollowRequest setMaxSteps(int maxSteps) { this.maxSteps = maxSteps; return this; }

    /**
     * Whether the player is told when no path leads to the destination.
     */
    public boolean shouldReportFailure() { return reportFailure; }

    public FollowRequest setReportFailure(boolean reportFailure) { this.reportFailure = reportFailure; return this; }
}
