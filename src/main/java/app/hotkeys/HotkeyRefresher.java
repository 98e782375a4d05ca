/*
 * Rebuilds both hotkey bars when the settings' hotkeys index differs from the one seen on the last
 * call, and otherwise does nothing.
 */
package app.hotkeys;

import app.game.GameSettings;

public class HotkeyRefresher {

    private final GameSettings settings;
    private final HotkeyBar2 bar2;
    private final HotkeyBar hotkeyBar;
    /**
     * Starts at 0, so a settings index of 0 on the first call causes no rebuild.
     */
    private int hotkeysIndex;

    public HotkeyRefresher(GameSettings settings, HotkeyBar2 bar2, HotkeyBar hotkeyBar) {
        this.settings = settings;
        this.bar2 = bar2;
        this.hotkeyBar = hotkeyBar;
    }

    public void refresh() {
        if (hotkeysIndex == settings.getHotkeysIndex()) {
            return;
        }
        hotkeysIndex = settings.getHotkeysIndex();
        bar2.refresh();
        hotkeyBar.rebuild();
    }
}
