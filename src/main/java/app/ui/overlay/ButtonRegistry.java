/*
 * Stores the menu's button actors by id and places them into tables. layoutColumns sets the
 * starting layout. layoutButtons adds one button to a table and re-sorts that table's buttons into
 * a fixed order.
 */
package app.ui.overlay;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.ObjectMap;

import proto.Session.ButtonInterface.ButtonId;
import proto.Session.BlinkSettings.BlinkType;

/** Owns button actors and their placement in the action menu. */
public class ButtonRegistry {

    /**
     * Sort order for layoutButtons; unlisted ids such as inventory and shop get index -1 and sort
     * first.
     */
    private static final Array<ButtonId> orderedButtons =
        Array.with(
            ButtonId.MISC_BUTTON_ID,
            ButtonId.STATUS_BUTTON_ID,
            ButtonId.SPELL_BUTTON_ID,
            ButtonId.QUEST_BUTTON_ID,
            ButtonId.STORYLINE_BUTTON_ID,
            ButtonId.CONTAINERS_BUTTON_ID);

    private final ObjectMap<ButtonId, Actor> buttons;

    public ButtonRegistry() {
        this.buttons = new ObjectMap<>();
    }

    public void layoutButtons(
            Table menu, ButtonId buttonCategory) {
        // Gathers ids already in this table, adds the new one, sorts, then rebuilds the rows. For
        // example, a table holding status and quest plus misc becomes misc, status, quest.
        Array<ButtonId> order = new Array<>();
        for (ObjectMap.Entry<ButtonId, Actor> entry : buttons.entries()) {
            // Membership is by parent, so buttons sitting in other tables are ignored.
            if (entry.value.getParent() == menu) {
                order.add(entry.key);
            }
        }
        order.add(buttonCategory);
        order.sort(ButtonRegistry::compareButtonOrder);
        menu.clearChildren();
        for (ButtonId id : order) {
            menu.add(buttons.get(id)).row();
        }
    }

    /**
     * mainColumn is cleared first, but menu is appended to without clearing.
     */
    public void layoutColumns(Table menu, Table mainColumn) {
        mainColumn.clearChildren();
        mainColumn.add(buttons.get(ButtonId.INVENTORY_BUTTON_ID));

        menu.add(buttons.get(ButtonId.MISC_BUTTON_ID)).row();
        menu.add(buttons.get(ButtonId.STATUS_BUTTON_ID)).row();
        menu.add(buttons.get(ButtonId.QUEST_BUTTON_ID)).row();
        menu.add(buttons.get(ButtonId.SPELL_BUTTON_ID)).row();
        menu.add(buttons.get(ButtonId.STORYLINE_BUTTON_ID)).row();
        menu.add(buttons.get(ButtonId.CONTAINERS_BUTTON_ID)).row();
    }

    private static int compareButtonOrder(
            ButtonId left, ButtonId right) {
        // Difference of positions in orderedButtons; two unlisted ids compare equal.
        return orderedButtons.indexOf(left, true) - orderedButtons.indexOf(right, true);
    }

    /**
     * Returns the live map, which callers fill with actors.
     */
    public ObjectMap<ButtonId, Actor> getButtons() {
        return buttons;
    }
}
