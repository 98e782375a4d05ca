/*
 * Applies the server's sync replies to the client-side game room and shows the matching alerts.
 * handleMessage picks exactly one handler per envelope. Most handlers first read the request
 * stored as pending on the room and clear it, then show an error alert on failure or apply that
 * request's data on success. A pending value must therefore be stored before its reply arrives,
 * because the success paths read fields from it. Shared state lives entirely on the room:
 * containers, gold, wallet, pets, quest statuses, skill set and the action context.
 */
package app.sync2;

import app.game.EnumLocalizer;
import app.game.EquipmentSlots;
import app.game.ItemMaps;
import app.game.Localizer;
import app.game.SlotToggle;
import app.overlay.Alert;
import app.overlay.BounceSpread;
import app.overlay.EffectHandle;
import app.overlay.ExpoDropAnimation;
import app.proto.CreatureProto;
import app.proto.InventoryProto;
import app.proto.InventoryProto2;
import app.proto.QuestProto;
import app.proto.QuestMessages;
import app.proto.SyncProto;
import app.services.Session;
import app.state.ActionContext;
import app.state.SkillSet;
import app.state2.GameRoom;
import com.badlogic.gdx.utils.IntArray;
import com.badlogic.gdx.utils.IntMap;
import items.ItemProto;
import progress.ProgressProto;

public class ServerMessageHandler {
    /**
     * The room is the store that nearly every handler reads and writes; only forwardToDataHandler
     * leaves it alone.
     */
    private final GameRoom player;
    private final Localizer strings;
    /**
     * Receives measurement bundles and quest completions; this class only forwards to it.
     */
    private final GameActions dataHandler;
    /**
     * Besides going to the notification factory, it is read only when a completed quest is looked
     * up in the score registry.
     */
    private final Session world;
    private final NotificationFactory rewardHandler;

    public ServerMessageHandler(GameRoom player, Localizer strings,
                                EnumLocalizer enumLocalizer, GameActions dataHandler, Session world) {
        this.player = player;
        this.strings = strings;
        this.dataHandler = dataHandler;
        this.world = world;
        // The enum localizer is not kept as a field; it is used only to build this factory, which
        // is called only from the daily reward path.
        this.rewardHandler = new NotificationFactory(strings, enumLocalizer, player, world);
    }

    /**
     * The pending record is cleared before the result is checked, so a failed swap also frees it.
     * On success the record's section and its start and end positions drive the swap.
     */
    private void applyResult(SyncProto.SwapItemsResponse response) {
        SyncProto.Record record = player.getPendingRecord();
        player.setPendingRecord(null);
        if (response.getResult() != SyncProto.SwapItemsResponse.Result.SUCCESSFUL) {
            player.showAlert(new Alert(strings.translate("syncError"), Alert.Severity.ERROR));
            return;
        }
        // Record fields are read only on success, so a pending record must exist by then.
        InventoryProto.AttributesAccessors.SectionKey unit = record.getUnit();
        ItemMaps.swapItemsInContainer(player, unit, record.getStart(), record.getEnd());
    }

    /**
     * ERROR, EXHAUSTED and TELEPORT_SICKNESS each show their own alert. Any other outcome counts
     * as success and uses the pending message's item.
     */
    private void onTeleportResult(SyncProto.ActionResult result) {
        InventoryProto2.SingleFieldMessage message = player.getPendingSingleMessage();
        player.setPendingSingleMessage(null);
        if (result.getResult() == SyncProto.ActionResult.Outcome.ERROR) {
            player.showAlert(new Alert(strings.translate("syncError"), Alert.Severity.ERROR));
        } else if (result.getResult() == SyncProto.ActionResult.Outcome.EXHAUSTED){
            player.showAlert(new Alert(strings.translate("exhausted"), Alert.Severity.ERROR));
        } else if (result.getResult() == SyncProto.ActionResult.Outcome.TELEPORT_SICKNESS) {
            player.showAlert(new Alert(strings.translate("teleportSick"),Alert.Severity.ERROR));
        } else {
            // The player stands at the teleport's target at once, as after a world reset.
            player.setPosition(result.getTarget());
            // The target is written to both the room and its player entity, so the two positions
            // agree.
            player.getPlayer().setPosition(result.getTarget());
            // The item named in the cleared pending message leaves the backpack only on success.
            ItemMaps.removeItem(player.getBackpack(), message.getItem());
        }

    }

    /**
     * Replaces the whole map, keyed by each item's second field. If two items share a key, the
     * later one wins; an empty list leaves the map empty.
     */
    private void fillMap(IntMap<InventoryProto.Item> map, InventoryProto.ItemList items) {
        map.clear();
        for (InventoryProto.Item item : items.getItemsList()) {
            map.put(item.getSecond(), item);
        }
    }

    /**
     * The slot is emptied first, then the given item goes into the backpack under its second field
     * as key.
     */
    private void removeItem(ItemProto.EquipmentInfo.EquipmentSlot slot, InventoryProto.Item item) {
        player.getEquipment().remove(slot);
        ItemMaps.addItem(player.getBackpack(), item, item.getSecond());
    }

    /**
     * The item comes back untouched when its upgrade amount already equals the room's current
     * duration. Otherwise a copy gets that duration, and enabled is set only when the amount is
     * nonzero; it is never set false. Example: amount 3 with current 5 gives enabled true and
     * duration 5, while amount 0 with current 5 only sets duration 5.
     */
    private InventoryProto.Item updateAttributes(InventoryProto.Item orig) {
        InventoryProto.Upgrade upgrade = orig.getAttributes();
        if (upgrade.getAmount() == player.getCurrentDuration()) {
            return orig;
        }
        InventoryProto.Item.RecordBuilder item = orig.toBuilder();
        InventoryProto.Upgrade.Builder upgradeBuilder = item.getAttributesBuilder();
        if (upgrade.getAmount() != 0) {
            upgradeBuilder.setEnabled(true);
        }
        upgradeBuilder.setDuration(player.getCurrentDuration());
        return item.build();
    }

    /**
     * The equipped copy goes through updateAttributes, and its slot comes from that copy's second
     * field.
     */
    private void addItem(InventoryProto2.Config config) {
        InventoryProto2.Config.Limits limits = config.getEquip();
        InventoryProto.Item proto = limits.getItem();
        InventoryProto.Item updated = updateAttributes(proto);
        player.getEquipment().put(EquipmentSlots.slotAt(updated.getSecond()), new EffectHandle(updated));
        // The backpack entry to remove is built from the original item id, the limits' slot and
        // the original attributes, not the updated ones, with count 1.
        ItemMaps.removeItem(player.getBackpack(),
            InventoryProto.Item.newBuilder()
                .setThird(1)
                .setFirst(proto.getItemId())
                .setSecond(limits.getSlot())
                .setAttributes(proto.getAttributes())
                .build());
    }

    /**
     * Stacks are added only when both share the same first field. Example: current first 7 and
     * third 3 plus incoming first 7 and third 2 gives incoming with third 5. A null or different
     * current is simply replaced by incoming.
     */
    private InventoryProto.Item mergeStacks(InventoryProto.Item current, InventoryProto.Item incoming) {
        if (current == null || incoming.getFirst() != current.getFirst()) {
            return incoming;
        }
        return incoming.toBuilder().setThird(incoming.getThird() + current.getThird()).build();
    }

    /**
     * Takes the target out of the container named by kind and then adds it to the container named
     * by mode with the transfer's count. The same item therefore moves between sections.
     */
    private static void applyItemUpdate(GameRoom player, SyncProto.ItemTransfer transfer) {
        InventoryProto.Item item = transfer.getTarget();
        ItemMaps.removeItemFromContainer(player, transfer.getKind(), item);
        ItemMaps.addItemToContainer(player, transfer.getMode(), item, transfer.getCount());
    }

    /**
     * The pending primary card is cleared whatever the status is, and it is read only on success.
     */
    private void onCardAdded(SyncProto.AddCardResponse response) {
        SkillSet skillSet = player.getSkillSet();
        InventoryProto2.AlbumCard primary = skillSet.getPrimary();
        skillSet.setPrimary(null);
        if (response.getStatus() != SyncProto.AddCardResponse.StatusCode.SUCCESSFUL) {
            player.showAlert(new Alert(strings.translate("syncError"), Alert.Severity.ERROR));
        } else {
            player.showAlert(new Alert(strings.translate("cardAddedToAlbum")));
            // The card's item id is recorded in the skill set before one matching card is taken from
            // the backpack.
            skillSet.getIds().add(primary.getFirst());
            ItemMaps.removeItem(player.getBackpack(), InventoryProto.Item.newBuilder()
                .setThird(1)
                .setFirst(primary.getFirst())
                .setSecond(primary.getSecond())
                .build());
        }
    }

    /**
     * An unknown section yields no map, and the method returns before any gold or visuals.
     */
    private void onLootReceived(SyncProto.Policy loot) {
        IntMap<InventoryProto.Item> map = ItemMaps.getContainerMap(player, loot.getLevel());
        if (map == null) {
            return;
        }
        for (InventoryProto.Item item : loot.getTarget().getItemsList()) {
            // Each incoming item merges with the stack already at the same key, so repeated loot
            // of one id adds up its counts.
            InventoryProto.Item stack = map.get(item.getSecond());
            stack = mergeStacks(stack, item);
            map.put(item.getSecond(), stack);
        }

        // The LOOT section adds getPriority() to the gold and spawns drop visuals, while
        // every other section only grants getPriority() as gold.
        if (loot.getLevel() == InventoryProto.AttributesAccessors.SectionKey.LOOT) {
            player.setGold(player.getGold() + loot.getPriority());
            // Gold has already been added, so this early return skips only the visuals when there
            // is nothing to show.
            if (loot.getTarget().getItemsCount() == 0 && loot.getPriority() == 0) {
                return;
            }
            // The spawn list puts a -1 first for gold, then each item id. Example: priority 50
            // with item ids 4 and 9 gives [-1, 4, 9], and priority 0 with item 4 gives [4].
            IntArray spawnItems = new IntArray();
            if (loot.getPriority() > 0) {
                spawnItems.add(-1);
            }
            for (InventoryProto.Item item : loot.getTarget().getItemsList()) {
                spawnItems.add(item.getFirst());
            }
            // Loot carrying options spreads with a bounce; otherwise it drops from the room's
            // current position.
            if (loot.hasOptions()) {
                BounceSpread spread = new BounceSpread(spawnItems, loot.getOptions());
                player.getBounceSpreads().add(spread);
            } else {
                ExpoDropAnimation anim = new ExpoDropAnimation(spawnItems, player.getPosition());
                player.getAnimations().add(anim);
            }

        } else {
            RewardGrant.grantGold(player, loot.getPriority());
        }
    }

    /**
     * The pending change is cleared first. Only SUCCESSFUL charges the wallet its value under a
     * reason tag; a discount mismatch uses the shared helper, and every other status is a generic
     * error.
     */
    private void onLightColorChanged(SyncProto.LightColorResponse result) {
        InventoryProto2.TypedValue discount = player.getPendingLightChange();
        player.setPendingLightChange(null);

        if (result.getStatus() == SyncProto.LightColorResponse.StatusCode.SUCCESSFUL) {
            int total = discount.getValue();
            player.getWallet().deduct(total, "change_light_color");
        } else if (result.getStatus() == SyncProto.LightColorResponse.StatusCode.DISCOUNT_MISMATCH) {
            DiscountHelper.showDiscountError(player, strings);
        } else {
            player.showAlert(new Alert(strings.translate("syncError"), Alert.Severity.ERROR));
        }
    }

    /**
     * Same three-way outcome as the light color, but the amount charged is the pending setting's
     * cost.
     */
    private void onNameColorChanged(SyncProto.DiscountResult result) {
        InventoryProto2.Setting newColor = player.getPendingNameColor();
        player.setPendingNameColor(null);
        if (result.getStatus() == SyncProto.DiscountResult.ResultCode.SUCCESSFUL) {
            int total = newColor.getCost();
            player.getWallet().deduct(total, "change_name_color");
        } else if (result.getStatus() == SyncProto.DiscountResult.ResultCode.DISCOUNT_MISMATCH) {
            DiscountHelper.showDiscountError(player, strings);
        } else {
            player.showAlert(new Alert(strings.translate("syncError"), Alert.Severity.ERROR));
        }
    }

    private void onPetNameChanged(SyncProto.PetNameResponse result) {
        InventoryProto2.Discount discount = player.getPendingPetName();
        player.setPendingPetName(null);

        // Statuses are tested for failure, so any status other than OTHER_ERROR or
        // DISCOUNT_MISMATCH counts as success and charges the wallet.
        if (result.getStatus() == SyncProto.PetNameResponse.Status.OTHER_ERROR) {
            player.showAlert(new Alert(strings.translate("syncError"), Alert.Severity.ERROR));
        } else if (result.getStatus() == SyncProto.PetNameResponse.Status.DISCOUNT_MISMATCH) {
            DiscountHelper.showDiscountError(player, strings);
        } else {
            int total = discount.getCost();
            player.getWallet().deduct(total, "change_pet_name");
            // The pet index comes from the pending discount's pet_kind field; the pet at that index
            // is expected to exist, since get() can return null.
            int petIndex = discount.getPetKind();
            IntMap<CreatureProto.Series.Point> pets = player.getPets();
            // The stored pet is rebuilt with only the name replaced and put back at the same
            // index, so its other fields stay.
            pets.put(petIndex, pets.get(petIndex).toBuilder()
                .setName(discount.getPetName())
                .build());
        }
    }

    /**
     * Same failure handling as the pet name. On success the pet's unit field receives the enum
     * name of the coupon's color.
     */
    private void onPetRenamed(SyncProto.CouponResult result) {
        InventoryProto2.CouponUsage discount = player.getPendingCoupon();
        player.setPendingCoupon(null);

        if (result.getStatus() == SyncProto.CouponResult.Status.OTHER_ERROR) {
            player.showAlert(new Alert(strings.translate("syncError"), Alert.Severity.ERROR));
        } else if (result.getStatus() == SyncProto.CouponResult.Status.DISCOUNT_MISMATCH) {
            DiscountHelper.showDiscountError(player, strings);
        } else {
            // success
            int total = discount.getCost();
            player.getWallet().deduct(total, "change_pet_name");
            int petIndex = discount.getPetKind();
            IntMap<CreatureProto.Series.Point> map = player.getPets();
            // The pet at the pending index is rebuilt and stored back, keeping every field except
            // unit.
            map.put(petIndex, map.get(petIndex).toBuilder()
                .setUnit(discount.getColor().name())
                .build());
        }
    }

    /**
     * The daily reward marks the box claimed on the action context, then grants 1 reputation coin and
     * advances the reward handler by one step.
     */
    private void onDailyRewardClaimed(SyncProto.DailyRewardResponse result) {
        // The target is cleared before the status is checked, so both failure statuses end the
        // pending claim too.
        ActionContext ctx = player.getActionContext();
        ctx.setTarget(null);

        // A full backpack gets a plain alert without ERROR severity, unlike a sync error.
        if (result.getStatus() == SyncProto.DailyRewardResponse.Status.BACKPACK_IS_FULL) {
            player.showAlert(new Alert(strings.translate("backpackIsFull")));
        } else if (result.getStatus() == SyncProto.DailyRewardResponse.Status.ERROR) {
            player.showAlert(new Alert(strings.translate("syncError"), Alert.Severity.ERROR));
        } else {
            // Payload items go into the backpack under their second field before the context is
            // marked claimed.
            for (InventoryProto.Item item : result.getPayload().getItemsList()) {
                ItemMaps.addItem(player.getBackpack(), item, item.getSecond());
            }
            ctx.setSource(ctx.getSource().toBuilder()
                .setClaimedForToday(true)
                .build());
            player.showAlert(new Alert(strings.translate("dailyRewardClaimed")));
            // The coin granted and the amount notified are both 1, so they must change together.
            RewardGrant.grantReputationCoins(player, 1L);
            rewardHandler.notifyReputationCoins(1);
        }
    }

    private void onItemsGranted(SyncProto.AddItemResponse result) {
        QuestMessages.ClaimReward message = player.getPendingClaimReward();
        player.setPendingClaimReward(null);

        // As with the daily reward, a full backpack is a plain alert and ERROR is a severe one;
        // anything else is success.
        if (result.getStatus() == SyncProto.AddItemResponse.Status.BACKPACK_FULL) {
            player.showAlert(new Alert(strings.translate("backpackIsFull")));
        } else if (result.getStatus() == SyncProto.AddItemResponse.Status.ERROR) {
            player.showAlert(new Alert(strings.translate("syncError"), Alert.Severity.ERROR));
        } else {
            for (InventoryProto.Item item : result.getItem().getItemsList()) {
                ItemMaps.addItem(player.getBackpack(), item, item.getSecond());
            }
            int questIndex = message.getQuestId();
            IntMap<QuestProto.Quest.QuestStatus> questMap = player.getQuestStatuses();
            // An untracked quest gets a default status holding only its id, so the claim is
            // recorded even without an earlier status.
            QuestProto.Quest.QuestStatus quest = questMap.get(questIndex,
                QuestProto.Quest.QuestStatus.newBuilder().setQuestId(questIndex).build());
            questMap.put(questIndex, quest.toBuilder()
                .setClaimedRewardBox(true)
                .build());
        }
    }

    private void onBackpackFilled(SyncProto.TakeLootResponse result) {
        // The pick-up-all flag is reset before the status is checked, so a full backpack also ends
        // the take-loot action.
        player.setPickingUpAll(false);

        // Only BACKPACK_IS_FULL counts as failure; any other status moves the items and empties
        // the loot.
        if (result.getStatus() == SyncProto.TakeLootResponse.ResultCode.BACKPACK_IS_FULL) {
            player.showAlert(new Alert(strings.translate("backpackIsFull")));
        } else {
            for (InventoryProto.Item item : result.getItem().getItemsList()) {
                // Each item goes into the backpack section keyed by its second field, and only
                // then is the loot cleared.
                ItemMaps.addItemToContainer(
                    player, InventoryProto.AttributesAccessors.SectionKey.BACKPACK, item, item.getSecond());
            }
            player.getLoot().clear();
        }
    }

    /**
     * Each listed item is removed from the loot when the source is LOOT, and from the backpack for
     * any other source.
     */
    private void onItemsAdded(SyncProto.ItemBag result) {
        boolean fromLootMessage = result.getSource() == SyncProto.ItemBag.ItemSource.LOOT;
        SlotToggle map = fromLootMessage ? player.getLoot() : player.getBackpack();
        for (InventoryProto.Item item : result.getItemsList()) {
            ItemMaps.removeItem(map, item);
        }
    }

    /**
     * Runs without any status, dropping the pending trash-all and emptying the loot at once.
     */
    private void onLootReset() {
        player.setPendingTrashAll(null);
        player.getLoot().clear();
    }

    private void onStorageUpdate(SyncProto.Result result) {
        // The pending delivery is cast to DeliverItem, so it must be of that type.
        InventoryProto2.DeliverItem bigLabel = (InventoryProto2.DeliverItem) player.getPendingDelivery();
        player.setPendingDelivery(null);

        if (result.getStatus() == SyncProto.Result.Status.OTHER_ERROR) {
            player.showAlert(new Alert(strings.translate("syncError"), Alert.Severity.ERROR));
        } else {
            // A backpack item takes precedence over a loot item; if neither is set, nothing is
            // removed.
            if (bigLabel.hasBackpackItem()) {
                ItemMaps.removeItem(player.getBackpack(), bigLabel.getBackpackItem());
            } else if (bigLabel.hasLootItem()) {
                ItemMaps.removeItem(player.getLoot(), bigLabel.getLootItem());
            }
        }
    }

    /**
     * Only SUCCESSFUL removes the pending drop's item from the loot; every other status shows the
     * sync error.
     */
    private void onSelectionResult(SyncProto.StatusResponse result) {
        InventoryProto2.DropItem loot = player.getPendingDrop();
        player.setPendingDrop(null);
        if (result.getStatus() == SyncProto.StatusResponse.ResultCode.SUCCESSFUL) {
            ItemMaps.removeItem(player.getLoot(), loot.getItem());
        } else {
            player.showAlert(new Alert(strings.translate("syncError"), Alert.Severity.ERROR));
        }
    }

    private void onItemUpdate(SyncProto.Reply result) {
        // The reply answers the pending equip (ItemEquipper), else the pending unequip (InventoryWindow).
        InventoryProto2.Config config = player.getPendingEquip();
        InventoryProto2.UnequipItem unequip = player.getPendingUnequip();
        // Only one pending value is cleared: the equip if one exists, otherwise the unequip.
        if (config != null) player.setPendingEquip(null); else player.setPendingUnequip(null);

        if (result.getStatus() == SyncProto.Reply.StatusCode.ERROR) {
            player.showAlert(new Alert(strings.translate("syncError"), Alert.Severity.ERROR));
            return;
        } else if (result.hasDetail()) {
            // The returned detail item goes to the backpack. Its slot comes from the equip
            // config's unequip category, or else from the pending unequip's target slot.
            removeItem(config != null ? EquipmentSlots.slotAt(config.getUnequip().getCategory()) : unequip.getTarget().getSlot(), result.getDetail());
        }
        // The equip runs after the unequip because removeItem empties a slot. If it ran first and
        // both slots matched, the newly placed item would be removed.
        if (config != null && config.hasEquip()) {
            addItem(config);
        }
        // Checked after every non-error reply, whether or not anything was equipped.
        if (player.isOffHandBlocked()) {
            player.showAlert(new Alert(strings.translate("handsFree"), Alert.Severity.ERROR));
        }
    }

    private void onSlotUpdate(SyncProto.StatusReply result) {
        SyncProto.ItemTransfer setting = player.getPendingSetting();
        player.setPendingSetting(null);

        // Only ERROR fails; any other result applies the pending transfer through applyItemUpdate.
        if (result.getResult() == SyncProto.StatusReply.ResultCode.ERROR) {
            player.showAlert(new Alert(strings.translate("syncError"), Alert.Severity.ERROR));
        } else {
            applyItemUpdate(player, setting);
        }
    }

    private void onStorageRefresh(SyncProto.StorageResponse result) {
        InventoryProto2.StorageRecord pending = player.getPendingStorage();
        player.setPendingStorage(null);

        if (result.getStatus() == SyncProto.StorageResponse.StatusCode.OTHER_ERROR) {
            player.showAlert(new Alert(strings.translate("syncError"), Alert.Severity.ERROR));
        } else {
            // The pending type chooses which map the server's list replaces. A type not listed
            // here leaves every map as it is.
            switch (pending.getType()) {
            case BACKPACK:
                fillMap(player.getBackpack(), result.getDetail());
                break;
            case BANK:
                fillMap(player.getStorage(), result.getDetail());
                break;
            case LOOT:
                fillMap(player.getLoot(), result.getDetail());
                break;
            case HOUSE_VAULT:
                // The house vault's contents live in the grid state's lookup map, not in a
                // container of their own.
                fillMap(player.getGridState().getLookup(), result.getDetail());
                break;
            }
        }
    }

    private void forwardToDataHandler(SyncProto.Measurement response) {
        // Ticks and payload are passed on as received, with no status check.
        dataHandler.addBundle(response.getTicks(), response.getPayload());
    }

    private void onCardRemoved(SyncProto.RemoveCardResponse result) {
        SkillSet skillSet = player.getSkillSet();
        InventoryProto2.Ack secondary = skillSet.getSecondary();
        skillSet.setSecondary(null);

        // The pending secondary is cleared before this check and read only on success.
        if (result.getStatus() != SyncProto.RemoveCardResponse.Status.SUCCESSFUL) {
            player.showAlert(new Alert(strings.translate("syncError"), Alert.Severity.ERROR));
        } else {
            player.showAlert(new Alert(strings.translate("cardRemovedFromAlbum")));
            // Its value is removed from the id list, and the card item returned by the server goes
            // into the backpack under its second field.
            skillSet.getIds().remove(secondary.getValue());
            InventoryProto.Item item = result.getPayload();
            ItemMaps.addItem(player.getBackpack(), item, item.getSecond());
        }
    }

    private void onPrivacyChanged(SyncProto.TimedStatus result) {
        ActionContext ctx = player.getActionContext();
        // The pending result is cleared whatever the status is.
        ctx.setResult(null);

        if (result.getStatus() == SyncProto.TimedStatus.Result.ERROR) {
            player.showAlert(new Alert(strings.translate("syncError"), Alert.Severity.ERROR));
        } else {
            // Success clears claimed-for-today and stores the server's value as the next ad-based
            // reset time.
            ctx.setSource(ctx.getSource().toBuilder()
                .setClaimedForToday(false)
                .setNextResetThroughRewardedAdUnixSeconds(result.getValue())
                .build());
        }
    }

    private void onPetStatsChanged(SyncProto.Header response) {
        // This value is used as a quest index for completeQuest, the status lookup and the
        // registry lookup.
        int petIndex = response.getValue();
        ProgressProto.State newProgress = response.getDetail();
        // The quest progress answers a task start, a task request and a quest delivery at an NPC.
        player.setPendingTaskStart(null);
        player.setPendingTask(null);
        player.setPendingDelivery(null);
        // The status read next comes from the room's quest map after this call, so the call must
        // come first.
        dataHandler.completeQuest(petIndex, newProgress);
        QuestProto.Quest.QuestStatus status = player.getQuestStatuses().get(petIndex);
        // The quest is shown only when it is completed and its reward box is still unclaimed.
        if (status.getQuestState().hasCompleted() && !status.getClaimedRewardBox()) {
            // notify player of the quest
            quest.QuestProto.Quest quest = world.getServices().getScoreRegistry().get(petIndex);
            // The quest is only shown when it has a folder name.
            if (quest.hasFolderName()) {
                player.showQuest(quest);
            }
        }
    }

    private void onSetAmount(SyncProto.SetMapItemMessage response) {
        // This is the value that updateAttributes compares each equipped item's upgrade amount
        // against.
        player.setCurrentDuration(response.getAmount());
    }

    /**
     * Subtracts from the gold; onLootReceived adds the loot priority to it the same way.
     */
    private void onDeductAmount(SyncProto.LongWrapper response) {
        // There is no floor at zero. Example: gold 100 with value 30 leaves 70, and value 130
        // leaves -30.
        player.setGold(player.getGold() - response.getValue());
    }

    /**
     * Fields are tested in a fixed order and only the first present one is handled. An envelope
     * with none of them is ignored.
     */
    public void handleMessage(SyncProto.Envelope message) {
        if (message.hasPolicy()) {
            onLootReceived(message.getPolicy());
        } else if (message.hasStatusReply()) {
            onSlotUpdate(message.getStatusReply());
        } else if (message.hasReply()) {
            onItemUpdate(message.getReply());
        } else if (message.hasActionResult()) {
            onTeleportResult(message.getActionResult());
        } else if (message.hasHeader()) {
            onPetStatsChanged(message.getHeader());
        } else if (message.hasAddItemResponse()) {
            onItemsGranted(message.getAddItemResponse());
        } else if (message.hasItemBag()) {
            onItemsAdded(message.getItemBag());
        } else if (message.hasTakeLootResponse()) {
            onBackpackFilled(message.getTakeLootResponse());
        } else if (message.hasDailyRewardResponse()) {
            onDailyRewardClaimed(message.getDailyRewardResponse());
        } else if (message.hasLongWrapper()) {
            onDeductAmount(message.getLongWrapper());
        } else if (message.hasDiscountResult()) {
            onNameColorChanged(message.getDiscountResult());
        } else if (message.hasLightColorResponse()) {
            onLightColorChanged(message.getLightColorResponse());
        } else if (message.hasSetMapItemMessage()) {
            onSetAmount(message.getSetMapItemMessage());
        } else if (message.hasStatusResponse()) {
            onSelectionResult(message.getStatusResponse());
        } else if (message.hasLootReset()) {
            onLootReset();
        } else if (message.hasPetNameResponse()) {
            onPetNameChanged(message.getPetNameResponse());
        } else if (message.hasCouponResult()) {
            onPetRenamed(message.getCouponResult());
        } else if (message.hasResult()) {
            onStorageUpdate(message.getResult());
        } else if (message.hasStorageResponse()) {
            onStorageRefresh(message.getStorageResponse());
        } else if (message.hasMeasurement()) {
            forwardToDataHandler(message.getMeasurement());
        } else if (message.hasTimedStatus()) {
            onPrivacyChanged(message.getTimedStatus());
        } else if (message.hasAddCardResponse()) {
            onCardAdded(message.getAddCardResponse());
        } else if (message.hasRemoveCardResponse()) {
            onCardRemoved(message.getRemoveCardResponse());
        } else if (message.hasSwapItemsResponse()) {
            applyResult(message.getSwapItemsResponse());
        }
    }
}
