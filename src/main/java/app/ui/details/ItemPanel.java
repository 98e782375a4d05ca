/*
 * Shows an inventory item by looking up its data in the session's map registry and passing both to
 * ItemDetailsPanel, which writes the rows into this panel.
 */
package app.ui.details;

import java.util.concurrent.Callable;

import app.assets.GameAssets;
import app.game.GameSettings;
import app.proto.InventoryProto;
import app.services.Session;

public class ItemPanel extends DetailsTable<InventoryProto.Item> {
    private final Session game;

    public ItemPanel(GameAssets assets, GameSettings assetSettings, Session game, Callable<InventoryProto.Item> callable) {
        super(assets, assetSettings, callable);
        this.game = game;
    }

    @Override
    void fillContent(InventoryProto.Item entry) {
        // getFirst is the registry key. The foreground and knob styles become the primary and
        // secondary icons.
        var itemData = game.getServices().getMapRegistry().get(entry.getFirst());
        var cs = game.getStyles();
        var details = new DetailsHolder()
                .setIcon(cs.getForeground())
                .setSecondaryIcon(cs.getKnob());
        new ItemDetailsPanel(this, entry, itemData, context, localizer, details).buildDetails();
    }
}
