/*
 * Holds a Session value and disposes the current one, leaving it held.
 */
package app.services;

import app.game.ValueHolder;

public class SessionHolder extends ValueHolder<Session> {
    public void disposeCurrent() {
        Session current = getValue();
        if (current != null) {
            current.dispose();
        }
    }
}
