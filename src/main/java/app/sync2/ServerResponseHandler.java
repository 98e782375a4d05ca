/*
 * Applies server reply messages to the local GameRoom state. handleMessage picks the single
 * payload set on an element and routes it to a handler for friends, ignored players, reports,
 * mail, fast-pass purchases, cooldowns, rewards or session status. Handlers paired with a request
 * the player stored when sending it read and clear that pending slot before checking the reply
 * status, so the slot is emptied even when the reply is an error, and a successful reply uses the
 * stored request's details. Failures show a localized error alert, and reputation-coin grants are
 * announced through the NotificationFactory built in the constructor.
 */
package app.sync2;

import app.game.BonusCalculator;
import app.game.ButtonVisibility;
import app.game.Clock;
import app.game.EnumLocalizer;
import app.game.ItemCounter;
import app.game.ItemMaps;
import app.game.Localizer;
import app.game.NumberFormatter;
import app.game.ProtoMapper;
import app.overlay.Alert;
import app.overlay.Character;
import app.overlay.LocaleKey;
import app.overlay.Notification;
import app.proto.CommandProto;
import app.proto.CreatureProto;
import app.text.ItemProto;
import app.proto.InventoryProto;
import app.proto.RequestProto;
import app.services.Session;
import app.state.ContentIndex;
import app.state2.GameRoom;
import app.state2.PlayerState;
import app.state2.ViewState;

import com.badlogic.gdx.utils.Array;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class ServerResponseHandler {
    private final GameRoom player;
    private final Localizer strings;
    /**
     * Built in the constructor from the same strings, room and session; it announces reputation
     * coins after grants in onServiceAdded and onStreamEvent.
     */
    private final NotificationFactory rewardHandler;
    /**
     * Only read in onBackpackUpdate, to stamp cancelled mail with the current time in seconds.
     */
    private final Clock clock;

    /**
     * Uses a new Clock, so cancelled mail is stamped with that clock's current time.
     */
    public ServerResponseHandler(GameRoom player, Localizer strings, EnumLocalizer enumLocalizer, Session session) {
        this(player, strings, enumLocalizer, session, new Clock());
    }

    /**
     * Lets a caller in the package supply the Clock that onBackpackUpdate reads; the other
     * arguments go to NotificationFactory.
     */
    ServerResponseHandler(GameRoom player, Localizer strings, EnumLocalizer enumLocalizer, Session session, Clock clock) {
        this.player = player;
        this.strings = strings;

        this.rewardHandler = new NotificationFactory(strings, enumLocalizer, player, session);

        this.clock = clock;
    }

    /**
     * On success, the phase and view state are set first, and class items are loaded only when the
     * content index's listener array is empty, so a repeated skip reply does not add the class
     * items twice.
     */
    private void onTutorialSkip(RequestProto.StatusResponse2 response) {
        if (response.getStatus() == RequestProto.StatusResponse2.Status2.OTHER_ERROR) {
            player.showAlert(new Alert(strings.translate("syncError"), Alert.Severity.ERROR));
            return;
        }

        player.setPhase(PlayerState.NONE);
        player.setViewState(ViewState.SKIPPED_TUTORIAL);

        ContentIndex sceneProvider = player.getContentIndex();
        if (!sceneProvider.getListeners().isEmpty()) {
            return;
        }

        // This is the same array just found empty, so the class items built from the player's kind
        // are appended to it directly before the index is marked ready.
        Array newSceneIds = sceneProvider.getListeners();
        Array<ItemProto.ItemBinding> classItems = ClassItemCatalog.buildClassItems(player.getPlayer()
                .getKind());
        for (ItemProto.ItemBinding classItem : classItems) {
            newSceneIds.add(ProtoMapper.nextPosition(classItem.toBuilder()).build());
        }
        sceneProvider.setReady(true);
    }

    /**
     * Only SHUTTING_DOWN posts a notification, with the response code formatted into the
     * translated "shuttingDown" text; any other state is ignored.
     */
    private void onServerShutdown(RequestProto.Delete response) {
        if (response.getStatus() == RequestProto.Delete.ShutdownState.SHUTTING_DOWN) {
            String message =
                    NumberFormatter.formatText(strings.translate("shuttingDown"),
                            response.getCode());
            player.getNotifications()
                    .add(new Notification(message));
        }
    }

    /**
     * Passes the reply's interface id and blink type straight to ButtonVisibility, which changes
     * the button on this room.
     */
    private void onStatusChange(RequestProto.ServiceIdentity response) {
        proto.Session.ButtonInterface.ButtonId containerId = response.getInterfaceId();
        proto.Session.BlinkSettings.BlinkType containerKind = response.getKind();
        ButtonVisibility.setButtonVisible(player, containerId, containerKind);
    }

    /**
     * The old list is read before the new one is stored, because findFriendWentOnline compares the
     * two to decide whether to show a "friend went online" alert.
     */
    private void onFriendListUpdate(RequestProto.StatusReply3 response) {
        if (response.getStatus() == RequestProto.StatusReply3.Status2.OTHER_ERROR) {
            player.showAlert(new Alert(strings.translate("updateFriendListFailed"), Alert.Severity.ERROR));
            return;
        }
        RequestProto.StatusReply3 oldList = player.getFriendList();
        player.setFriendList(response);

        RequestProto.IconMessage onlineFriend = findFriendWentOnline(oldList, response);
        if (onlineFriend != null) {
            String text = NumberFormatter.formatText(strings.translate("friendWentOnline"),
                    onlineFriend.getLabel());
            player.showAlert(new Alert(text));
        }
    }

    // Returns a friend that is enabled in the new list but was listed as not enabled in the old one.
    private RequestProto.IconMessage findFriendWentOnline(RequestProto.StatusReply3 oldList, RequestProto.StatusReply3 newList) {
        if (oldList == null) {
            return null;
        }
        for (RequestProto.IconMessage newEntry : newList.getItemsList()) {
            if (!newEntry.getEnabled()) {
                continue;
            }
            for (RequestProto.IconMessage oldEntry : oldList.getItemsList()) {
                if (oldEntry.getLabel()
                        .equals(newEntry.getLabel())) {
                    if (!oldEntry.getEnabled()) {
                        return newEntry;
                    }
                }
            }
        }
        return null;
    }

    /**
     * The pending add-friend request is taken and cleared before the status check, so it is
     * cleared on every outcome; on success its icon is used for the new entry.
     */
    private void onFriendAdd(RequestProto.Close response) {
        RequestProto.AddFriend request = player.getPendingAddFriend();
        player.setPendingAddFriend(null);
        if (response.getStatus() == RequestProto.Close.Status2.OTHER_ERROR) {
            player.showAlert(new Alert(strings.translate("syncError"), Alert.Severity.ERROR));
            return;
        }
        if (response.getStatus() == RequestProto.Close.Status2.OFFLINE_OR_DOES_NOT_EXIST) {
            player.showAlert(new Alert(strings.translate("friendNotOnline"), Alert.Severity.ERROR));
            return;
        }

        // Any existing entry with the returned label is dropped and a fresh enabled entry is
        // appended at the end, so a friend already listed appears once, moved to the end and
        // marked enabled.
        List<RequestProto.IconMessage> prevList = player.getFriendList()
                .getItemsList();
        Array<RequestProto.IconMessage> updatedList = new Array<>(prevList.size());
        for (RequestProto.IconMessage entry : prevList) {
            if (!entry.getLabel()
                    .equals(response.getValue())) {
                updatedList.add(entry);
            }
        }
        updatedList.add(RequestProto.IconMessage.newBuilder()
                .setLabel(response.getValue())
                .setIcon(request.getIcon())
                .setEnabled(true)
                .build());

        player.setFriendList(RequestProto.StatusReply3.newBuilder()
                .addAllItems(updatedList)
                .build());
    }

    /**
     * The pending remove request is cleared before the status check; on success every entry whose
     * label equals the request's text is left out of the rebuilt list.
     */
    private void onRemoveFriend(RequestProto.StatusReply response) {
        RequestProto.TextMessage request = player.getPendingRemoveFriend();
        player.setPendingRemoveFriend(null);
        if (response.getResult() == RequestProto.StatusReply.ResultCode.OTHER_ERROR) {
            player.showAlert(new Alert(strings.translate("syncError"), Alert.Severity.ERROR));
            return;
        }

        List<RequestProto.IconMessage> prevList = player.getFriendList()
                .getItemsList();
        Array<RequestProto.IconMessage> updatedList = new Array<>(prevList.size());
        for (RequestProto.IconMessage entry : prevList) {
            if (!entry.getLabel()
                    .equals(request.getText())) {
                updatedList.add(entry);
            }
        }

        player.setFriendList(RequestProto.StatusReply3.newBuilder()
                .addAllItems(updatedList)
                .build());
    }

    /**
     * On success the name from the cleared pending request is turned into a LocaleKey and removed
     * from the level state's enabled keys, reversing onItemAdded.
     */
    private void onRemoveIgnored(RequestProto.RemoveIgnoredReply response) {
        RequestProto.RemoveIgnoredPlayer request = player.getPendingRemoveIgnored();
        player.setPendingRemoveIgnored(null);
        if (response.getResult() == RequestProto.RemoveIgnoredReply.ResultCode.OTHER_ERROR) {
            player.showAlert(new Alert(strings.translate("syncError"), Alert.Severity.ERROR));
            return;
        }

        player.getLevelState()
                .getEnabledKeys()
                .remove(LocaleKey.fromString(request.getName()));
    }

    /**
     * Reads and clears the pending add-ignored request, then adds its name as a LocaleKey to the
     * level state's enabled keys only when the result is neither OTHER_ERROR nor
     * OFFLINE_OR_DOES_NOT_EXIST.
     */
    private void onItemAdded(RequestProto.ListMessage response) {
        RequestProto.AddIgnoredPlayer request = player.getPendingAddIgnored();
        player.setPendingAddIgnored(null);
        if (response.getResult() == RequestProto.ListMessage.ResultCode.OTHER_ERROR) {
            player.showAlert(new Alert(strings.translate("syncError"), Alert.Severity.ERROR));
            return;
        }
        if (response.getResult() == RequestProto.ListMessage.ResultCode.OFFLINE_OR_DOES_NOT_EXIST) {
            player.showAlert(new Alert(strings.translate("playerOffline"), Alert.Severity.ERROR));
            return;
        }

        player.getLevelState()
                .getEnabledKeys()
                .add(LocaleKey.fromString(request.getName()));
    }

    /**
     * The page count of the reply is used as the number of reputation coins, granted first and
     * then announced.
     */
    private void onServiceAdded(RequestProto.PageInfo response) {
        int coins = response.getPages();
        RewardGrant.grantReputationCoins(player, coins);
        rewardHandler.notifyReputationCoins(coins);
    }

    /**
     * Adds the addon id to the player's addons and deducts the wallet entry named by the sub id
     * with the "buy_addon_fast_pass" label; onFastPassPurchase also calls it with the pending
     * request.
     */
    private void onAddonPurchased(RequestProto.BlankMessage response) {
        int addonId = response.getAddonId();
        player.getAddons()
                .add(addonId);
        player.getWallet()
                .deduct(response.getSubId(), "buy_addon_fast_pass");
    }

    /**
     * The record is kept in history only when it carries an id; a record without one gets a limit
     * of -1. When history holds 100 records it is emptied before adding, so it then holds 1.
     */
    private void onMessageReceived(RequestProto.Record response) {
        long entityId = response.getTimestamp();
        int limit = response.hasId() ? response.getId() : -1;
        if (limit != -1) {
            Array<RequestProto.Record> history = player.getMessageHistory();
            if (history.size >= 100) {
                history.clear();
            }
            history.add(response);
        }

        // Records whose timestamp names no known entity only update history; otherwise the
        // entity's limit is set, to -1 when the record has no id.
        app.overlay.Actor2 entity = player.getEntities()
                .get(entityId);
        if (entity == null) {
            return;
        }
        ((Character) entity).setLimit(limit);
    }

    /**
     * Stores the reason from the notice on the room and does nothing else.
     */
    private void onGoldUpdate(RequestProto.LogoutNotice response) {
        player.setLogoutReason(response.getReason());
    }

    /**
     * Only OTHER_ERROR shows an alert; any other status is ignored.
     */
    private void onSyncError(RequestProto.StatusResponse response) {
        if (response.getStatus() == RequestProto.StatusResponse.Status2.OTHER_ERROR) {
            player.showAlert(new Alert(strings.translate("syncError"), Alert.Severity.ERROR));
        }
    }

    /**
     * The pending request is cleared first; DISCOUNT_MISMATCH goes to DiscountHelper instead of
     * the generic error alert.
     */
    private void onFastPassPurchase(RequestProto.Settlement response) {
        RequestProto.BlankMessage request = player.getPendingFastPass();
        player.setPendingFastPass(null);
        if (response.getStatus() == RequestProto.Settlement.SettlementStatus.OTHER_ERROR) {
            player.showAlert(new Alert(strings.translate("syncError"), Alert.Severity.ERROR));
            return;
        }
        if (response.getStatus() == RequestProto.Settlement.SettlementStatus.DISCOUNT_MISMATCH) {
            DiscountHelper.showDiscountError(player, strings);
            return;
        }

        // Exactly one purchase kind is applied, checked in the order outfit, pet, item choice,
        // mount, addon; the "fastPassBought" alert is shown even when none of these fields is set.
        if (request.hasOutfitId()) {
            onOutfitFastPassBought(request);
        } else if (request.hasPetId()) {
            onPetFastPassBought(request);
        } else if (request.hasChoice()) {
            onItemFastPassBought(request, response);
        } else if (request.hasMountId()) {
            onMountFastPassBought(request);
        } else if (request.hasAddonId()) {
            onAddonPurchased(request);
        }
        player.showAlert(new Alert(strings.translate("fastPassBought")));
    }

    /**
     * Replaces the timeline with a new ItemCounter built from the reply's item list and value.
     */
    private void onEventNotice(RequestProto.Batch2 response) {
        player.getTimelineState().setTimeline(new ItemCounter(response.getItemList(), response.getValue()));
    }

    /**
     * Deducts the wallet, then adds each item from the response's result to the backpack, passing
     * the item's getSecond value to ItemMaps.addItem.
     */
    private void onItemFastPassBought(RequestProto.BlankMessage request, RequestProto.Settlement response) {
        player.getWallet()
                .deduct(request.getSubId(), "buy_item_fast_pass");
        for (InventoryProto.Item item : response.getResult()
                .getItemsList()) {
            ItemMaps.addItem(player.getBackpack(), item, item.getSecond());
        }
    }

    /**
     * Adds the mount id to the player's mounts and deducts the wallet with the mount label.
     */
    private void onMountFastPassBought(RequestProto.BlankMessage request) {
        int mountId = request.getMountId();
        player.getMounts()
                .add(mountId);
        player.getWallet()
                .deduct(request.getSubId(), "buy_mount_fast_pass");
    }

    /**
     * Adds the outfit id to the player's outfits and deducts the wallet with the outfit label.
     */
    private void onOutfitFastPassBought(RequestProto.BlankMessage request) {
        int outfitId = request.getOutfitId();
        player.getOutfits()
                .add(outfitId);
        player.getWallet()
                .deduct(request.getSubId(), "buy_outfit_fast_pass");
    }

    /**
     * Stores a Point whose id and value are both the pet id, replacing any entry already under
     * that key, then deducts the wallet.
     */
    private void onPetFastPassBought(RequestProto.BlankMessage request) {
        int petId = request.getPetId();
        player.getPets()
                .put(petId, CreatureProto.Series.Point.newBuilder()
                        .setId(petId)
                        .setValue(petId)
                        .build());
        player.getWallet()
                .deduct(request.getSubId(), "buy_pet_fast_pass");
    }

    /**
     * At most one report sub-message is handled, in the order list, create, add-message, update,
     * close; a response with none set changes nothing.
     */
    private void onReportResponse(RequestProto.Request2 response) {
        if (response.hasList()) {
            onReportSet(response.getList());
        } else if (response.hasCreate()) {
            onReportSubmit(response.getCreate());
        } else if (response.hasAddMessage()) {
            onReportDismiss(response.getAddMessage());
        } else if (response.hasUpdate()) {
            onReportUpdate(response.getUpdate());
        } else if (response.hasClose()) {
            onReportCancel(response.getClose());
        }
    }

    /**
     * Replaces the whole report state that onReportUpdate later reads and edits.
     */
    private void onReportSet(RequestProto.Request2.Batch2 value) {
        player.getReportManager()
                .setHeader(value);
    }

    /**
     * Clears the footer slot before the result check, so it is cleared whether or not the reply is
     * an error.
     */
    private void onReportDismiss(RequestProto.Request2.Close request) {
        player.getReportManager()
                .setFooter(null);
        if (request.getResult() == RequestProto.Request2.Close.ResultCode.OTHER_ERROR) {
            player.showAlert(new Alert(strings.translate("syncError"), Alert.Severity.ERROR));
        }
    }

    /**
     * Clears the sidebar slot first, then alerts only on OTHER_ERROR.
     */
    private void onReportCancel(RequestProto.Request2.Result response) {
        player.getReportManager()
                .setSidebar(null);
        if (response.getResultCode() == RequestProto.Request2.Result.ResultCode.OTHER_ERROR) {
            player.showAlert(new Alert(strings.translate("syncError"), Alert.Severity.ERROR));
        }
    }

    /**
     * Clears the body slot first; OTHER_ERROR shows an error alert, ALREADY_REPORTED a plain
     * alert, and any other status shows nothing.
     */
    private void onReportSubmit(RequestProto.Request2.StatusResult request) {
        player.getReportManager()
                .setBody(null);
        if (request.getStatus() == RequestProto.Request2.StatusResult.Status2.OTHER_ERROR) {
            player.showAlert(new Alert(strings.translate("syncError"), Alert.Severity.ERROR));
        } else if (request.getStatus() == RequestProto.Request2.StatusResult.Status2.ALREADY_REPORTED) {
            player.showAlert(new Alert(strings.translate("alreadyReported")));
        }
    }

    /**
     * Edits a copy of the current report state and stores it back as the header. Example: open
     * reports [A, B, C] with a new message for C gives [C', A, B]; for an unknown id D the entry
     * is first appended, giving [A, B, C, D], then moved to give [D, A, B, C].
     */
    private void onReportUpdate(RequestProto.Request2.Event2 request) {
        RequestProto.Request2.Batch2 value = getReportState();
        RequestProto.Request2.Batch2.Builder newValue = value.toBuilder();
        RequestProto.Dialog2 entry = findOrCreateEntry(request, newValue);
        // indexOf relies on the entry having come from, or just been added to, this same builder
        // list, so the index is found.
        int entryIdx = newValue.getOpenReportsList()
                .indexOf(entry);
        if (request.getNewMessage()) {
            // A new message moves the entry to the top and marks it unread.
            newValue.removeOpenReports(entryIdx);
            newValue.addOpenReports(0, entry.toBuilder()
                    .setUnread(true)
                    .setLastMessage(request.getMessage()));
        } else {
            // Without a new message the entry stays in place and only its status is replaced.
            newValue.setOpenReports(entryIdx, entry.toBuilder()
                    .setStatus(request.getStatus()));
        }

        player.getReportManager()
                .setHeader(newValue.build());
        // A notification is posted only while the report manager is visible; earlier REPORT
        // notifications are removed first, so at most one "newReport" notification from here is
        // left.
        if (!player.getReportManager()
                .getVisible()) {
            return;
        }
        app.overlay.Notification.Category catReport = Notification.Category.REPORT;
        NotificationRemover.removeNotifications(catReport, player);
        player.getNotifications()
                .add(new Notification(strings.translate("newReport"), catReport));
    }

    /**
     * Falls back to the default instance, which has no open reports, so callers never handle a
     * null state.
     */
    private RequestProto.Request2.Batch2 getReportState() {
        RequestProto.Request2.Batch2 value = player.getReportManager()
                .getHeader();
        return value == null ? RequestProto.Request2.Batch2.getDefaultInstance() : value;
    }

    /**
     * Returns either the matching entry from the builder's list or a new entry built from the
     * event's id, subject, timestamp and category; the new entry has no unread flag or last
     * message until the caller sets them.
     */
    private RequestProto.Dialog2 findOrCreateEntry(RequestProto.Request2.Event2 request, RequestProto.Request2.Batch2.Builder value) {
        for (RequestProto.Dialog2 entry : value.getOpenReportsList()) {
            // Entries are matched by the report id alone, so at most one entry per id is kept; a
            // new one is appended at the end and then moved or updated by the caller.
            if (entry.getId() == request.getValue()) {
                return entry;
            }
        }

        RequestProto.Dialog2 entry = RequestProto.Dialog2.newBuilder()
                .setId(request.getValue())
                .setSubject(request.getSubject())
                .setTimestamp(request.getTimestamp())
                .setCategory(request.getCategory())
                .build();
        value.addOpenReports(entry);
        return entry;
    }

    /**
     * The pending quest-help request is cleared first; on success its value becomes the player's
     * limit after the alert is shown.
     */
    private void onReputationQuestHelp(RequestProto.ErrorResult response) {
        RequestProto.CountResult request = player.getPendingQuestHelp();
        player.setPendingQuestHelp(null);
        if (response.getSource() == RequestProto.ErrorResult.ErrorCode.OTHER_ERROR) {
            player.showAlert(new Alert(strings.translate("syncError"), Alert.Severity.ERROR));
            return;
        }

        player.showAlert(new Alert(strings.translate("reputationJobQuestHelp")));
        player.getPlayer()
                .setLimit(request.getValue());
    }

    private void onStreamEvent(RequestProto.RewardEvent response) {
        // The same amount, 10, is granted as both shop coins and reputation coins for each rewarded stream; a
        // stream start only posts a notification.
        int coins = 10;
        // Any kind other than STREAM_START counts as a rewarded stream and grants coins.
        if (response.getKind() == RequestProto.RewardEvent.RewardKind.STREAM_START) {
            Notification notification = new Notification(strings.translate("streamStart"), Notification.Category.CAMERA);
            player.getNotifications()
                    .add(notification);
            return;
        }

        player.showAlert(new Alert(strings.translate("rewardedStream")));
        RewardGrant.grantShopCoins(player, coins);
        RewardGrant.grantReputationCoins(player, coins);
        rewardHandler.notifyReputationCoins(coins);
    }

    /**
     * Only one mail payload is handled, in the order send status, mailbox, cancel result; an empty
     * request does nothing.
     */
    private void onInventoryEvent(RequestProto.ChatRequest response) {
        if (response.hasFirstPayload()) {
            onSendStatus(response.getFirstPayload());
        } else if (response.hasThirdPayload()) {
            onInventoryUpdate(response.getThirdPayload());
        } else if (response.hasSecondPayload()) {
            onBackpackUpdate(response.getSecondPayload());
        }
    }

    /**
     * The pending mail is cleared on every outcome; on success the draft is dropped and the mail's
     * cost, attachments included, is taken from the player.
     */
    private void onSendStatus(RequestProto.ChatRequest.FirstPayload response) {
        RequestProto.Envelope.Attributes request = player.getPendingMail();
        player.setPendingMail(null);
        if (response.getStatus() == RequestProto.ChatRequest.FirstPayload.SendStatus.OTHER_ERROR) {
            player.showAlert(new Alert(strings.translate("syncError"), Alert.Severity.ERROR));
            return;
        }
        if (response.getStatus() == RequestProto.ChatRequest.FirstPayload.SendStatus.TOO_MANY_MAILS) {
            player.showAlert(new Alert(strings.translate("tooManyMails"), Alert.Severity.ERROR));
            return;
        }

        player.setMailDraft(null);
        player.showAlert(new Alert(strings.translate("mailSent")));
        // Both the attached gold and the amount from calcBonus for the player's role are
        // subtracted. For example, with 500 gold, 100 attached and a bonus of 10, gold becomes
        // 390.
        long actualGold = BonusCalculator.calcBonus(request.getGold(), player.getRoleType());
        player.setGold(player.getGold() - actualGold - request.getGold());
        player.getWallet()
                .deduct(request.getSubId(), null);
        // Each attachment is removed from the backpack section, since it now travels with the
        // mail.
        for (InventoryProto.Item entry : request.getAttachments()
                .getItemsList()) {
            ItemMaps.removeItemFromContainer(player, InventoryProto.AttributesAccessors.SectionKey.BACKPACK, entry);
        }
    }

    /**
     * Replaces the whole mailbox; onBackpackUpdate later edits a copy of this stored value.
     */
    private void onInventoryUpdate(RequestProto.ChatRequest.SendResult response) {
        player.setMailbox(response);
    }

    /**
     * The pending cancel is cleared first; the request's name is then used to find which pending
     * mail to mark cancelled.
     */
    private void onBackpackUpdate(RequestProto.ChatRequest.Result response) {
        RequestProto.Envelope.Item request = player.getPendingMailCancel();
        player.setPendingMailCancel(null);
        if (response.getCode() == RequestProto.ChatRequest.Result.ResultCode.OTHER_ERROR) {
            player.showAlert(new Alert(strings.translate("syncError"), Alert.Severity.ERROR));
            return;
        }

        // The offset and total fields are granted as gold and shop coins before the returned
        // items go back into the backpack.
        RewardGrant.grantGold(player, response.getOffset());
        RewardGrant.grantShopCoins(player, response.getTotal());
        for (InventoryProto.Item entry : response.getEntriesList()) {
            ItemMaps.addItemToContainer(player, InventoryProto.AttributesAccessors.SectionKey.BACKPACK, entry, entry.getSecond());
        }
        RequestProto.ChatRequest.SendResult.Builder newResponse = player.getMailbox()
                .toBuilder();
        // Only pending mail to the receiver the cancel named (MailHistoryScreen sends Job.owner) is
        // marked cancelled, with the time in whole seconds from the clock.
        for (RequestProto.Job.Builder mail : newResponse.getJobsBuilderList()) {
            if (mail.getStatus() == RequestProto.Job.Status.PENDING && mail.getOwner()
                    .equals(request.getName())) {
                mail.setStatus(RequestProto.Job.Status.CANCELLED)
                        .setStartedAt(TimeUnit.MILLISECONDS.toSeconds(clock.currentTimeMillis()));
            }
        }

        player.setMailbox(newResponse.build());
    }

    /**
     * A reset comes before a start, so a reply with both set restarts the tracker from the new
     * value; a value of 0 starts nothing.
     */
    private void onCooldownUpdate(RequestProto.PageInfo2 request) {
        if (request.getEnabled()) {
            player.getCooldownTracker()
                    .reset();
        }
        if (request.getValue() != 0) {
            player.getCooldownTracker()
                    .start(request.getValue());
        }
    }

    /**
     * OTHER_ERROR and INSUFFICIENT_PRIVILEDGES end with an error alert; any other code counts as
     * success.
     */
    private void onModerationResult(CommandProto.ErrorInfo request) {
        if (request.getCode() == CommandProto.ErrorInfo.ErrorCode.OTHER_ERROR) {
            player.showAlert(new Alert(strings.translate("syncError"), Alert.Severity.ERROR));
            return;
        }
        if (request.getCode() == CommandProto.ErrorInfo.ErrorCode.INSUFFICIENT_PRIVILEDGES) {
            player.showAlert(new Alert(strings.translate("insufficientPriviledges"), Alert.Severity.ERROR));
            return;
        }

        // An empty message gives a plain success alert; otherwise the text is appended to the
        // alert and also kept in the player's moderation results list.
        if (request.getMessage()
                .isEmpty()) {
            player.showAlert(new Alert(strings.translate("moderationSucceeded")));
        } else {
            String moderationResult = request.getMessage();
            player.showAlert(new Alert(strings.translate("moderationWithPayloadSucceeded") + " " + moderationResult));
            List<String> salesData = player.getModerationResults();
            salesData.add(moderationResult);
        }
    }

    /**
     * Shows the error alert and clears the pending logout.
     */
    private void onLogoutErrorReceived() {
        player.showAlert(new Alert(strings.translate("logoutError"), Alert.Severity.ERROR));
        player.setPendingLogout(null);
    }

    /**
     * Stores the segment as received, replacing the previous one.
     */
    private void onProfileUpdate(RequestProto.Segment response) {
        player.setSegment(response);
    }

    /**
     * Stores the response as received, replacing the previous one.
     */
    private void onPlayerUpdate(RequestProto.Response response) {
        player.setServerResponse(response);
    }

    /**
     * Entry point for each server element: only the first payload present, in the order checked
     * below, is handled, and an element with none of them set changes nothing.
     */
    public void handleMessage(RequestProto.Element e) {

        if (e.hasMessageField()) {
            onGoldUpdate(e.getMessageField());
        } else if (e.hasFileField()) {
            onPlayerUpdate(e.getFileField());
        } else if (e.hasField4()) {
            onLogoutErrorReceived();
        } else if (e.hasAlertPayload()) {
            onServerShutdown(e.getAlertPayload());
        } else if (e.hasNoticePayload()) {
            onStatusChange(e.getNoticePayload());
        } else if (e.hasOptionField()) {
            onFriendListUpdate(e.getOptionField());
        } else if (e.hasDescriptorField()) {
            onFriendAdd(e.getDescriptorField());
        } else if (e.hasMethodField()) {
            onRemoveFriend(e.getMethodField());
        } else if (e.hasNestedField()) {
            onProfileUpdate(e.getNestedField());
        } else if (e.hasEnumValueField()) {
            onModerationResult(e.getEnumValueField());
        } else if (e.hasExtensionRangeField()) {
            onReportResponse(e.getExtensionRangeField());
        } else if (e.hasReservedField()) {
            onInventoryEvent(e.getReservedField());
        } else if (e.hasJsonField()) {
            onRemoveIgnored(e.getJsonField());
        } else if (e.hasFieldDescriptor()) {
            onItemAdded(e.getFieldDescriptor());
        } else if (e.hasStatusPayload()) {
            onCooldownUpdate(e.getStatusPayload());
        } else if (e.hasTextPayload()) {
            onStreamEvent(e.getTextPayload());
        } else if (e.hasServiceField()) {
            onFastPassPurchase(e.getServiceField());

        } else if (e.hasUpdatePayload()) {
            onTutorialSkip(e.getUpdatePayload());
        } else if (e.hasEnumField()) {
            onSyncError(e.getEnumField());
        } else if (e.hasGroupField()) {
            onServiceAdded(e.getGroupField());
        } else if (e.hasSourceField()) {
            onReputationQuestHelp(e.getSourceField());
        } else if (e.hasLabelField()) {
            onMessageReceived(e.getLabelField());
        } else if (e.hasExtensionField()) {
            onEventNotice(e.getExtensionField());
        } else if (e.hasDisconnect()) {
            // GameScreen2 acts on the reason once the game screen has left on the pending logout.
            player.disconnect(e.getDisconnect().getReason());

        }
    }


}
