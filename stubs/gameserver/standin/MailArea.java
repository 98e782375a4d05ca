package standin;

import app.game.BonusCalculator;
import app.proto.ClientMessages;
import app.proto.CommandProto;
import app.proto.InventoryProto;
import app.proto.RequestProto;
import app.proto.SyncProto;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The stand-in's mail (misc.envelope, answered in misc.reserved_field). A mailbox tile stepped on
 * (WorldArea's move) sends the player's mailbox: the mails it sent and got (third_payload), as the
 * history does. A mail (attributes: receiver, message, gold, shop coins, backpack items) takes its
 * gold, the fee the client counts (BonusCalculator), the coins and the items from the sender
 * (first_payload); it reaches the receiver at once when the receiver is online (inventory.policy
 * into its backpack, with the gold), else it waits, pending, until the receiver uses a mailbox.
 * The sender may cancel its pending mails to a receiver (item.name), which gives back what they
 * carried (second_payload; the fee stays paid).
 */
public class MailArea {
    /** A mail: what the client lists (Job: name = sender, owner = receiver, updated_at = gold, finished_at = coins) and its items. */
    static final List<RequestProto.Job.Builder> mails = new CopyOnWriteArrayList<>();
    /** The pending mails a player may have sent at once. */
    static final int MAX_PENDING = 10;

    public static void register(WorldService service) {
        World world = service.world;
        service.on("misc.envelope", (conn, msg) -> {
            World.Player player = WorldService.player(conn);
            RequestProto.Envelope envelope = msg.getMisc().getEnvelope();
            if (player == null) return;
            if (envelope.hasAttributes()) {
                send(service, conn, player, envelope.getAttributes());
            } else if (envelope.hasItem()) {
                cancel(conn, player, envelope.getItem().getName());
            } else {
                mailbox(conn, player);
            }
        });
    }

    /** A mailbox used: the mails waiting for the player arrive, then its mailbox is shown. */
    public static void use(Channel conn, World.Player player) {
        deliver(player);
        mailbox(conn, player);
    }

    static void mailbox(Channel conn, World.Player player) {
        RequestProto.ChatRequest.SendResult.Builder box = RequestProto.ChatRequest.SendResult.newBuilder();
        for (RequestProto.Job.Builder mail : mails) {
            if (is(mail.getName(), player) || is(mail.getOwner(), player)) box.addJobs(mail.build());
        }
        reply(conn, RequestProto.ChatRequest.newBuilder().setThirdPayload(box));
    }

    private static synchronized void send(WorldService service, Channel conn, World.Player player, RequestProto.Envelope.Attributes mail) {
        String receiver = mail.getRecipient();
        Store.Account owner = service.server.store.ownerOf(receiver);
        long fee = BonusCalculator.calcBonus(mail.getGold(), CommandProto.RoleInfo.RoleType.valueOf(player.account.role));
        long pending = mails.stream().filter(m -> is(m.getName(), player) && m.getStatus() == RequestProto.Job.Status.PENDING).count();
        boolean fine = owner != null && !is(receiver, player) && mail.getGold() >= 0 && mail.getGold() + fee <= player.gold
                && mail.getSubId() >= 0 && mail.getSubId() <= player.account.shopCoins
                && NpcArea.holds(player.backpack, mail.getAttachments().getItemsList())
                // A receiver who takes mail from friends only (MailScreen's setting) takes it from its friends.
                && (!SocialArea.toggles.getOrDefault(receiver.toLowerCase(), RequestProto.Toggles.getDefaultInstance()).getLocked()
                    || SocialArea.friends.getOrDefault(receiver.toLowerCase(), java.util.Map.of()).containsKey(player.character.name.toLowerCase()));
        RequestProto.ChatRequest.FirstPayload.SendStatus status = !fine ? RequestProto.ChatRequest.FirstPayload.SendStatus.OTHER_ERROR
                : pending >= MAX_PENDING ? RequestProto.ChatRequest.FirstPayload.SendStatus.TOO_MANY_MAILS
                : RequestProto.ChatRequest.FirstPayload.SendStatus.SUCCESSFUL;
        if (status == RequestProto.ChatRequest.FirstPayload.SendStatus.SUCCESSFUL) {
            player.gold -= mail.getGold() + fee;
            player.account.shopCoins -= mail.getSubId();
            for (InventoryProto.Item item : mail.getAttachments().getItemsList()) NpcArea.remove(player.backpack, item);
            long now = System.currentTimeMillis() / 1000;
            mails.add(RequestProto.Job.newBuilder().setName(player.character.name).setOwner(owner.character(receiver).name)
                    .setStatus(RequestProto.Job.Status.PENDING).setCreatedAt(now).setStartedAt(now).setNote(mail.getMessage())
                    .setUpdatedAt((int) mail.getGold()).setFinishedAt((int) mail.getSubId())
                    .addAllItems(mail.getAttachments().getItemsList()));
        }
        reply(conn, RequestProto.ChatRequest.newBuilder().setFirstPayload(RequestProto.ChatRequest.FirstPayload.newBuilder().setStatus(status)));
        World.Player to = service.world.player(receiver);
        if (to != null && to.isOnline()) deliver(to);
    }

    /** The pending mails to the player arrive: gold, shop coins and items (into free backpack slots; the client is told). */
    private static synchronized void deliver(World.Player player) {
        long gold = 0;
        List<InventoryProto.Item> got = new ArrayList<>();
        for (RequestProto.Job.Builder mail : mails) {
            if (!is(mail.getOwner(), player) || mail.getStatus() != RequestProto.Job.Status.PENDING) continue;
            gold += mail.getUpdatedAt();
            player.account.shopCoins += mail.getFinishedAt();
            for (InventoryProto.Item item : mail.getItemsList()) {
                List<InventoryProto.Item> added = NpcArea.add(player.backpack, item, 40);
                if (added != null) got.addAll(added);
            }
            mail.setStatus(RequestProto.Job.Status.COMPLETED).setStartedAt(System.currentTimeMillis() / 1000);
        }
        if (gold == 0 && got.isEmpty()) return;
        player.gold += gold;
        if (player.isOnline()) CombatArea.inventory(player.channel, SyncProto.Envelope.newBuilder().setPolicy(SyncProto.Policy.newBuilder()
                .setLevel(InventoryProto.AttributesAccessors.SectionKey.BACKPACK).setPriority(gold)
                .setTarget(SyncProto.Policy.Target.newBuilder().addAllItems(got))));
    }

    /** The player's pending mails to the receiver go back: gold (offset), shop coins (total, also on the account) and items. */
    private static synchronized void cancel(Channel conn, World.Player player, String receiver) {
        RequestProto.ChatRequest.Result.Builder result = RequestProto.ChatRequest.Result.newBuilder();
        boolean found = false;
        for (RequestProto.Job.Builder mail : mails) {
            if (!is(mail.getName(), player) || !mail.getOwner().equalsIgnoreCase(receiver) || mail.getStatus() != RequestProto.Job.Status.PENDING) continue;
            found = true;
            result.setOffset(result.getOffset() + mail.getUpdatedAt());
            player.gold += mail.getUpdatedAt();
            result.setTotal(result.getTotal() + mail.getFinishedAt());
            player.account.shopCoins += mail.getFinishedAt();
            for (InventoryProto.Item item : mail.getItemsList()) {
                List<InventoryProto.Item> added = NpcArea.add(player.backpack, item, 40);
                if (added != null) result.addAllEntries(added);
            }
            mail.setStatus(RequestProto.Job.Status.CANCELLED).setStartedAt(System.currentTimeMillis() / 1000);
        }
        reply(conn, RequestProto.ChatRequest.newBuilder().setSecondPayload(result.setCode(found
                ? RequestProto.ChatRequest.Result.ResultCode.SUCCESSFUL : RequestProto.ChatRequest.Result.ResultCode.OTHER_ERROR)));
    }

    private static boolean is(String name, World.Player player) {
        return name.equalsIgnoreCase(player.character.name);
    }

    private static void reply(Channel conn, RequestProto.ChatRequest.Builder mail) {
        conn.send(ClientMessages.Request.newBuilder().setMisc(RequestProto.Element.newBuilder().setReservedField(mail).build()).build());
    }
}
