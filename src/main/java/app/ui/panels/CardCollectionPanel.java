/*
 * Shows the card album as pages of card widgets, marks which cards the player has collected and
 * lets the player ask to remove a collected card. The constructor gathers the energy value of
 * every unit registry entry into a sorted list that fixes the page order. refreshPage shows a
 * waiting label, serializes the current page's cards and hands them to the album loader. The
 * loader's callback, populateCards, lays out the widgets once textures arrive. Clicking a
 * collected card opens a confirmation that sends a remove request for its album index and records
 * it on the skill set, which blocks further requests while it is set.
 */
package app.ui.panels;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Cell;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.IntArray;
import com.badlogic.gdx.utils.IntSet;

import app.assets.GameAssets;
import app.assets.TexturePair;
import app.assets.TexturePairList;
import app.cloud.AlbumCodec;
import app.game.ColorScheme;
import app.game.GameSettings;
import app.game.Localizer;
import app.game.NumberFormatter;
import app.hud.CardWidgetFactory;
import app.network.HeartbeatConnection;
import app.overlay.Alert;
import app.proto.ClientMessages;
import app.proto.InventoryProto2;
import app.proto2.ItemProto.ItemMessage;
import app.services.Session;
import app.state.SkillSet;
import app.state2.GameRoom;
import app.sync.PropertyWatchers;
import app.ui.ActionClickListener;
import app.ui.ButtonFactory;
import app.ui.ConfirmDialogs;
import app.ui.DialogWindow;
import app.ui.FeedbackTextButton;
import app.ui.FocusScrollPane;
import app.ui2.ServiceWindow;
import app.ui2.WindowManager;

public class CardCollectionPanel extends ServiceWindow {

    /**
     * Cards on one page; the public constructor uses 6.
     */
    private final int cardsPerPage;
    /**
     * Cards per row; the public constructor uses 3, which gives 6 / 3 = 2 rows per page.
     */
    private final int columnCount;
    // rows of cards shown on one page
    private final int pageCount;
    /**
     * Sorted energy values of all unit registry entries; page p covers indexes from p *
     * cardsPerPage up to the start of the next page.
     */
    private final IntArray cardIds;
    /**
     * onOpenFallback redraws the page only when this watcher's refreshAndReport returns true.
     */
    private final PropertyWatchers cardLoader;
    private Table cardsTable;
    /**
     * Cell holding the scroll pane, kept so populateCards can change its preferred height.
     */
    private Cell<?> cardsCell;
    private Label pageLabel;
    private Label collectedLabel;
    private FeedbackTextButton previousButton;
    private FeedbackTextButton nextButton;
    /**
     * Last removal confirmation; onClose hides it, and it is passed to replaceDialog when a new
     * one opens.
     */
    private DialogWindow confirmDialog;
    /**
     * Zero-based current page, kept within 0 to countPages() - 1 by the navigation listeners.
     */
    private int pageIndex;

    public CardCollectionPanel(
            GameRoom state,
            HeartbeatConnection network,
            GameAssets resources,
            GameSettings settings,
            Session game,
            WindowManager windows
    ) {
        this(state, network, resources, settings, game, windows, 6, 3);
    }

    /**
     * Package-private constructor that accepts other page sizes; pageCount uses integer division,
     * so 7 cards in 3 columns gives 2.
     */
    CardCollectionPanel(
            GameRoom state,
            HeartbeatConnection network,
            GameAssets resources,
            GameSettings settings,
            Session game,
            WindowManager windows,
            int cardsPerPage,
            int columnCount
    ) {
        super(state, network, resources, settings, game, windows);

        this.cardsPerPage = cardsPerPage;
        this.columnCount = columnCount;
        this.pageCount = cardsPerPage / columnCount;

        cardIds = new IntArray();
        for (ItemMessage item : game.getServices().getUnitRegistry().values()) {
            cardIds.add(item.getEnergy());
        }
        // Sorting makes the page order follow ascending energy value, whatever order the registry
        // iterates in.
        cardIds.sort();

        cardLoader = new PropertyWatchers(state, PropertyWatchers.PropertyType.CARD_COUNT);
        cardLoader.refreshAndReport();
    }

    @Override
    protected String getTargetScreen() {
        return "cards";
    }

    @Override
    protected String getTitle() {
        return new Localizer(assets, "Cards").translate("title");
    }

    @Override
    protected Image getTitleImage() {
        return new Image(assets.show().getRegion("icon_card"));
    }

    @Override
    protected Actor createContent() {
        Localizer translator = new Localizer(assets, "Cards");
        Skin uiSkin = assets.show();
        cardsTable = new Table();
        cardsTable.defaults().pad(5);
        cardsTable.setName("cardsTable");

        FocusScrollPane cardScrollPane = new FocusScrollPane(cardsTable, uiSkin, "semiTransparent");

        previousButton = ButtonFactory.createShortButton(
                translator.translate("previous"),
                uiSkin
        );
        previousButton.setName("previousButton");

        nextButton = ButtonFactory.createShortButton(
                translator.translate("next"),
                uiSkin
        );
        nextButton.setName("nextButton");

        pageLabel = new Label("", uiSkin, "small");
        pageLabel.setName("pageLabel");
        collectedLabel = new Label("", uiSkin, "small");
        collectedLabel.setName("collectedLabel");

        Table label = new Table();
        label.add(pageLabel).padRight(8);
        label.add(collectedLabel);

        Table header = new Table();
        header.add(previousButton);
        header.add(label).expandX();
        header.add(nextButton);

        // Each column gets 202 units, plus 24 once, so the default 3 columns give 3 * 202 + 24 =
        // 630.
        float cardGridWidth = columnCount * 202f + 24;

        Table content = new Table();
        content.add(header).growX().row();
        cardsCell = content.add(cardScrollPane).padTop(4).prefWidth(cardGridWidth).prefHeight(352);

        previousButton.addListener(new ActionClickListener() {
            @Override
            public void onAction() {
                // Clamped at the first page.
                pageIndex = Math.max(0, pageIndex - 1);
                refreshPage();
            }
        });

        nextButton.addListener(new ActionClickListener() {
            @Override
            public void onAction() {
                // Clamped at the last page; countPages() is at least 1 and pageIndex + 1 is at
                // least 1, so the result is never negative.
                pageIndex = Math.min(countPages() - 1, pageIndex + 1);
                refreshPage();
            }
        });

        return content;
    }

    @Override
    protected void onOpened() {
        // Each opening redraws the current page, which starts a new album load.
        refreshPage();
    }

    @Override
    protected boolean onOpenFallback() {
        if (cardLoader.refreshAndReport()) {
            refreshPage();
            return true;
        }
        return false;
    }

    @Override
    protected void onClose() {
        if (confirmDialog != null) {
            confirmDialog.hide();
        }
    }

    /**
     * Updates the page and collected counts at once, then shows a waiting label and disables
     * navigation while the album loader fetches textures for this page. The callback captures this
     * page's card list, so populateCards pairs the textures with the cards that were requested.
     */
    private void refreshPage() {
        Localizer translator = new Localizer(assets, "Cards");
        Skin uiSkin = assets.show();

        pageLabel.setText(pageText());
        collectedLabel.setText(buildCollectedText(translator));
        cardsTable.clear();

        cardsTable.add(new Label(translator.translate("pleaseWait"), uiSkin, "small"));
        updateNavButtons(false);

        Array<ItemMessage> albumCards = currentPageCards();
        String albumData = AlbumCodec.serialize(albumCards);
        audio.getState().getAlbumLoader().load(albumData, (rgIndexDB) -> {
            populateCards(rgIndexDB, albumCards);
        });

        assets.update(48);
    }

    /**
     * Replaces the waiting label with the page's widgets. A null texture list shows a red error
     * label and returns before navigation is re-enabled, so the buttons stay disabled until the
     * next refresh.
     */
    private void populateCards(TexturePairList rgIndexDB, Array<ItemMessage> albumCards) {
        cardsTable.clear();

        if (rgIndexDB == null) {
            Localizer translator = new Localizer(assets, "Cards");
            cardsTable.add(ColorScheme.tintRed(new Label(translator.translate("error"), assets.show(), "small")));
            return;
        }

        IntSet albumCardIds = collectedIds();
        Texture unknownCardTexture = assets.get(
                "image/ui/unknown_card.png",
                Texture.class
        );

        for (int i = 0; i < albumCards.size; i++) {
            ItemMessage card = albumCards.get(i);
            // Texture pair i is taken for card i, the order in which the cards were serialized.
            TexturePair tex = rgIndexDB.getPairs().get(i);
            // A card counts as collected when its energy value is among the collected ids.
            // Uncollected cards get the unknown-card texture, no second texture and no click
            // listener.
            boolean isCollected = albumCardIds.contains(card.getEnergy());
            Actor widget = CardWidgetFactory.createCard(
                    card,
                    isCollected ? tex.getFirstTexture() : unknownCardTexture,
                    isCollected ? tex.getSecondTexture() : null,
                    assets,
                    settings
            );

            if (isCollected) {
                widget.addListener(new ActionClickListener() {
                    @Override
                    public void onAction() {
                        showRemoveConfirm(card);
                    }
                });
            }
            cardsTable.add(widget);

            // Ends a row after every columnCount widgets; with 3 columns, i = 2 and i = 5 close
            // rows.
            if (i % columnCount == columnCount - 1) {
                cardsTable.row();
            }
        }

        // Without a stage the height falls back to 352; otherwise 128 of the stage height is left
        // free.
        float availableHeight = stage == null ? 352 : stage.getHeight() - 128;
        // Each row takes 64 + 200 + 2 = 266, plus 8 once, so 2 rows want 540; on a stage 600 high
        // the cell gets min(472, 540) = 472.
        float preferredHeight = pageCount * (64 + 200 + 2) + 8;

        cardsCell.prefHeight(Math.min(availableHeight, preferredHeight));

        updateNavButtons(true);
        // Recentres because the cell height, and with it the window size, may have changed.
        centerWindow();
    }

    private void showRemoveConfirm(ItemMessage card) {
        // The album index is looked up when the dialog opens and is captured by the confirm
        // callback.
        int albumIndex = findCollectedIndex(card);
        Localizer translator = new Localizer(assets, "Cards");
        confirmDialog = ConfirmDialogs.replaceDialog(
                confirmDialog,
                stage,
                assets,
                translator.translate("confirmRemoveCard"),
                () -> removeCardAt(albumIndex)
        );
    }

    private void removeCardAt(int albumIndex) {
        sendRemoveCard(albumIndex);
    }

    private void sendRemoveCard(int albumIndex) {
        Localizer translator = new Localizer(assets, "Status");
        SkillSet skills = context.getSkillSet();

        // A non-null secondary entry, set below after each send, blocks another removal request.
        if (skills.getSecondary() != null) {
            context.showAlert(new Alert(translator.translate("notPossible"), Alert.Severity.ERROR));
            return;
        }
        InventoryProto2.Ack ack = InventoryProto2.Ack.newBuilder().setValue(albumIndex).build();
        keyedStage.sendTracked(
                ClientMessages.Response.newBuilder()
                        .setInventory(InventoryProto2.Payload.newBuilder().setRemoveCardFromCardsAlbum(ack))
                        .build()
        );
        // Records the sent request, so the check above refuses further removals while it is set.
        skills.setSecondary(ack);
    }

    private void updateNavButtons(boolean enabled) {
        // Each button is disabled on its end page, and both are disabled on every page while a
        // load is in progress (enabled false).
        previousButton.setDisabled(pageIndex == 0 || !enabled);
        nextButton.setDisabled(pageIndex == countPages() - 1 || !enabled);
    }

    /**
     * Fills the template with the collected count and the total card count; for example, 12
     * collected out of 40 passes 12 and 40.
     */
    private String buildCollectedText(Localizer translator) {
        return NumberFormatter.formatText(
                translator.translate("collectedTemplate"),
                context.getSkillSet().getIds().size,
                cardIds.size
        );
    }

    /**
     * Walks the collected album indexes and resolves each through its map registry entry's card
     * count to a unit registry entry. Returns the first index whose card has the target's energy
     * value, or -1 when none matches.
     */
    private int findCollectedIndex(ItemMessage target) {
        IntSet.IntSetIterator iterator = context.getSkillSet().getIds().iterator();
        while (iterator.hasNext) {
            int albumIndex = iterator.next();
            ItemMessage card = audio.getServices().getUnitRegistry().get(audio.getServices().getMapRegistry().get(albumIndex).getCard().getCount());
            if (card.getEnergy() == target.getEnergy()) {
                return albumIndex;
            }
        }
        return -1;
    }

    /**
     * Resolves every collected album index the same way as findCollectedIndex and returns the set
     * of their energy values.
     */
    private IntSet collectedIds() {
        IntSet ids = new IntSet();
        IntSet.IntSetIterator iterator = context.getSkillSet().getIds().iterator();
        while (iterator.hasNext) {
            int albumIndex = iterator.next();
            ItemMessage card = audio.getServices().getUnitRegistry().get(audio.getServices().getMapRegistry().get(albumIndex).getCard().getCount());
            ids.add(card.getEnergy());
        }
        return ids;
    }

    private Array<ItemMessage> currentPageCards() {
        // For example, page index 2 with 6 per page and 13 cards covers indexes 12 up to 13, which
        // is one card.
        int start = pageIndex * cardsPerPage;
        int end = Math.min(start + cardsPerPage, cardIds.size);
        Array<ItemMessage> cards = new Array<>();
        for (int i = start; i < end; i++) {
            int cardId = cardIds.get(i);
            cards.add(audio.getServices().getUnitRegistry().get(cardId));
        }
        return cards;
    }

    private int countPages() {
        // Rounds up, with a floor of 1 so an empty album still has one page: 13 cards at 6 per
        // page give ceil(2.17) = 3, and 0 cards give 1.
        return Math.max(1, (int) Math.ceil(cardIds.size * 1.0f / cardsPerPage));
    }

    private String pageText() {
        // Shows the page one-based; for example, index 1 of 3 pages gives 2/3.
        return NumberFormatter.formatText("%s/%s", pageIndex + 1, countPages());
    }
}
