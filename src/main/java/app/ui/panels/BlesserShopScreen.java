/*
 * NPC panel where the player picks one backpack item to upgrade and any number of items to
 * sacrifice, then confirms either an upgrade or a reset that goes to the server as a shop action
 * request. buildOptions lays out two grids, the gold cost label and the buttons. refreshOptions
 * refills both grids from the room's backpack and, when gold or grid contents changed, calls
 * refresh, which recomputes the info text and both buttons from the current selections.
 * Confirmations go through one replaceable popup. A send is refused while an earlier enhance
 * request is still recorded on the room, and each send records its own request before sending.
 */
package app.ui.panels;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Array;

import app.assets.GameAssets;
import app.game.ColorScheme;
import app.game.GameSettings;
import app.game.Localizer;
import app.game.NumberFormatter;
import app.game.RewardMath;
import app.game.SlotToggle;
import app.hud.CoinDisplay;
import app.inventory.InventoryFactory;
import app.inventory.InventoryGrid;
import app.inventory.InventoryRenderer;
import app.inventory.ItemCombiner;
import app.inventory.ItemDropListener;
import app.inventory.ItemGrid;
import app.inventory.ItemSlot;
import app.inventory.SlotConfig;
import app.items.ItemsProto;
import items.ItemProto;
import app.network.HeartbeatConnection;
import app.overlay.Alert;
import app.proto.ClientMessages;
import app.proto.InventoryProto;
import app.proto.house.ShopProto;
import app.registry2.RuneRegistry;
import app.services.Session;
import app.state2.GameRoom;
import app.ui.ActionClickListener;
import app.ui.ButtonFactory;
import app.ui.ConfirmDialogs;
import app.ui.DialogWindow;
import app.ui.FeedbackTextButton;
import app.ui.FocusScrollPane;
import app.ui.HintRowFactory;
import app.ui.RuleLine;
import app.ui2.WindowManager;

public class BlesserShopScreen extends NpcPanelBase {

    @Override
	protected String getTargetScreen() { return "blesser_shop"; }

    /**
     * Fills both grids from the backpack in refreshOptions and reports whether their contents
     * changed.
     */
    private final InventoryRenderer itemPanelHelper;

    private ItemGrid upgradePanel;
    private ItemGrid sacrificePanel;
    /**
     * Options of the sacrifice grid. updateInfo turns its scrollable flag on only while a
     * legendary item is selected for upgrade.
     */
    private SlotConfig legendaryToggle;
    private Label goldLabel;
    private FeedbackTextButton upgradeButton;
    private FeedbackTextButton resetButton;
    private Label infoLabel;
    /**
     * Gold seen at the previous refreshOptions, so a change in gold alone also triggers refresh;
     * starts at 0.
     */
    private long lastGold;
    /**
     * Confirmation dialog currently shown. Each new request replaces it, and onClose hides it.
     */
    private DialogWindow popup;

    public BlesserShopScreen(GameRoom context, HeartbeatConnection connection, GameAssets assets, GameSettings settings, Session session, WindowManager windowManager) {
        super(context, connection, assets, settings, session, windowManager);

        this.itemPanelHelper = new InventoryRenderer(connection, assets, session, context, settings);
    }

    @Override
    Actor buildOptions() {
        final Skin skin = assets.show();

        final Localizer text = new Localizer(assets, "BlesserNpc");

        // panels with items
        final InventoryGrid upgrade = InventoryFactory.createBackpack(context, keyedStage, audio, assets, settings, createListener());
        upgradePanel = upgrade.getGrid();
        upgradePanel.setName("upgradeItemsPanel");

        // The red background marks the sacrifice side. The same config object is the toggle that
        // updateInfo flips for legendary items.
        legendaryToggle = new SlotConfig().setBackground(ColorScheme.red);

        final InventoryGrid sacrifice = InventoryFactory.createWithOptions(context, keyedStage, audio, assets, settings, createListener(), legendaryToggle);
        sacrificePanel = sacrifice.getGrid();
        sacrificePanel.setName("sacrificeItemsPanel");


        final FocusScrollPane upgradeScroll = InventoryFactory.createScrollPane(upgrade, skin);
        final FocusScrollPane sacrificeScroll = InventoryFactory.createScrollPane(sacrifice, skin);

        goldLabel = new Label("", skin);
        goldLabel.setName("goldLabel");
        final Actor gold = CoinDisplay.withIcon(goldLabel, assets, CoinDisplay.CoinType.GOLD);

        upgradeButton = ButtonFactory.createShortButton(text.translate("upgrade"), skin);
        upgradeButton.setName("upgradeButton");

        resetButton = ButtonFactory.createShortDestructiveButton(text.translate("reset"), skin);
        resetButton.setName("resetButton");

        final Table left = new Table();
        left.add(new Label(text.translate("upgradeItems"), skin, "small")).row();
        left.add(upgradeScroll).prefHeight(200).row();

        final Table right = new Table();
        right.add(ColorScheme.tintRed(new Label(text.translate("sacrificeItems"), skin, "small"))).row();
        right.add(sacrificeScroll).prefHeight(200).row();

        final Table top = new Table();
        top.add(left);
        top.add(new RuleLine(skin)).expandY().fillY().pad(10);
        top.add(right);

        infoLabel = new Label(text.translate("info"), skin, "small");
        final Actor hint = HintRowFactory.createHintRow(skin, infoLabel, 540);

        final Table table = new Table();
        // Three-column layout: the grids and the rule span all columns, the middle row puts reset
        // on the left and the gold cost beside the upgrade button, and the hint spans the bottom
        // row.
        table.add(top).colspan(3).row();
        table.add(new RuleLine(skin)).expandX().fillX().pad(10).colspan(3).row();
        table.add(resetButton).left().expandX();
        table.add(gold).padRight(4F);
        table.add(upgradeButton).row();
        table.add(hint).colspan(3).growX();

        upgradeButton.addListener(new ActionClickListener() {
            @Override
            public void onAction() {
                requestUpgrade();
            }
        });

        resetButton.addListener(new ActionClickListener() {
            @Override
            public void onAction() {
                requestReset();
            }
        });

        return table;
    }

    private void requestReset() {
        final Localizer text = new Localizer(assets, "BlesserNpc");

        // Relies on updateResetButton keeping this button disabled while no slot is selected or
        // the level is 0.
        final InventoryProto.Item selected = this.upgradePanel.getSelectedSlot().getItem();

        final RuneRegistry registry = audio.getServices().getMapRegistry();
        final ItemsProto.ItemFields data = registry.get(selected.getFirst());
        final int level = RewardMath.getSkillLevel(selected);
        // The amount shown in the confirmation is RewardMath's scaled value for the item's current
        // level, printed with digit grouping.
        final long reset = RewardMath.computeScaledValue(data, level);

        final String message = NumberFormatter.formatText(text.translate("confirmReset"), NumberFormatter.formatGrouped(reset));
        // The lambda captures the item selected now, so later selection changes do not alter what
        // gets reset.
        this.popup = ConfirmDialogs.replaceDialog(this.popup, this.stage, this.assets, message, () -> onResetConfirmed(selected));
    }

    /**
     * A null slot counts as not legendary.
     */
    private boolean isLegendary(ItemSlot slot) {
        final RuneRegistry registry = audio.getServices().getMapRegistry();
        // The null check comes first and short-circuits, so a null slot never reaches the registry
        // lookup.
        return slot != null && registry.get(slot.getItem().getFirst()).getRarity() == ItemProto.ItemInfo.Rarity.LEGENDARY;
    }

    /**
     * Both grids share this behaviour: drops do nothing, and refresh notifications recompute the
     * info and buttons.
     */
    private ItemDropListener createListener() {
        return new ItemDropListener() {
            @Override
            public void onItemDropped(ItemSlot from, ItemSlot to, ItemGrid otherGrid) {
                // NOP
            }

            @Override
            public void onRefresh() {
                BlesserShopScreen.this.refresh();
            }
        };
    }

    private void requestUpgrade() {
        final Localizer text = new Localizer(assets, "BlesserNpc");

        final InventoryProto.Item optimizing = this.upgradePanel.getSelectedSlot().getItem();

        // The items are copied out of the selected slots when the request is made, so the confirm
        // callback works on that snapshot.
        final Array<InventoryProto.Item> sacrificing = new Array<>();
        for (ItemSlot selected : this.sacrificePanel.getSelectedSlots()) {
            sacrificing.add(selected.getItem());
        }

        final String message = text.translate("confirmUpgrade");
        this.popup = ConfirmDialogs.replaceDialog(this.popup, this.stage, this.assets, message, () -> onUpgradeConfirmed(optimizing, sacrificing));
    }

    private void onResetConfirmed(InventoryProto.Item item) {
        sendReset(item);
    }

    private void onUpgradeConfirmed(InventoryProto.Item item, Array<InventoryProto.Item> items) {
        sendUpgrade(item, items);
    }

    /**
     * A null selection cannot be upgraded. Otherwise the item's registry data must have equipment
     * and its skill level must be below 10, so level 9 is the last level that can be upgraded.
     */
    private boolean canUpgrade(ItemSlot selected) {
        if (selected == null)
            return false;

        final InventoryProto.Item item = selected.getItem();
        final RuneRegistry registry = audio.getServices().getMapRegistry();
        final ItemsProto.ItemFields data = registry.get(item.getFirst());
        final int level = RewardMath.getSkillLevel(item);

        // don't allow with level 10
        return data.hasEquipment() && level < 10;
    }

    private void sendReset(InventoryProto.Item item) {
        final Localizer text = new Localizer(assets, "Status");

        // While an earlier enhance request is still recorded on the room, a new one is refused
        // with an error alert.
        if (context.getPendingEnhanceRequest() != null) {
            context.showAlert(new Alert(text.translate("notPossible"), Alert.Severity.ERROR));
            return;
        }

        final ShopProto.ActionRequest request = ShopProto.ActionRequest.newBuilder()
            .setPlayerId(context.getPlayerId())
            .setItem(item)
            .setReset(ShopProto.ActionRequest.Reset.getDefaultInstance())
            .build();

        // Recorded before sending, so a second confirmation made in the meantime is rejected by
        // the check above.
        context.setPendingEnhanceRequest(request);

        // The action is wrapped in an NPC shop request inside the client message envelope, then
        // sent through the tracked stage connection.
        final ClientMessages.Response response = ClientMessages.Response.newBuilder()
            .setNpc(ShopProto.ShopRequest.newBuilder()
                .setAction(request))
            .build();

        keyedStage.sendTracked(response);
    }

    /**
     * Neutral state used when no valid upgrade exists: the gold label shows "-", the button is
     * disabled and its label drops the percentage.
     */
    private void resetUpgradeButton() {
        final Localizer text = new Localizer(assets, "BlesserNpc");

        goldLabel.setText("-");
        upgradeButton.setDisabled(true);
        upgradeButton.getLabel().setText(text.translate("upgrade"));
    }

    private void updateUpgradeButton() {
        final ItemSlot selected = this.upgradePanel.getSelectedSlot();

        final Array<ItemSlot> items = this.sacrificePanel.getSelectedSlots();
        final RuneRegistry registry = audio.getServices().getMapRegistry();

        // Both the upgrade item and the set of sacrifices must pass. canUpgrade rejects a null
        // selection before the else branch dereferences it.
        if (!canUpgrade(selected) || !ItemCombiner.canCombine(selected, items, registry)) {
            resetUpgradeButton();
        } else {
            final ItemsProto.ItemFields data = registry.get(selected.getItem().getFirst());
            final int level = RewardMath.getSkillLevel(selected.getItem());
            // Bonus multiplier for the next level. For example, a bonus of 1.25 gives (int) 125.0
            // - 100 = 25, and the button label becomes the translated "upgrade" followed by
            // "(25%)".
            final double bonus = RewardMath.computeRarityBonus(data.getRarity(), level+1);
            final int percent = (int) (bonus * 100) - 100;

            // Gold needed for the next level. The button stays enabled only while the player has
            // at least this much gold.
            final long reward = RewardMath.computeScaledValueNext(data, level);

            final Localizer text = new Localizer(this.assets, "BlesserNpc");
            final String label = NumberFormatter.formatText("%s (%s%%)", text.translate("upgrade"), percent);

            this.goldLabel.setText(NumberFormatter.formatGrouped(reward));
            upgradeButton.getLabel().setText(label);
            upgradeButton.setDisabled(reward > context.getGold());
        }
    }

    private void updateInfo() {
        final Localizer text = new Localizer(this.assets, "BlesserNpc");

        ItemSlot selectedSlot = this.upgradePanel.getSelectedSlot();
        boolean legendary = isLegendary(selectedSlot);

        // The old flag is kept so that switching between legendary and non-legendary clears the
        // sacrifice selection made under the other mode.
        boolean scrollable = this.legendaryToggle.isScrollable();
        this.legendaryToggle.setScrollable(legendary);

        if (this.legendaryToggle.isScrollable() != scrollable) {
            this.sacrificePanel.clearSelection();
        }

        infoLabel.setText(text.translate(legendary ? "legendaryInfo" : "info"));
    }

    private void updateResetButton() {
        final ItemSlot selected = this.upgradePanel.getSelectedSlot();

        if (selected == null) {
            resetButton.setDisabled(true);
        } else {
            // An item at level 0 has nothing to reset, so the button is disabled.
            resetButton.setDisabled(RewardMath.getSkillLevel(selected.getItem()) == 0);
        }
    }

    /**
     * updateInfo runs first because it may clear the sacrifice selection, which
     * updateUpgradeButton then reads.
     */
    private void refresh() {
        updateInfo();

        updateUpgradeButton();

        updateResetButton();
    }

    private void sendUpgrade(InventoryProto.Item item, Array<InventoryProto.Item> items) {
        final Localizer text = new Localizer(assets, "Status");

        if (context.getPendingEnhanceRequest() != null) {
            context.showAlert(new Alert(text.translate("notPossible"), Alert.Severity.ERROR));
            return;
        }

        // Same flow as sendReset, except that the action carries the sacrificed items as a batch
        // instead of a reset marker.
        final ShopProto.ActionRequest request = ShopProto.ActionRequest.newBuilder()
            .setPlayerId(context.getPlayerId())
            .setItem(item)
            .setBatch(ShopProto.ActionRequest.Batch2.newBuilder()
                .addAllItems(items))
            .build();

        context.setPendingEnhanceRequest(request);

        final ClientMessages.Response response = ClientMessages.Response.newBuilder()
            .setNpc(ShopProto.ShopRequest.newBuilder()
                .setAction(request))
            .build();

        keyedStage.sendTracked(response);
    }

    @Override
    void refreshOptions() {
        final long gold = context.getGold();

        // changed collects whether gold moved or either grid's contents changed, and refresh runs
        // only in that case.
        boolean changed = gold != lastGold;

        final SlotToggle slotToggle = context.getBackpack();

        // The |= operator does not short-circuit, so both grids are always refilled even when an
        // earlier check already found a change.
        changed |= this.itemPanelHelper.fillGridDefault(slotToggle, this.upgradePanel, this.itemPanelHelper::getPremiumBackpackSlots, false);
        changed |= this.itemPanelHelper.fillGridDefault(slotToggle, this.sacrificePanel, this.itemPanelHelper::getPremiumBackpackSlots, false);

        lastGold = gold;

        if (changed)
            refresh();
    }

    @Override
    protected void onClose() {
        // Also hides any open confirmation so it does not stay on the stage after the panel
        // closes.
        super.onClose();

        if (this.popup != null)
            this.popup.hide();
    }

    @Override
    protected String getTitle() {
        final Localizer text = new Localizer(assets, "BlesserNpc");
        return text.translate("title");
    }
}
