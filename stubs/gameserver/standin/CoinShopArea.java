package standin;

import app.proto.ClientMessages;
import app.proto.RequestProto;

import java.util.Set;

/**
 * Mounts, outfits and pets bought with coins in the HUD's shops (MountShopTab: mount_purchase.purchase
 * with its price, OutfitShopTab: misc.outfit_purchase, PetShopTab: misc.request, with sub_id): the price
 * sent must be the coin cost of data/mounts.data, outfits.data or pets.data (the stand-in runs no sale), and the
 * account's coins, then its shop coins, must cover it. Answered with misc.service_field.
 */
public class CoinShopArea {
    public static void register(WorldService service) {
        service.on("mount_purchase.purchase", (conn, msg) -> {
            app.proto.OutfitProto.BlankMessage buy = msg.getMountPurchase().getPurchase();
            app.item.ShopProto.ShopFloor mount = NpcArea.mounts.get(buy.getMountId());
            settle(conn, RequestProto.BlankMessage.newBuilder().setSubId(buy.getPrice()).build(),
                    mount == null ? -1 : mount.getShopFastpassKakeleCoinsCost(), goods -> goods.mounts, buy.getMountId());
        });
        service.on("misc.outfit_purchase", (conn, msg) -> {
            RequestProto.BlankMessage buy = msg.getMisc().getOutfitPurchase();
            app.item.ItemProto.Item outfit = NpcArea.outfits.get(buy.getOutfitId());
            settle(conn, buy, outfit == null ? -1 : outfit.getShopFastpassKakeleCoinsCost(), goods -> goods.outfits, buy.getOutfitId());
        });
        service.on("misc.request", (conn, msg) -> {
            RequestProto.BlankMessage buy = msg.getMisc().getRequest();
            cards.CardProto.Card pet = NpcArea.pets.get(buy.getPetId());
            if (settle(conn, buy, pet == null ? -1 : pet.getFastPassKakeleCoins(), goods -> goods.pets, buy.getPetId())) {
                NpcArea.startStage(NpcArea.goods(WorldService.player(conn)), buy.getPetId());
            }
        });
        // The sales the shops show (StatusRequester at entry; onEventNotice: misc.extension_field, the products on
        // sale and the hours the sale lasts): the stand-in runs none.
        service.on("misc.empty_message", (conn, msg) -> conn.send(ClientMessages.Request.newBuilder().setMisc(RequestProto.Element.newBuilder()
                .setExtensionField(RequestProto.Batch2.getDefaultInstance()).build()).build()));
    }

    private static boolean settle(Channel conn, RequestProto.BlankMessage buy, int cost,
                               java.util.function.Function<NpcArea.Goods, Set<Integer>> owned, int id) {
        World.Player player = WorldService.player(conn);
        if (player == null) return false;
        Store.Account account = player.account;
        Set<Integer> has = owned.apply(NpcArea.goods(player));
        RequestProto.Settlement.SettlementStatus status = RequestProto.Settlement.SettlementStatus.OTHER_ERROR;
        if (cost > 0 && buy.getSubId() != cost) {
            status = RequestProto.Settlement.SettlementStatus.DISCOUNT_MISMATCH;
        } else if (cost > 0 && !has.contains(id) && account.coins + account.shopCoins >= cost) {
            long fromCoins = Math.min(cost, account.coins);
            account.coins -= fromCoins;
            account.shopCoins -= cost - fromCoins;
            has.add(id);
            status = RequestProto.Settlement.SettlementStatus.SUCCESSFUL;
        }
        conn.send(ClientMessages.Request.newBuilder().setMisc(RequestProto.Element.newBuilder()
                .setServiceField(RequestProto.Settlement.newBuilder().setStatus(status)).build()).build());
        return status == RequestProto.Settlement.SettlementStatus.SUCCESSFUL;
    }
}
