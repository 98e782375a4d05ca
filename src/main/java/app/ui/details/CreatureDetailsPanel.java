/*
 * Fills an inventory item's detail rows by handing the work to ItemDetailsPanel, which writes into
 * this panel. The item fields come from the session's map registry, looked up by the state's first
 * value. The two icon sprite sets and the stat-difference helper are bundled into a DetailsHolder
 * and passed along with them.
 */
package app.ui.details;

import java.util.concurrent.Callable;

import app.assets.GameAssets;
import app.game.GameSettings;
import app.items.ItemsProto;
import app.proto.InventoryProto;
import app.services.Session;
import app.client.ClientServices;
import app.state2.GameRoom;

public class CreatureDetailsPanel extends WorldDetailsTable<InventoryProto.Item> {

    public CreatureDetailsPanel(GameRoom game,
                                GameAssets context,
                                Session session,
                                GameSettings settings,
                                Callable<InventoryProto.Item> stateSource) {
        super(game, context, session, settings, stateSource);
    }

    @Override
    void fillContent(InventoryProto.Item state) {
        ItemsProto.ItemFields item = skinStore.getServices().getMapRegistry().get(state.getFirst());
        ClientServices mainSprites = skinStore.getStyles().getForeground();
        ClientServices secondarySprites = skinStore.getStyles().getKnob();
        ItemStatDiffs enhancement = new ItemStatDiffs(game, skinStore);
        DetailsHolder holder = new DetailsHolder()
                .setSecondaryIcon(secondarySprites)
                .setIcon(mainSprites)
                .setEnhancement(enhancement);
        ItemDetailsPanel builder = new ItemDetailsPanel(this, state, item, context, localizer, holder);
        builder.buildDetails();
        // Usage warnings are added after the main details, so they follow them in the panel.
        builder.addUsageWarnings(game);
    }
}
