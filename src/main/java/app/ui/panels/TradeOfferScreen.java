/*
 * Shows both sides of a trade with one partner, keyed in the trade session by
 * timedName.getTimestamp(). createContent reads the player's confirmed offer and the partner's
 * offer under that key and caches the partner offer in otherOffer. onReady compares the cache with
 * the session's current offer and calls windowManager.popUntil(this) when they differ. Accepting
 * sends the cached offer back and marks it pending. Once the session lists the offer as accepted,
 * the accept button is swapped for a waiting label in the same slot.
 */
package app.ui.panels;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Container;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Table;

import app.overlay.Alert;
import app.proto.ClientMessages;
import app.proto.TradeProto;
import app.state.TradeSession;
import app.game.Localizer;
import app.ui.ActionClickListener;
import app.ui.ButtonFactory;
import app.ui.RuleLine;

import app.state2.GameRoom;
import app.network.HeartbeatConnection;
import app.assets.GameAssets;
import app.game.GameSettings;
import app.services.Session;
import app.ui2.WindowManager;
import app.hud2.TimedName;

public class TradeOfferScreen extends TradeTab {

    /**
     * Holds the accept button first and the waiting label later, so the swap keeps the layout
     * position.
     */
    private Container<Actor> offerContainer;
    /**
     * Set once the waiting label is shown, so onReady does not rebuild it on later calls.
     */
    private boolean waiting;
    /**
     * The partner's offer as read when the content was built. onReady compares it by identity with
     * the session's current offer.
     */
    private TradeProto.OtherPlayerTradeOffer otherOffer;

    /**
     * Accepting is refused with an error alert while an earlier accept is still pending;
     * otherwise the accept request is sent and the offer is recorded.
     */
    private void sendAcceptTrade() {
        // A pending accept blocks a second one. The request copies the map id, items, gold and
        // coins from the cached offer, so it accepts exactly what the window shows.
        TradeSession tradeSession = context.getTradeSession();
        if (tradeSession.getPendingAccept() != null) {
            Localizer bundle = new Localizer(assets, "Status");
            context.showAlert(new Alert(bundle.translate("notPossible"),
                    Alert.Severity.ERROR));
        } else {
            TradeProto.AcceptTrade acceptTrade = TradeProto.AcceptTrade.newBuilder()
                    .setOtherPlayerMapId(otherOffer.getOtherPlayerMapId())
                    .setItems(otherOffer.getItems())
                    .setGold(otherOffer.getGold())
                    .setKakeleCoins(otherOffer.getKakeleCoins())
                    .build();
            ClientMessages.Response request = ClientMessages.Response.newBuilder()
                    .setTrade(TradeProto.Request.newBuilder()
                            .setAcceptTrade(acceptTrade))
                    .build();
            keyedStage.send(request);

            // Recording the pending accept after sending makes a repeated click hit the pending
            // check above.
            tradeSession.setPendingAccept(otherOffer);
        }
    }

    /**
     * Removes the partner's offer under this key and drops it from the accepted offers, then pops
     * windows. No network message is sent here.
     */
    private void sendCancelTrade() {
        TradeSession tradeSession = context.getTradeSession();

        tradeSession.getOffers().remove(timedName.getTimestamp());
        tradeSession.getAcceptedOffers().remove(otherOffer);

        windowManager.popUntil(this);
    }

    private void showWaitingLabel() {
        Skin skin = assets.show();
        Localizer bundle = new Localizer(assets, "AcceptTrade");

        Label label = new Label(bundle.translate("waiting"), skin, "small");
        label.setName("waitingLabel");
        offerContainer.setActor(label);

        // The label and the button differ in size, so the window is centered again after the swap.
        centerWindow();
        waiting = true;
    }

    /**
     * Both a confirmed offer and a partner offer must exist under this key when the content is
     * built, because their fields are read without null checks.
     */
    @Override
    protected Actor createContent() {
        Skin skin = assets.show();

        Localizer bundle = new Localizer(assets, "AcceptTrade");

        Actor offeredItemsPane = createOfferHeader(context.getPlayer().getName());
        offeredItemsPane.setName("offeredItemsLabel");

        TradeSession tradeSession = context.getTradeSession();
        TradeProto.TradeOffer offer = tradeSession.getConfirmedOffers().get(timedName.getTimestamp());
        otherOffer = tradeSession.getOffers().get(timedName.getTimestamp());

        long requestedGold = offer.getGold();
        long requestedKC = offer.getKakeleCoins();

        Actor selfOfferPanel = createItemsPanel(offer.getItems().getItemsList(), requestedGold, requestedKC,
                "playerOffersActor");

        Actor otherOfferedItemsPane = createOfferHeader(timedName.getName());
        otherOfferedItemsPane.setName("otherOfferedItemsLabel");

        long goldRequest = otherOffer.getGold();
        long kcRequest = otherOffer.getKakeleCoins();

        Actor otherOfferPanel = createItemsPanel(otherOffer.getItems().getItemsList(), goldRequest, kcRequest,
                "otherPlayerOffersActor");

        offerContainer = new Container<>();

        Actor acceptButton = ButtonFactory.createBigButton(bundle.translate("acceptTrade"),
                skin);
        acceptButton.setName("acceptTradeButton");
        offerContainer.setActor(acceptButton);

        Actor cancelButton = ButtonFactory.createBigDestructiveButton(bundle.translate(
                "cancel"), skin);
        cancelButton.setName("cancelTradeButton");

        Table pane = new Table();

        pane.add(offeredItemsPane)
                .row();
        pane.add(selfOfferPanel)
                .row();
        pane.add(otherOfferedItemsPane)
                .row();
        pane.add(otherOfferPanel)
                .row();
        pane.add(new RuleLine(skin))
                .expandX()
                .fillX()
                .pad(10)
                .row();
        pane.add(offerContainer)
                .row();
        pane.add(cancelButton)
                .padTop(4);

        acceptButton.addListener(new ActionClickListener() {
            @Override
            public void onAction() {
                sendAcceptTrade();
            }
        });

        cancelButton.addListener(new ActionClickListener() {
            @Override
            public void onAction() {
                sendCancelTrade();
            }
        });

        return pane;
    }

    @Override
    protected void onReady() {
        super.onReady();

        TradeSession tradeSession = context.getTradeSession();

        // A replaced offer object, or a removed one that comes back as null, differs from the
        // cached one and triggers popUntil. Only an unchanged offer that is now accepted switches
        // to the waiting label.
        long partnerId = timedName.getTimestamp();
        TradeProto.OtherPlayerTradeOffer current = tradeSession.getOffers().get(partnerId);

        if (current != otherOffer) {
            windowManager.popUntil(this);
        } else {
            if (tradeSession.getAcceptedOffers().contains(current) && !waiting) {
                showWaitingLabel();
            }
        }
    }

    public TradeOfferScreen(GameRoom room, HeartbeatConnection timers,
            GameAssets assets, GameSettings settings, Session session,
            WindowManager windows, TimedName timedName) {
        super(room, timers, assets, settings, session, windows, timedName);
    }

}
