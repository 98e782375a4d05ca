/*
 * A plain holder of trade state. The getters hand out the live maps and set, so callers add and
 * remove entries directly. The two pending fields are replaced through their setters. Nothing here
 * keeps the maps in step with each other.
 */
package app.state;

import com.badlogic.gdx.utils.LongMap;

import java.util.HashSet;
import java.util.Set;

import app.proto.TradeProto;

/**
 * The player's open trades, keyed by the id of the other player's offer: the offers received,
 * when each was last received, the ones the player accepted, the offers the player confirmed,
 * and the request still waiting for the server's answer.
 */
public class TradeSession {
    private final LongMap<TradeProto.OtherPlayerTradeOffer> offers = new LongMap<>();
    /**
     * Keyed like offers, by the other player's offer id.
     */
    private final LongMap<Long> offerTimes = new LongMap<>();
    // A java.util set: the callers look up and remove an offer that may be gone (null), which libGDX's ObjectSet refuses.
    private final Set<TradeProto.OtherPlayerTradeOffer> acceptedOffers = new HashSet<>();
    private final LongMap<TradeProto.TradeOffer> confirmedOffers = new LongMap<>();
    /**
     * Both pending fields are null until their setter is called. Each holds one request at a time,
     * and setting it again replaces the earlier one.
     */
    private TradeProto.OtherPlayerTradeOffer pendingAccept;
    private TradeProto.TradeOffer pendingOffer;

    public LongMap<TradeProto.OtherPlayerTradeOffer> getOffers() { return offers; }

    public LongMap<Long> getOfferTimes() { return offerTimes; }

    public Set<TradeProto.OtherPlayerTradeOffer> getAcceptedOffers() { return acceptedOffers; }

    public LongMap<TradeProto.TradeOffer> getConfirmedOffers() { return confirmedOffers; }

    public TradeProto.OtherPlayerTradeOffer getPendingAccept() { return pendingAccept; }

    public void setPendingAccept(TradeProto.OtherPlayerTradeOffer offer) { pendingAccept = offer; }

    public TradeProto.TradeOffer getPendingOffer() { return pendingOffer; }

    public void setPendingOffer(TradeProto.TradeOffer offer) { pendingOffer = offer; }
}
