/*
 * Shows a house vault next to the player's backpack as two item grids with withdraw and deposit
 * buttons, and exchanges vault contents with the server through house requests. Before showing, a
 * list request is sent and recorded as the grid state's outline. While an outline is set, the tab
 * keeps its please-wait content and the transfer controller reports itself blocked. Once onReady
 * runs with no outline and this tab on top, buildLayout replaces the placeholder with the grids.
 * It also wires the buttons and drag listeners to an ItemTransferAction whose actions go out the
 * same way. Later onReady calls refill both grids from shared game state and refresh button states
 * and drop targets.
 */
package app.ui.panels;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.DragScrollListener;
import com.badlogic.gdx.utils.IntMap;

import app.assets.GameAssets;
import app.client.ClientServices;
import app.game.GameSettings;
import app.game.LevelStats;
import app.game.Localizer;
import app.hud2.ContainerWidgets;
import app.hud2.ItemTransferAction;
import app.inventory.InventoryFactory;
import app.inventory.InventoryGrid;
import app.inventory.InventoryRenderer;
import app.inventory.ItemDropListener;
import app.inventory.ItemGrid;
import app.inventory.ItemSlot;
import app.inventory.SlotConfig;
import app.inventory.SlotListener;
import app.map.MapProto;
import app.network.HeartbeatConnection;
import app.proto.ClientMessages;
import app.proto.HouseProto;
import app.proto.InventoryProto;
import app.proto.InventoryProto2;
import app.registry2.RuneRegistry;
import app.services.Session;
import app.state.GridState;
import app.state2.GameRoom;
import app.ui.ButtonFactory;
import app.ui.DialogWindow;
import app.ui.FeedbackTextButton;
import app.ui.FocusScrollPane;
import app.ui.ActionClickListener;
import app.ui2.ServiceWindow;
import app.ui2.WindowManager;

public class HouseVaultTab extends ServiceWindow {

    /**
     * Stays null until buildLayout runs; onReady treats that null as the sign that the window
     * still shows the please-wait placeholder.
     */
    private ItemGrid vaultPanel;
    private ItemGrid backpackPanel;
    private ItemTransferAction vaultController;
    private FeedbackTextButton withdrawButton;
    private FeedbackTextButton depositButton;
    /**
     * Fills both grids from game state in onReady and reports for each grid whether its contents
     * changed.
     */
    private final InventoryRenderer transferHelper;

    HouseVaultTab(GameRoom room, HeartbeatConnection connection, GameAssets assets, GameSettings settings, Session session, WindowManager manager) {
        super(room, connection, assets, settings, session, manager);
        this.transferHelper = new InventoryRenderer(connection, assets, session, room, settings);
    }

    /**
     * Caps the window height at 720 and otherwise leaves 20 pixels of stage: a 600-high stage
     * gives 580, a 1000-high stage gives 720; invalidating before centering makes the window lay
     * out again at the new height.
     */
    private void resizeDialog() {
        DialogWindow dialog = getWindow();
        dialog.setHeight(Math.min(stage.getHeight() - 20.0F, 720.0F));
        dialog.invalidateHierarchy();
        dialog.centerAndRaise();
    }

    /**
     * Scans the houses listed for the current room and returns the size tier of the first one
     * whose tier equals the grid state's height, or -1 when none matches; callers treat -1 as
     * having no vault, and the value is recomputed on every call.
     */
    private int getVaultId() {
        // The vault is the house the player owns, when that house stands in this room.
        for (MapProto.House house : audio.getServices().getAudioRegistry().get(context.getRoomId()).getHousesList()) {
            if (house.getSizeTier() == context.getGridState().getHeight()) return house.getSizeTier();
        }
        return -1;
    }

    private void initVault() {

        // Wraps an empty list request in a house event tagged with the vault id, the same envelope
        // the transfer controller uses for its actions.
        HouseProto.HouseSetTileResult houseEvent = HouseProto.HouseSetTileResult.newBuilder()
                .setVaultId(getVaultId())
                .setNested(InventoryProto.Action2.newBuilder()
                        .setList(InventoryProto.Action2.ListRequest.getDefaultInstance()))
                .build();

        GridState gridState = context.getGridState();
        // Recording the event as the outline before sending marks the request as pending, so
        // onBeforeShow does not resend it and onReady does not build the layout until the outline
        // is null again.
        gridState.setOutline(houseEvent);

        ClientMessages.Response response = ClientMessages.Response.newBuilder()
                .setHouse(HouseProto.HouseRequest.newBuilder()
                        .setHouseSetTileResult(houseEvent))
                .build();
        keyedStage.sendTracked(response);
    }

    private void buildLayout() {

        // This one value sets the slot size of the vault grid and both size arguments of the
        // transfer controller below.
        int size = LevelStats.getLevelCost(getVaultId(), context, audio);
        SlotConfig cfg = new SlotConfig().setSize(size).setSpacing(10);
        ClientServices clientServices = audio.getStyles().getHighlight();
        RuneRegistry runeRegistry = audio.getServices().getMapRegistry();
        vaultPanel = new ItemGrid(cfg, clientServices, runeRegistry, assets, createSlotListener());
        vaultPanel.setName("vaultItemPanel");

        // The backpack grid gets the drop listener, so drags out of it reach the vault through
        // createDropListener.
        InventoryGrid backpack = InventoryFactory.createBackpack(context, keyedStage, audio, assets, settings, createDropListener());
        backpackPanel = backpack.getGrid();
        backpackPanel.setName("backpackItemPanel");

        Localizer localizer = new Localizer(assets, "HouseVault");
        Skin skin = assets.show();
        withdrawButton = ButtonFactory.createBigButton(localizer.translate("withdraw"), skin);
        withdrawButton.setName("withdrawButton");
        // Both buttons start disabled; the slot and drop listeners and onReady enable each one
        // only while its grid has a selected slot.
        withdrawButton.setDisabled(true);
        depositButton = ButtonFactory.createBigButton(localizer.translate("depositItem"), skin);
        depositButton.setName("depositItemButton");
        depositButton.setDisabled(true);

        FocusScrollPane vaultPanelScroll = new FocusScrollPane(vaultPanel, skin);
        // Flick scrolling is off, and the DragScrollListener scrolls the pane while an item is
        // dragged near its edges.
        vaultPanelScroll.setFlickScroll(false);
        vaultPanelScroll.addListener(new DragScrollListener(vaultPanelScroll));
        // Identifies this vault by container type and vault id for the header widget built from
        // it.
        InventoryProto2.StorageRecord.Builder source = InventoryProto2.StorageRecord.newBuilder()
                .setType(InventoryProto2.StorageRecord.ContainerType.HOUSE_VAULT)
                .setLocation(getVaultId());
        Actor vaultMouseHandler = ContainerWidgets.forStorage(source,
                assets, context, keyedStage);
        FocusScrollPane backpackScroll = InventoryFactory.createScrollPane(backpack, skin);
        Actor backpackMouseHandler = ContainerWidgets.forContainer(InventoryProto2.StorageRecord.ContainerType.BACKPACK,
                assets, context, keyedStage);

        Table buttonRow = new Table();
        buttonRow.add(withdrawButton);
        buttonRow.add(depositButton).expandX().right();

        Table vaultTable = new Table();
        vaultTable.add(new Label(localizer.translate("vault"), skin, "small")).left().expandX().bottom();
        vaultTable.add(vaultMouseHandler).row();
        vaultTable.add(vaultPanelScroll).prefHeight(310).colspan(2).growY().row();

        Table backpackTable = new Table();
        backpackTable.add(new Label(localizer.translate("backpack"), skin, "small")).left().expandX().bottom();
        backpackTable.add(backpackMouseHandler).row();
        backpackTable.add(backpackScroll).prefHeight(310).colspan(2).growY().row();

        // The window was packed round the "please wait" label: it is packed again round the grids.
        Table container = getWindow().getContentTableRefreshed();
        // Clearing removes the please-wait label before the two grid tables and the button row are
        // added.
        container.clearChildren();
        container.add(vaultTable).padRight(4).growY();
        container.add(backpackTable).growY().row();
        container.add(buttonRow).colspan(2).padTop(4).expandX().fillX();

        // Every vault change from the buttons, drags and slot activation goes through this
        // controller.
        vaultController = new ItemTransferAction(assets, context, audio,
                size, size, context.getGridState().getLookup(), false) {

            @Override
            protected void sendAction(InventoryProto.Action2 action) {
                // Each action is wrapped in a house event with the vault id, like the list request
                // in initVault.
                HouseProto.HouseSetTileResult houseEvent = HouseProto.HouseSetTileResult.newBuilder()
                        .setVaultId(getVaultId())
                        .setNested(action)
                        .build();
                ClientMessages.Response response = ClientMessages.Response.newBuilder().setHouse(
                                HouseProto.HouseRequest.newBuilder().setHouseSetTileResult(houseEvent))
                        .build();
                keyedStage.sendTracked(response);
                // The event is recorded as the outline after sending, so isBlocked reports true
                // until the outline is null again.
                context.getGridState().setOutline(houseEvent);
            }

            @Override
            protected boolean isBlocked() {
                return context.getGridState().getOutline() != null;
            }
        };

        withdrawButton.addListener(new ActionClickListener() {

            @Override
            public void onAction() {
                // Moves the selected vault item into the backpack; the button is enabled only
                // while a vault slot is selected.
                vaultController.storeInBackpack(vaultPanel.getSelectedSlot().getItem());
            }
        });
        depositButton.addListener(new ActionClickListener() {

            @Override
            public void onAction() {
                // Adds the selected backpack item to the vault; enabled only while a backpack slot
                // is selected.
                vaultController.addItem(backpackPanel.getSelectedSlot().getItem());
            }
        });

        // Resizing is posted to run later on the application thread, after the new content has
        // replaced the placeholder.
        Gdx.app.postRunnable(this::resizeDialog);
    }

    private void swapPanels() {

        // Each grid becomes a drop target of the other, so items can be dragged both ways; onReady
        // repeats this whenever either grid's contents change.
        vaultPanel.registerDropTargets(backpackPanel);
        backpackPanel.registerDropTargets(vaultPanel);
    }

    @Override
    protected void onBeforeShow() {

        GridState gridState = context.getGridState();
        // Request the vault contents unless a request is still pending
        if (gridState.getOutline() == null) {
            initVault();
        }
    }

    @Override
    protected Actor createContent() {
        Localizer localizer = new Localizer(assets, "HouseVault");
        Skin skin = assets.show();
        Table container = new Table();
        // This placeholder stays until buildLayout clears the content table and adds the grids.
        container.add(new Label(localizer.translate("pleaseWait"), skin, "small"));
        return container;
    }

    @Override
    protected void onReady() {
        int vaultId = getVaultId();
        if (vaultId == -1) {
            // Close when the player has no vault here
            windowManager.popUntil(this);
            return;
        }

        // A covered tab neither builds nor refreshes; it waits for a later onReady while it is the
        // current window.
        if (windowManager.getCurrent() != this) {
            return;
        }

        GridState gridState = context.getGridState();
        // The layout is built once, and only when no list request is recorded as pending.
        if (vaultPanel == null && gridState.getOutline() == null) {
            buildLayout();
        }

        if (vaultPanel == null) {
            // Wait until, vault layout is loaded from server
            return;
        }

        // The vault is filled from the grid state's lookup with IntMap::new where the backpack
        // passes its premium backpack slots; each call returns whether that grid's contents
        // changed.
        boolean vaultHasChanged = transferHelper.fillGridDefault(gridState.getLookup(), vaultPanel, IntMap::new, false);
        boolean backpackHasChanged = transferHelper.fillGridDefault(context.getBackpack(), backpackPanel,
                transferHelper::getPremiumBackpackSlots, false);

        // Button states are recomputed only for a grid whose contents changed.
        if (vaultHasChanged) {
            withdrawButton.setDisabled(vaultPanel.getSelectedSlot() == null);
        }
        if (backpackHasChanged) {
            depositButton.setDisabled(backpackPanel.getSelectedSlot() == null);
        }
        if (vaultHasChanged || backpackHasChanged) {
            swapPanels();
        }
    }

    @Override
    protected String getTitle() {
        Localizer localizer = new Localizer(assets, "HouseVault");
        return localizer.translate("title");
    }

    private ItemDropListener createDropListener() {

        return new ItemDropListener() {
            @Override
            public void onItemDropped(ItemSlot source, ItemSlot render, ItemGrid destination) {
                // Only drops onto the vault grid are acted on; drops onto any other grid are
                // ignored here.
                if (destination == vaultPanel) {
                    vaultController.moveItem(source.getItem(), render.getItem(), render.getSlotIndex());
                }
            }

            @Override
            public void onRefresh() {
                // Keeps the deposit button in step with the backpack selection after the backpack
                // grid refreshes.
                depositButton.setDisabled(backpackPanel.getSelectedSlot() == null);
            }
        };
    }

    private SlotListener createSlotListener() {

        return new SlotListener() {
            @Override
            public void onMove(ItemSlot source, ItemSlot render, ItemGrid destinationPanel) {
                // Moves inside the vault rearrange it, moves onto the backpack withdraw, and moves
                // onto any other grid are ignored.
                if (destinationPanel == vaultPanel) {
                    vaultController.rearrangeItems(source.getItem(), render.getItem(), render.getSlotIndex());
                } else if (destinationPanel == backpackPanel) {
                    vaultController.moveToBackpack(source.getItem(), render.getItem(), render.getSlotIndex());
                }
            }

            @Override
            public void onSelectionChanged() {
                withdrawButton.setDisabled(vaultPanel.getSelectedSlot() == null);
            }

            @Override
            public void onActivate(ItemSlot selectedSlot) {
                // Activating a vault slot asks the controller to split that slot's item.
                vaultController.splitItem(selectedSlot.getItem());
            }
        };
    }

    @Override
    protected String getTargetScreen() {
        return "bank_shop";
    }

    @Override
    protected Image getTitleImage() {
        Skin skin = assets.show();
        return new Image(skin.getRegion("icon_house"));
    }
}
