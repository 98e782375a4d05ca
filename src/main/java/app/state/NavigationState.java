/*
 * Holds navigation state built around market entries: an origin, a route, a target and a next step
 * set through setters, a cost per entry, a FIFO frontier of entries and the last history message.
 * The map and the queue are final and change in place through their getters.
 */
package app.state;

import app.overlay.IndexedItem;
import app.proto.MarketProto.Sample.AddMarketEntry;
import app.proto.MarketProto.Sample.GetMarketEntries;
import app.proto.MarketProto.History;
import app.proto.MarketProto.Location;
import app.proto.MarketProto.Catalog.Outcome;
import app.proto.MarketProto.Catalog.Outcome2;

import com.badlogic.gdx.utils.ObjectMap;

import java.util.LinkedList;
import java.util.Queue;

public class NavigationState {

    private AddMarketEntry origin;
    private IndexedItem route;
    private Outcome2 target;
    private Location nextStep;
    /**
     * Keys are protobuf messages, which compare by value, so equal entries built separately share
     * one cost; ObjectMap.get returns null for an entry with no cost yet.
     */
    private final ObjectMap<GetMarketEntries, Outcome> costs;
    /**
     * A java.util.Queue backed by a LinkedList, not the libGDX Queue that GridState uses: offer
     * adds at the tail, and poll takes from the head or returns null when the queue is empty.
     */
    private final Queue<GetMarketEntries> frontier;

    /**
     * Field initializers run before this body, including history's, even though it is declared
     * further down, so history already holds the default instance here.
     */
    public NavigationState() {
        costs = new ObjectMap<>();
        frontier = new LinkedList<>();
    }

    public IndexedItem getRoute() {
        return route;
    }

    public AddMarketEntry getOrigin() {
        return origin;
    }

    public Location getNextStep() {
        return nextStep;
    }

    public ObjectMap<GetMarketEntries, Outcome> getCosts() {
        return costs;
    }

    public Outcome2 getTarget() {
        return target;
    }

    public Queue<GetMarketEntries> getFrontier() {
        return frontier;
    }

    public void setRoute(IndexedItem route) {
        this.route = route;
    }

    public void setOrigin(AddMarketEntry origin) {
        this.origin = origin;
    }

    public void setNextStep(Location nextStep) {
        this.nextStep = nextStep;
    }

    public void setTarget(Outcome2 target) {
        this.target = target;
    }

    /**
     * The player's past market entries, as the server last sent them; empty until then.
     */
    private History history = History.getDefaultInstance();

    public History getHistory() {
        return history;
    }

    /**
     * Accepts any value; passing null replaces the default instance, after which getHistory
     * returns null.
     */
    public void setHistory(History history) {
        this.history = history;
    }
}
