/*
 * Runs the inventory window: three item grids for equipment, backpack and loot, an action column
 * whose buttons follow the current selection, and a gold counter. createContent builds the grids
 * and layout, and onOpenFallback re-reads equipment, backpack, loot, energy and gold from the
 * GameRoom and refills the grids through InventoryRenderer. When any grid changes, it also
 * rebuilds the action column and the drop links. Selection callbacks clear the other grids and
 * rebuild the action column. Clicks and drags end in requests sent with sendTracked, most guarded
 * by a pending marker on the GameRoom that is set just after sending, so a repeat is refused while
 * the marker is set.
 */
package app.ui.panels;

import app.state.SkillSet;
import app.assets.GameAssets;
import app.client.ClientServices;
import items.ItemProto;
import app.game.ColorScheme;
import app.game.ExpiryRules;
import app.game.GameSettings;
import app.game.ProtoMapper;
import app.game.Localizer;
import app.game.NumberFormatter;
import app.game.SlotToggle;
import app.game.Supplier;
import app.text.ItemProto.ItemBinding;
import app.hud2.ActionQueuer;
import app.hud2.ContainerWidgets;
import app.hud2.EnergyPanel;
import app.hud2.ItemEquipper;
import proto.Session.BlinkSettings;
import app.inventory.HighlightCalculator;
import app.inventory.InventoryFactory;
import app.inventory.InventoryGrid;
import app.inventory.InventoryRenderer;
import app.inventory.ItemDropListener;
import app.inventory.ItemGrid;
import app.inventory.ItemSlot;
import app.inventory.ItemUtils;
import app.inventory.SlotConfig;
import app.inventory.SlotListener;
import app.items.ItemsProto;
import app.network.HeartbeatConnection;
import app.overlay.Alert;
import app.overlay.EffectHandle;
import progress.ProgressProto;
import app.proto.ClientMessages;
import app.proto.InventoryProto;
import app.proto.InventoryProto2;
import app.proto.QuestProto.Quest.QuestStatus;
import quest.QuestProto;
import app.registry2.RuneRegistry;
import app.services.Session;
import app.state2.GameRoom;
import app.sync.PropertyWatchers;
import app.ui.ActionClickListener;
import app.ui.AnimatedImage;
import app.ui.ButtonFactory;
import app.ui.ConfirmDialogs;
import app.ui.DialogWindow;
import app.ui.FeedbackTextButton;
import app.ui.HighlightContainer;
import app.ui.HintPopup;
import app.ui.LabelUtils;
import app.ui.RuleLine;
import app.hud.CoinDisplay;
import app.ui2.BaseWindow;
import app.ui2.ServiceWindow;
import app.ui2.WindowManager;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.IntIntMap;
import com.badlogic.gdx.utils.IntMap;

/**
 * Window that owns the three grids and translates selections, button clicks and drags into
 * inventory requests or local item actions.
 */
public class InventoryWindow extends ServiceWindow {

    /**
     * Created in createContent; all grid fields are null before that, so every handler assumes the
     * content has been built.
     */
    private ItemGrid equipmentGrid;
    private ItemGrid backpackGrid;
    private ItemGrid lootGrid;
    private Table actionTable;
    private Label goldLabel;

    /**
     * Hotkey window pushed over this one by openDragTransfer; kept so onOpenFallback can call open
     * on it again while it exists.
     */
    private HotkeyTab desktopDrag;
    /**
     * Current confirmation dialog; each confirm call passes it to ConfirmDialogs.replaceDialog,
     * and onClose hides it.
     */
    private DialogWindow dialog;
    /**
     * Computed in onBeforeShow and read in onOpened to choose between popping windows above this
     * one and a full refresh with hint.
     */
    private boolean shown;
    /**
     * Built in createContent and handed to HintPopup.showHint when the window opens fresh.
     */
    private HintPopup.HintContent hintProvider;

    /**
     * Fills grids from item data and performs slot-to-slot swaps between sections.
     */
    private final InventoryRenderer itemMover;
    /**
     * Equipped items keyed by getSecond, rebuilt from scratch by rebuildItemIndex before the
     * equipment grid is filled.
     */
    private final IntMap<InventoryProto.Item> itemsById;
    /**
     * Region suppliers are method references into itemMover, so each fill call gets the regions
     * itemMover returns at that moment.
     */
    private final Supplier<IntMap<TextureRegion>> equipmentRegions;
    private final Supplier<IntMap<TextureRegion>> backpackRegions;
    private final Supplier<IntMap<TextureRegion>> lootRegions;
    /**
     * Supplies quest matches for items (used by the deliver buttons) and the highlight maps passed
     * to the backpack and loot fills.
     */
    private final HighlightCalculator questHighlights;
    private final Supplier<IntIntMap> backpackSlots;
    private final Supplier<IntIntMap> lootSlots;
    /**
     * Performs equip, consume and use actions on items.
     */
    private final ItemEquipper builder;
    /**
     * Each watcher's refreshAndReport result is used as a change flag that gates the matching
     * redraw in onOpenFallback.
     */
    private final PropertyWatchers energyWatcher;
    private final EnergyPanel energyPanel;
    /**
     * Watches quests, card count and level together; its flag is passed to every grid fill so
     * highlights can be redrawn even when items did not change.
     */
    private final PropertyWatchers itemStateWatcher;
    private final PropertyWatchers goldWatcher;

    /**
     * Only wires helpers and watchers; no widgets exist until createContent runs.
     */
    public InventoryWindow(GameRoom context, HeartbeatConnection keyedStage, GameAssets assets, GameSettings settings, Session audio, WindowManager windowManager) {
        super(context, keyedStage, assets, settings, audio, windowManager);
        this.itemMover = new InventoryRenderer(keyedStage, assets, audio, context, settings);
        this.itemsById = new IntMap<>();
        this.equipmentRegions = itemMover::getAllSlotRegions;
        this.backpackRegions = itemMover::getPremiumBackpackSlots;
        this.lootRegions = itemMover::getPremiumBagSlots;
        this.questHighlights = new HighlightCalculator(audio, context, settings);
        this.backpackSlots = questHighlights::computeHighlights;
        this.lootSlots = questHighlights::computeSecondaryHighlights;
        this.builder = new ItemEquipper(assets, context, keyedStage);
        this.energyWatcher = new PropertyWatchers(context, PropertyWatchers.PropertyType.ENERGY);
        this.energyPanel = new EnergyPanel(context, audio, assets, settings);
        this.itemStateWatcher = new PropertyWatchers(context, PropertyWatchers.PropertyType.QUESTS,
                PropertyWatchers.PropertyType.CARD_COUNT, PropertyWatchers.PropertyType.LEVEL);
        this.goldWatcher = new PropertyWatchers(context, PropertyWatchers.PropertyType.GOLD);
    }

    /**
     * Moves the selected backpack item into the loot slot chosen by ItemUtils.findTargetSlot,
     * capped by ExpiryRules.baseLimit. A result of -1 means no slot fits, so the user gets a
     * "lootIsFull" alert and nothing is sent. Assumes a backpack slot is selected, which holds
     * when the action comes from the backpack button row.
     */
    private void moveSelectedToLoot() {
        Localizer status = new Localizer(this.assets, "Status");
        RuneRegistry runes = this.audio.getServices().getMapRegistry();
        ItemSlot from = this.backpackGrid.getSelectedSlot();
        int targetSlot = ItemUtils.findTargetSlot(this.context.getLoot(),
                ExpiryRules.baseLimit(this.context), from.getItem(), runes);
        if (targetSlot == -1) {
            this.context.showAlert(new Alert(status.translate("lootIsFull")));
            return;
        }
        moveBackpackToLoot(from,
                (ItemSlot) this.lootGrid.getItems().get(targetSlot));
    }

    /**
     * Sends a single pick-up-all request; the picking-up flag on the GameRoom blocks a second
     * request while it is set, and it is raised only after the send.
     */
    private void pickUpAll() {
        Localizer status = new Localizer(this.assets, "Status");
        if (this.context.isPickingUpAll()) {
            this.context.showAlert(new Alert(status.translate("notPossible"), Alert.Severity.ERROR));
            return;
        }
        this.keyedStage.sendTracked(ClientMessages.Response.newBuilder()
                .setInventory(InventoryProto2.Payload.newBuilder()
                        .setPickUpAllLoot(InventoryProto2.EmptyMessage.getDefaultInstance()))
                .build());
        this.context.setPickingUpAll(true);
    }

    /**
     * Mirror of moveSelectedToLoot in the other direction: finds a backpack slot for the selected
     * loot item and swaps it there, or alerts "backpackIsFull" on -1.
     */
    private void pickUpLootItem() {
        Localizer status = new Localizer(this.assets, "Status");
        RuneRegistry runes = this.audio.getServices().getMapRegistry();
        ItemSlot from = this.lootGrid.getSelectedSlot();
        int availableSlot = ItemUtils.findTargetSlot(this.context.getBackpack(),
                ExpiryRules.baseLimit(this.context), from.getItem(), runes);
        if (availableSlot == -1) {
            this.context.showAlert(new Alert(status.translate("backpackIsFull")));
            return;
        }
        moveLootToBackpack(from,
                (ItemSlot) this.backpackGrid.getItems().get(availableSlot));
    }

    /**
     * Clears and refills the action column in a fixed order: heading, unequip, backpack, loot,
     * bulk. Each add method returns early unless its own selection condition holds, so only the
     * groups for the current selection appear.
     */
    private void rebuildActionBar() {
        Localizer keyedStage = new Localizer(this.assets, "Inventory");
        Skin skin = this.assets.show();
        this.actionTable.clearChildren();
        this.actionTable.add(new Label(keyedStage.translate("actions"), skin, "small")).row();
        addUnequipButton();
        addBackpackButtons();
        addLootButtons();
        addBulkButtons();
    }

    /**
     * Clearing all three selections before the rebuild leaves only the heading and the bulk
     * buttons in the action column.
     */
    private void refreshPanels() {
        this.lootGrid.clearSelection();
        this.backpackGrid.clearSelection();
        this.equipmentGrid.clearSelection();
        rebuildActionBar();
    }

    /**
     * Binds the selected backpack item to a hotkey. The item is converted to an ItemBinding first;
     * if hotkeys are disabled for this platform (the flag passed says whether it is desktop), the
     * action is queued directly instead of opening the hotkey window.
     */
    private void openDragTransfer() {
        InventoryProto.Item item = this.backpackGrid.getSelectedSlot().getItem();
        ItemBinding action = ProtoMapper.toProto(item.getFirst(), item.getAttributes());
        boolean enabled = this.settings.isHotkeysKeysEnabled(
                Gdx.app.getType() == Application.ApplicationType.Desktop);
        if (!enabled) {
            ActionQueuer.queueWrappedAction(action, this.context, this.windowManager, this);
            return;
        }
        // The new window is stored so onOpenFallback can reopen it on later refreshes.
        this.desktopDrag = new HotkeyTab(this.context, this.keyedStage, this.assets, this.settings, this.audio,
                this.windowManager, action);
        this.windowManager.pushOver(this.desktopDrag);
    }

    /**
     * Makes each grid accept drops from the other two, six registrations in all; routeDrop later
     * tells apart which pair was involved.
     */
    private void linkPanels() {
        this.backpackGrid.registerDropTargets(this.lootGrid);
        this.backpackGrid.registerDropTargets(this.equipmentGrid);
        this.lootGrid.registerDropTargets(this.backpackGrid);
        this.lootGrid.registerDropTargets(this.equipmentGrid);
        this.equipmentGrid.registerDropTargets(this.backpackGrid);
        this.equipmentGrid.registerDropTargets(this.lootGrid);
    }

    /**
     * Refused while an earlier trash-all request is still pending; the request object itself
     * becomes the pending marker after it is sent.
     */
    private void trashAllLoot() {
        Localizer status = new Localizer(this.assets, "Status");
        if (this.context.getPendingTrashAll() != null) {
            this.context.showAlert(new Alert(status.translate("notPossible"), Alert.Severity.ERROR));
            return;
        }
        InventoryProto2.TrashAllLoot request = InventoryProto2.TrashAllLoot.getDefaultInstance();
        this.keyedStage.sendTracked(ClientMessages.Response.newBuilder()
                .setInventory(InventoryProto2.Payload.newBuilder().setTrashAllLoot(request)).build());
        this.context.setPendingTrashAll(request);
    }

    /**
     * trashAllLoot runs only if the user confirms; any dialog already shown is replaced.
     */
    private void confirmTrashAll() {
        Localizer keyedStage = new Localizer(this.assets, "Inventory");
        this.dialog = ConfirmDialogs.replaceDialog(
                this.dialog, this.stage, this.assets,
                keyedStage.translate("confirmTrash"),
                this::trashAllLoot);
    }

    /**
     * The item is captured now, so changing the loot selection while the dialog is open does not
     * change which item is trashed.
     */
    private void confirmTrashLootItem() {
        InventoryProto.Item item = this.lootGrid.getSelectedSlot().getItem();
        Localizer keyedStage = new Localizer(this.assets, "Inventory");
        this.dialog = ConfirmDialogs.replaceDialog(
                this.dialog, this.stage, this.assets,
                keyedStage.translate("confirmTrash"),
                () -> this.trashAfterConfirm(item));
    }

    /**
     * Sends an unequip request into the given backpack slot. It is refused when the slot index is
     * not below ExpiryRules.baseLimit or another unequip is pending; with a limit of 20, slot 19
     * is accepted and slot 20 is rejected. The request carries the backpack index, the equipment
     * slot taken from the item's registry data, and its card, and becomes the pending marker.
     */
    private void unequipToSlot(InventoryProto.Item item, int targetSlot) {
        boolean allowed = targetSlot < ExpiryRules.baseLimit(this.context)
                && this.context.getPendingUnequip() == null;
        if (!allowed) {
            Localizer status = new Localizer(this.assets, "Status");
            this.context.showAlert(new Alert(status.translate("notPossible"), Alert.Severity.ERROR));
            return;
        }
        ItemsProto.ItemFields data = this.audio.getServices().getMapRegistry().get(item.getFirst());
        ItemProto.EquipmentInfo.EquipmentSlot equipSlot = data.getEquipment().getSlotValue();
        InventoryProto2.UnequipItem unequip = InventoryProto2.UnequipItem.newBuilder()
                .setTarget(InventoryProto2.UnequipItem.Target.newBuilder()
                        .setBackpackIndex(targetSlot)
                        .setSlot(equipSlot)
                        .setCard(data.getCard()))
                .build();
        this.keyedStage.sendTracked(
                ClientMessages.Response.newBuilder()
                        .setInventory(InventoryProto2.Payload.newBuilder()
                                .setUnequipItem(unequip))
                        .build());
        this.context.setPendingUnequip(unequip);
    }

    /**
     * Unequip via button: the target is the backpack slot chosen by findTargetSlot, and -1 gives a
     * "backpackIsFull" alert before unequipToSlot applies its own checks.
     */
    private void unequipAt() {
        InventoryProto.Item item = this.equipmentGrid.getSelectedSlot().getItem();
        RuneRegistry runes = this.audio.getServices().getMapRegistry();
        int mainHandCount = ExpiryRules.baseLimit(this.context);
        int availableSlot = ItemUtils.findTargetSlot(this.context.getBackpack(), mainHandCount, item, runes);
        if (availableSlot == -1) {
            Localizer status = new Localizer(this.assets, "Status");
            this.context.showAlert(new Alert(status.translate("backpackIsFull")));
            return;
        }
        unequipToSlot(item, availableSlot);
    }

    /**
     * Clears first so items no longer equipped drop out; if two equipped entries share the same
     * getSecond value, the later one in iteration order wins.
     */
    private void rebuildItemIndex() {
        this.itemsById.clear();
        for (EffectHandle equipped : this.context.getEquipment().values()) {
            InventoryProto.Item result = equipped.build();
            this.itemsById.put(result.getSecond(), result);
        }
    }

    /**
     * Dispatches on the item's registry type: food is consumed, teleports go through useWhenIdle,
     * action items through useItem; any other type does nothing.
     */
    private void useBackpackItem() {
        InventoryProto.Item item = this.backpackGrid.getSelectedSlot().getItem();
        ItemsProto.ItemFields itemData = this.audio.getServices().getMapRegistry().get(item.getFirst());
        if (itemData.getTypeCase() == ItemsProto.ItemFields.TypeCase.FOOD) {
            this.builder.consumeItem(item);
        } else if (itemData.getTypeCase() == ItemsProto.ItemFields.TypeCase.TELEPORT) {
            this.builder.useWhenIdle(item);
        } else if (itemData.getTypeCase() == ItemsProto.ItemFields.TypeCase.ACTION) {
            this.builder.useItem(item);
        }
    }

    /**
     * Both bulk buttons are added but disabled when the loot is empty; trash-all goes through a
     * confirmation dialog, pick-up-all does not.
     */
    private void addBulkButtons() {
        // Bulk actions are only offered while nothing is selected
        if (this.lootGrid.getSelectedSlot() != null || this.backpackGrid.getSelectedSlot() != null
                || this.equipmentGrid.getSelectedSlot() != null) {
            return;
        }
        Localizer keyedStage = new Localizer(this.assets, "Inventory");
        Skin skin = this.assets.show();
        FeedbackTextButton pickUpAll = ButtonFactory.createShortButton(keyedStage.translate("pickUpAll"), skin);
        pickUpAll.setName("pickUpAllButton");
        FeedbackTextButton trashAll = ButtonFactory.createShortDestructiveButton(keyedStage.translate("trashAll"), skin);
        trashAll.setName("trashAllButton");
        this.actionTable.add(pickUpAll).padTop(4f).row();
        this.actionTable.add(trashAll).padTop(4f).row();
        boolean isLootEmpty = this.context.getLoot().isEmpty();
        pickUpAll.setDisabled(isLootEmpty);
        trashAll.setDisabled(isLootEmpty);
        pickUpAll.addListener(new ActionClickListener() {
            @Override
            public void onAction() {
                InventoryWindow.this.pickUpAll();
            }
        });
        trashAll.addListener(new ActionClickListener() {
            @Override
            public void onAction() {
                InventoryWindow.this.confirmTrashAll();
            }
        });
    }

    /**
     * Builds the backpack button row for the selected item. Listeners are attached to every
     * button, but each is added only when its condition holds, in this order: deliver (item
     * matches a quest), album (has a card not yet in the skill set), use or equip (valid slot, by
     * type), hotkey (food, equipment, teleport or action), and to-loot, which is always shown.
     */
    private void addBackpackButtons() {
        ItemSlot from = this.backpackGrid.getSelectedSlot();
        if (from == null) {
            return;
        }
        Localizer keyedStage = new Localizer(this.assets, "Inventory");
        Skin skin = this.assets.show();

        ItemsProto.ItemFields itemData = this.audio.getServices().getMapRegistry().get(from.getItem().getFirst());
        Actor equip = ButtonFactory.createShortButton(keyedStage.translate("equip"), skin);
        equip.setName("equipItemButton");
        Actor use = ButtonFactory.createShortButton(keyedStage.translate("use"), skin);
        use.setName("useItemButton");
        Actor toLoot = ButtonFactory.createShortSecondaryButton(keyedStage.translate("toLoot"), skin);
        toLoot.setName("toLootButton");
        Actor linkItem = ButtonFactory.createShortButton(keyedStage.translate("setHotkey"), skin);
        linkItem.setName("setHotkeyButton");
        Actor albumButton = ButtonFactory.createShortSensitiveButton(keyedStage.translate("addToAlbum"), skin);
        albumButton.setName("addToAlbumButton");

        equip.addListener(new ActionClickListener() {
            @Override
            public void onAction() {
                InventoryWindow.this.equipSelected();
            }
        });
        use.addListener(new ActionClickListener() {
            @Override
            public void onAction() {
                InventoryWindow.this.useBackpackItem();
            }
        });
        toLoot.addListener(new ActionClickListener() {
            @Override
            public void onAction() {
                InventoryWindow.this.moveSelectedToLoot();
            }
        });
        linkItem.addListener(new ActionClickListener() {
            @Override
            public void onAction() {
                InventoryWindow.this.openDragTransfer();
            }
        });
        albumButton.addListener(new ActionClickListener() {
            @Override
            public void onAction() {
                InventoryWindow.this.addToAlbum();
            }
        });

        if (this.questHighlights.findMatchingItem(itemData.getId()) != null) {
            this.actionTable.add(createDeliverButton(keyedStage, this::deliverBackpackItem)).padTop(4f).row();
        }
        if (itemData.hasCard() && !this.context.getSkillSet().getIds().contains(itemData.getId())) {
            this.actionTable.add(albumButton).padTop(4f).row();
        }
        // Use and equip are offered only for valid slots; equipBackpackItem repeats the validity
        // check for drags that bypass this button.
        if (from.isValid()) {
            switch (itemData.getTypeCase()) {
                case FOOD:
                case TELEPORT:
                case ACTION:
                    this.actionTable.add(use).padTop(4f).row();
                    break;
                case EQUIPMENT:
                    this.actionTable.add(equip).padTop(4f).row();
                    break;
                default:
                    break;
            }
        }
        if (itemData.hasFood() || itemData.hasEquipment()
                || itemData.hasTeleport() || itemData.hasAction()) {
            this.actionTable.add(linkItem).padTop(4f).row();
        }
        this.actionTable.add(toLoot).padTop(4f).row();
    }

    /**
     * Single unequip button, shown only while an equipment slot is selected.
     */
    private void addUnequipButton() {
        if (this.equipmentGrid.getSelectedSlot() == null) {
            return;
        }
        Localizer keyedStage = new Localizer(this.assets, "Inventory");
        Skin skin = this.assets.show();
        Actor takeOff = ButtonFactory.createShortButton(keyedStage.translate("unequip"), skin);
        takeOff.setName("unequipButton");
        takeOff.addListener(new ActionClickListener() {
            @Override
            public void onAction() {
                InventoryWindow.this.unequipAt();
            }
        });
        this.actionTable.add(takeOff).padTop(4f).row();
    }

    /**
     * Loot button row: deliver when the item matches a quest, then pick up, drop and trash, always
     * in that order.
     */
    private void addLootButtons() {
        Localizer keyedStage = new Localizer(this.assets, "Inventory");
        Skin skin = this.assets.show();
        ItemSlot selected = this.lootGrid.getSelectedSlot();
        if (selected == null) {
            return;
        }
        ItemsProto.ItemFields itemData = this.audio.getServices().getMapRegistry().get(selected.getItem().getFirst());
        Actor pickUp = ButtonFactory.createShortButton(keyedStage.translate("pickUp"), skin);
        pickUp.setName("pickUpButton");
        Actor trash = ButtonFactory.createShortDestructiveButton(keyedStage.translate("trash"), skin);
        trash.setName("trashButton");
        Actor drop = ButtonFactory.createShortSecondaryButton(keyedStage.translate("drop"), skin);
        drop.setName("dropButton");

        pickUp.addListener(new ActionClickListener() {
            @Override
            public void onAction() {
                InventoryWindow.this.pickUpLootItem();
            }
        });
        trash.addListener(new ActionClickListener() {
            @Override
            public void onAction() {
                InventoryWindow.this.confirmTrashLootItem();
            }
        });
        drop.addListener(new ActionClickListener() {
            @Override
            public void onAction() {
                InventoryWindow.this.dropLootItem();
            }
        });

        if (this.questHighlights.findMatchingItem(itemData.getId()) != null) {
            this.actionTable.add(createDeliverButton(keyedStage, this::deliverLootItem)).padTop(4f).row();
        }
        this.actionTable.add(pickUp).padTop(4f).row();
        this.actionTable.add(drop).padTop(4f).row();
        this.actionTable.add(trash).padTop(4f).row();
    }

    /**
     * A non-null primary card on the skill set blocks a new request; the sent card is stored there
     * right after sending, which blocks further album requests while it stays set.
     */
    private void addToAlbum() {
        Localizer status = new Localizer(this.assets, "Status");
        SkillSet skills = this.context.getSkillSet();
        if (skills.getPrimary() != null) {
            this.context.showAlert(new Alert(status.translate("notPossible"), Alert.Severity.ERROR));
            return;
        }
        InventoryProto.Item item = this.backpackGrid.getSelectedSlot().getItem();
        InventoryProto2.AlbumCard card = InventoryProto2.AlbumCard.newBuilder()
                .setFirst(item.getFirst())
                .setSecond(item.getSecond()).build();
        this.keyedStage.sendTracked(ClientMessages.Response.newBuilder()
                .setInventory(InventoryProto2.Payload.newBuilder().setAddCardToCardsAlbum(card)).build());
        skills.setPrimary(card);
    }

    /**
     * Asks before equipping an item whose energy would be lost; the item and registry are captured
     * for the confirm callback.
     */
    private void confirmEquipBreakingEnergy(ItemSlot backpackSlot) {
        Localizer keyedStage = new Localizer(this.assets, "Inventory");
        RuneRegistry runes = this.audio.getServices().getMapRegistry();
        String message = keyedStage.translate("confirmEquipItemWillBreakEnergy");
        InventoryProto.Item item = backpackSlot.getItem();
        this.dialog = ConfirmDialogs.replaceDialog(this.dialog, this.stage,
                this.assets, message,
                () -> this.equipAfterConfirm(item, runes));
    }

    /**
     * Sends a quest delivery for the item held in itemBuilder, which is the nested builder inside
     * action, so clamping it changes the outgoing request. Refused while another delivery is
     * pending. Assumes findMatchingItem returns a quest and that its status exists. Example: the
     * quest needs 10 items, 7 are counted, a stack of 5 is sent as 3.
     */
    private void deliverItem(InventoryProto2.DeliverItem.Builder action,
            InventoryProto.Item.Builder itemBuilder) {
        if (this.context.getPendingDelivery() != null) {
            Localizer status = new Localizer(this.assets, "Status");
            this.context.showAlert(new Alert(status.translate("notPossible"), Alert.Severity.ERROR));
            return;
        }
        QuestProto.Quest quest = this.questHighlights.findMatchingItem(itemBuilder.getFirst());
        ProgressProto.State questState = ((QuestStatus) this.context.getQuestStatuses()
                .get(quest.getId())).getQuestState();
        // Deliver no more than the quest still needs
        int remaining = quest.getItemQuest().getCount() - questState.getItemsCount();
        itemBuilder.setThird(Math.min(itemBuilder.getThird(), remaining));
        this.keyedStage.sendTracked(ClientMessages.Response.newBuilder()
                .setInventory(InventoryProto2.Payload.newBuilder()
                        .setDeliverItem(action.setQuestId(quest.getId())))
                .build());
        this.context.setPendingDelivery(action.build());
    }

    /**
     * Delivery of the selected backpack item; passes the nested backpack item builder so
     * deliverItem can clamp its amount.
     */
    private void deliverBackpackItem() {
        InventoryProto2.DeliverItem.Builder request = InventoryProto2.DeliverItem.newBuilder()
                .setBackpackItem(this.backpackGrid.getSelectedSlot().getItem());
        deliverItem(request, request.getBackpackItemBuilder());
    }

    /**
     * Same as deliverBackpackItem but for the selected loot item.
     */
    private void deliverLootItem() {
        InventoryProto2.DeliverItem.Builder request = InventoryProto2.DeliverItem.newBuilder()
                .setLootItem(this.lootGrid.getSelectedSlot().getItem());
        deliverItem(request, request.getLootItemBuilder());
    }

    /**
     * Refused while an earlier drop is pending, and for bound items, which get an "itemIsBound"
     * alert; otherwise the drop request becomes the pending marker.
     */
    private void dropLootItem() {
        Localizer status = new Localizer(this.assets, "Status");
        if (this.context.getPendingDrop() != null) {
            this.context.showAlert(new Alert(status.translate("notPossible"), Alert.Severity.ERROR));
            return;
        }
        if (this.lootGrid.getSelectedSlot().getItem().getAttributes().isBound()) {
            this.context.showAlert(new Alert(status.translate("itemIsBound")));
            return;
        }
        InventoryProto2.DropItem msg = InventoryProto2.DropItem.newBuilder()
                .setItem(this.lootGrid.getSelectedSlot().getItem()).build();
        this.keyedStage.sendTracked(ClientMessages.Response.newBuilder()
                .setInventory(InventoryProto2.Payload.newBuilder().setDropItem(msg)).build());
        this.context.setPendingDrop(msg);
    }

    /**
     * Entry point for both the equip button and drags onto the equipment grid, so it rejects
     * invalid slots and non-equipment itself. An item with stored energy that differs from the
     * last equipment value needs confirmation: amount 0 equips at once, amount 5 with last 5
     * equips at once, amount 5 with last 3 asks first.
     */
    private void equipBackpackItem(ItemSlot from) {
        RuneRegistry runes = this.audio.getServices().getMapRegistry();
        ItemsProto.ItemFields itemData = runes.get(from.getItem().getFirst());
        if (!from.isValid() || itemData.getTypeCase() != ItemsProto.ItemFields.TypeCase.EQUIPMENT) {
            Localizer status = new Localizer(this.assets, "Status");
            this.context.showAlert(new Alert(status.translate("notPossible"), Alert.Severity.ERROR));
            return;
        }
        InventoryProto.Upgrade attributes = from.getItem().getAttributes();
        boolean hasEnergy = attributes.getAmount() != 0L;
        boolean equals = attributes.getAmount() == this.context.getLastEquipmentAttributes();
        boolean shouldConfirmEquip = hasEnergy && !equals;
        if (shouldConfirmEquip) {
            confirmEquipBreakingEnergy(from);
        } else {
            this.builder.equipItem(from.getItem(), runes);
        }
    }

    /**
     * When quest highlighting is enabled the button is wrapped in a glowing container, so callers
     * must treat the result as a generic Actor.
     */
    private Actor createDeliverButton(Localizer keyedStage, Runnable action) {
        Skin skin = this.assets.show();
        Actor primary = ButtonFactory.createShortSensitiveButton(keyedStage.translate("deliver"), skin);
        primary.setName("deliverItemButton");
        primary.addListener(new ActionClickListener() {
            @Override
            public void onAction() {
                action.run();
            }
        });
        if (!this.settings.isHighlightQuestItems()) {
            return primary;
        }

        HighlightContainer blink = new HighlightContainer<>(false, this.assets);
        blink.setActor(primary);
        blink.setState(BlinkSettings.BlinkType.GLOW);
        return blink;
    }

    /**
     * Animated backpack icon next to a yellow centered label, sized to the action column's
     * preferred width.
     */
    private Actor createHoldHint() {
        Localizer keyedStage = new Localizer(this.assets, "Inventory");
        Skin skin = this.assets.show();
        Table table = new Table();
        table.add(new AnimatedImage(skin.getRegions("icon_backpack_hint"))).padRight(4f);
        table.add(ColorScheme.tintYellow(
                LabelUtils.wrapCentered(new Label(keyedStage.translate("holdHint"), skin, "small")))).prefWidth(149f);
        return table;
    }

    /**
     * Backpack to equipment ignores the destination slot and equips through equipBackpackItem;
     * backpack to loot swaps into the exact slot dropped on. Any other target grid does nothing.
     */
    private void handleDropOnBackpack(ItemSlot source, ItemSlot destination, ItemGrid targetGrid) {
        if (targetGrid == this.equipmentGrid) {
            equipBackpackItem(source);
        } else if (targetGrid == this.lootGrid) {
            moveBackpackToLoot(source, destination);
        }
    }

    /**
     * Equipment to backpack unequips into the slot dropped on, still subject to unequipToSlot's
     * limit and pending checks; equipment to loot is refused with an alert.
     */
    private void handleDropOnEquipment(ItemSlot source, ItemSlot destination, ItemGrid targetGrid) {
        if (targetGrid == this.backpackGrid) {
            unequipToSlot(source.getItem(), destination.getSlotIndex());
        } else if (targetGrid == this.lootGrid) {
            Localizer status = new Localizer(this.assets, "Status");
            this.context.showAlert(
                    new Alert(status.translate("cannotMoveBetweenLootAndEquipment"), Alert.Severity.ERROR));
        }
    }

    /**
     * The swap is delegated to itemMover with the loot and backpack section keys and the current
     * base limit.
     */
    private void moveLootToBackpack(ItemSlot from, ItemSlot to) {
        int limit = ExpiryRules.baseLimit(this.context);
        this.itemMover.trySwapItems(from, InventoryProto.AttributesAccessors.SectionKey.LOOT, to,
                InventoryProto.AttributesAccessors.SectionKey.BACKPACK, limit);
    }

    /**
     * Same swap with the sections reversed, backpack to loot.
     */
    private void moveBackpackToLoot(ItemSlot from, ItemSlot to) {
        int mainHandCount = ExpiryRules.baseLimit(this.context);
        this.itemMover.trySwapItems(from, InventoryProto.AttributesAccessors.SectionKey.BACKPACK, to,
                InventoryProto.AttributesAccessors.SectionKey.LOOT, mainHandCount);
    }

    /**
     * Dispatches by comparing the source grid against the three fields by identity, then each
     * handler branches on the target grid the same way.
     */
    private void routeDrop(ItemSlot dragged,
            ItemGrid sourceGrid, ItemSlot targetSlot,
            ItemGrid targetGrid) {
        if (sourceGrid == this.backpackGrid) {
            handleDropOnBackpack(dragged, targetSlot, targetGrid);
        } else if (sourceGrid == this.lootGrid) {
            handleDropOnLoot(dragged, targetSlot, targetGrid);
        } else if (sourceGrid == this.equipmentGrid) {
            handleDropOnEquipment(dragged, targetSlot, targetGrid);
        }
    }

    /**
     * Loot to backpack swaps into the slot dropped on; loot to equipment is refused, since
     * equipping must start from the backpack.
     */
    private void handleDropOnLoot(ItemSlot source, ItemSlot destination, ItemGrid targetGrid) {
        if (targetGrid == this.backpackGrid) {
            moveLootToBackpack(source, destination);
        } else if (targetGrid == this.equipmentGrid) {
            Localizer status = new Localizer(this.assets, "Status");
            this.context.showAlert(
                    new Alert(status.translate("cannotMoveBetweenLootAndEquipment"), Alert.Severity.ERROR));
        }
    }

    /**
     * Only hides the dialog; the field keeps the reference, and the next replaceDialog call
     * receives it.
     */
    @Override
    protected void onClose() {
        DialogWindow current = this.dialog;
        if (current != null) {
            current.hide();
        }
    }

    /**
     * If the window was already on stage, windows above it are popped instead of refreshing;
     * otherwise selections are cleared and the hold hint may be shown.
     */
    @Override
    protected void onOpened() {
        if (this.shown) {
            this.windowManager.popUntil(this);
        } else {
            refreshPanels();
            HintPopup.showHint(getWindow(),
                    this.assets.show(), this.hintProvider);
        }
    }

    /**
     * Must run before onOpened reads the flag. It is true only when the window is already on a
     * stage and move progress is exactly 0.
     */
    @Override
    protected void onBeforeShow() {
        Actor currentWindow = getWindow();
        boolean isMovePhase = this.context.getMoveProgress() == 0f;
        this.shown = currentWindow != null && currentWindow.getStage() != null && isMovePhase;
    }

    /**
     * Builds the three grids and the layout: equipment with the energy panel above loot on the
     * left, the backpack to its right, then a rule and the action column with the gold counter.
     * Each grid's listener calls back into this window, so the grid fields are set here before any
     * callback can run.
     */
    @Override
    protected Actor createContent() {
        Localizer keyedStage = new Localizer(this.assets, "Inventory");
        Skin skin = this.assets.show();

        ClientServices services = this.audio.getStyles().getHighlight();
        SlotListener equipmentListener = createEquipmentListener();
        // The equipment grid gets one slot fewer than the EquipmentSlot enum has constants.
        SlotConfig slotConfig = new SlotConfig()
                .setSize(ItemProto.EquipmentInfo.EquipmentSlot.values().length - 1)
                .setSpacing(3).setCompact(true);
        RuneRegistry runes = this.audio.getServices().getMapRegistry();
        this.equipmentGrid = new ItemGrid(slotConfig, services, runes,
                this.assets, equipmentListener);
        this.equipmentGrid.setName("equipmentPanel");

        InventoryGrid backpack = InventoryFactory.createBackpack(
                this.context, this.keyedStage, this.audio, this.assets,
                this.settings, createBackpackListener());
        this.backpackGrid = backpack.getGrid();
        this.backpackGrid.setName("backpackPanel");
        Actor backpackScrollPane = InventoryFactory.createScrollPane(backpack, skin);
        backpackScrollPane.setName("backpackScrollPane");
        Actor backpackHeader = ContainerWidgets.forContainer(InventoryProto2.StorageRecord.ContainerType.BACKPACK,
                this.assets, this.context, this.keyedStage);
        InventoryGrid loot = InventoryFactory.createLoot(
                this.context, this.keyedStage, this.audio, this.assets,
                this.settings, createLootListener());
        this.lootGrid = loot.getGrid();
        this.lootGrid.setName("lootPanel");
        Actor lootScrollPane = InventoryFactory.createScrollPane(loot, skin);
        lootScrollPane.setName("lootScrollPane");
        Actor lootHeader = ContainerWidgets.forContainer(InventoryProto2.StorageRecord.ContainerType.LOOT,
                this.assets, this.context, this.keyedStage);

        Table column1 = new Table();
        column1.add();
        column1.add(new Label(keyedStage.translate("equipment"), skin, "small")).left().row();
        column1.add(this.energyPanel.buildTable()).width(34f).top();
        column1.add(this.equipmentGrid);

        Table column2 = new Table();
        column2.add(new Label(keyedStage.translate("loot"), skin, "small")).left().expandX().bottom();
        column2.add(lootHeader).row();
        column2.add(lootScrollPane).prefHeight(192f).colspan(2).row();

        Table leftColumn = new Table();
        leftColumn.add(column1).padBottom(4f).row();
        leftColumn.add(column2);

        Table backpackColumn = new Table();
        backpackColumn.add(new Label(keyedStage.translate("backpack"), skin, "small")).left().expandX().bottom();
        backpackColumn.add(backpackHeader).row();
        backpackColumn.add(backpackScrollPane).prefHeight(364f).colspan(2);

        Table centerPanel = new Table();
        centerPanel.add(leftColumn);
        centerPanel.add(backpackColumn).padLeft(8f);

        this.actionTable = new Table();
        // Starts at "0"; the real value is written by onOpenFallback when the gold watcher reports
        // a change.
        this.goldLabel = new Label("0", skin, "small");
        this.goldLabel.setName("goldLabel");
        Table rightPanel = new Table();
        rightPanel.add(this.actionTable).expandY().top().row();
        rightPanel.add(new RuleLine(skin)).growX().pad(10f).row();
        rightPanel.add(CoinDisplay.withIcon(this.goldLabel,
                this.assets, CoinDisplay.CoinType.GOLD)).row();

        Table root = new Table();
        root.add(centerPanel);
        root.add(new RuleLine(skin)).expandY().fillY().pad(10f);
        root.add(rightPanel).prefWidth(149f).expandY().fillY();

        this.hintProvider = new HintPopup.HintContent() {
            @Override
            public Actor createContent() {
                return InventoryWindow.this.createHoldHint();
            }

            @Override
            public boolean shouldShow() {
                // The hold hint is shown only to players below level 20.
                return InventoryWindow.this.context.getPlayerStats().getLevel() < 20;
            }

            @Override
            public boolean isLeftAligned() {
                return false;
            }
        };

        return root;
    }

    @Override
    protected String getTitle() {
        return new Localizer(this.assets, "Inventory").translate("title");
    }

    /**
     * Resyncs the window from game state and returns whether any grid changed. The quest watcher
     * runs before the fills because its flag is passed to all three. Each fill result is stored
     * separately so all three fills always run before they are combined. Only when something
     * changed are the action column and the drop links rebuilt.
     */
    @Override
    protected boolean onOpenFallback() {
        BaseWindow currentTab = this.desktopDrag;
        if (currentTab != null) {
            currentTab.open();
        }
        // The equipment fill reads itemsById, so the index must be rebuilt first.
        rebuildItemIndex();
        SlotToggle backpackSlots = this.context.getBackpack();
        SlotToggle lootSlots = this.context.getLoot();
        boolean questUpdated = this.itemStateWatcher.refreshAndReport();
        boolean equipmentUpdated = this.itemMover.fillGridDefault(this.itemsById,
                this.equipmentGrid, this.equipmentRegions, questUpdated);
        if (this.energyWatcher.refreshAndReport()) {
            this.energyPanel.refresh();
        }
        boolean backpackUpdated = this.itemMover.fillGrid(backpackSlots,
                this.backpackGrid, this.backpackSlots,
                this.backpackRegions, questUpdated);
        boolean lootUpdated = this.itemMover.fillGrid(lootSlots,
                this.lootGrid, this.lootSlots,
                this.lootRegions, questUpdated);
        boolean itemsUpdated = equipmentUpdated || backpackUpdated || lootUpdated;
        if (itemsUpdated) {
            rebuildActionBar();
            linkPanels();
        }
        if (this.goldWatcher.refreshAndReport()) {
            // Gold is formatted with digit grouping and written only when the gold watcher reports
            // a change.
            this.goldLabel.setText(NumberFormatter.formatGrouped(this.context.getGold()));
        }
        return itemsUpdated;
    }

    /**
     * Trashing is sent as a combine request moving the item from the loot section to the trash
     * section.
     */
    private void trashLootItemAt(InventoryProto.Item action) {
        ItemUtils.sendCombineRequest(
                InventoryProto.AttributesAccessors.SectionKey.LOOT,
                InventoryProto.AttributesAccessors.SectionKey.TRASH,
                action, 0, this.context, this.keyedStage, this.assets);
    }

    /**
     * Equip button handler; the backpack selection is known to exist because the button is only
     * shown for it.
     */
    private void equipSelected() {
        equipBackpackItem(this.backpackGrid.getSelectedSlot());
    }

    /**
     * Backpack selection clears the other two grids before rebuilding the action column, and drags
     * from the backpack route with the backpack as the source grid.
     */
    private ItemDropListener createBackpackListener() {
        return new ItemDropListener() {
            @Override
            public void onRefresh() {
                InventoryWindow.this.equipmentGrid.clearSelection();
                InventoryWindow.this.lootGrid.clearSelection();
                InventoryWindow.this.rebuildActionBar();
            }

            @Override
            public void onItemDropped(ItemSlot source,
                    ItemSlot target, ItemGrid targetGrid) {
                InventoryWindow.this.routeDrop(source,
                        InventoryWindow.this.backpackGrid, target, targetGrid);
            }
        };
    }

    /**
     * Same pattern for the equipment grid; activating a slot has no effect here.
     */
    private SlotListener createEquipmentListener() {
        return new SlotListener() {
            @Override
            public void onSelectionChanged() {
                InventoryWindow.this.backpackGrid.clearSelection();
                InventoryWindow.this.lootGrid.clearSelection();
                InventoryWindow.this.rebuildActionBar();
            }

            @Override
            public void onMove(ItemSlot from, ItemSlot to,
                    ItemGrid toGrid) {
                InventoryWindow.this.routeDrop(from,
                        InventoryWindow.this.equipmentGrid, to, toGrid);
            }

            @Override
            public void onActivate(ItemSlot slot) {
            }
        };
    }

    /**
     * Loot grid listener: selection clears the equipment and backpack grids, and drags route with
     * loot as the source grid.
     */
    private ItemDropListener createLootListener() {
        return new ItemDropListener() {
            @Override
            public void onRefresh() {
                InventoryWindow.this.equipmentGrid.clearSelection();
                InventoryWindow.this.backpackGrid.clearSelection();
                InventoryWindow.this.rebuildActionBar();
            }

            @Override
            public void onItemDropped(ItemSlot source,
                    ItemSlot target, ItemGrid targetGrid) {
                InventoryWindow.this.routeDrop(source,
                        InventoryWindow.this.lootGrid, target, targetGrid);
            }
        };
    }

    /**
     * Confirm callback for equipping despite the energy loss; equips without repeating the checks.
     */
    private void equipAfterConfirm(InventoryProto.Item action, RuneRegistry runes) {
        this.builder.equipItem(action, runes);
    }

    /**
     * Confirm callback for trashing one loot item; the item was captured when the dialog opened.
     */
    private void trashAfterConfirm(InventoryProto.Item action) {
        trashLootItemAt(action);
    }

    @Override
    protected String getTargetScreen() {
        return "inventory";
    }

    @Override
    protected Image getTitleImage() {
        return new Image(this.assets.show().getRegion("icon_inventory"));
    }
}
