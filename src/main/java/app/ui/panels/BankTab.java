/*
 * Runs a bank window with two item grids side by side, bank storage on the left and backpack on
 * the right, plus withdraw and deposit buttons and gold and shop-coin readouts. createActor builds
 * the layout once and caches it, and refresh then fills both grids from the room's storage and
 * backpack, updates the buttons and redraws a coin readout only when its amount has changed.
 * Drags, slot activations and button clicks all go to one ItemTransferAction. Its sendAction wraps
 * each action in a bank shop request tagged with the current interaction and records it as
 * pending, and isBlocked reports true while that pending request is set.
 */
package app.ui.panels;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Container;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.DragScrollListener;

import app.assets.GameAssets;
import app.client.ClientServices;
import app.game.GameSettings;
import app.game.Localizer;
import app.game.SlotToggle;
import app.hud.CoinDisplay;
import app.hud2.ItemTransferAction;
import app.hud2.ContainerWidgets;
import app.inventory.InventoryFactory;
import app.inventory.InventoryGrid;
import app.inventory.InventoryRenderer;
import app.inventory.ItemDropListener;
import app.inventory.ItemGrid;
import app.inventory.ItemSlot;
import app.inventory.SlotConfig;
import app.inventory.SlotListener;
import app.network.HeartbeatConnection;
import app.proto.ClientMessages;
import app.proto.InventoryProto;
import app.proto.InventoryProto2;
import app.proto.house.ShopProto;
import app.registry2.RuneRegistry;
import app.services.Session;
import app.state2.GameRoom;
import app.ui.ActionClickListener;
import app.ui.ButtonFactory;
import app.ui.DialogWindow;
import app.ui.FeedbackTextButton;
import app.ui.FocusScrollPane;
import app.ui2.WindowManager;

public class BankTab extends DependantNpc {
    /**
     * Both grids are null until createActor runs, so refresh and the listeners depend on
     * createActor having been called first.
     */
    private ItemGrid bankPanel;
    private ItemGrid backpackPanel;
    private ItemTransferAction bankActionHandler;
    private FeedbackTextButton withdrawButton;
    private FeedbackTextButton depositButton;
    private Container<Actor> goldContainer;
    private Container<Actor> shopCoinsContainer;
    /**
     * These start at 0, matching the zero-valued coin displays built in createActor, so the first
     * refresh replaces a display only when the real amount is non-zero.
     */
    private long lastGold;
    private long lastCoins;
    /**
     * Set at the end of createActor so that later calls return the same widget tree instead of
     * building new grids and buttons.
     */
    private Actor cachedContent;
    /**
     * Fills both grids in refresh and reports whether each one changed.
     */
    private final InventoryRenderer itemPanelHelper;

    public BankTab(GameRoom gameContext, HeartbeatConnection heartbeatConnection, GameAssets assets,
            GameSettings settings, Session session, WindowManager windowManager) {
        super(gameContext, heartbeatConnection, assets, settings, session, windowManager);
        itemPanelHelper = new InventoryRenderer(heartbeatConnection, assets, session, gameContext, settings);
    }

    /**
     * The height is the stage height minus 20, capped at 780. For example, a 700-high stage gives
     * 680 and a 1000-high stage gives 780. invalidateHierarchy makes the new height take effect in
     * the layout before the window is centred.
     */
    private void resizePanel() {
        DialogWindow dialog = getWindow();
        dialog.setHeight(Math.min(stage.getHeight() - 20.0F, 780.0F));
        dialog.invalidateHierarchy();
        dialog.centerAndRaise();
    }

    /**
     * Makes each grid a drop target of the other. refresh calls this again after either grid's
     * contents change, so dragging between bank and backpack keeps working.
     */
    private void syncItemPanels() {
        bankPanel.registerDropTargets(backpackPanel);
        backpackPanel.registerDropTargets(bankPanel);
    }

    @Override
    Actor createActor() {
        if (cachedContent != null) {
            return cachedContent;
        }
        // Both the bank grid and the backpack built below use slots of size 200 with spacing 10.
        SlotConfig slotSettings = new SlotConfig().setSize(200).setSpacing(10);
        ClientServices services = audio.getStyles().getHighlight();
        RuneRegistry runeRegistry = audio.getServices().getMapRegistry();
        // The bank grid takes the SlotListener from createBackpackListener, whose onMove tells the
        // two grids apart by the grid it is passed.
        bankPanel = new ItemGrid(slotSettings, services, runeRegistry, assets, createBackpackListener());
        bankPanel.setName("bankItemPanel");
        // The backpack takes the ItemDropListener from createBankListener, which acts only on
        // drops whose source is the bank grid.
        InventoryGrid backpack = InventoryFactory.createBackpack(context, keyedStage, audio, assets, settings,
                createBankListener());
        backpackPanel = backpack.getGrid();
        backpackPanel.setName("backpackItemPanel");
        Localizer bundle = new Localizer(assets, "BankNpc");
        Skin skin = assets.show();
        withdrawButton = ButtonFactory.createShortButton(bundle.translate("withdraw"), skin);
        withdrawButton.setName("withdrawButton");
        // Both buttons start disabled because no slot is selected yet. refresh and the selection
        // listeners enable them once a selection exists.
        withdrawButton.setDisabled(true);
        depositButton = ButtonFactory.createShortButton(bundle.translate("depositItem"), skin);
        depositButton.setName("depositItemButton");
        depositButton.setDisabled(true);
        goldContainer = new Container<>(CoinDisplay.ofNumber(0L, assets, CoinDisplay.CoinType.GOLD));
        goldContainer.setName("goldContainer");
        shopCoinsContainer = new Container<>(CoinDisplay.ofNumber(0L, assets, CoinDisplay.CoinType.SHOP_COINS));
        shopCoinsContainer.setName("shopCoinsContainer");
        FocusScrollPane bankScroller = new FocusScrollPane(bankPanel, skin);
        // Flick scrolling is turned off and a DragScrollListener is added in its place.
        bankScroller.setFlickScroll(false);
        bankScroller.addListener(new DragScrollListener(bankScroller));
        Actor bankStatus = ContainerWidgets.forContainer(InventoryProto2.StorageRecord.ContainerType.BANK, assets,
                context, keyedStage);
        FocusScrollPane backpackScroller = InventoryFactory.createScrollPane(backpack, skin);
        Actor backpackStatus = ContainerWidgets.forContainer(InventoryProto2.StorageRecord.ContainerType.BACKPACK, assets,
                context, keyedStage);
        Table actions = new Table();
        actions.add(withdrawButton);
        actions.add(goldContainer).padLeft(4.0F);
        actions.add(shopCoinsContainer).padLeft(4.0F);
        actions.add(depositButton).expandX().right();
        Table bankTable = new Table();
        bankTable.add(new Label(bundle.translate("bank"), skin, "small")).left().expandX()
                .bottom();
        bankTable.add(bankStatus).row();
        // The scroller spans both columns under the title label and the status widget, and growY
        // lets it stretch beyond its preferred 260.
        bankTable.add(bankScroller).prefHeight(260.0F).colspan(2).growY().row();
        Table backpackTable = new Table();
        backpackTable.add(new Label(bundle.translate("backpack"), skin, "small")).left().expandX().bottom();
        backpackTable.add(backpackStatus).row();
        backpackTable.add(backpackScroller).prefHeight(260.0F).growY().colspan(2).row();
        Table panel = new Table();
        panel.add(bankTable).padRight(4.0F).growY();
        panel.add(backpackTable).growY().row();
        panel.add(actions).colspan(2).padTop(4.0F).growX();
        // The anonymous subclass decides only how an action reaches the server and when further
        // actions are blocked. Choosing which action to build stays in ItemTransferAction.
        bankActionHandler = new ItemTransferAction(assets, context, audio, 200, 100, context.getStorage(), true) {
            @Override
            protected void sendAction(InventoryProto.Action2 action) {
                // The interaction's timestamp goes in as the npc id, so the request is tied to the
                // current bank interaction.
                ShopProto.BankShop shopAction = ShopProto.BankShop.newBuilder()
                        .setNpcId(context.getInteraction().getTimestamp()).setAction(action).build();
                keyedStage.sendTracked(ClientMessages.Response.newBuilder()
                        .setNpc(ShopProto.ShopRequest.newBuilder().setBankShop(shopAction)).build());
                // Recording the request after it is sent makes isBlocked return true for as long
                // as it stays set.
                context.setPendingBankRequest(shopAction);
            }

            @Override
            protected boolean isBlocked() {
                return context.getPendingBankRequest() != null;
            }
        };
        withdrawButton.addListener(new ActionClickListener() {
            @Override
            public void onAction() {
                // getSelectedSlot is dereferenced directly. This button is enabled only while the
                // bank grid has a selection.
                bankActionHandler.storeInBackpack(bankPanel.getSelectedSlot().getItem());
            }
        });
        depositButton.addListener(new ActionClickListener() {
            @Override
            public void onAction() {
                // Like withdraw, this relies on the button being enabled only while the backpack
                // has a selected slot.
                bankActionHandler.addItem(backpackPanel.getSelectedSlot().getItem());
            }
        });
        // Laying out the table before caching it gives it computed sizes before resizePanel runs
        // on the next frame.
        panel.layout();
        cachedContent = panel;
        // Size the window once the stage has been laid out
        Gdx.app.postRunnable(() -> resizePanel());
        return cachedContent;
    }

    @Override
    void refresh() {
        // fillGridDefault returns true only when a grid's contents changed, so the buttons and the
        // drop-target pairing are updated only then.
        SlotToggle page = context.getStorage();
        boolean bankChange = itemPanelHelper.fillGridDefault(page, bankPanel, itemPanelHelper::getPremiumLootSlots, false);
        SlotToggle backpack = context.getBackpack();
        boolean backpackChange = itemPanelHelper.fillGridDefault(backpack, backpackPanel,
                itemPanelHelper::getPremiumBackpackSlots, false);
        if (bankChange) {
            // A refill can change or clear the selection, so the button's state is recomputed from
            // the current selection.
            withdrawButton.setDisabled(bankPanel.getSelectedSlot() == null);
        }
        if (backpackChange) {
            depositButton.setDisabled(backpackPanel.getSelectedSlot() == null);
        }
        if (bankChange || backpackChange) {
            syncItemPanels();
        }
        // A new CoinDisplay is built only when the amount differs from the last one shown. For
        // example, gold going from 150 to 150 keeps the old actor, while 150 to 200 replaces it.
        long walletGold = context.getGold();
        if (walletGold != lastGold) {
            lastGold = walletGold;
            goldContainer.setActor(CoinDisplay.ofNumber(walletGold, assets, CoinDisplay.CoinType.GOLD));
        }
        // Shop coins come from the wallet total, not from a field on the room like gold.
        long shopBalance = context.getWallet().getTotal();
        if (shopBalance != lastCoins) {
            lastCoins = shopBalance;
            shopCoinsContainer.setActor(CoinDisplay.ofNumber(shopBalance, assets, CoinDisplay.CoinType.SHOP_COINS));
        }
    }

    @Override
    protected String getTitle() {
        return new Localizer(assets, "BankNpc").translate("title");
    }

    private ItemDropListener createBankListener() {
        return new ItemDropListener() {
            @Override
            public void onItemDropped(ItemSlot slot, ItemSlot targetSlot, ItemGrid source) {
                // Drops that start in the bank are turned into a moveItem using the target slot's
                // item and index. Drops from any other source are ignored here.
                if (source == bankPanel) {
                    bankActionHandler.moveItem(slot.getItem(), targetSlot.getItem(), targetSlot.getSlotIndex());
                }
            }

            @Override
            public void onRefresh() {
                // Re-checks the deposit button after the backpack refreshes, since its selection
                // may have been lost.
                depositButton.setDisabled(backpackPanel.getSelectedSlot() == null);
            }
        };
    }

    private SlotListener createBackpackListener() {
        return new SlotListener() {
            @Override
            public void onMove(ItemSlot from, ItemSlot to, ItemGrid grid) {
                // The grid the move happened in picks the action: a move inside the bank grid
                // rearranges bank slots, and a move inside the backpack goes to moveToBackpack.
                if (grid == bankPanel) {
                    bankActionHandler.rearrangeItems(from.getItem(), to.getItem(), to.getSlotIndex());
                } else if (grid == backpackPanel) {
                    bankActionHandler.moveToBackpack(from.getItem(), to.getItem(), to.getSlotIndex());
                }
            }

            @Override
            public void onSelectionChanged() {
                withdrawButton.setDisabled(bankPanel.getSelectedSlot() == null);
            }

            @Override
            public void onActivate(ItemSlot slot) {
                // Activating a slot passes its item to splitItem.
                bankActionHandler.splitItem(slot.getItem());
            }
        };
    }

    @Override
    protected String getTargetScreen() {
        // Screen key under which this window is registered.
        return "bank_shop";
    }
}
