/*
 * Shows one page at a time of characters offered for sale, fetched from the server and cached per
 * page number in the shared render state. buildContent lays out the footer and paging buttons,
 * then refreshPage drives every update: requestOffers sends a page request only when that page
 * number is not already in the requested-id set, showOffers renders whatever is cached (a wait
 * message, an empty message or a sortable table), the saved scroll offset is restored and the
 * paging buttons are enabled or disabled. Replies arrive through a filter registered per request
 * and go to onOfferReceived, which stores the page and re-renders only if it is still the current
 * one. Sort field, sort direction and scroll offset live in the same render state, so they survive
 * each re-render.
 */
package app.screens;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Event;
import com.badlogic.gdx.scenes.scene2d.ui.Cell;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.IntSet;
import com.google.protobuf.ByteString;

import java.util.List;
import java.util.concurrent.TimeUnit;

import app.assets.GameAssets;
import app.client.ClientServices;
import app.game.Clock;
import app.game.ColorScheme;
import app.game.EnumLocalizer;
import app.game.ExperienceTable;
import app.game.GameSettings;
import app.game.Localizer;
import app.game.NumberFormatter;
import app.game.TimeFormatter;
import app.hud.CharacterMarketCoinsUpdater;
import app.hud.CharacterMarketFilter;
import app.hud.CharacterMarketSorter;
import app.hud.CharacterMarketSorter.SortDirection;
import app.hud.CharacterMarketSorter.SortField;
import app.hud.EventTimeUtils;
import app.network.LoginConnection;
import app.proto.CharacterData;
import app.proto.ConfigProto;
import app.proto.ConfigProto.ActionMessage;
import app.proto.InventoryProto;
import app.proto.SyncProto;
import app.proto.SyncProto.CharacterMarketResponse;
import app.proto.SyncProto.Chunk;
import app.proto.SyncProto.ListRequest;
import app.render.GearRenderContext;
import app.services.Session;
import app.session.QueryState;
import app.session.UnitState;
import app.ui.ActionClickListener;
import app.ui.ButtonFactory;
import app.ui.FeedbackTextButton;
import app.ui.FocusScrollPane;
import app.ui.HintRowFactory;
import app.ui.LabelUtils;
import app.ui.RuleLine;
import app.ui.details.ListenerAttacher;

public class CharacterMarketScreen extends ServerActionScreen {

  private final LoginConnection network;
  private final UnitState marketState;
  private final GameSettings profile;
  private final Clock clock3;
  private final Session textures;
  /**
   * Footer cell whose actor is swapped between the wait, empty, error and table content; null
   * until createFooter runs.
   */
  private Cell<?> contentCell;
  /**
   * Assigned in createFooter; buildContent adds their listeners and updateNavigation reads them,
   * so createFooter must run before either.
   */
  private FeedbackTextButton previousButton;
  private FeedbackTextButton nextButton;
  /**
   * Built in the constructor from the shared requests and main stage; asked for an update in
   * buildContent and marked shown before any screen switch.
   */
  private final CharacterMarketCoinsUpdater marketRefresher;

  public CharacterMarketScreen(GameAssets assets, GearRenderContext g,
      ScreenBuilder dependencies) {
    this(assets, g, dependencies, new Clock());
  }

  /**
   * Drops page numbers that were marked as requested but have no stored entry, so requestOffers no
   * longer skips them and the next refreshPage sends them again; numbers with a cached entry stay,
   * so those pages are shown from cache without a new request.
   */
  private void pruneCachedOffers() {
    QueryState marketState = this.marketState.getRenderState();
    IntSet.IntSetIterator iterator = marketState.getIds().iterator();
    while (iterator.hasNext) {
      int count = iterator.next();
      if (!marketState.getEntries().containsKey(count)) {
        iterator.remove();
      }
    }
  }

  /**
   * Stores the row's character name in the shared render state before switching to
   * CharacterMarketDetailsScreen, so the selection is in place when that screen takes over.
   */
  private Actor createBuyButton(String name, Localizer localizer) {
    Actor button = ButtonFactory.createShortButton(
        localizer.translate("buy"), assets.show());
    button.setName("buyButton");
    button.addListener(new ActionClickListener() {
      @Override
      public void onAction() {
        marketState.getRenderState().setName(name);
        setNextScreen(CharacterMarketDetailsScreen.class);
      }
    });
    return button;
  }

  /**
   * Translated text longer than 12 characters uses the tiny style. A click only changes the sort
   * state and calls refreshPage, which finds the page number already marked and so rebuilds the
   * table from cache without a network call.
   */
  private Label createSortLabel(String label, final SortField field,
      Localizer localizer) {
    label = localizer.translate(label);
    String size = label.length() > 12 ? "tiny" : "small";
    Label header = ColorScheme.tintYellow(new Label(label, assets.show(), size));
    header.addListener(new ActionClickListener() {
      @Override
      public void onAction() {
        toggleSort(field);
        refreshPage();
      }
    });
    return header;
  }

  /**
   * Builds a three-row footer: the hint with the bids button, the content cell, then previous and
   * next around a growing spacer. As a side effect it assigns previousButton, nextButton and
   * contentCell, and it returns the bids button so the caller can attach its listener.
   */
  private Actor createFooter(Table mainTable, Skin skin, Localizer localizer) {
    String type = "small";
    previousButton = ButtonFactory
        .createShortSensitiveButton(localizer.translate("previous"), skin);
    previousButton.setName("previousPageButton");
    nextButton = ButtonFactory
        .createShortSensitiveButton(localizer.translate("next"), skin);
    nextButton.setName("nextPageButton");
    Actor row = HintRowFactory
        .createHintRow(skin, new Label(localizer.translate("help"), skin, type),
            453f);
    Actor lower = ButtonFactory.createShortSecondaryButton(
        localizer.translate("yourBids"), skin);
    lower.setName("playerBidsButton");
    Table footerTable = new Table();
    footerTable.add(row).expandX().left();
    footerTable.add(lower).row();

    Table navigationTable = new Table();
    navigationTable.add(previousButton);
    navigationTable.add().growX();
    navigationTable.add(nextButton).row();

    Table footer = new Table();
    footer.add(footerTable).growX().row();
    (contentCell = footer.add().width(770.1f).minHeight(300).growY()
        .padTop(4)).row();
    footer.add(navigationTable).growX().padTop(4).row();
    mainTable.add(footer).growY();
    return lower;
  }

  /**
   * The level is derived from the page's size value through ExperienceTable.levelFor, then
   * formatted with grouping.
   */
  private Label createLevelLabel(SyncProto.Page page) {
    return new Label(
        NumberFormatter.formatGrouped(ExperienceTable.levelFor(page.getSize())),
        assets.show(), "small");
  }

  /**
   * Stacks the character name over a row of item icons. A flagged offer gets the primary colour
   * even when the name is one of the user's own characters; otherwise an own name gets the
   * secondary colour and any other name keeps the default. Names over 10 characters use the tiny
   * style.
   */
  private Actor createNameCell(SyncProto.Page page, Skin skin) {
    Label nameLabel;
    String name = page.getName();
    String size = name.length() > 10 ? "tiny" : "small";
    nameLabel = new Label(name, skin, size);
    if (page.getInfo().getFlagged()) {
      nameLabel.setColor(EventTimeUtils.primaryColor);
    } else if (isOwnCharacter(name)) {
      nameLabel.setColor(EventTimeUtils.secondaryColor);
    }
    ClientServices textureClient = textures.getStyles().getHighlight();
    Table itemsTable = new Table();
    itemsTable.setName("itemsTable");
    // Each icon's supplier returns this iteration's item, so a click on an icon reports its own
    // item.
    for (InventoryProto.Item item : page.getMeta().getItemList()) {
      Image itemIcon = new Image(textureClient.getRegion(item.getFirst()));
      ListenerAttacher.attachClickListeners(itemIcon, assets, textures, profile,
          () -> item);
      itemsTable.add(itemIcon);
    }

    Table cell = new Table();
    cell.add(nameLabel).left().row();
    cell.add(itemsTable).left();
    return cell;
  }

  /**
   * The text is page.getInfo().getTimeMillis() formatted with grouping; once the formatted text is
   * longer than 6 characters the tiny style is used, so a 7-character result already switches
   * size.
   */
  private Label createPriceLabel(SyncProto.Page page, Skin skin) {
    com.badlogic.gdx.utils.StringBuilder price = NumberFormatter
        .formatGrouped(page.getInfo().getTimeMillis());
    String size = price.length > 6 ? "tiny" : "small";
    return new Label(price, skin, size);
  }

  /**
   * Remaining time is the info's duration value minus the current time in seconds: a value of 5000
   * with the clock at 4,000,000 ms (4000 s) gives 1000 seconds to format.
   */
  private Label createEndingLabel(SyncProto.Page page, Skin skin) {
    SyncProto.Info info = page.getInfo();
    long currentSeconds = TimeUnit.MILLISECONDS
        .toSeconds(clock3.currentTimeMillis());
    long remainingSeconds = info.getDurationMillis() - currentSeconds;
    String remainingDuration = TimeFormatter.formatDuration(remainingSeconds,
        assets);
    return LabelUtils.wrapCentered(new Label(remainingDuration, skin, "tiny"));
  }

  /**
   * Out-of-sync shows the connection dialog and other errors show the retryable error. Any other
   * status caches the reply under count and re-renders only if the user is still on that page, so
   * a late reply for another page is kept without changing the view.
   */
  private void onOfferReceived(int count, SyncProto.ListRequest query) {
    if (query.getStatus() == ListRequest.Status2.OUT_OF_SYNC) {
      ConnectionDialogs.showOutOfSync(this, assets);
    } else if (query.getStatus() == ListRequest.Status2.OTHER_ERROR) {
      showError(count);
    } else {
      QueryState marketState = this.marketState.getRenderState();
      marketState.getEntries().put(count, query);
      if (count == marketState.getCount()) {
        refreshPage();
      }
    }
  }

  /**
   * updateVisualScroll makes the displayed position match the new offset right away.
   */
  private static void restoreScroll(FocusScrollPane entries,
      float scrollCount) {
    entries.setScrollY(scrollCount);
    entries.updateVisualScroll();
  }

  /**
   * Consumes the saved scroll offset: it is read, cleared to -1, and applied again only when the
   * content is a scroll pane and the value is not negative, so 0 still counts. The restore is
   * posted through Gdx.app.postRunnable instead of run at once, so it acts on the new pane after
   * the current update.
   */
  private void applyPendingScroll() {
    QueryState marketState = this.marketState.getRenderState();
    float scrollCount = marketState.getRatio();
    // A negative ratio marks that no scroll position is pending.
    marketState.setRatio(-1f);
    Actor currentContent = contentCell.getActor();
    if ((currentContent instanceof FocusScrollPane) && !(scrollCount < 0)) {
      final FocusScrollPane entries = (FocusScrollPane) currentContent;
      Gdx.app.postRunnable(() -> restoreScroll(entries, scrollCount));
    }
  }

  /**
   * Linear search over the user's characters for an exact name match; returns false when the list
   * is empty.
   */
  private boolean isOwnCharacter(String name) {
    for (CharacterData.CharacterEntry player : marketState.getItems()) {
      if (player.getName().equals(name)) {
        return true;
      }
    }
    return false;
  }

  /**
   * Sends at most one request per page number: the number is marked before sending and stays
   * marked until pruneCachedOffers or showError removes it. The payload is the encrypted byte form
   * of the current profile.
   */
  private void requestOffers(final int count) {
    QueryState query = this.marketState.getRenderState();
    IntSet requests = query.getIds();
    if (requests.contains(count)) {
      return;
    }
    requests.add(count);
    UnitState state = marketState;
    byte[] localCharacterKey = network.getManager().getSecureChannel()
        .encrypt(state.getProfile().toByteArray());
    network.send(ConfigProto.Envelope.newBuilder().setCharacterMarket(
        CharacterMarketResponse.newBuilder().setListCharacterMarket(
            Chunk.newBuilder().setCount(count)
                .setPayload(ByteString.copyFrom(localCharacterKey)))).build());
    // The filter captures count, so a reply is filed under the page that asked for it even if the
    // user has since moved to another page.
    this.requests.addFilter(new CharacterMarketFilter(
        SyncProto.CharacterMarketRequest.ActionCase.LIST_CHARACTER_MARKET) {
      @Override
      protected void apply(ActionMessage response) {
        onOfferReceived(count, response.getCharacterMarket()
            .getListCharacterMarket());
      }
    });
  }

  /**
   * Sort field back to NONE with ascending direction; page changes call this so each new page
   * starts with no sort field.
   */
  private void resetSorting() {
    QueryState marketState = this.marketState.getRenderState();
    marketState.setMode(CharacterMarketSorter.SortField.NONE);
    marketState.setDirection(CharacterMarketSorter.SortDirection.ASCENDING);
  }

  private void setContent(Label message) {
    message.setAlignment(Align.center);
    contentCell.setActor(message);
  }

  /**
   * Removes the page number from the requested set so that a retry sends a new request; a click on
   * the red error label starts that retry through refreshPage.
   */
  private void showError(int count) {
    Localizer localizer = new Localizer(assets, "CharacterMarket");
    Skin skin = assets.show();
    marketState.getRenderState().getIds().remove(count);
    Label error = ColorScheme
        .tintRed(new Label(localizer.translate("otherError"), skin, "small"));
    error.setName("errorLabel");
    setContent(error);
    error.addListener(new ActionClickListener() {
      @Override
      public void onAction() {
        refreshPage();
      }
    });
  }

  /**
   * The rule spans every column the table has so far, so it must be added after the header or
   * after a full row; after the seven header labels it spans seven columns.
   */
  private void addDivider(Table arrow, Skin skin) {
    int colspan = arrow.getColumns();
    arrow.add(new RuleLine(skin)).growX().colspan(colspan).padLeft(10)
        .padRight(10).row();
  }

  private Label createServerLabel(SyncProto.Page page) {
    return LabelUtils.wrapCentered(
        new Label(page.getUrl(), assets.show(), "tiny"));
  }

  /**
   * Saves the pane's scroll offset on every event it sees and returns false so the event is not
   * treated as handled; applyPendingScroll uses this value after the next rebuild.
   */
  private boolean onScroll(FocusScrollPane entries, Event action) {
    marketState.getRenderState().setRatio(entries.getScrollY());
    return false;
  }

  /**
   * Renders page count from cache: no entry yet gives a wait message, an entry with no items gives
   * the empty message, otherwise a header row of sort labels and one row per offer, ordered by the
   * stored sort field and direction. The table is rebuilt from scratch on every call.
   */
  private void showOffers(int count) {
    Localizer localizer = new Localizer(assets, "CharacterMarket");
    EnumLocalizer classLocalizer = new EnumLocalizer(assets);
    Skin skin = assets.show();
    QueryState marketState = this.marketState.getRenderState();
    ListRequest entry = marketState.getEntries().get(count);
    if (entry == null) {
      setContent(new Label(localizer.translate("pleaseWait"), skin, "small"));
    } else if (entry.getItemList().isEmpty()) {
      setContent(new Label(localizer.translate("noOffers"), skin, "small"));
    } else {
      Table charactersTable = new Table();
      charactersTable.setName("charactersTable");
      charactersTable.pad(2);
      charactersTable.top();
      charactersTable.defaults().pad(2);
      charactersTable.add(createSortLabel("name", SortField.NAME, localizer))
          .growX();
      charactersTable
          .add(createSortLabel("level", SortField.LEVEL, localizer));
      charactersTable.add(
          createSortLabel("vocation", SortField.VOCATION, localizer));
      charactersTable
          .add(createSortLabel("server", SortField.SERVER, localizer));
      charactersTable
          .add(LabelUtils.wrapCentered(createSortLabel("price", SortField.PRICE,
              localizer))).prefWidth(84);
      charactersTable
          .add(createSortLabel("ending", SortField.END_DATE, localizer));
      charactersTable.add(createSortLabel("actions", SortField.NONE, localizer))
          .row();
      addDivider(charactersTable, skin);
      SortField field = marketState.getMode();
      SortDirection direction = marketState.getDirection();
      List<SyncProto.Page> rows = CharacterMarketSorter
          .sort(entry.getItemList(), field, direction);
      for (SyncProto.Page page : rows) {
        charactersTable.add(createNameCell(page, skin)).expandX().left();
        charactersTable.add(createLevelLabel(page));
        charactersTable.add(new Label(
            classLocalizer.localizedEnumName(page.getKind()), skin, "small"));
        charactersTable.add(createServerLabel(page)).prefWidth(110);
        charactersTable.add(createPriceLabel(page, skin));
        charactersTable.add(createEndingLabel(page, skin)).prefWidth(120);
        charactersTable.add(createBuyButton(page.getName(), localizer)).row();
        addDivider(charactersTable, skin);
      }
      FocusScrollPane entries = new FocusScrollPane(charactersTable, skin,
          "semiTransparent");
      entries.setName("charactersTableScrollPane");
      entries.addListener(event -> onScroll(entries, event));
      contentCell.setActor(entries);
    }
  }

  /**
   * Order matters: the request marks the page number first, the cache is then rendered, the scroll
   * offset is restored only once the new content is in the cell, and navigation reads the same
   * cached entry.
   */
  private void refreshPage() {
    requestOffers(marketState.getRenderState().getCount());
    showOffers(marketState.getRenderState().getCount());
    applyPendingScroll();
    updateNavigation();
  }

  /**
   * Previous is disabled on page 0. Next is disabled while the page has no entry, or when the
   * entry's revision equals count + 1, for example on page 2 with revision 3.
   */
  private void updateNavigation() {
    QueryState marketState = this.marketState.getRenderState();
    previousButton.setDisabled(marketState.getCount() == 0);
    int count = marketState.getCount();
    ListRequest entry = marketState.getEntries().get(count);
    nextButton
        .setDisabled((entry == null) || (entry.getRevision() == (count + 1)));
  }

  /**
   * A different field starts ascending; the current field flips between ascending and descending.
   */
  private void toggleSort(final SortField field) {
    QueryState marketState = this.marketState.getRenderState();
    if (marketState.getMode() != field) {
      marketState.setMode(field);
      marketState.setDirection(CharacterMarketSorter.SortDirection.ASCENDING);
    } else {
      boolean isAscending = marketState
          .getDirection() == CharacterMarketSorter.SortDirection.ASCENDING;
      marketState
          .setDirection(isAscending ? CharacterMarketSorter.SortDirection.DESCENDING
              : CharacterMarketSorter.SortDirection.ASCENDING);
    }
  }

  /**
   * Marks the coin refresher as shown before any screen switch, including those from the buy and
   * bids buttons.
   */
  @Override
  public void setNextScreen(Class<? extends BaseScreen> currentScreen) {
    marketRefresher.setShown(true);
    super.setNextScreen(currentScreen);
  }

  /**
   * Sets the dialog 20 units shorter than the stage, then invalidates and validates so the layout
   * is recomputed at once with the new height.
   */
  @Override
  void onShown() {
    super.onShown();
    dialog.setHeight(dialog.getStage().getHeight() - 20);
    dialog.invalidateHierarchy();
    dialog.validate();
  }

  @Override
  Class<? extends BaseScreen> getNextPage() {
    return AccountScreen.class;
  }

  /**
   * createFooter must run first because it assigns the buttons and the content cell used below.
   * Paging changes the page number, resets sorting and refreshes. The first refresh runs after
   * pruning, so page numbers left without an entry do not block their request.
   */
  @Override
  void buildContent(Table mainTable) {
    Localizer localizer = new Localizer(assets, "CharacterMarket");
    Skin skin = assets.show();
    Actor bidsButton = createFooter(mainTable, skin, localizer);
    QueryState query = marketState.getRenderState();
    previousButton.addListener(new ActionClickListener() {
      @Override
      public void onAction() {
        query.setCount(query.getCount() - 1);
        resetSorting();
        refreshPage();
      }
    });
    nextButton.addListener(new ActionClickListener() {
      @Override
      public void onAction() {
        query.setCount(query.getCount() + 1);
        resetSorting();
        refreshPage();
      }
    });
    bidsButton.addListener(new ActionClickListener() {
      @Override
      public void onAction() {
        setNextScreen(CharacterMarketBidsScreen.class);
      }
    });
    marketRefresher.requestUpdate();
    pruneCachedOffers();
    refreshPage();
  }

  @Override
  Image getIcon() {
    Texture icon = assets.get("image/account_actions/buy_character.png",
        Texture.class);
    return new Image(icon);
  }

  @Override
  String getTitle() {
    return new Localizer(assets, "CharacterMarket").translate("title");
  }

  /**
   * Takes a Clock so the time used for remaining durations can be supplied; the public constructor
   * passes a new Clock. marketRefresher is built last because it uses network and marketState,
   * which are assigned just above.
   */
  CharacterMarketScreen(GameAssets assets, GearRenderContext g,
      ScreenBuilder dependencies, Clock clock3) {
    super(assets, g, dependencies);
    network = dependencies.getNetwork().getConnection();
    marketState = dependencies.getPlatform().getValue();
    profile = dependencies.getSettings();
    this.clock3 = clock3;
    textures = dependencies.getProfile().getValue();
    marketRefresher = new CharacterMarketCoinsUpdater(network, marketState,
        requests, assets, getMainStage());
  }
}
