package app.events;

import app.common.LabelSet;

/**
 * Exposes labels and a title, and accepts listeners; Listener declares no methods.
 */
public interface Source {
    interface Listener {

    }

    LabelSet<String> getLabels();
    String getTitle();
    void addListener(Listener listener);
}
