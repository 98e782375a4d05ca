/*
 * Sets or clears the blink setting for a UI button together with related parent buttons.
 * buttonsFor expands one id into a list: the id itself, SHOP for shop ids, CONTAINERS for
 * secondary ids, and STATUS or INVENTORY depending on the player's phase. put and remove use the
 * same expansion, so clearing a button removes every entry that setting it added, provided the
 * phase has not changed in between. The GameRoom variants take the blink map and phase from the
 * room.
 */
package app.game;

import proto.Session.BlinkSettings.BlinkType;
import proto.Session.ButtonInterface.ButtonId;
import app.state2.GameRoom;
import app.state2.PlayerState;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.ObjectMap;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

public class ButtonVisibility {

    /**
     * Primary buttons; together with the secondary set they decide whether STATUS or INVENTORY is
     * added.
     */
    static final Set<ButtonId> primaryButtons = new HashSet<>(Arrays.asList(
            ButtonId.MISC_BUTTON_ID,
            ButtonId.STATUS_BUTTON_ID,
            ButtonId.QUEST_BUTTON_ID,
            ButtonId.SPELL_BUTTON_ID,
            ButtonId.STORYLINE_BUTTON_ID,
            ButtonId.CONTAINERS_BUTTON_ID
    ));

    /**
     * Secondary buttons; each also lights CONTAINERS.
     */
    static final Set<ButtonId> secondaryButtons = new HashSet<>(Arrays.asList(
            ButtonId.CLOTHING_BUTTON_ID,
            ButtonId.MOUNT_BUTTON_ID,
            ButtonId.REWARD_BUTTON_ID,
            ButtonId.PET_BUTTON_ID,
            ButtonId.FRIENDS_BUTTON_ID,
            ButtonId.EVENTS_BUTTON_ID,
            ButtonId.DAILY_REWARD_BUTTON_ID,
            ButtonId.GUILDS_BUTTON_ID,
            ButtonId.PLAYERS_ONLINE_BUTTON_ID,
            ButtonId.PLAYER_BOOSTS_BUTTON_ID,
            ButtonId.IGNORED_CHAT_BUTTON_ID,
            ButtonId.ACHIEVEMENTS_BUTTON_ID,
            ButtonId.CARDS_BUTTON_ID,
            ButtonId.SCREENSHOTS_BUTTON_ID,
            ButtonId.REPORTS_BUTTON_ID,
            ButtonId.BESTIARY_BUTTON_ID
    ));

    /**
     * Shop entries; each also lights SHOP.
     */
    static final Set<ButtonId> shopButtons = new HashSet<>(Arrays.asList(
            ButtonId.COSMETICS_BUTTON_ID,
            ButtonId.MOUNT_SHOP_BUTTON_ID,
            ButtonId.OUTFIT_SHOP_BUTTON_ID,
            ButtonId.PET_SHOP_BUTTON_ID,
            ButtonId.ITEM_SHOP_BUTTON_ID,
            ButtonId.SERVER_BOOSTS_BUTTON_ID,
            ButtonId.CLOTHING_SHOP_BUTTON_ID,
            ButtonId.HOUSES_BUTTON_ID,
            ButtonId.MAP_EVENTS_SHOP_BUTTON_ID
    ));


    /**
     * Both sets are built from the same two sources and hold identical ids, so the phase only
     * picks which parent is added. They must be declared after primaryButtons and
     * secondaryButtons: static fields initialize in textual order, and the builders would
     * otherwise see null sets.
     */
    private static final Set<ButtonId> inventoryButtons = buildInventoryButtons();
    private static final Set<ButtonId> statusButtons = buildStatusButtons();

    /**
     * Copies taken at class initialization, so later changes to the package-visible sets do not
     * affect them.
     */
    private static final Set<ButtonId> containerButtons = new HashSet<>(secondaryButtons);
    private static final Set<ButtonId> shopRelatedButtons = new HashSet<>(shopButtons);


    public static void putButtonVisibility(
            ObjectMap<ButtonId, BlinkType> settings,
            PlayerState playerState,
            ButtonId buttonId,
            BlinkType blinkType) {
        for (ButtonId id : buttonsFor(playerState, buttonId)) {
            settings.put(id, blinkType);
        }
    }

    private static Array<ButtonId> buttonsFor(PlayerState playerState, ButtonId buttonId) {
        // The list can hold repeats; for example CONTAINERS_BUTTON_ID is not secondary, so it is
        // listed once, but put simply overwrites repeated keys anyway.
        Array<ButtonId> buttonIds = new Array<>();
        buttonIds.add(buttonId);

        if (shopRelatedButtons.contains(buttonId)) {
            buttonIds.add(ButtonId.SHOP_BUTTON_ID);
        }

        if (containerButtons.contains(buttonId)) {
            buttonIds.add(ButtonId.CONTAINERS_BUTTON_ID);
        }

        // Example: PET_BUTTON_ID expands to PET, CONTAINERS and STATUS in
        // LEARNING_BEFORE_INVENTORY, and to PET, CONTAINERS and INVENTORY in NONE.
        // ITEM_SHOP_BUTTON_ID gives only ITEM_SHOP and SHOP in any phase. Phases without a case
        // add nothing, and a null phase throws NullPointerException at the switch.
        switch (playerState) {
            case LEARNING_BEFORE_INVENTORY:
                if (statusButtons.contains(buttonId)) {
                    buttonIds.add(ButtonId.STATUS_BUTTON_ID);
                }
                break;
            case LEARNING_AFTER_INVENTORY:
            case NONE:
                if (inventoryButtons.contains(buttonId)) {
                    buttonIds.add(ButtonId.INVENTORY_BUTTON_ID);
                }
                break;
        }

        return buttonIds;
    }

    private static Set<ButtonId> buildInventoryButtons() {
        HashSet<ButtonId> combined = new HashSet<>();
        combined.addAll(primaryButtons);
        combined.addAll(secondaryButtons);
        return combined;
    }

    private static Set<ButtonId> buildStatusButtons() {
        HashSet<ButtonId> combined = new HashSet<>();
        combined.addAll(primaryButtons);
        combined.addAll(secondaryButtons);
        return combined;
    }

    public static void removeButtonVisibility(ObjectMap<ButtonId, BlinkType> settings, PlayerState state,
                                              ButtonId buttonId) {
        // Removing an id that is absent leaves the map unchanged.
        for (ButtonId id : buttonsFor(state, buttonId)) {
            settings.remove(id);
        }
    }

    public static void setButtonVisible(GameRoom gameRoom, ButtonId buttonId,
                                        BlinkType blinkType) {
        putButtonVisibility(gameRoom.getButtonBlinks(), gameRoom.getPhase(), buttonId, blinkType);
    }


    public static void clearButtonVisible(GameRoom gameRoom, ButtonId buttonId) {
        removeButtonVisibility(gameRoom.getButtonBlinks(), gameRoom.getPhase(), buttonId);
    }


}
