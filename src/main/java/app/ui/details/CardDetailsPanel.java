/*
 * Shows an inventory item as its card artwork, loaded asynchronously, rather than as stat rows.
 * populate resolves the item's fields and then the card's unit entry. It builds an asset key from
 * that entry's energy and slot and asks the session's card loader for the texture pair. When the
 * pair arrives, showResult adds either the card widget or a red failure row, packs the table and
 * runs the callback. fillContent adds nothing, so everything visible comes from populate.
 */
package app.ui.details;

import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;

import java.util.concurrent.Callable;

import app.assets.GameAssets;
import app.assets.TexturePair;
import app.cloud.AssetKeys;
import app.game.ColorScheme;
import app.game.GameSettings;
import app.game.Localizer;
import app.hud.CardWidgetFactory;
import app.items.ItemsProto;
import app.proto.InventoryProto;
import app.proto2.ItemProto;
import app.services.Session;

public class CardDetailsPanel extends DetailsTable<InventoryProto.Item> {

    private final Session session;

    public CardDetailsPanel(GameAssets context,
                            GameSettings settings,
                            Session session,
                            Callable<InventoryProto.Item> stateSource) {
        super(context, settings, stateSource);
        this.session = session;
    }

    @Override
    protected void populate(InventoryProto.Item state, Callback callback) {
        // When the item's fields carry no card, the panel stays empty and the callback is never
        // run.
        ItemsProto.ItemFields data = session.getServices().getMapRegistry().get(state.getFirst());
        if (!data.hasCard()) {
            return;
        }

        ItemProto.ItemMessage item = session.getServices().getUnitRegistry().get(data.getCard().getCount());
        String key = AssetKeys.format(item.getEnergy(), item.getSlot());

        // The texture comes back through the loader's callback, so the widget is added later than
        // populate returns.
        session.getState().getCardLoader().load(key, texture -> onCardLoaded(item, callback, texture));
    }

    private void onCardLoaded(ItemProto.ItemMessage item, Callback callback, TexturePair pair) {
        showResult(item, pair, callback);
    }

    private void showResult(ItemProto.ItemMessage item, TexturePair textures, Callback callback) {
        // A null texture pair is the failed-load case, which shows the failure row; the callback
        // runs after packing in both cases.
        if (textures == null) {
            showFailure();
        } else {
            add(CardWidgetFactory.createCard(item, textures.getFirstTexture(), textures.getSecondTexture(), context, localizer));
        }

        // Packing after the late add lets the table size itself to the card or the failure row
        // before the callback runs.
        pack();
        callback.run();
    }

    private void showFailure() {
        Skin skin = context.show();
        Localizer localizer = new Localizer(context, "CardDetails");
        Label label = new Label(localizer.translate("failed"), skin, "small");
        label.setName("failedLabel");
        addLabelRow(ColorScheme.tintRed(label));
    }

    @Override
    void fillContent(InventoryProto.Item state) {
        // No additional content; the card itself is the detail panel.
    }
}
