/*
 * Runs a house-editing window with three modes picked from a select box: construct (a scrolling
 * grid of housing tiles plus a layer tab bar), demolish (a description plus the same tab bar) and
 * organize (a description plus a vault button). Tile clicks, tab clicks and mode changes write
 * level, rank and mode into the room's GridState, and onClose resets all three. In construct mode
 * the window size is stored on open and on drag. A drag that changes how many 70-pixel columns fit
 * rebuilds the tile grid. onReady updates the vault button, reopens any vault tab, and calls
 * popUntil(this) when a reported position change leaves no house tile in the 3x3 area around the
 * player.
 */
package app.ui.panels;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.ButtonGroup;
import com.badlogic.gdx.scenes.scene2d.ui.Container;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.SelectBox;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Stack;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.ObjectIntMap;

import app.assets.GameAssets;
import app.game.ColorScheme;
import app.game.GameSettings;
import app.game.Localizer;
import app.geometry.NavProto;
import app.client.ClientServices;
import app.network.HeartbeatConnection;
import app.services.Session;
import app.state.GridState;
import app.state2.GameRoom;
import app.sync.PropertyWatchers;
import app.ui.ActionClickListener;
import app.ui.ActorRow;
import app.ui.AnimatedImage;
import app.ui.ButtonFactory;
import app.ui.FeedbackTextButton;
import app.ui.FocusScrollPane;
import app.ui.HintRowFactory;
import app.ui.LabelUtils;
import app.ui.RuleLine;
import app.ui2.ServiceWindow;
import app.ui2.WindowManager;
import game.tile.proto.TileProto;

/**
 * Mode panels are swapped inside tilesContainer, while tabGroup's buttons are built once and
 * placed into each new tab bar.
 */
public class HouseEditorScreen extends ServiceWindow {

    // Constructor inputs
    private final PropertyWatchers positionTracker;

    // Pre-build config (set immediately)
    private final Vector2 lastSize = new Vector2();

    // Managed actors
    private SelectBox<String> modeSelectBox;
    /**
     * Holds the current mode panel; onModeChanged and onDrag replace its actor.
     */
    private Container<Table> tilesContainer;
    /**
     * Replaced on every buildConstructPanel; its laid-out width drives tilesPerRow and its column
     * count is compared in onDrag.
     */
    private Table tilesTable;
    /**
     * The one selection overlay currently visible; selectTile hides it before showing the next.
     */
    private Image selectedImage;
    /**
     * Created in createContent before the first panel is built, because createTabBar reads its
     * buttons; its checked index becomes the GridState rank.
     */
    private ButtonGroup<FeedbackTextButton> tabGroup;
    /**
     * Stays null until the organize panel is built, and is replaced each time that panel is
     * rebuilt; updateVaultButton skips while it is null.
     */
    private FeedbackTextButton vaultButton;
    /**
     * The last vault tab opened; onReady reopens it when set.
     */
    private HouseVaultTab tab;

    public HouseEditorScreen(GameRoom context,
                             HeartbeatConnection connection,
                             GameAssets assets,
                             GameSettings settings,
                             Session audio,
                             WindowManager windowManager) {
        super(context, connection, assets, settings, audio, windowManager, true);
        // Refreshed here, as HouseScreen's watchers are: the first onReady runs while the window is
        // built, before it is shown, and must not close it then.
        positionTracker = new PropertyWatchers(context, PropertyWatchers.PropertyType.POSITION).refresh();
    }

    /**
     * Orders tiles by their localized category description, then by minimap colour id, so two
     * tiles of one category with ids 5 and 12 sort as 5 then 12.
     */
    private int compare(TileProto.Tile a, TileProto.Tile b) {
        int result = settings.getLanguage().pickDescription(a.getCategory()).compareTo(settings.getLanguage().pickDescription(b.getCategory()));
        if (result != 0) return result;
        return Integer.compare(a.getMinimapColorId(), b.getMinimapColorId());
    }

    private Table buildConstructPanel() {
        Skin skin = assets.show();
        Localizer localizer = new Localizer(assets, "HouseEditor");
        // Read before tilesTable is replaced below, so it uses the previous table's width, or the
        // 580 default on the first build.
        int tileCount = tilesPerRow();
        tilesTable = new Table();
        tilesTable.setName("tilesTable");
        Array<TileProto.Tile> tiles = audio.getServices().getSceneRegistry().values().toArray();
        // Sorting before the loop fixes the cell order and so the row breaks below.
        tiles.sort((a, b) -> compare(a, b));
        Array<TextureRegion> selection = assets.show().getRegions("selection");
        for (TileProto.Tile tile : tiles) {
            // Only tiles enabled for housing get a cell. If none have it, the table stays
            // empty.
            if (!tile.getEnabledForHousing()) continue;
            tilesTable.add(createTileCell(tile.getMinimapColorId(), selection));
            // Ends a row after every tileCount cells; with 8 per row, rows break after cells 8, 16
            // and so on.
            if (tilesTable.getCells().size % tileCount == 0) tilesTable.row();
        }
        // Ends a row when the table reports none, as happens when no tile was added.
        if (tilesTable.getRows() == 0) tilesTable.row();
        FocusScrollPane pane = new FocusScrollPane(tilesTable, skin, "semiTransparent");
        Label info = new Label(localizer.translate("resize"), skin, "small");
        Table container = new Table();
        container.add(new Label(localizer.translate("layer"), skin, "small")).row();
        container.add(createTabBar()).row();
        container.add(new Label(localizer.translate("tiles"), skin, "small")).row();
        // The tile pane stays at least 100 high and takes all spare space.
        container.add(pane).prefHeight(100).minHeight(100).grow().row();
        // The 604 hint width matches the select box's 604 minimum width.
        container.add(HintRowFactory.createHintRow(skin, info, 604f));
        return container;
    }

    /**
     * Demolish shows no tiles but keeps the layer tab bar, so the rank still applies; the empty
     * growing cell takes the leftover space below.
     */
    private Table buildDemolishPanel() {
        Skin skin = assets.show();
        Localizer localizer = new Localizer(assets, "HouseEditor");
        String text = localizer.translate("demolishDescription");
        Label desc = ColorScheme.tintYellow(LabelUtils.wrapCentered(new Label(text, skin, "small")));
        Table container = new Table();
        container.add(desc).growX().row();
        container.add(new Label(localizer.translate("layer"), skin, "small")).row();
        container.add(createTabBar()).row();
        container.add().grow();
        return container;
    }

    /**
     * Each build makes a new vault button and stores it in the field, so updateVaultButton acts on
     * the one shown.
     */
    private Table buildOrganizePanel() {
        Skin skin = assets.show();
        Localizer localizer = new Localizer(assets, "HouseEditor");
        String text = localizer.translate("organizeDescription");
        Label desc = ColorScheme.tintYellow(LabelUtils.wrapCentered(new Label(text, skin, "small")));
        vaultButton = ButtonFactory.createBigButton(localizer.translate("vault"), skin);
        vaultButton.setName("houseVaultButton");
        Table container = new Table();
        container.add(desc).growX().row();
        container.add(vaultButton).padTop(4f).row();
        container.add().grow();
        vaultButton.addListener(new ActionClickListener() {
            @Override
            public void onAction() {
                openVault();
            }
        });
        return container;
    }

    /**
     * Stacks the tile image under a hidden animated selection overlay; 64 plus 3 padding per side
     * gives 70 pixels, the divisor used in tilesPerRow.
     */
    private Actor createTileCell(final int tileId, Array<TextureRegion> selection) {
        ClientServices tileProvider = audio.getStyles().getBadge();
        final Image selection_image = new AnimatedImage(selection);
        selection_image.setName("selectionImage" + tileId);
        selection_image.setVisible(false);
        Actor image = new AnimatedImage(tileProvider.getRegions(tileId));
        image.setName("tileImage" + tileId);
        Table cell = new Table();
        cell.setTouchable(Touchable.enabled);
        cell.add(new Stack(image, selection_image)).size(64).pad(3);
        cell.addListener(new ActionClickListener() {
            @Override
            public void onAction() {
                selectTile(tileId, selection_image);
            }
        });
        // Re-highlights the cell matching the grid's current level, so rebuilt grids keep the
        // selection.
        if (tileId == context.getGridState().getLevel()) selectTile(tileId, selection_image);
        return cell;
    }

    /**
     * Columns that fit at 70 pixels each, at least 3: width 580 gives floor(8.28) = 8, width 150
     * gives 2 and is raised to 3.
     */
    private int tilesPerRow() {
        float tilesWidth = tilesTable == null ? 580 : tilesTable.getWidth();
        return Math.max(3, (int) Math.floor(tilesWidth / 70));
    }

    // True when any of the 3x3 positions around the player belongs to the house
    private boolean hasNearbyTile() {
        // Counts are keyed by Position for this room; only x and y vary below, z stays the
        // player's.
        ObjectIntMap<NavProto.Position> tiles = audio.getServices().getAudioRegistry().getCounts(context.getRoomId());
        NavProto.Position position = context.getPosition();
        // Offsets -1..1 on both axes test nine positions, including the player's own.
        for (int i = -1; i <= 1; i++) {
            for (int j = -1; j <= 1; j++) {
                NavProto.Position n = NavProto.Position.newBuilder()
                        .setXCoord(position.getXCoord() + i)
                        .setYCoord(position.getYCoord() + j)
                        .setZCoord(position.getZCoord())
                        .build();
                if (tiles.containsKey(n)) return true;
            }
        }
        return false;
    }

    /**
     * A fresh tab is made on each open and kept so onReady can reopen it.
     */
    private void openVault() {
        tab = new HouseVaultTab(context, keyedStage, assets, settings, audio, windowManager);
        windowManager.pushOver(tab);
    }

    /**
     * Scene2d y is the bottom edge, so shifting y by the height change keeps the top edge fixed:
     * shrinking from 400 to 300 raises y by 100.
     */
    private void resizeActor(float width, float height) {
        Actor actor = getWindow();
        float originalHeight = actor.getHeight();
        actor.setSize(width, height);
        actor.setY(actor.getY() + (originalHeight - height));
    }

    /**
     * Sets the level first, then moves the single visible overlay from the old cell to this one.
     */
    private void selectTile(int tileId, Image selectionImage) {
        context.getGridState().setLevel(tileId);
        if (selectedImage != null) selectedImage.setVisible(false);
        selectedImage = selectionImage;
        selectionImage.setVisible(true);
    }

    /**
     * Unlike hasNearbyTile, only the player's exact position counts: the button is enabled only
     * when that position is in the room's counts map.
     */
    private void updateVaultButton() {
        if (vaultButton == null) return;
        ObjectIntMap<NavProto.Position> tiles = audio.getServices().getAudioRegistry().getCounts(context.getRoomId());
        NavProto.Position playerGrid = context.getPosition();
        vaultButton.setDisabled(!tiles.containsKey(playerGrid));
    }

    private void storeActorSize() {
        Actor actor = getWindow();
        lastSize.set(actor.getWidth(), actor.getHeight());
    }

    /**
     * Relies on the select box items being listed in BuildMode order: construct, demolish,
     * organize.
     */
    private void onModeChanged() {
        if (modeSelectBox.getSelectedIndex() == GridState.BuildMode.CONSTRUCT.ordinal()) {
            // Restores the stored construct size before the tile panel is rebuilt.
            resizeActor(lastSize.x, lastSize.y);
            tilesContainer.setActor(buildConstructPanel());
        } else if (modeSelectBox.getSelectedIndex() == GridState.BuildMode.DEMOLISH.ordinal()) {
            tilesContainer.setActor(buildDemolishPanel());
            centerWindow();
        } else {
            tilesContainer.setActor(buildOrganizePanel());
            centerWindow();
        }
        // The selected index is used as a BuildMode ordinal, so it must lie within
        // BuildMode.values().
        context.getGridState().setMode(GridState.BuildMode.values()[modeSelectBox.getSelectedIndex()]);
    }

    @Override
    protected String getTitle() {
        Localizer localizer = new Localizer(assets, "HouseEditor");
        return localizer.translate("title");
    }

    @Override
    protected Image getTitleImage() {
        return new Image(assets.show().getRegion("icon_house"));
    }

    @Override
    protected String getTargetScreen() {
        return "house_editor";
    }

    @Override
    protected Actor createContent() {
        Skin skin = assets.show();

        Localizer localizer = new Localizer(assets, "HouseEditor");
        Array<String> items = Array.with(localizer.translate("construct"), localizer.translate("demolish"), localizer.translate("organize"));
        modeSelectBox = new SelectBox<>(skin);
        modeSelectBox.setName("modeSelectBox");
        modeSelectBox.setItems(items);
        FeedbackTextButton groundTextButton = new FeedbackTextButton(localizer.translate("ground"), skin, "shortCheckable");
        groundTextButton.setName("groundTextButton");
        // Ground starts checked so the group's checked index is 0, matching the rank 0 that
        // onClose restores.
        groundTextButton.setChecked(true);
        FeedbackTextButton borderTextButton = new FeedbackTextButton(localizer.translate("border"), skin, "shortCheckable");
        borderTextButton.setName("borderTextButton");
        FeedbackTextButton maskTextButton = new FeedbackTextButton(localizer.translate("mask"), skin, "shortCheckable");
        maskTextButton.setName("maskTextButton");
        FeedbackTextButton roofTextButton = new FeedbackTextButton(localizer.translate("roof"), skin, "shortCheckable");
        roofTextButton.setName("roofTextButton");
        tabGroup = new ButtonGroup<>(groundTextButton, borderTextButton, maskTextButton, roofTextButton);
        // Must follow the tabGroup assignment, since the construct panel's tab bar reads its
        // buttons.
        tilesContainer = new Container<>(buildConstructPanel());
        tilesContainer.fill();
        Table cont = new Table();
        cont.add(modeSelectBox).minWidth(604).growX().row();
        cont.add(new RuleLine(skin)).growX().pad(10).colspan(3).row();
        cont.add(tilesContainer).grow().colspan(3);
        modeSelectBox.addListener(new ChangeListener() {
            @Override
            public void changed(ChangeEvent event, Actor actor) {
                onModeChanged();
            }
        });
        // Each tab button gets its own listener; any click re-reads the group's checked index.
        groundTextButton.addListener(createTabListener());
        borderTextButton.addListener(createTabListener());
        maskTextButton.addListener(createTabListener());
        roofTextButton.addListener(createTabListener());
        return cont;
    }

    @Override
    protected void onOpened() {
        // Only construct mode's size is stored, because that is the size onModeChanged restores.
        if (modeSelectBox.getSelectedIndex() == GridState.BuildMode.CONSTRUCT.ordinal()) storeActorSize();
    }

    @Override
    protected void onReady() {
        updateVaultButton();
        // Reopens a vault tab pushed earlier from the organize panel.
        if (tab != null) {
            tab.open();
        }
        // Stops here unless the position tracker reports; otherwise the nearby-tile check runs.
        if (!positionTracker.refreshAndReport()) return;
        // With no house tile in the 3x3 area around the player, windows are popped down to this
        // one.
        if (!hasNearbyTile()) windowManager.popUntil(this);
    }

    @Override
    protected void onClose() {
        // Restores the defaults: rank 0 (the ground tab), construct mode and level 1.
        GridState grid = context.getGridState();
        grid.setRank(0);
        grid.setMode(GridState.BuildMode.CONSTRUCT);
        grid.setLevel(1);
    }

    @Override
    protected void onDrag() {
        // Other modes have no tile grid, so only a layout is needed.
        if (modeSelectBox.getSelectedIndex() != GridState.BuildMode.CONSTRUCT.ordinal()) {
            getWindow().layout();
            return;
        }
        // Layout first so tilesTable's width reflects the dragged size before tilesPerRow compares
        // it with the current column count: widening from 560 to 640 moves from 8 to 9 columns and
        // triggers a rebuild.
        getWindow().layout();
        int tileCount = tilesTable.getColumns();
        if (tilesPerRow() != tileCount) {
            tilesContainer.setActor(buildConstructPanel());
        }
        // Stored after any rebuild so a later switch back to construct restores this size.
        storeActorSize();
    }

    /**
     * A new listener per button; every one routes to applyTabSelection.
     */
    private ActionClickListener createTabListener() {
        return new ActionClickListener() {
            @Override
            public void onAction() {
                applyTabSelection();
            }
        };
    }

    /**
     * Wraps the shared tab buttons in a row spaced 4 apart; called for every construct and
     * demolish panel build.
     */
    private Actor createTabBar() {
        return new ActorRow().setSpacing(4f).addItems(tabGroup.getButtons());
    }

    private void applyTabSelection() {
        // The checked button's index in the group, 0 to 3 from ground to roof, becomes the grid
        // rank.
        context.getGridState().setRank(tabGroup.getCheckedIndex());
    }
}
