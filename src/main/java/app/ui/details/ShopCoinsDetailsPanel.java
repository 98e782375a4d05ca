/*
 * Lists coins still waiting to mature, one row per payment item. Each row puts the item's grouped
 * start amount and its expiry text into the translated coin template. An empty list shows a single
 * translated message instead.
 */
package app.ui.details;

import com.badlogic.gdx.scenes.scene2d.ui.Label;

import java.util.concurrent.Callable;

import app.assets.GameAssets;
import app.game.Clock;
import app.game.ExpiryFormatter;
import app.game.GameSettings;
import app.game.Localizer;
import app.game.NumberFormatter;
import app.proto.PaymentProto;

public class ShopCoinsDetailsPanel extends DetailsTable<PaymentProto.PaymentStatus> {

    private final Clock clock;

    public ShopCoinsDetailsPanel(GameAssets context,
                                 GameSettings settings,
                                 Callable<PaymentProto.PaymentStatus> stateSource) {
        this(context, settings, stateSource, new Clock());
    }

    ShopCoinsDetailsPanel(GameAssets context,
                          GameSettings settings,
                          Callable<PaymentProto.PaymentStatus> stateSource,
                          Clock clock) {
        super(context, settings, stateSource);
        this.clock = clock;
    }

    @Override
    void fillContent(PaymentProto.PaymentStatus status) {
        Localizer localizer = new Localizer(context, "ShopCoinsDetails");

        // With an empty list the loop below adds nothing, so this message is the only row.
        if (status.getItemList().isEmpty()) {
            String maturedMessage = localizer.translate("noCoinsToMature");
            Label label = new Label(maturedMessage, context.show(), "small");
            addLabelRow(label);
        }

        // Rows follow the list order, so three items give three rows in the same order.
        for (PaymentProto.PaymentStatus.SyncItem item : status.getItemList()) {
            // The panel's clock is handed to the expiry formatter with each item, which is the
            // only use the panel makes of it.
            String expiry = ExpiryFormatter.formatExpiry(item, clock);
            String text = NumberFormatter.formatText(
                    localizer.translate("coin"),
                    NumberFormatter.formatGrouped(item.getStart()),
                    expiry
            );
            Label label = new Label(text, context.show(), "small");
            addLabelRow(label);
        }
    }

}
