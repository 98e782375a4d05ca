package app.settings;

/**
 * Told by OptionsPanel when a change needs more than the saved setting.
 */
public interface OptionsListener {
    /**
     * The volumes changed; the listener pushes the saved volumes to its players.
     */
    void applySettings();

    /**
     * A viewport size changed, so the current view must be rebuilt.
     */
    void onViewOutdated();
}
