package app.hud;

import com.google.protobuf.ByteString;

import app.game.GameSettings;
import app.proto.CharacterData;
import app.proto.ConfigProto;
import app.crypto.SecureChannel;
import app.session.UnitState;
import app.session.UnitStateList;
import app.text.ItemProto;
import app.geometry2.AssetLoader;
import app.geometry2.ClanProto;

import java.util.concurrent.TimeUnit;

/**
 * Static helpers that update a {@link UnitState} and its {@link CharacterData.CharacterEntry} list.
 */
public class CharacterHelper {

    /**
     * Appends a new player character entry to the state's items and selects it.
     */
    public static void addPlayerCharacter(UnitState states, String name, AssetLoader.Item.Faction faction) {
        // The new entry is appended last, and the index is set to that position so it becomes the
        // selected character.
        var characterEntry = CharacterData.CharacterEntry.newBuilder()
                .setName(name)
                .setClan(ClanProto.ClanInfo.Clan.PLAYER)
                .setVocation(faction)
                .build();
        var items = states.getItems();
        items.add(characterEntry);
        states.setIndex(items.size() - 1);
    }

    /**
     * Decrypts the response's data into a new {@link UnitState}, adds it to the list and updates the settings.
     */
    public static void loadCharacter(ConfigProto.SignupResponse msg, String displayName, SecureChannel cryptography, UnitStateList list, GameSettings gameState) {
        // The decrypted bytes become the new state's profile.
        var key = ByteString.copyFrom(cryptography.decrypt(msg.getData().toByteArray()));

        var data = new UnitState();
        data.setProfile(key);
        data.setTitle(displayName);

        list.setValue(data);

        gameState.setSimplifiedGame(false);
        // The decrypted key is also the login key kept in the settings.
        gameState.setLoginKey(list.getValue().getProfile());
    }

    /**
     * Applies a sync response's entry update to the currently-selected character state.
     */
    public static void applyItemUpdate(UnitState states, ConfigProto.EmptyMessage.SyncEntry entry) {
        // Expects the index to point to an existing item; otherwise items.get throws.
        var index = states.getIndex();
        var items = states.getItems();
        var item = items.get(index);
        var keyData = item.toBuilder();
        keyData.setStatus(1)
                .setWorldName(entry.getName())
                .setHost(entry.getMessage())
                .setPort(entry.getCount())
                .setOpenPvp(entry.getOpenPvp());
        items.set(index, keyData.build());
        // The key is read from the rebuilt entry after the sync fields are applied.
        states.setKey(keyData.getName());
    }

    /**
     * Renames a character: moves its hotkeys to the new name, records the change and replaces its entry.
     */
    public static void renameCharacter(CharacterData.CharacterEntry state, String title, GameSettings preferences, UnitState data, long timestamp) {
        // Hotkeys are read under the old name before it changes. Slots 0 to 4 are copied, except
        // those equal to the default catalog.
        var originalTitle = state.getName();

        for (int i = 0; i < 5; i++) {
            var hotkey = preferences.getHotkey(originalTitle, i);
            if (!hotkey.equals(ItemProto.ItemCatalog.getDefaultInstance())) {
                var newTitle = title;
                preferences.saveHotkey(hotkey, newTitle, i);
            }
        }

        var counters = data.getCounters();
        counters.deduct(timestamp, "change_name");

        var newState = state.toBuilder()
                .setName(title)
                .setPendingRename(false)
                .build();

        var items = data.getItems();
        // The lookup uses the entry's value equality, so the passed entry must equal the one
        // stored in the list. If it does not, indexOf returns -1 and set throws.
        var index = items.indexOf(state);

        items.set(index, newState);
    }

    /**
     * Fills the state from the response: items, key, counters, slot, stats, effects, time, flags and title.
     */
    public static void restoreState(ConfigProto.ChatMessage entry, UnitState state, SecureChannel cryptography) {
        // items and effects are appended to, not replaced, so this expects a fresh state.
        state.getItems().addAll(entry.getEventsList());
        state.setKey(entry.hasLabelString() ? entry.getLabelString() : null);
        state.getCounters().loadFrom(entry);
        state.setSlot(entry.hasDetail() ? entry.getDetail() : null);
        state.setStats(entry.getKind());
        state.getEffects().addAll(entry.getItemsList());
        // The duration arrives in seconds and is stored in milliseconds; for example, 60 becomes
        // 60,000. Zero means showNextPopup shows no deletion dialog.
        state.setTime(TimeUnit.SECONDS.toMillis(entry.getDuration()));
        state.setActive(entry.getFlagZ());
        var cc = cryptography.decrypt(entry.getExtras().toByteArray());
        state.setTitle(new String(cc));
        state.setVisible(entry.getFlagB());
        state.setLocked(entry.getFlagD());
        state.setEnabled(entry.getFlagC());
    }
}
