/*
 * Runs the blacksmith NPC panel. The player picks an equipment item from a backpack grid and an
 * attribute from a select box, then sends an upgrade, downgrade or energy-fix request to the
 * server. Changes to the grid selection, the attribute choice, or the watched gold and shop-coin
 * values all lead to refresh. refresh recomputes the gold cost, the required material stacks and
 * the enabled state of every action control. Upgrade, downgrade and energy fix share one
 * pending-request slot in the context, and while it holds a request any further one is refused
 * with an alert. Downgrades and shop-coin energy fixes first pass through a confirm dialog held in
 * popup, which onPause hides.
 */
package app.ui.panels;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.SelectBox;
import com.badlogic.gdx.scenes.scene2d.ui.Stack;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;
import com.badlogic.gdx.utils.Array;

import app.assets.GameAssets;
import app.game.EnumLocalizer;
import app.game.GameSettings;
import app.game.ItemMaps;
import app.game.LabelDecorator;
import app.game.Localizer;
import app.game.NumberFormatter;
import app.game.RewardCalc;
import app.hud.CoinDisplay;
import app.inventory.InventoryFactory;
import app.inventory.InventoryRenderer;
import app.inventory.ItemDropListener;
import app.inventory.ItemGrid;
import app.inventory.ItemSlot;
import app.inventory.ItemWidgetFactory;
import app.inventory.ItemWidgetOptions;
import app.network.HeartbeatConnection;
import app.overlay.Alert;
import app.proto.ClientMessages;
import app.proto.InventoryProto;
import app.proto.house.ShopProto;
import app.services.Session;
import app.state2.GameRoom;
import app.sync.PropertyWatchers;
import app.ui.ActionClickListener;
import app.ui.ActorRow;
import app.ui.ButtonFactory;
import app.ui.ConfirmDialogs;
import app.ui.DialogWindow;
import app.ui.FeedbackTextButton;
import app.ui.PressableStack;
import app.ui.RuleLine;
import app.ui2.WindowManager;

public class BlacksmithShop
    extends NpcPanelBase
{
    /**
     * These widgets are created in buildOptions and stay null until it has run. The update methods
     * below use them without null checks. The selected slot of upgradablePanel is the item every
     * cost and request is based on.
     */
    private ItemGrid upgradablePanel;
    private SelectBox<String> typeSelectBox;
    private Label upgradeGoldLabel;
    private Table requiredItemsTable;
    private FeedbackTextButton upgradeButton;
    private FeedbackTextButton downgradeButton;
    private Label fixEnergyGoldLabel;
    private Label fixEnergyShopCoinsLabel;
    private PressableStack fixEnergyGoldButton;
    private PressableStack fixEnergyShopCoinsButton;
    private DialogWindow popup;

    /**
     * Watches gold and shop coins on the room. refreshOptions calls refreshAndReport and uses its
     * result to decide whether the panel needs recomputing.
     */
    private final PropertyWatchers currencies;

    /**
     * Fills upgradablePanel from the player's backpack on each refreshOptions call.
     */
    private final InventoryRenderer upgradeHelper;

    public BlacksmithShop(
        GameRoom room,
        HeartbeatConnection connection,
        GameAssets assets,
        GameSettings settings,
        Session session,
        WindowManager windowManager
    )
    {
        super(room, connection, assets, settings, session, windowManager);
        this.currencies = new PropertyWatchers(
            room,
            PropertyWatchers.PropertyType.GOLD,
            PropertyWatchers.PropertyType.SHOP_COINS
        );
        this.upgradeHelper = new InventoryRenderer(connection, assets, session, room, settings);
    }

    /**
     * Both checks and renders. For each requirement whose level is at most the item's level, it
     * appends a material stack to requiredItemsTable and tests the backpack count, so callers must
     * clear the table first. Example: attributes summing to 12 give level 12 / 5 + 1 = 3. A
     * requirement at level 1 with count 2 and 3 extra per level needs 2 + 3 × (3 − 1) = 8 items,
     * while a requirement at level 4 is skipped.
     */
    private boolean canAffordRequirements(InventoryProto.Item item)
    {
        var totalAttributes = this.getTotalAttributes(item);
        var requirements = this.context.getNpcGoldExhaustion().getSource().getBlacksmithShop();

        // Every five attribute points raise the item level by one.
        var itemLevel = totalAttributes / 5 + 1;

        var canAfford = true;
        for (var requirement : requirements.getUpgradeItemRequirementList())
        {
            var requirementLevel = requirement.getUpgradeLevel();

            // Requirements above the item level are neither shown nor counted against the player.
            if (requirementLevel > itemLevel)
            {
                continue;
            }

            var costPerLevel = requirement.getExtraCountPerLevel();
            var levelDifference = itemLevel - requirementLevel;
            var itemLevelRequirement = requirement.getCount() + (costPerLevel * levelDifference);

            this.requiredItemsTable.add(this.createRequiredItemStack(requirement.getItemId(), itemLevelRequirement));

            // Once a shortage sets canAfford to false it stays false. The loop still runs to the
            // end so that every applicable requirement gets its stack drawn.
            canAfford = canAfford & this.getAttributeCount(requirement.getItemId()) >= itemLevelRequirement;
        }
        return canAfford;
    }

    /**
     * The shop-coin fix runs only after the player confirms. The gold fix button calls fixEnergy
     * directly with no dialog.
     */
    private void confirmFixEnergyWithShopCoins()
    {
        var localizer = new Localizer(this.assets, "BlacksmithNpc");
        this.popup = ConfirmDialogs.replaceDialog(this.popup, this.stage, this.assets, localizer.translate("confirmFixEnergyWithShopCoins"), this::fixEnergyWithShopCoins);
    }

    private void confirmDowngrade()
    {
        // The attribute is read at click time and captured by the lambda, so changing the select
        // box while the dialog is open does not change which attribute the confirmed downgrade
        // sends.
        var type = this.getSelectedType();

        var localizer = new Localizer(this.assets, "BlacksmithNpc");
        this.popup = ConfirmDialogs.replaceDialog(this.popup, this.stage, this.assets, localizer.translate("confirmDowngrade"), () -> this.downgrade(type));
    }

    /**
     * Sends an energy-fix request for the selected item, paid in shop coins when the flag is true
     * and in gold otherwise. It reads the selected slot without a null check and relies on
     * updateFixEnergy disabling both fix buttons when no slot is selected.
     */
    private void fixEnergy(final boolean useShopCoins)
    {
        var localizer = new Localizer(this.assets, "Status");
        // Shared guard with applyUpgrade: while any blacksmith request is recorded as pending, a
        // new one is refused with an error alert.
        if (this.context.getPendingBlacksmithRequest() != null)
        {
            this.context.showAlert(new Alert(localizer.translate("notPossible"), Alert.Severity.ERROR));
            return;
        }
        var event = ShopProto.BlacksmithShop.newBuilder()
            .setCharacterId(this.context.getPlayerId())
            .setItem(this.upgradablePanel.getSelectedSlot().getItem())
            .setUseShopCoins(useShopCoins)
            .setFixEnergy(true)
            .build();
        // The request is recorded before it is sent, so a second click before anything clears the
        // slot is stopped by the guard above.
        this.context.setPendingBlacksmithRequest(event);

        this.keyedStage.send(ClientMessages.Response.newBuilder()
            .setNpc(ShopProto.ShopRequest.newBuilder().setBlacksmith(event))
            .build());
    }

    /**
     * Builds a display-only item widget. The item id goes in the first field and the amount in the
     * third, which the count label shows; clicking is turned off.
     */
    private Stack createRequiredItemStack(int itemId, int amount)
    {
        var item = InventoryProto.Item.newBuilder()
            .setFirst(itemId)
            .setThird(amount)
            .build();
        var options = new ItemWidgetOptions()
            .setCountLabel(true)
            .setClickable(false);
        return ItemWidgetFactory.createItemWidget(item, this.context, this.settings, this.assets, this.audio, options);
    }

    /**
     * Picks the one equipment attribute matching the chosen buff. Any other constant, including
     * UNKNOWN, yields 0, and a 0 here disables the downgrade button.
     */
    private int getAttributeValue(InventoryProto.Item item, ShopProto.BlacksmithShop.BuffType buffType)
    {
        var attributes = item.getAttributes().getEquipmentAttributes();
        //noinspection EnhancedSwitchMigration
        switch (buffType)
        {
            case ATTACK:
                return attributes.getAttack();

            case ARMOR:
                return attributes.getArmor();

            case MAGIC:
                return attributes.getMagic();

            default:
                return 0;
        }
    }

    /**
     * The plain sum of armor, attack and magic feeds the item-level formula in
     * canAffordRequirements.
     */
    private int getTotalAttributes(InventoryProto.Item item)
    {
        var attributes = item.getAttributes().getEquipmentAttributes();

        return attributes.getArmor() + attributes.getAttack() + attributes.getMagic();
    }

    /**
     * A null slot is never upgradable. Otherwise the registry entry for the item's id must carry
     * equipment data.
     */
    private boolean isUpgradable(ItemSlot slot)
    {
        var itemRegistry = this.audio.getServices().getMapRegistry();
        return slot != null && itemRegistry.get(slot.getItem().getFirst()).hasEquipment();
    }

    @Override
    Actor buildOptions()
    {
        var skin = this.assets.show();
        var localizer = new Localizer(this.assets, "BlacksmithNpc");

        var refreshListener = this.createRefreshListener();

        // The refresh listener makes the grid's onRefresh callback run refresh, so selecting
        // another item recomputes costs and button states.
        var upgradablePanelContainer = InventoryFactory.createBackpack(this.context, this.keyedStage, this.audio, this.assets, this.settings, refreshListener);
        this.upgradablePanel = upgradablePanelContainer.getGrid();
        this.upgradablePanel.setName("upgradableItemsPanel");
        var upgradableItemsScrollPane = InventoryFactory.createScrollPane(upgradablePanelContainer, skin);

        var enumLocalizer = new EnumLocalizer(this.assets);
        var typeItems = new Array<String>();
        // Entries keep values() order with UNKNOWN dropped. getSelectedType depends on this order
        // to map a list index back to its constant by a fixed offset.
        for (var buffType : ShopProto.BlacksmithShop.BuffType.values())
        {
            if (buffType != ShopProto.BlacksmithShop.BuffType.UNKNOWN)
            {
                typeItems.add(enumLocalizer.localizedEnumName(buffType));
            }
        }

        this.typeSelectBox = new SelectBox<>(skin);
        this.typeSelectBox.setName("typeSelectBox");
        this.typeSelectBox.setItems(typeItems);

        this.upgradeGoldLabel = new Label("", skin, "small");
        this.upgradeGoldLabel.setName("upgradeGoldLabel");
        var upgradeGoldDisplay = CoinDisplay.withIcon(this.upgradeGoldLabel, this.assets, CoinDisplay.CoinType.GOLD);

        this.requiredItemsTable = new Table();
        this.requiredItemsTable.setName("requiredItemsTable");

        this.upgradeButton = ButtonFactory.createBigButton(localizer.translate("upgrade"), skin);
        this.upgradeButton.setName("upgradeButton");
        this.downgradeButton = ButtonFactory.createBigDestructiveButton(localizer.translate("downgrade"), skin);
        this.downgradeButton.setName("downgradeButton");

        this.fixEnergyGoldLabel = new Label("", skin);
        this.fixEnergyGoldLabel.setName("fixEnergyGoldLabel");

        this.fixEnergyShopCoinsLabel = new Label("", skin);
        this.fixEnergyShopCoinsLabel.setName("fixEnergyShopCoinsLabel");

        var fixEnergyGoldDisplay = CoinDisplay.withIcon(this.fixEnergyGoldLabel, this.assets, CoinDisplay.CoinType.GOLD);
        var fixEnergyShopCoinsDisplay = CoinDisplay.withIcon(this.fixEnergyShopCoinsLabel, this.assets, CoinDisplay.CoinType.SHOP_COINS);

        this.fixEnergyGoldButton = new PressableStack(skin);
        this.fixEnergyGoldButton.setName("fixEnergyWithGoldButton");
        this.fixEnergyShopCoinsButton = new PressableStack(skin);
        this.fixEnergyShopCoinsButton.setName("fixEnergyWithShopCoinsButton");

        LabelDecorator.addDecoratedLabel(fixEnergyGoldDisplay, new Label(localizer.translate("fixEnergy"), skin, "small"), this.fixEnergyGoldButton, skin);
        LabelDecorator.addDecoratedLabel(fixEnergyShopCoinsDisplay, new Label(localizer.translate("fixEnergy"), skin, "small"), this.fixEnergyShopCoinsButton, skin);

        var upgradableTable = new Table();
        upgradableTable.add(new Label(localizer.translate("upgradables"), skin, "small")).row();
        upgradableTable.add(upgradableItemsScrollPane).prefHeight(362F).row();

        var requiredItemsRow = new ActorRow().addItem(upgradeGoldDisplay).addItem(this.requiredItemsTable);

        var actionsTable = new Table();
        actionsTable.add(new Label(localizer.translate("attribute"), skin, "small")).row();
        actionsTable.add(this.typeSelectBox).prefWidth(302F).row();
        actionsTable.add(requiredItemsRow).padTop(4F).row();
        actionsTable.add(this.upgradeButton).expandY().bottom().row();
        actionsTable.add(this.downgradeButton).padTop(4F).row();
        actionsTable.add(new RuleLine(skin)).pad(10F).growX().row();
        actionsTable.add(this.fixEnergyGoldButton).row();
        actionsTable.add(this.fixEnergyShopCoinsButton).padTop(4F).row();

        // Upgrades are sent at once; only the downgrade button goes through confirmDowngrade.
        this.upgradeButton.addListener(new ActionClickListener()
        {
            @Override
            public void onAction()
            {
                BlacksmithShop.this.applyUpgrade(BlacksmithShop.this.getSelectedType(), false);
            }
        });
        this.downgradeButton.addListener(new ActionClickListener()
        {
            @Override
            public void onAction()
            {
                BlacksmithShop.this.confirmDowngrade();
            }
        });

        // Changing the attribute reruns refresh, because whether a downgrade is possible depends
        // on the chosen attribute's value.
        this.typeSelectBox.addListener(new ChangeListener()
        {
            @Override
            public void changed(ChangeEvent event, Actor actor)
            {
                BlacksmithShop.this.refresh();
            }
        });

        this.fixEnergyGoldButton.addListener(new ActionClickListener()
        {
            @Override
            public void onAction()
            {
                BlacksmithShop.this.fixEnergy(false);
            }
        });
        this.fixEnergyShopCoinsButton.addListener(new ActionClickListener()
        {
            @Override
            public void onAction()
            {
                BlacksmithShop.this.confirmFixEnergyWithShopCoins();
            }
        });

        var outerTable = new Table();
        outerTable.add(upgradableTable).top();
        outerTable.add(new RuleLine(skin)).growY().pad(10F);
        outerTable.add(actionsTable).growY();
        return outerTable;
    }

    @Override
    void refreshOptions()
    {
        // Both change flags are computed before the test, so the grid is refilled on every call.
        // refresh runs only when the currencies or the grid actually reported a change.
        var updateCurrencies = this.currencies.refreshAndReport();
        var selectedSlot = this.context.getBackpack();
        // The selected backpack, the grid and the premium-slot provider are passed through to
        // fillGridDefault. Its boolean result counts as a change to the upgradable items.
        var updateUpgradables = this.upgradeHelper.fillGridDefault(
            selectedSlot,
            this.upgradablePanel,
            this.upgradeHelper::getPremiumBackpackSlots,
            false
        );
        if ((updateCurrencies | updateUpgradables))
        {
            this.refresh();
        }
    }

    @Override
    public void onPause()
    {
        // Hides any open confirm dialog when the panel pauses, so a pending confirmation is not
        // left on screen.
        if (this.popup != null)
        {
            this.popup.hide();
        }
    }

    @Override
    protected String getTitle()
    {
        var localizer = new Localizer(this.assets, "BlacksmithNpc");
        return localizer.translate("title");
    }

    @Override
    protected String getTargetScreen()
    {
        return "blacksmith_shop";
    }

    /**
     * Counts how many items with this id the backpack holds, across all of its slots.
     */
    private int getAttributeCount(int itemId)
    {
        return ItemMaps.countItems(itemId, this.context.getBackpack().values());
    }

    /**
     * Shows "-" and disables both fix buttons, used when no item is selected or its attribute
     * amount is 0.
     */
    private void clearFixEnergyLabels()
    {
        this.fixEnergyGoldLabel.setText("-");
        this.fixEnergyGoldButton.setEnabled(false);
        this.fixEnergyShopCoinsLabel.setText("-");
        this.fixEnergyShopCoinsButton.setEnabled(false);
    }

    /**
     * Resets the upgrade cost and disables both upgrade and downgrade.
     */
    private void clearUpgradeLabels()
    {
        this.upgradeGoldLabel.setText("-");
        this.upgradeButton.setDisabled(true);
        this.downgradeButton.setDisabled(true);
    }

    private ShopProto.BlacksmithShop.BuffType getSelectedType()
    {
        // The select box leaves out UNKNOWN, the first constant.
        return ShopProto.BlacksmithShop.BuffType.values()[this.typeSelectBox.getSelectedIndex() + 1];
    }

    private void updateFixEnergy()
    {
        // With no selection, or an item whose attribute amount is 0, both fix options are cleared.
        // Otherwise their prices come from the item's registry data.
        var selectedSlot = this.upgradablePanel.getSelectedSlot();

        if (selectedSlot == null || selectedSlot.getItem().getAttributes().getAmount() == 0)
        {
            this.clearFixEnergyLabels();
        }
        else
        {
            var itemRegistry = this.audio.getServices().getMapRegistry();
            var itemData = itemRegistry.get(selectedSlot.getItem().getFirst());

            // The gold price comes from RewardCalc.rewardAmount and the shop-coin price from
            // RewardCalc.minRewardAmount, both computed from the same registry entry.
            var fixableGoldAmount = RewardCalc.rewardAmount(itemData);
            var fixableShopCoinsAmount = RewardCalc.minRewardAmount(itemData);

            // A gold price of 0 shows "-" and keeps the gold button disabled. A price of 1500 with
            // 1200 gold shows the number but also leaves the button disabled.
            var fixableGoldString = fixableGoldAmount == 0 ? "-" : NumberFormatter.formatGrouped(fixableGoldAmount);
            this.fixEnergyGoldLabel.setText(fixableGoldString);
            this.fixEnergyGoldButton.setEnabled(
                fixableGoldAmount > 0 && this.context.getGold() >= fixableGoldAmount
            );

            // The shop-coin price is always shown as a number. Its button is enabled whenever the
            // wallet total reaches it, including a price of 0.
            this.fixEnergyShopCoinsLabel.setText(NumberFormatter.formatGrouped(fixableShopCoinsAmount));
            this.fixEnergyShopCoinsButton.setEnabled(
                this.context.getWallet().getTotal() >= fixableShopCoinsAmount
            );
        }
    }

    private void updateRequiredItems()
    {
        // The table is cleared first because canAffordRequirements only appends to it.
        this.requiredItemsTable.clearChildren();

        var selectedSlot = this.upgradablePanel.getSelectedSlot();

        if (!this.isUpgradable(selectedSlot))
        {
            this.clearUpgradeLabels();
        }
        else
        {
            var selectedItem = selectedSlot.getItem();
            // The gold cost comes from RewardCalc.experienceFor on the selected item. Upgrade is
            // disabled if either the gold or the material requirements are not met.
            var upgradeCost = RewardCalc.experienceFor(selectedItem);

            var hasItems = this.canAffordRequirements(selectedItem);

            var type = this.getSelectedType();

            var attributeValue = this.getAttributeValue(selectedItem, type);

            this.upgradeGoldLabel.setText(NumberFormatter.formatGrouped(upgradeCost));
            this.upgradeButton.setDisabled(
                upgradeCost > this.context.getGold() ||
                !hasItems
            );
            // Downgrade ignores gold and materials and only needs the chosen attribute to be above
            // 0.
            this.downgradeButton.setDisabled(
                attributeValue == 0
            );
        }
    }

    /**
     * Recomputes all three parts of the actions column from the current grid selection and
     * attribute.
     */
    private void refresh()
    {
        this.updateRequiredItems();
        this.updateFixEnergy();
        this.updateTypes();
    }

    private void updateTypes()
    {
        // The attribute choice is locked until an item with equipment data is selected.
        this.typeSelectBox.setDisabled(!this.isUpgradable(this.upgradablePanel.getSelectedSlot()));
    }

    /**
     * Item drops are ignored here; only the grid's refresh callback reacts, by calling refresh.
     */
    private ItemDropListener createRefreshListener()
    {
        return new ItemDropListener()
        {
            @Override
            public void onItemDropped(ItemSlot dragSlot, ItemSlot dropSlot, ItemGrid grid)
            {
            }

            @Override
            public void onRefresh()
            {
                BlacksmithShop.this.refresh();
            }
        };
    }

    /**
     * Uses the same guard, record and send steps as fixEnergy, but carries the chosen buff and the
     * downgrade flag instead of the energy-fix flag. The selected slot is read without a null
     * check; the upgrade and downgrade buttons are disabled by clearUpgradeLabels when no
     * upgradable item is selected.
     */
    private void applyUpgrade(ShopProto.BlacksmithShop.BuffType type, boolean isDowngrade)
    {
        var localizer = new Localizer(this.assets, "Status");
        if (this.context.getPendingBlacksmithRequest() != null)
        {
            this.context.showAlert(new Alert(localizer.translate("notPossible"), Alert.Severity.ERROR));
            return;
        }
        var event = ShopProto.BlacksmithShop.newBuilder()
            .setCharacterId(this.context.getPlayerId())
            .setItem(this.upgradablePanel.getSelectedSlot().getItem())
            .setBuff(type)
            .setDowngrade(isDowngrade)
            .build();
        this.context.setPendingBlacksmithRequest(event);

        this.keyedStage.send(ClientMessages.Response.newBuilder()
            .setNpc(ShopProto.ShopRequest.newBuilder().setBlacksmith(event))
            .build());
    }

    /**
     * Used as the confirm-dialog callback so the shop-coin flag is fixed to true.
     */
    private void fixEnergyWithShopCoins()
    {
        this.fixEnergy(true);
    }

    /**
     * Called from the confirm dialog with the attribute captured when downgrade was clicked.
     */
    private void downgrade(ShopProto.BlacksmithShop.BuffType type)
    {
        this.applyUpgrade(type, true);
    }
}
