package app.state;

import com.badlogic.gdx.utils.LongMap;
import com.badlogic.gdx.utils.ObjectSet;

import app.proto.TradeProto;

/**
 * The player's open trades, keyed by the id of the other player's offer: the offers received,
 * when each was last received, the ones the player accepted, the offers the player confirmed,
 * and the request still waiting for the server's answer.
 */
public class TradeSession {
    private final LongMap<TradeProto.OtherPlayerTradeOffer> offers = new LongMap<>();
    private final LongMap<Long> offerTimes = new LongMap<>();
    private final ObjectSet<TradeProto.OtherPlayerTradeOffer> acceptedOffers = new ObjectSet<>();
    private final LongMap<TradeProto.TradeOffer> confirmedOffers = new LongMap<>();
    private TradeProto.OtherPlayerTradeOffer pendingAccept;
    private TradeProto.TradeOffer pendingOffer;

    public LongMap<TradeProto.OtherPlayerTradeOffer> getOffers() { return offers; }

    public LongMap<Long> getOfferTimes() { return offerTimes; }

    public ObjectSet<TradeProto.OtherPlayerTradeOffer> getAcceptedOffers() { return acceptedOffers; }

    public LongMap<TradeProto.TradeOffer> getConfirmedOffers() { return confirmedOffers; }

    public TradeProto.OtherPlayerTradeOffer getPendingAccept() { return pendingAccept; }

    public void setPendingAccept(TradeProto.OtherPlayerTradeOffer offer) { pendingAccept = offer; }

    public TradeProto.TradeOffer getPendingOffer() { return pendingOffer; }

    public void setPendingOffer(TradeProto.TradeOffer offer) { pendingOffer = offer; }
}
