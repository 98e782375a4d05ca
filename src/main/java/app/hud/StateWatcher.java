package app.hud;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import app.network.LoginConnection;
import app.proto.ConfigProto;

/**
 * Polls a {@link LoginConnection} and hands the current {@link ConfigProto.ActionMessage} to the registered filters
 * that match it, then takes the message and removes those filters. A message that no filter matches is taken when
 * it is read a second time in a row.
 */
public class StateWatcher {

    public abstract static class Filter {
        private final ConfigProto.ActionMessage.RequestCase type;

        public Filter(ConfigProto.ActionMessage.RequestCase type) {
            this.type = type;
        }

        protected abstract void apply(ConfigProto.ActionMessage message);

        protected boolean matches(ConfigProto.ActionMessage message) {
            return message.getRequestCase() == this.type;
        }
    }

    private final List<Filter> filters;
    private final LoginConnection provider;

    private ConfigProto.ActionMessage lastState;
    private boolean done;

    public StateWatcher(LoginConnection provider) {
        this.provider = provider;
        this.filters = new LinkedList<>();
    }

    private List<Filter> filtersFor(ConfigProto.ActionMessage state) {
        var matching = new ArrayList<Filter>();
        for (var s : filters) {
            if (s.matches(state)) {
                matching.add(s);
            }
        }
        return matching;
    }

    /**
     * lastState is cleared so the next identical read does not count as a repeat. receiveNow is
     * called to take the current message, which is then passed to the filters.
     */
    private void notifyFilters(List<Filter> matching) {
        lastState = null;

        var message = provider.receiveNow();

        for (var s : matching) {
            s.apply(message);
        }

        // Matched filters fire only once and are removed.
        filters.removeAll(matching);
    }

    /**
     * Reads the latest message from the provider and dispatches it to any filters that match. No-op if the
     * watcher is already done (an error was previously returned).
     */
    public Exception checkState() {
        // Once a failure has been returned, every later call returns null without polling.
        if (done) {
            return null;
        }

        var exception = provider.getFailure();

        if (exception != null) {
            done = true;
            return exception;
        }

        var state = provider.receive();

        if (state == null) {
            lastState = null;
            return null;
        }

        // A message seen on two reads in a row with no matching filter is taken, so it cannot
        // stall the queue. Filters matching that message still get it.
        boolean sameAsLastState = state.equals(lastState);
        var matching = filtersFor(state);
        boolean doCallback = !matching.isEmpty() || sameAsLastState;

        // Only an unmatched message is remembered; after dispatch, tracking starts fresh.
        lastState = doCallback ? null : state;

        if (doCallback) {
            notifyFilters(matching);
        }

        return null;
    }

    public void addFilter(Filter filter) {
        filters.add(filter);
    }
}
