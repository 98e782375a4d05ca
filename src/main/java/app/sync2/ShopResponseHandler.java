/*
 * Mirrors the server's answers to shop, bank, blacksmith, enhancement, herbalist, pet and NPC
 * speech requests in the local game room. handle passes the single present sub-message to a
 * private handler. Most handlers first take and clear the matching pending request stored on the
 * GameRoom, show a syncError alert and stop on an error status, and otherwise copy the outcome
 * locally: owned ids are added, consumed items removed from the backpack through ItemMaps, item
 * copies rebuilt and stored, and gold, coins and the XpTracker wallet adjusted. Some prices come
 * from the reply, others from the registries of the catalog Session.
 */
package app.sync2;

import app.decor.DecorationDefs;
import app.game.ItemMaps;
import app.game.Localizer;
import app.game.NumberFormatter;
import app.game.RewardCalc;
import app.game.RewardMath;
import app.game.StatsUtil;
import app.game.UpgradeCostCalculator;
import app.item.ObjectDefinitions;
import app.items.ItemsProto;
import app.overlay.Alert;
import app.overlay.TitleEntry;
import app.proto.CreatureProto;
import app.proto.InventoryProto;
import app.proto.ShopMessages;
import app.proto.house.ShopProto;
import app.services.Session;
import app.session.XpTracker;
import app.state2.GameRoom;

import com.badlogic.gdx.utils.IntFloatMap;
import com.badlogic.gdx.utils.IntMap;

import java.util.List;

import cards.CardProto;
import cards.SpeechProto;

// Handles shop-related server responses.
public class ShopResponseHandler {

    private final GameRoom player;
    private final Localizer strings;
    private final Session catalog;
    /**
     * Checks a bank action against its result before collectPending applies anything; built once
     * over this room's storage, the room and the Localizer.
     */
    private final SyncEventHandler checker;

    public ShopResponseHandler(GameRoom player, Localizer strings, Session catalog) {
        this.player = player;
        this.strings = strings;
        this.catalog = catalog;
        this.checker = new SyncEventHandler(player.getStorage(), player, strings);
    }

    /**
     * Mirrors a downgrade locally: copies the item, lowers the chosen stat by 5, lets StatsUtil
     * drop stats left empty and stores the copy in the backpack under the item's getSecond() key.
     * Example: ATTACK 15 becomes 10; other buff values change no stat but still go through the
     * cleanup.
     */
    private void reduceItemStat(InventoryProto.Item item, ShopProto.BlacksmithShop.BuffType buff) {
        InventoryProto.Item.RecordBuilder edited = item.toBuilder();
        InventoryProto.Upgrade.EquipmentAttributes.FoodAttributesBuilder eqAttributes = edited.getUpgradeBuilder().getEquipmentAttributesBuilder();

        switch (buff) {
            case ATTACK: {
                int newValue = eqAttributes.getAttack() - 5;
                eqAttributes.setAttack(newValue);
                break;
            }
            case ARMOR: {
                eqAttributes.setArmor(eqAttributes.getArmor() - 5);
                break;
            }
            case MAGIC: {
                eqAttributes.setMagic(eqAttributes.getMagic() - 5);
                break;
            }
            default:
                break;
        }

        StatsUtil.clearEmptyStats(edited);
        player.getBackpack().put(item.getSecond(), edited.build());
    }

    /**
     * Linear scan that returns the first state with a matching id; when none matches it returns
     * the default instance rather than null, so the caller can read from it without a null check.
     */
    private SpeechProto.NpcSpeech.SpeechState findById(int id, List<SpeechProto.NpcSpeech.SpeechState> list) {
        for (SpeechProto.NpcSpeech.SpeechState item : list) {
            if (item.getStateId() == id) {
                return item;
            }
        }

        return SpeechProto.NpcSpeech.SpeechState.getDefaultInstance();
    }

    private void collectPending(ShopProto.Range resp) {
        final ShopProto.BankShop bank = player.getPendingBankRequest();
        // The pending bank request is cleared before the check, so a rejected result also frees
        // it.
        player.setPendingBankRequest(null);

        final InventoryProto.Action2 request = bank.getAction();
        final InventoryProto.ActionResult response = resp.getResult();
        // A false result stops here: no alert, the bank is not marked ready and nothing is
        // granted.
        if (!checker.apply(request, response)) {
            return;
        }

        // Only the list request (opening the bank) resolves pending deliveries, so only it shows a
        // result and grants gold and coins.
        if (!request.hasList()) {
            return;
        }

        showCollectResult(resp);
        player.setBankReady(true);

        // Gold feeds the gold and shop coins the coin wallet, matching the grant calls below.
        final long gold = resp.getGold();
        final long coins = resp.getShopCoins();
        RewardGrant.grantGold(player, gold);
        RewardGrant.grantShopCoins(player, coins);
    }

    /**
     * Picks one message by priority: both currencies, gold only, coins only, resolved items, then
     * a full bank. Example: gold 500 and coins 0 selects resolvedGold with 500; all zero with
     * neither flag set shows no alert.
     */
    private void showCollectResult(ShopProto.Range resp) {
        final String text;
        final long gold = resp.getGold();
        final long coins = resp.getShopCoins();

        if (gold != 0 && coins != 0) {
            final String template = strings.translate("resolvedGoldAndShopCoins");
            text = NumberFormatter.formatText(template, gold, coins);
        } else if (gold != 0) {
            final String template = strings.translate("resolvedGold");
            text = NumberFormatter.formatText(template, gold);
        } else if (coins != 0) {
            final String template = strings.translate("resolvedShopCoins");
            text = NumberFormatter.formatText(template, coins);
        } else if (resp.getResolvedItems()) {
            text = strings.translate("resolvedItems");
        } else if (resp.getBankFull()) {
            text = strings.translate("hasPendingItemsButBankIsFull");
        } else {
            text = null;
        }

        if (text != null) {
            player.showAlert(new Alert(text, Alert.Severity.UNKNOWN, true));
        }
    }

    /**
     * Applies a successful fix: alerts first, then charges the server's gold and premium costs,
     * and stores a copy of the requested item with its upgrade disabled under the builder's index.
     */
    private void fixEnergy(ShopProto.BlacksmithShop localState, ShopProto.Batch2 serverResult) {
        final XpTracker wallet = player.getWallet();
        final Alert alert = new Alert(strings.translate("energyFixed"));
        player.showAlert(alert);

        // decrement gold by the cost the server reported
        long mana = player.getGold();
        mana -= serverResult.getGoldCost();
        player.setGold(mana);

        // The premium cost is taken from the wallet, tagged fix_energy; gold is tracked separately
        // on the room.
        wallet.deduct(serverResult.getPremiumCost(), "fix_energy");

        // soft sync with server
        final InventoryProto.Item.RecordBuilder builder = localState.getItem().toBuilder();
        builder.getUpgradeBuilder().setEnabled(false);
        player.getBackpack().put(builder.getIndex(), builder.build());
    }

    /**
     * Entry point for blacksmith replies; the pending request decides between the fix path and the
     * upgrade or downgrade path, so it must be set when the reply arrives.
     */
    private void onFixResult(ShopProto.Batch2 resp) {
        final ShopProto.BlacksmithShop quest = player.getPendingBlacksmithRequest();
        // Cleared before the status check, so an error also frees the slot for a new request.
        player.setPendingBlacksmithRequest(null);

        if (resp.getStatus() == ShopProto.Batch2.Status2.ERROR) {
            final Alert alert = new Alert(strings.translate("syncError"), Alert.Severity.ERROR);
            player.showAlert(alert);
            return;
        }

        if (quest.getFixEnergy()) {
            fixEnergy(quest, resp);
        } else {
            onUpgradeResult(quest, resp);
        }
    }

    /**
     * A downgrade grants the server's reward and lowers the stat through reduceItemStat; an
     * upgrade charges gold locally, removes the consumed items the server listed, and raises the
     * chosen stat by 5 on a copy of the requested item.
     */
    private void onUpgradeResult(ShopProto.BlacksmithShop localState, ShopProto.Batch2 serverResult) {
        final String text = localState.getDowngrade() ? "downgradeSucceeded" : "upgradeSucceeded";
        final Alert alert = new Alert(strings.translate(text));
        player.showAlert(alert);

        if (localState.getDowngrade()) {
            // downgrading a stat gives a reward
            final long rewardGold = serverResult.getReward();
            RewardGrant.grantGold(player, rewardGold);
            // The downgrade path returns here, so no gold is charged and no items are removed.
            reduceItemStat(localState.getItem(), localState.getBuff());
            return;
        }

        // decrement gold
        final InventoryProto.Item interItem = localState.getItem();
        // The price is not in the reply; it is recomputed from the item with
        // RewardCalc.experienceFor.
        final long mana = player.getGold() - RewardCalc.experienceFor(interItem);
        player.setGold(mana);

        final Iterable<InventoryProto.Item> items = serverResult.getConsumedItemsList();
        for (InventoryProto.Item item : items) {
            // Only the items the reply lists as consumed are removed, one call each.
            ItemMaps.removeItem(player.getBackpack(), item);
        }

        // soft sync
        final InventoryProto.Item.RecordBuilder builder = localState.getItem().toBuilder();
        final InventoryProto.Upgrade.EquipmentAttributes.FoodAttributesBuilder eqAttributes = builder.getUpgradeBuilder().getEquipmentAttributesBuilder();
        // Example: ARMOR 10 on the requested item becomes 15; any other buff stores the item with
        // unchanged stats.
        switch (localState.getBuff()) {
            case ATTACK: {
                final int newValue = eqAttributes.getAttack() + 5;
                eqAttributes.setAttack(newValue);
                break;
            }
            case ARMOR: {
                final int newValue = eqAttributes.getArmor() + 5;
                eqAttributes.setArmor(newValue);
                break;
            }
            case MAGIC: {
                final int newValue = eqAttributes.getMagic() + 5;
                eqAttributes.setMagic(newValue);
                break;
            }
            default:
        }

        // insert upgraded tool into inventory
        player.getBackpack().put(builder.getIndex(), builder.build());
    }

    /**
     * A reset pays out and sets the item's level to 0, while an enhance removes the materials,
     * charges gold and raises the level by one. Reward and cost both come from the item definition
     * and the level read from the requested item, not from the reply.
     */
    private void onEnhanceResult(ShopProto.ActionResult resp) {
        final ShopProto.ActionRequest quest = player.getPendingEnhanceRequest();
        player.setPendingEnhanceRequest(null);

        if (resp.getStatus() == ShopProto.ActionResult.ResultStatus.ERROR) {
            final Alert alert = new Alert(strings.translate("syncError"), Alert.Severity.ERROR);
            player.showAlert(alert);
            return;
        }

        final InventoryProto.Item item = quest.getItem();
        final ItemsProto.ItemFields def = catalog.getServices().getMapRegistry().get(quest.getItem().getFirst());
        // Level is read from the copy held in the request; setItemLevel then writes into the
        // backpack entry at the same index.
        final int level = RewardMath.getSkillLevel(item);
        final IntMap itemTable = player.getBackpack();

        if (quest.hasReset()) {
            // disassembling an item gives a reward
            final long rewardGold = RewardMath.computeScaledValue(def, level);
            RewardGrant.grantGold(player, rewardGold);

            final int index = item.getSecond();
            setItemLevel(index, 0);
        } else {
            // enhancing an item consumes its materials
            for (final InventoryProto.Item materials : quest.getBatch().getItemsList()) {
                ItemMaps.removeItem(itemTable, materials);
            }

            // decrement gold
            long gold = player.getGold();
            // Example: at level 3 the cost is computeScaledValueNext for level 3 and the stored
            // level becomes 4.
            final long cost = RewardMath.computeScaledValueNext(def, level);
            gold -= cost;
            player.setGold(gold);

            final int index = item.getSecond();
            setItemLevel(index, level + 1);
        }
    }

    /**
     * Marks the addon as owned and removes the items the server consumed; its gold and coin prices
     * are looked up in the quest registry by addon id, not taken from the reply.
     */
    private void onAddonBought(ShopProto.Window liveState) {
        final ShopProto.Sample orderForm = player.getPendingAddonRequest();
        player.setPendingAddonRequest(null);

        if (liveState.getStatus() == ShopProto.Window.Status2.ERROR) {
            final Alert alert = new Alert(strings.translate("syncError"), Alert.Severity.ERROR);
            player.showAlert(alert);
            return;
        }

        final IntMap itemTable = player.getBackpack();
        for (InventoryProto.Item requested : liveState.getConsumedItemsList()) {
            ItemMaps.removeItem(itemTable, requested);
        }

        int index = orderForm.getAddonId();
        player.getAddons().add(index);

        final ObjectDefinitions.ObjectInfo.Price manaAndGold = catalog.getServices().getQuestRegistry().get(index).getShopCost();

        long mana = player.getGold();
        mana -= manaAndGold.getGoldCost();
        player.setGold(mana);

        final XpTracker wallet = player.getWallet();
        wallet.deduct(manaAndGold.getKakeleCoinsCost(), "buy_addon");
    }

    /**
     * No pending request is read here; the reply carries the bought items and both costs. Each
     * item is added to the backpack at its getSecond() index, gold drops by the gold cost and
     * reputation coins by the shop coin cost.
     */
    private void onItemBought(ShopProto.Ping resp) {
        if (resp.getStatus() == ShopProto.Ping.Status2.ERROR) {
            final Alert alert = new Alert(strings.translate("syncError"), Alert.Severity.ERROR);
            player.showAlert(alert);
            return;
        }

        final IntMap itemTable = player.getBackpack();
        for (InventoryProto.Item item : resp.getItems().getItemsList()) {
            ItemMaps.addItem(itemTable, item, item.getSecond());
        }

        // decrement gold by the cost the server reported
        long mana = player.getGold();
        mana -= resp.getGoldCost();
        player.setGold(mana);

        // shop coins
        long coins = player.getReputationCoins();
        coins -= resp.getShopCoinCost();
        player.setReputationCoins(coins);

        final Alert alert = new Alert(strings.translate("itemBought"));
        player.showAlert(alert);
    }

    /**
     * The pending purchase is cast to ShopMessages.Measurement; the mount's prices come from the
     * inventory registry entry for the mount id.
     */
    private void onMountBought(ShopProto.Measurement resp) {
        final ShopMessages.Measurement orderForm = (ShopMessages.Measurement) player.getPendingMountPurchase();
        player.setPendingMountPurchase(null);

        if (resp.getStatus() == ShopProto.Measurement.Status2.ERROR) {
            final Alert alert = new Alert(strings.translate("syncError"), Alert.Severity.ERROR);
            player.showAlert(alert);
            return;
        }

        // The mount is recorded as owned before consumed items are removed and prices charged.
        player.getMounts().add(orderForm.getMountId());

        for (InventoryProto.Item requested : resp.getConsumedItemsList()) {
            ItemMaps.removeItem(player.getBackpack(), requested);
        }

        final app.item.ShopProto.ShopFloor def = catalog.getServices().getInventoryRegistry().get(orderForm.getMountId());

        long mana = player.getGold();
        mana -= def.getShopGoldCost();
        player.setGold(mana);

        XpTracker wallet = player.getWallet();
        wallet.deduct(def.getShopKakeleCoinsCost(), "buy_mount");
    }

    /**
     * Learns the spell named in the pending request and charges the gold price the spell shop
     * shows for it.
     */
    private void onSpellBought(ShopProto.Result resp) {
        final ShopProto.Counter2 orderForm = player.getPendingOutfitRequest();
        player.setPendingOutfitRequest(null);

        if (resp.getStatus() == ShopProto.Result.Code.ERROR) {
            final Alert alert = new Alert(strings.translate("syncError"), Alert.Severity.ERROR);
            player.showAlert(alert);
            return;
        }

        final int name = orderForm.getSpellName();
        player.getSpells().add(name);
        // The amount subtracted is the trade registry entry's getHealthCost for the spell id, and
        // no wallet deduction is made.
        player.setGold(player.getGold() - catalog.getServices().getTradeRegistry().get(name).getHealthCost());
    }

    private void onOutfitBought(ShopProto.BatchReply liveState) {
        final ShopProto.Counter orderForm = player.getPendingMountRequest();
        player.setPendingMountRequest(null);

        // Unlike the other shop handlers, any status other than SUCCESSFUL counts as a failure
        // here, not just ERROR.
        if (liveState.getStatus() != ShopProto.BatchReply.Status2.SUCCESSFUL) {
            final Alert alert = new Alert(strings.translate("syncError"), Alert.Severity.ERROR);
            player.showAlert(alert);
            return;
        }

        // soft sync
        int index = orderForm.getItemId();
        player.getOutfits().add(index);

        // Prices come from the NPC registry entry for the outfit id; the outfit is recorded as
        // owned before the consumed items are removed.
        final app.item.ItemProto.Item outfit = catalog.getServices().getNpcRegistry().get(index);

        for (InventoryProto.Item requested : liveState.getConsumedItemsList()) {
            ItemMaps.removeItem(player.getBackpack(), requested);
        }

        long mana = player.getGold();
        mana -= outfit.getShopCost();
        player.setGold(mana);

        XpTracker wallet = player.getWallet();
        wallet.deduct(outfit.getShopKakeleCoinsCost(), "buy_outfit");
    }

    private void onPetBought(ShopProto.Heartbeat liveState) {
        final ShopProto.Window orderForm = player.getPendingPetRequest();
        player.setPendingPetRequest(null);

        if (liveState.getStatus() == ShopProto.Heartbeat.Status2.ERROR) {
            final Alert alert = new Alert(strings.translate("syncError"), Alert.Severity.ERROR);
            player.showAlert(alert);
            return;
        }

        // soft sync
        int index = orderForm.getPetId();
        final IntMap ownedPets = player.getPets();
        // The new pet record uses the pet id as both id and value and is stored under that same
        // id.
        final CreatureProto.Series.Point pet = CreatureProto.Series.Point.newBuilder()
                .setId(index)
                .setValue(index)
                .build();
        ownedPets.put(index, pet);

        // Gold and coin prices come from the dialog registry card for the pet id.
        final CardProto.Card petRef = catalog.getServices().getDialogRegistry().get(index);

        for (InventoryProto.Item item : liveState.getConsumedItemsList()) {
            ItemMaps.removeItem(player.getBackpack(), item);
        }

        long mana = player.getGold();
        mana -= petRef.getCost().getGold();
        player.setGold(mana);

        XpTracker wallet = player.getWallet();
        wallet.deduct(petRef.getCost().getKakeleCoins(), "buy_pet");
    }

    /**
     * Charges the decoration's gold price from the catalog and records its icon, not its id, in
     * the owned decorations; no items are consumed.
     */
    private void onDecorationBought(ShopProto.CheckResult liveState) {
        final ShopProto.DecorationRequest orderForm = player.getPendingDecorationRequest();
        player.setPendingDecorationRequest(null);

        if (liveState.getStatus() == ShopProto.CheckResult.CheckStatus.ERROR) {
            final Alert alert = new Alert(strings.translate("syncError"), Alert.Severity.ERROR);
            player.showAlert(alert);
            return;
        }

        // soft sync
        int index = orderForm.getDecorationId();

        DecorationDefs.Decoration decoration = catalog.getServices().getDecorationDefs().get(index);

        long mana = player.getGold();
        mana -= decoration.getGoldPrice();
        player.setGold(mana);

        player.getDecorations().add(decoration.getIcon());
    }

    /**
     * The request's count is the key of the owned pet, and the copy marked evolving is stored
     * under that pet's own id. For pets added by onPetBought the id equals the key, so the entry
     * is replaced in place.
     */
    private void onPetEvolved(ShopProto.Reply liveState) {
        final ShopProto.PairMessage orderForm = player.getPendingPetEvolveRequest();
        player.setPendingPetEvolveRequest(null);

        if (liveState.getStatus() == ShopProto.Reply.Status2.ERROR) {
            final Alert alert = new Alert(strings.translate("syncError"), Alert.Severity.ERROR);
            player.showAlert(alert);
            return;
        }

        // soft sync
        final int stageFrom = orderForm.getCount();
        final IntMap ownedPets = player.getPets();
        final CreatureProto.Series.Point oldPet = (CreatureProto.Series.Point) ownedPets.get(stageFrom);
        final int stageTo = oldPet.getId();
        final CreatureProto.Series.Point newPet = oldPet.toBuilder()
                .setEvolving(true)
                .build();
        ownedPets.put(stageTo, newPet);

        long mana = player.getGold();
        // Both charges are fixed amounts rather than values from the reply or the catalog.
        mana -= 50000000L;
        player.setGold(mana);

        XpTracker wallet = player.getWallet();
        wallet.deduct(100L, "evolve_pet");

        // notify
        final Alert alert = new Alert(strings.translate("petEvolving"));
        player.showAlert(alert);

        // start the evolve timer
        final IntFloatMap timeouts = player.getCooldownTimers();
        // The evolve timer for this pet id starts at 10.0 in the room's cooldown timers.
        timeouts.put(stageTo, 10.0f);
    }

    /**
     * Only frees the pending clear slot and reports an error status; no other local state changes
     * on either outcome.
     */
    private void onPendingCleared(ShopProto.Event2 liveState) {
        player.setPendingClearRequest(null);

        if (liveState.getStatus() ==
                ShopProto.Event2.ResultStatus.ERROR) {
            Alert alert = new Alert(strings.translate("syncError"),
                    Alert.Severity.ERROR);
            player.showAlert(alert);
        }
    }

    /**
     * Herbalist upgrade: removes the herb, adds the herb's health and mana points to the requested
     * item's food attributes, stores it under its index and charges gold.
     */
    private void onItemUpgraded(ShopProto.Result resp) {
        final ShopProto.EventRecord orderForm = player.getPendingUpgradeRequest();
        player.setPendingUpgradeRequest(null);

        if (resp.getStatus() == ShopProto.Result.Code.ERROR) {
            final Alert alert = new Alert(strings.translate("syncError"), Alert.Severity.ERROR);
            player.showAlert(alert);
            return;
        }

        // the food item used for the upgrade is consumed
        final InventoryProto.Item combatFood = orderForm.getHerb();

        final IntMap itemTable = player.getBackpack();

        InventoryProto.Item.RecordBuilder builder;
        builder = orderForm.getItem().toBuilder();
        // Health and mana are edited through the food attributes builder of a copy of the
        // requested item, not the backpack entry.
        InventoryProto.Upgrade.EquipmentAttributes2.EquipmentAttributesBuilder eqAttributes = builder.getUpgradeBuilder().getFoodAttributesBuilder();

        ItemMaps.removeItem(itemTable, combatFood);

        // The definition is looked up from the herb, not from the upgraded item: its herb points,
        // as HerbalistShop and UpgradeCostCalculator read them.
        ItemsProto.ItemFields def = catalog.getServices().getMapRegistry().get(combatFood.getFirst());

        ItemsProto.OtherInfo equipAttr = def.getOther();

        // A herb without one of these fields leaves that attribute as it was. Example: health 20
        // with herb health points 5 becomes 25.
        if (equipAttr.hasHerbHealthPoints()) {
            int modifier = equipAttr.getHerbHealthPoints();
            int offset = eqAttributes.getHealth();
            int newValue = offset + modifier;
            eqAttributes.setHealth(newValue);
        }

        if (equipAttr.hasHerbManaPoints()) {
            int modifier = equipAttr.getHerbManaPoints();
            int offset = eqAttributes.getMana();
            int newValue = offset + modifier;
            eqAttributes.setMana(newValue);
        }

        itemTable.put(builder.getIndex(), builder.build());

        // decrement gold by the upgrade cost times the item count
        final long fee = UpgradeCostCalculator.calculateUpgradeCost(orderForm.getItem(), def);
        long mana = player.getGold();
        int times = builder.getThird();
        mana -= (fee * times);
        player.setGold(mana);
    }

    /**
     * Moves the NPC to the speech state the chosen phrase leads to, only when the NPC talked to
     * still matches the request.
     */
    private void onEquipSet(ShopProto.StatusReply liveState) {
        final ShopProto.Span orderForm = player.getPendingEquipRequest();
        player.setPendingEquipRequest(null);

        if (liveState.getStatus() == ShopProto.StatusReply.Status2.ERROR) {
            final Alert alert = new Alert(strings.translate("syncError"), Alert.Severity.ERROR);
            player.showAlert(alert);
            return;
        }

        // The entry's timestamp is compared with the request's player id; a null entry or a
        // different value leaves progress unchanged.
        TitleEntry entry = player.getNpcGoldExhaustion();

        if (entry != null && entry.getTimestamp() == orderForm.getPlayerId()) {
            SpeechProto.NpcSpeech.SpeechState netCopy = findById(orderForm.getNpcId(), entry.getSource().getSpeechStatesList());

            // The phrase is picked by the request's count, and its target speech state becomes the
            // entry's progress.
            entry.setProgress(netCopy.getConditionalPhrases(orderForm.getCount()).getToSpeechStateId());
        }
    }

    /**
     * MISMATCH_GOLD toggles the NPC's gold-exhausted flag before showing the error; neither
     * failure removes items.
     */
    private void onItemSold(ShopProto.GoldResult liveState) {
        final ShopProto.Span2 orderForm = player.getPendingSellRequest();
        player.setPendingSellRequest(null);

        // The pending sell request is cleared on every outcome, including both failures.
        if (liveState.getStatus() == ShopProto.GoldResult.GoldStatus.ERROR) {
            final Alert alert = new Alert(strings.translate("syncError"), Alert.Severity.ERROR);
            player.showAlert(alert);
            return;
        } else if (liveState.getStatus() == ShopProto.GoldResult.GoldStatus.MISMATCH_GOLD) {
            TitleEntry entry = player.getNpcGoldExhaustion();

            // With no entry, only the alert is shown.
            if (entry != null) {
                boolean locked = entry.isSelected();
                locked = !locked;
                entry.setSelected(locked);
            }

            final Alert alert = new Alert(strings.translate("syncError"), Alert.Severity.ERROR);
            player.showAlert(alert);
            return;
        }

        final IntMap lootTable = player.getLoot();
        // Sold items are removed from the loot, where the panel sells them from.
        for (InventoryProto.Item liquidate : orderForm.getItems().getItemsList()) {
            ItemMaps.removeItem(lootTable, liquidate);
        }

        final Alert alert = new Alert(strings.translate("itemSold"));
        player.showAlert(alert);

        // The credited gold is the amount stored in the sell request, not a value from the reply,
        // and it is granted after the alert.
        long gold = orderForm.getGold();
        RewardGrant.grantGold(player, gold);
    }

    /**
     * Expects an item at this index in the backpack; writes the level into the equipment
     * attributes' damage field, lets StatsUtil clear empty stats, and stores the rebuilt item at
     * the same index.
     */
    private void setItemLevel(int index, int level) {
        final IntMap items = player.getBackpack();
        final InventoryProto.Item.RecordBuilder builder = ((InventoryProto.Item) items.get(index)).toBuilder();
        builder.getUpgradeBuilder().getEquipmentAttributesBuilder().setDamage(level);
        StatsUtil.clearEmptyStats(builder);
        items.put(index, builder.build());
    }

    /**
     * Only the first present field in this order is handled; a wrapper with none of them changes
     * nothing.
     */
    public void handle(ShopProto.Envelope wrapper) {
        if (wrapper.hasItemBought()) {
            onItemBought(wrapper.getItemBought());
        } else if (wrapper.hasItemSold()) {
            onItemSold(wrapper.getItemSold());
        } else if (wrapper.hasDecorationBought()) {
            onDecorationBought(wrapper.getDecorationBought());
        } else if (wrapper.hasBankCollected()) {
            collectPending(wrapper.getBankCollected());
        } else if (wrapper.hasOutfitBought()) {
            onOutfitBought(wrapper.getOutfitBought());
        } else if (wrapper.hasEquipSet()) {
            onEquipSet(wrapper.getEquipSet());
        } else if (wrapper.hasFixResult()) {
            onFixResult(wrapper.getFixResult());
        } else if (wrapper.hasItemUpgraded()) {
            onItemUpgraded(wrapper.getItemUpgraded());
        } else if (wrapper.hasPetBought()) {
            onPetBought(wrapper.getPetBought());
        } else if (wrapper.hasEnhanceResult()) {
            onEnhanceResult(wrapper.getEnhanceResult());
        } else if (wrapper.hasMountBought()) {
            onMountBought(wrapper.getMountBought());
        } else if (wrapper.hasPendingCleared()) {
            onPendingCleared(wrapper.getPendingCleared());
        } else if (wrapper.hasPetEvolved()) {
            onPetEvolved(wrapper.getPetEvolved());
        } else if (wrapper.hasAddonBought()) {
            onAddonBought(wrapper.getAddonBought());
        } else if (wrapper.hasSpellBought()) {
            onSpellBought(wrapper.getSpellBought());
        }
    }
}
