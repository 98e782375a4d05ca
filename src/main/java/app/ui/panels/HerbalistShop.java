/*
 * Runs the herbalist NPC panel. The player picks an item to upgrade and a herb from two grids,
 * both filled from the same backpack, sees the gold price, and sends one upgrade request. Grid
 * refresh callbacks and gold changes detected in refreshOptions both lead to updateUpgradeCost,
 * which prices the chosen pair and sets the button's state. A single pending-upgrade slot in the
 * context blocks further requests while it holds one.
 */
package app.ui.panels;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Table;

import app.assets.GameAssets;
import app.game.GameSettings;
import app.game.Localizer;
import app.game.NumberFormatter;
import app.game.UpgradeCostCalculator;
import app.hud.CoinDisplay;
import app.inventory.InventoryFactory;
import app.inventory.InventoryRenderer;
import app.inventory.ItemDropListener;
import app.inventory.ItemGrid;
import app.inventory.ItemSlot;
import app.network.HeartbeatConnection;
import app.overlay.Alert;
import app.proto.ClientMessages;
import app.proto.house.ShopProto;
import app.services.Session;
import app.state2.GameRoom;
import app.ui.ActionClickListener;
import app.ui.ButtonFactory;
import app.ui.FeedbackTextButton;
import app.ui.RuleLine;
import app.ui2.WindowManager;

public class HerbalistShop
    extends NpcPanelBase
{
    /**
     * Both grids and the label and button are created in buildOptions and used without null checks
     * afterwards.
     */
    private ItemGrid upgradablePanel;
    private ItemGrid herbPanel;
    private Label goldLabel;
    private FeedbackTextButton upgradeButton;
    /**
     * Gold seen on the previous refreshOptions call. It starts at 0, so the first call with any
     * nonzero gold counts as a change.
     */
    private long lastGold;

    private final InventoryRenderer upgradeHelper;

    public HerbalistShop(
        GameRoom room,
        HeartbeatConnection connection,
        GameAssets assets,
        GameSettings settings,
        Session session,
        WindowManager windowManager
    )
    {
        super(room, connection, assets, settings, session, windowManager);
        this.upgradeHelper = new InventoryRenderer(connection, assets, session, room, settings);
    }

    /**
     * A herb counts as usable only if it gives health or mana points; a null slot
     * is never ready.
     */
    private boolean isHerbReady(ItemSlot slot)
    {
        if (slot == null)
        {
            return false;
        }
        var data = this.audio.getServices().getMapRegistry().get(slot.getItem().getFirst());
        var food = data.getOther();
        return food.hasHerbHealthPoints() || food.hasHerbManaPoints();
    }

    /**
     * A null slot is never upgradable. Otherwise the item's registry entry must carry food data.
     */
    private boolean isUpgradable(ItemSlot slot)
    {
        var itemRegistry = this.audio.getServices().getMapRegistry();
        return slot != null && itemRegistry.get(slot.getItem().getFirst()).hasFood();
    }

    private void clearLabels()
    {
        this.goldLabel.setText("-");
        this.upgradeButton.setDisabled(true);
    }

    /**
     * Needs an upgradable item and a usable herb, or the labels are cleared. The price is the
     * per-unit cost from UpgradeCostCalculator times the stack count in the item's third field.
     * For example, a unit cost of 120 on a stack of 3 gives 360, and the button stays disabled
     * while gold is below 360.
     */
    private void updateUpgradeCost()
    {
        var upgradableSlot = this.upgradablePanel.getSelectedSlot();
        var herbSlot = this.herbPanel.getSelectedSlot();

        if (this.isUpgradable(upgradableSlot) && this.isHerbReady(herbSlot))
        {
            var herbItemData = this.audio.getServices().getMapRegistry().get(herbSlot.getItem().getFirst());
            var cost = UpgradeCostCalculator.calculateUpgradeCost(upgradableSlot.getItem(), herbItemData) * upgradableSlot.getItem().getThird();
            this.goldLabel.setText(NumberFormatter.formatGrouped(cost));
            this.upgradeButton.setDisabled(cost > this.context.getGold());
        }
        else
        {
            this.clearLabels();
        }
    }

    /**
     * Reads both selected slots without null checks, relying on the upgrade button being disabled
     * unless updateUpgradeCost found both valid.
     */
    private void sendHerbUpgrade()
    {
        var localizer = new Localizer(this.assets, "Status");
        // While an upgrade request is recorded as pending, a new one is refused with an error
        // alert.
        if (this.context.getPendingUpgradeRequest() != null)
        {
            this.context.showAlert(new Alert(localizer.translate("notPossible"), Alert.Severity.ERROR));
            return;
        }
        var upgradableItem = this.upgradablePanel.getSelectedSlot().getItem();
        var herbItem = this.herbPanel.getSelectedSlot().getItem();

        // The upgradable item is sent with its full count, but the herb is sent as a copy with its
        // count set to 1.
        var event = ShopProto.EventRecord.newBuilder()
            .setCharacterId(this.context.getPlayerId())
            .setItem(upgradableItem)
            .setHerb(herbItem.toBuilder().setThird(1).build())
            .build();
        // Recorded before sending so that a repeat click is caught by the guard above.
        this.context.setPendingUpgradeRequest(event);

        this.keyedStage.send(ClientMessages.Response.newBuilder()
            .setNpc(ShopProto.ShopRequest.newBuilder().setHerbalist(event))
            .build());
    }

    @Override
    Actor buildOptions()
    {
        var skin = this.assets.show();
        var localizer = new Localizer(this.assets, "HerbalistNpc");

        var refreshListener = this.createRefreshListener();

        var upgradablePanelContainer = InventoryFactory.createBackpack(this.context, this.keyedStage, this.audio, this.assets, this.settings, refreshListener);
        this.upgradablePanel = upgradablePanelContainer.getGrid();
        this.upgradablePanel.setName("upgradableItemsPanel");
        var upgradableItemsScrollPane = InventoryFactory.createScrollPane(upgradablePanelContainer, skin);

        // The herb grid gets its own refresh listener, so a new selection in either grid reprices
        // the pair.
        var herbPanelContainer = InventoryFactory.createBackpack(this.context, this.keyedStage, this.audio, this.assets, this.settings, this.createRefreshListener());
        this.herbPanel = herbPanelContainer.getGrid();
        this.herbPanel.setName("herbItemsPanel");
        var herbItemsScrollPane = InventoryFactory.createScrollPane(herbPanelContainer, skin);

        this.goldLabel = new Label("", skin);
        this.goldLabel.setName("goldLabel");
        var goldDisplay = CoinDisplay.withIcon(this.goldLabel, this.assets, CoinDisplay.CoinType.GOLD);

        this.upgradeButton = ButtonFactory.createBigButton(localizer.translate("upgrade"), skin);
        this.upgradeButton.setName("upgradeButton");

        var upgradableTable = new Table();
        upgradableTable.add(new Label(localizer.translate("upgradables"), skin, "small")).row();
        upgradableTable.add(upgradableItemsScrollPane).prefHeight(260F).row();

        var herbTable = new Table();
        herbTable.add(new Label(localizer.translate("herbs"), skin, "small")).row();
        herbTable.add(herbItemsScrollPane).prefHeight(260F).row();

        var middleTable = new Table();
        middleTable.add(upgradableTable);
        middleTable.add(new RuleLine(skin)).expandY().fillY().pad(10F);
        middleTable.add(herbTable);

        var outerTable = new Table();
        outerTable.add(middleTable).colspan(2).row();
        outerTable.add(new RuleLine(skin)).expandX().fillX().pad(10F).colspan(2).row();
        outerTable.add(goldDisplay).left();
        outerTable.add(this.upgradeButton).right();

        this.upgradeButton.addListener(new ActionClickListener()
        {
            @Override
            public void onAction()
            {
                HerbalistShop.this.sendHerbUpgrade();
            }
        });
        return outerTable;
    }

    @Override
    void refreshOptions()
    {
        // All three change flags are computed before the test, so both grids are refilled from the
        // backpack on every call. The price is recomputed only when something changed.
        var gold = this.context.getGold();
        var updateCurrencies = gold != this.lastGold;
        var selectedSlot = this.context.getBackpack();
        var updateUpgradables = this.upgradeHelper.fillGridDefault(
            selectedSlot,
            this.upgradablePanel,
            this.upgradeHelper::getPremiumBackpackSlots,
            false
        );
        var updateHerbs = this.upgradeHelper.fillGridDefault(
            selectedSlot,
            this.herbPanel,
            this.upgradeHelper::getPremiumBackpackSlots,
            false
        );
        // Stored on every call, so each gold change triggers only one repricing.
        this.lastGold = gold;
        if (updateCurrencies | updateUpgradables | updateHerbs)
        {
            this.updateUpgradeCost();
        }
    }

    @Override
    protected String getTitle()
    {
        var localizer = new Localizer(this.assets, "HerbalistNpc");
        return localizer.translate("title");
    }

    @Override
    protected String getTargetScreen()
    {
        return "herbalist_shop";
    }

    /**
     * Item drops are ignored; each grid's refresh callback reprices the current selection.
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
                HerbalistShop.this.updateUpgradeCost();
            }
        };
    }
}
