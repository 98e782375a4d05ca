/*
 * Shows the player's equipment, backpack and loot as three item grids beside an energy bar.
 * createContent builds the grids and layout once. Each onOpenFallback call rebuilds the equipment
 * map from the room, fills all three grids through one InventoryRenderer and reports whether any
 * fill asked for an update. The player level is kept between calls so the renderer is told when it
 * has changed.
 */
package app.ui.panels;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.IntMap;

import app.client.ClientServices;
import app.sync.PropertyWatchers;

import app.overlay.EffectHandle;
import app.proto.InventoryProto;
import app.game.Localizer;
import app.game.SlotToggle;
import app.game.Supplier;
import app.game.GameSettings;
import app.hud2.EnergyPanel;
import app.inventory.InventoryRenderer;
import app.inventory.ItemGrid;
import app.inventory.SlotConfig;
import app.inventory.SlotListener;
import app.inventory.ItemSlot;
import app.registry2.RuneRegistry;
import app.services.Session;
import app.state2.GameRoom;
import app.network.GameConnection;
import app.assets.GameAssets;
import app.ui.FocusScrollPane;
import app.ui2.ExtendedWindow;
import app.ui2.WindowManager;

public class InventoryTab extends ExtendedWindow {
    private ItemGrid equipmentPanel;
    private ItemGrid backpackPanel;
    private ItemGrid lootPanel;
    /**
     * Level seen on the previous refresh; it starts at 0, so the first refresh reports a change
     * for any nonzero level.
     */
    private int lastLevel;

    private final InventoryRenderer panelUpdater;
    /**
     * Equipment items keyed by their slot index, rebuilt on every refresh.
     */
    private final IntMap<InventoryProto.Item> itemsById;
    /**
     * Each refresher is a method reference on panelUpdater that supplies slot regions for its own
     * grid.
     */
    private final Supplier<IntMap<TextureRegion>> equipmentRefresher;
    private final Supplier<IntMap<TextureRegion>> backpackRefresher;
    private final Supplier<IntMap<TextureRegion>> lootRefresher;

    /**
     * Watches the energy property; the stat bar is refreshed only when the watcher reports a
     * change.
     */
    private final PropertyWatchers energyIndicator;

    private final EnergyPanel statBar;

    public InventoryTab(GameRoom context,
                        GameConnection connection,
                        GameAssets assets,
                        GameSettings gameSettings,
                        Session sessions,
                        WindowManager windowManager) {
        super(context, connection, assets, gameSettings, sessions, windowManager);
        this.panelUpdater = new InventoryRenderer(null, assets, sessions, context, gameSettings);
        this.itemsById = new IntMap<>();
        this.equipmentRefresher = this.panelUpdater::getAllSlotRegions;
        this.backpackRefresher = this.panelUpdater::getPremiumBackpackSlots;
        this.lootRefresher = this.panelUpdater::getPremiumBagSlots;
        this.energyIndicator = new PropertyWatchers(context, PropertyWatchers.PropertyType.ENERGY);
        this.statBar = new EnergyPanel(context, sessions, assets, gameSettings);
    }

    /**
     * Builds a grid of slotsCount slots with spacing 5 and no-op callbacks; the backpack and loot
     * grids use it.
     */
    private ItemGrid createPanel(int slotsCount) {
        ClientServices services = audio.getStyles().getHighlight();
        SlotConfig config = new SlotConfig().setSize(slotsCount).setSpacing(5);
        RuneRegistry registry = audio.getServices().getMapRegistry();
        return new ItemGrid(config, services, registry, assets, createNoOpListener());
    }

    /**
     * Clearing first drops items that are no longer equipped; each effect is built into an item
     * and stored under its getSecond slot index.
     */
    private void refreshItems() {
        itemsById.clear();
        for (EffectHandle effect : context.getEquipment().values()) {
            InventoryProto.Item item = effect.build();
            itemsById.put(item.getSecond(), item);
        }
    }

    @Override
    protected Actor createContent() {
        Localizer localizer = new Localizer(assets, "CameraInventory");
        Skin skin = assets.show();
        ClientServices services = audio.getStyles().getHighlight();
        // Equipment slots number one fewer than the constants of the EquipmentSlot enum.
        SlotConfig eqConfig = new SlotConfig().setSize(items.ItemProto.EquipmentInfo.EquipmentSlot.values().length - 1).setSpacing(3).setCompact(true);
        RuneRegistry runeRegistry = audio.getServices().getMapRegistry();
        equipmentPanel = new ItemGrid(eqConfig, services, runeRegistry, assets, createNoOpListener());
        equipmentPanel.setName("equipmentPanel");
        backpackPanel = createPanel(60);
        backpackPanel.setName("backpackPanel");
        FocusScrollPane backpackScroll = new FocusScrollPane(backpackPanel, skin);
        backpackScroll.setFlickScroll(false);
        backpackScroll.setName("backpackScrollPane");
        lootPanel = createPanel(60);
        lootPanel.setName("lootPanel");
        FocusScrollPane lootScroll = new FocusScrollPane(lootPanel, skin);
        lootScroll.setFlickScroll(false);
        lootScroll.setName("lootScrollPane");

        Table equipmentLoot = new Table();
        // The empty first cell keeps the equipment label over the grid column rather than over the
        // 34-wide stat bar column.
        equipmentLoot.add();
        equipmentLoot.add(new Label(localizer.translate("equipment"), skin, "small")).left().row();
        equipmentLoot.add(statBar.buildTable()).width(34).top();
        equipmentLoot.add(equipmentPanel);

        Table loot = new Table();
        loot.add(new Label(localizer.translate("loot"), skin, "small")).left().expandX().row();
        loot.add(lootScroll).prefHeight(192).colspan(2).row();

        Table leftColumn = new Table();
        leftColumn.add(equipmentLoot).padBottom(4).row();
        leftColumn.add(loot);

        Table rightColumn = new Table();
        rightColumn.add(new Label(localizer.translate("backpack"), skin, "small")).left().expandX().row();
        rightColumn.add(backpackScroll).prefHeight(364).colspan(2);

        Table root = new Table();
        root.add(leftColumn);
        root.add(rightColumn).padLeft(8);
        return root;
    }

    @Override
    protected String getTitle() {
        Localizer localizer = new Localizer(assets, "CameraInventory");
        return localizer.translate("title");
    }

    /**
     * Refreshes all grids and returns true if any fill reported that an update is needed. The |=
     * operator evaluates every fill, so the backpack and loot grids are refreshed even when an
     * earlier fill already returned true.
     */
    @Override
    protected boolean onOpenFallback() {
        refreshItems();
        SlotToggle backpack = context.getBackpack();
        SlotToggle loot = context.getLoot();
        int currentLevel = context.getPlayer().getLevel();
        boolean levelChanged = currentLevel != lastLevel;
        boolean needsUpdate = panelUpdater.fillGridDefault(itemsById, equipmentPanel, equipmentRefresher, levelChanged);
        if (energyIndicator.refreshAndReport()) statBar.refresh();
        needsUpdate |= panelUpdater.fillGridDefault(backpack, backpackPanel, backpackRefresher, levelChanged);
        needsUpdate |= panelUpdater.fillGridDefault(loot, lootPanel, lootRefresher, levelChanged);
        // Stored only after all three fills, so they all see the same levelChanged value.
        lastLevel = currentLevel;
        return needsUpdate;
    }

    /**
     * Callbacks that ignore moves, selection changes and activation, so this tab reacts to none of
     * them.
     */
    private SlotListener createNoOpListener() {
        return new SlotListener() {
            @Override
            public void onMove(ItemSlot from, ItemSlot to, ItemGrid grid) {
            }

            @Override
            public void onSelectionChanged() {
            }

            @Override
            public void onActivate(ItemSlot slot) {
            }
        };
    }

    @Override
    protected String getTargetScreen() {
        return "inventory";
    }

    @Override
    protected Image getTitleImage() {
        return new Image(assets.show().getRegion("icon_inventory"));
    }
}
