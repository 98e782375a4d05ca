/*
 * Declares something with labels and a title that accepts listeners.
 */
package app.events;

import java.util.Set;

public interface Source {
    interface Listener {

    }

    Set<String> getLabels();
    String getTitle();
    void addListener(Listener listener);
}
