/*
 * Checks that the character-market request and reply messages, and the payment method, keep
 * exactly one action or store through a wire round trip. Each group is a protobuf oneof, so
 * setting a second member clears the first, and the case enum tells which member is set.
 */
package app.proto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.google.protobuf.ByteString;
import org.junit.Test;

public class CharacterMarketMessagesTest {

  @Test
  public void requestAndReplyKeepTheirActionAcrossTheWire() throws Exception {
    ConfigProto.Envelope request = ConfigProto.Envelope.newBuilder()
        .setCharacterMarket(SyncProto.CharacterMarketResponse.newBuilder()
            .setListCharacterMarket(SyncProto.Chunk.newBuilder().setCount(3)
                .setPayload(ByteString.copyFromUtf8("key"))))
        .build();
    // Parsing the envelope's own bytes shows that the action survives serialization, not just the
    // builder.
    SyncProto.CharacterMarketResponse sent =
        ConfigProto.Envelope.parseFrom(request.toByteArray()).getCharacterMarket();
    assertEquals(SyncProto.CharacterMarketResponse.ActionCase.LIST_CHARACTER_MARKET, sent.getActionCase());
    // The nested chunk's count of 3 comes through with it.
    assertEquals(3, sent.getListCharacterMarket().getCount());

    // a later action replaces the earlier one: one action per message
    SyncProto.CharacterMarketResponse replaced = sent.toBuilder()
        .setGetCharacterMarketOwnBids(SyncProto.GetOwnBidsRequest.getDefaultInstance()).build();
    assertEquals(SyncProto.CharacterMarketResponse.ActionCase.GET_CHARACTER_MARKET_OWN_BIDS,
        replaced.getActionCase());
    // The list action is gone once the bids action is set.
    assertFalse(replaced.hasListCharacterMarket());

    SyncProto.CharacterMarketRequest reply = SyncProto.CharacterMarketRequest.parseFrom(
        SyncProto.CharacterMarketRequest.newBuilder()
            .setPlaceBidOnCharacterMarket(CharacterMarketProto.PlaceBidResponse.getDefaultInstance())
            .build().toByteArray());
    // The bid reply is an empty default message, yet its case survives, because a set oneof member
    // is written even when it has no fields.
    assertEquals(SyncProto.CharacterMarketRequest.ActionCase.PLACE_BID_ON_CHARACTER_MARKET, reply.getActionCase());
  }

  @Test
  public void paymentMethodIsOneOfItsStores() throws Exception {
    PaymentProto.PaymentRequest.PaymentMethod steam = PaymentProto.PaymentRequest.PaymentMethod.parseFrom(
        PaymentProto.PaymentRequest.PaymentMethod.newBuilder().setPicpayId("p").setSteamId("s").build()
            .toByteArray());
    // The store id set last wins, and the earlier one reads as empty.
    assertEquals(PaymentProto.PaymentRequest.PaymentMethod.PaymentCase.STEAM_ID, steam.getPaymentCase());
    assertEquals("", steam.getPicpayId());
    // A fresh message has no store set.
    assertEquals(PaymentProto.PaymentRequest.PaymentMethod.PaymentCase.PAYMENT_NOT_SET,
        PaymentProto.PaymentRequest.PaymentMethod.getDefaultInstance().getPaymentCase());
  }
}
