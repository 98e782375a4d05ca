/*
 * Collects every key code the game listens for: the movement keys, one shortcut per WindowType
 * taken from the settings, and the keys named by the room's content bindings.
 */
package app.game;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.utils.IntSet;

import app.state2.GameRoom;
import app.text.ItemProto;

public class KeyBindings {
    private static final IntSet DEFAULT_KEYS = IntSet.with(Input.Keys.DPAD_UP, Input.Keys.W, Input.Keys.A, Input.Keys.DPAD_LEFT,
            Input.Keys.S, Input.Keys.DPAD_DOWN, Input.Keys.D, Input.Keys.DPAD_RIGHT);

    public static IntSet createKeySet(GameRoom room, GameSettings settings) {
        IntSet allKeys = new IntSet();
        fillKeySet(room, settings, allKeys);
        return allKeys;
    }

    public static void fillKeySet(GameRoom room, GameSettings settings, IntSet allKeys) {
        // Clearing first lets a caller refill the same set when settings or bindings change.
        allKeys.clear();
        allKeys.addAll(DEFAULT_KEYS);
        for (WindowType command : WindowType.values()) {
            allKeys.add(settings.getShortcutKey(command));
        }
        // Bindings with an empty key name are skipped. The rest are converted from key names to
        // codes by Input.Keys.valueOf.
        for (ItemProto.ItemBinding binding : room.getContentIndex().getListeners()) {
            if (!binding.getKeyboardKey().isEmpty()) {
                allKeys.add(Input.Keys.valueOf(binding.getKeyboardKey()));
            }
        }
    }

    // Line break character sent by the keyboard on the given platform
    public static char getNewline(Application.ApplicationType type) {
        return type == Application.ApplicationType.iOS ? '\r' : '\n';
    }
}
