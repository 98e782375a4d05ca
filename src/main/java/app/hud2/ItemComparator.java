/*
 * Orders item definitions for display: first the items currently selected on their layer, then by
 * layer, then by coin cost ascending, then by localized name.
 */
package app.hud2;

import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.IntIntMap;

import app.game.Language;
import app.game.GameSettings;
import app.item.ObjectDefinitions.ObjectInfo;
import app.state2.GameRoom;

public class ItemComparator {
    private final GameRoom player;
    private final GameSettings settings;

    public ItemComparator(GameRoom player, GameSettings settings) {
        this.player = player;
        this.settings = settings;
    }

    private int compareItems(ObjectInfo left, ObjectInfo right) {
        IntIntMap items = player.getLastSelectedAddons();
        // An item counts as equipped when its id matches the last selected id for its layer; a
        // layer with no entry reads as 0.
        boolean equippedLeft = items.get(left.getLayer().getNumber(), 0) == left.getObjectId();
        boolean equippedRight = items.get(right.getLayer().getNumber(), 0) == right.getObjectId();
        // Arguments are reversed so that equipped items (true) sort before unequipped ones.
        int equipped = Boolean.compare(equippedRight, equippedLeft);
        if (equipped != 0) {
            return equipped;
        }
        // Layer order follows the enum's declaration order.
        int position = left.getLayer().compareTo(right.getLayer());
        if (position != 0) {
            return position;
        }
        int cost = Integer.compare(left.getShopCost().getKakeleCoinsCost(), right.getShopCost().getKakeleCoinsCost());
        if (cost != 0) {
            return cost;
        }
        // Ensure deterministic order.
        Language language = settings.getLanguage();
        return language.pickDescription(left.getName())
                .compareTo(language.pickDescription(right.getName()));
    }

    public void sortItems(Array<ObjectInfo> options) {
        // Sorts the array in place.
        options.sort((left, right) -> compareItems(left, right));
    }
}
