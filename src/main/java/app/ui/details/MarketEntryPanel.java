/*
 * Shows a market acknowledgement. MarketEntryDetailsBuilder writes the rows for its location,
 * followed by the available count and, when the acknowledgement reports success, a yellow owner
 * notice.
 */
package app.ui.details;

import com.badlogic.gdx.scenes.scene2d.ui.Label;

import java.util.concurrent.Callable;

import app.assets.GameAssets;
import app.game.ColorScheme;
import app.game.GameSettings;
import app.game.Localizer;
import app.game.NumberFormatter;
import app.proto.MarketProto;
import app.services.Session;
import app.state2.GameRoom;

public class MarketEntryPanel extends WorldDetailsTable<MarketProto.Acknowledgement> {
    public MarketEntryPanel(GameRoom game, GameAssets assets, Session data, GameSettings assetSettings, Callable<MarketProto.Acknowledgement> callable) {
        super(game, assets, data, assetSettings, callable);
    }

    @Override
    void fillContent(MarketProto.Acknowledgement entry) {
        // This local context is the location and hides the inherited context field, so the asset
        // context is reached through this.context below.
        var context = entry.getContext();
        new MarketEntryDetailsBuilder(this, this.context, skinStore).addEntryInfo(context);
        var skin = this.context.show();
        var detailsLocalizer = new Localizer(this.context, "MarketEntryDetails");
        // The available row reads the location's getCount directly, while the builder's count row
        // uses TradeRules.quantityOf.
        var availableValue = new Label(NumberFormatter.formatGrouped(context.getCount()), skin, "small");
        availableValue.setName("availableLabel");
        addLabeledRow(new Label(detailsLocalizer.translate("available"), skin, "small"), availableValue);
        if (entry.getSuccess()) {
            var ownerLabel = ColorScheme.tintYellow(new Label(detailsLocalizer.translate("owner"), skin, "small"));
            ownerLabel.setName("ownerLabel");
            addLabelRow(ownerLabel);
        }
    }
}
