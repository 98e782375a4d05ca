/*
 * Keeps the room's TradeSession in step with trade replies and with offers other players push.
 * handle routes the one present sub-message; the handlers share the session's offers map and offer
 * times keyed by offer id, the confirmed offers map, and the accepted offers collection of offer
 * objects. Our own offer lands in confirmed offers when the server accepts it, an accepted offer
 * is recorded when our acceptance succeeds, and a completed trade removes the offer from all four
 * collections and moves items and currency.
 */
package app.sync2;

import app.game.Clock;
import app.game.ItemMaps;
import app.game.Localizer;
import app.overlay.Alert;
import app.proto.InventoryProto;
import app.proto.TradeProto;
import app.state.TradeSession;
import app.state2.GameRoom;

import com.badlogic.gdx.utils.LongMap;

// Handles trade responses from the server.
public class TradeResponseHandler {

    private final GameRoom player;
    private final Localizer strings;
    /**
     * Source of the millisecond timestamps stored in offer times.
     */
    private final Clock timer;

    public TradeResponseHandler(GameRoom player, Localizer strings) {
        this.player = player;
        this.strings = strings;
        timer = new Clock();
    }

    /**
     * Precondition: a pending accept is set on the session; it is read and cleared before the
     * status is checked.
     */
    private void onTradeOfferResult(TradeProto.AcceptTradeStatus resp) {
        TradeSession session = player.getTradeSession();
        final TradeProto.OtherPlayerTradeOffer offerForm = session.getPendingAccept();

        session.setPendingAccept(null);

        final long offerId = offerForm.getId();

        final TradeProto.AcceptTradeStatus.ResultCode result = resp.getStatus();

        if (result == TradeProto.AcceptTradeStatus.ResultCode.SUCCESSFUL) {
            session.getAcceptedOffers().add(offerForm);
        } else {
            final Alert popup;
            popup = new Alert(strings.translate("tradeError"));
            player.showAlert(popup);

            // On failure the offer also stops counting as confirmed.
            session.getConfirmedOffers().remove(offerId);

            // remove offer if still old offer
            final LongMap<TradeProto.OtherPlayerTradeOffer> offers;
            offers = session.getOffers();
            final TradeProto.OtherPlayerTradeOffer already;
            already = offers.get(offerId);
            // Identity comparison: the offer is dropped only if onTradeUpdated has not replaced it
            // with a newer state since the accept was sent; a newer state is kept.
            if (already == offerForm) {
                offers.remove(offerId);
                session.getOfferTimes().remove(offerId);
            }
        }
    }

    private void onTradeCompleted(TradeProto.CompletedTrade resp) {
        final Alert popup = new Alert(strings.translate("tradeSuccess"));
        player.showAlert(popup);
        final long offerId = resp.getOfferId();

        final TradeSession session = player.getTradeSession();
        final LongMap<TradeProto.OtherPlayerTradeOffer> offers;
        offers = session.getOffers();
        final TradeProto.OtherPlayerTradeOffer offerForm;
        // The removed object is what the accepted collection is matched by; the other collections
        // are pruned by id.
        offerForm = offers.remove(offerId);
        session.getOfferTimes().remove(offerId);
        session.getAcceptedOffers().remove(offerForm);
        session.getConfirmedOffers().remove(offerId);

        final long gold = resp.getGold();
        final long coins = resp.getShopCoins();

        RewardGrant.grantGold(player, gold);
        RewardGrant.grantShopCoins(player, coins);

        // remove sent items from the backpack
        for (final InventoryProto.Item item : resp.getSentItems().getItemsList()) {
            ItemMaps.removeItemFromContainer(player, InventoryProto.AttributesAccessors.SectionKey.BACKPACK, item);
        }

        // add received items to the backpack
        for (final InventoryProto.Item item : resp.getReceivedItems().getItemsList()) {
            // Received items are added at their own getSecond() index.
            ItemMaps.addItemToContainer(player, InventoryProto.AttributesAccessors.SectionKey.BACKPACK, item, item.getSecond());
        }
    }

    private void onTradeUpdated(TradeProto.OtherPlayerTradeOffer liveState) {
        final TradeSession session = player.getTradeSession();
        final LongMap<TradeProto.OtherPlayerTradeOffer> offers = session.getOffers();
        final long offerId = liveState.getId();
        final TradeProto.OtherPlayerTradeOffer oldOffer = offers.get(offerId);

        // A changed offer invalidates an earlier acceptance of it; if it was also confirmed, the
        // player is warned with tradeError.
        if (oldOffer != null) {
            session.getAcceptedOffers().remove(oldOffer);
            if (session.getConfirmedOffers().containsKey(offerId)) {
                final Alert popup;
                popup = new Alert(strings.translate("tradeError"));
                player.showAlert(popup);
            }
        }

        // accept new state unconditionally
        offers.put(offerId, liveState);
        // The stored time is the local clock at receipt, not a server time.
        session.getOfferTimes().put(offerId, timer.currentTimeMillis());
    }

    private void onTradeConfirmed(TradeProto.TradeOfferStatus resp) {
        final TradeSession session = player.getTradeSession();
        final TradeProto.TradeOffer quest = session.getPendingOffer();
        session.setPendingOffer(null);

        if (resp.getStatus() ==
                TradeProto.TradeOfferStatus.TradeOfferResult.SUCCESSFUL) {
            // The confirmed offer is stored under the request's player id.
            final long questId = quest.getPlayerId();

            session.getConfirmedOffers().put(questId, quest);
        } else {
            final String error = strings.translate("tradeError");
            final Alert popup = new Alert(error);
            player.showAlert(popup);
        }
    }

    /**
     * Only the first present field in this order is handled; a response with none changes nothing.
     */
    public void handle(TradeProto.Response w) {
        if (w.hasTradeOfferStatus()) {
            onTradeConfirmed(w.getTradeOfferStatus());
        } else if (w.hasOtherPlayerTradeOffer()) {
            onTradeUpdated(w.getOtherPlayerTradeOffer());
        } else if (w.hasAcceptTradeStatus()) {
            onTradeOfferResult(w.getAcceptTradeStatus());
        } else if (w.hasCompletedTrade()) {
            onTradeCompleted(w.getCompletedTrade());
        }
    }
}
