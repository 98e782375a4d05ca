/*
 * Turns an item binding into a built entry, appends it to the character's content index, marks
 * that index ready, and then refreshes windows. The wrapped variant only converts an already built
 * binding back into a builder and delegates, so both paths share one refresh rule.
 */
package app.hud2;

import app.game.ProtoMapper;
import app.state2.GameRoom;
import app.state2.PlayerState;
import app.text.ItemProto;
import app.ui.panels.HotkeyTab;
import app.ui2.BaseWindow;
import app.ui2.WindowManager;

/**
 * Helpers that queue an action binding on the character and refresh windows.
 */
public class ActionQueuer {
    /**
     * Utility method to register a binding for the given action.
     */
    public static void queueAction(ItemProto.ItemBinding.ItemBindingBuilder binding,
                                   GameRoom character,
                                   WindowManager gameWindows,
                                   BaseWindow window) {
        // The builder goes through ProtoMapper.nextPosition before it is built, so the stored
        // entry is whatever nextPosition returns, built once here.
        var best = ProtoMapper.nextPosition(binding).build();
        var contentIndex = character.getContentIndex();
        contentIndex.getListeners().add(best);
        contentIndex.setReady(true);

        // Any phase other than NONE redraws every window; otherwise only a HotkeyTab window is
        // redrawn, and other window types get no refresh.
        boolean moving = character.getPhase() != PlayerState.NONE;
        if (moving) {
            gameWindows.refreshAll();
        } else if (window instanceof HotkeyTab) {
            gameWindows.refreshPanel(window);
        }
    }

    public static void queueWrappedAction(ItemProto.ItemBinding binding,
                                          GameRoom character,
                                          WindowManager gameWindows,
                                          BaseWindow window) {
        var bindingActions = binding.toBuilder();
        queueAction(bindingActions, character, gameWindows, window);
    }
}
