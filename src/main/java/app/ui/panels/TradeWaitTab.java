/*
 * Shows a waiting message with the name from timedName and a cancel button while a trade offer
 * awaits acceptance. Cancelling removes the confirmed offer stored under timedName's timestamp and
 * calls popUntil on this tab. Each onReady checks the trade session's offers under that same
 * timestamp, and when one exists and this tab is the current window, it switches to a
 * TradeOfferScreen.
 */
package app.ui.panels;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Align;

import app.assets.GameAssets;
import app.game.GameSettings;
import app.game.Localizer;
import app.game.NumberFormatter;
import app.hud2.TimedName;
import app.network.HeartbeatConnection;
import app.services.Session;
import app.state2.GameRoom;
import app.ui.ButtonFactory;
import app.ui.ActionClickListener;
import app.ui2.WindowManager;

public class TradeWaitTab extends TradeTab {

    /**
     * Null until an accepted offer starts the offer screen; after that, onReady calls open on it
     * every time.
     */
    private TradeOfferScreen waitingTask;

    private void onCancel() {
        // Offers are keyed by timedName's timestamp, so only this trade's confirmed offer is
        // removed.
        context.getTradeSession().getConfirmedOffers().remove(timedName.getTimestamp());
        windowManager.popUntil(this);
    }

    private void startWaiting() {
        waitingTask = new TradeOfferScreen(context,
                keyedStage, assets, settings, audio, windowManager, timedName);
        windowManager.switchTo(waitingTask);
    }

    @Override
    protected Actor createContent() {
        Localizer localizer = new Localizer(assets, "WaitTrade");
        Skin skin = assets.show();
        // The translated waiting text is formatted with the name from timedName.
        String waitingText = NumberFormatter.formatText(localizer.translate("waiting"), timedName.getName());
        Label waitingLabel = new Label(waitingText, skin, "small");
        waitingLabel.setName("waitingLabel");
        waitingLabel.setAlignment(Align.center);
        Actor cancelButton = ButtonFactory.createBigDestructiveButton(localizer.translate("cancel"), skin);
        cancelButton.setName("cancelButton");
        cancelButton.addListener(new ActionClickListener() {
            @Override
            public void onAction() {
                onCancel();
            }
        });
        Table container = new Table();
        container.add(waitingLabel).row();
        container.add(cancelButton).padTop(4);
        return container;
    }

    @Override
    protected void onReady() {
        super.onReady();

        if (waitingTask != null) {
            waitingTask.open();
        }
        // An offer stored under this trade's timestamp counts as accepted; the switch happens only
        // while this tab is the current window.
        boolean accepted = context.getTradeSession().getOffers().get(timedName.getTimestamp()) != null;
        if (windowManager.getCurrent() == this && accepted) {
            startWaiting();
        }
    }

    public TradeWaitTab(GameRoom room, HeartbeatConnection connection, GameAssets assets, GameSettings settings, Session session, WindowManager manager, TimedName tradeModel) {
        super(room, connection, assets, settings, session, manager, tradeModel);
    }
}
