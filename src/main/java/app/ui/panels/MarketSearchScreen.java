/*
 * Builds a market search window that lists catalog items by name, with sort and filter controls,
 * and opens a detail window for a tapped row. createContent creates every widget, wires each
 * control to refreshList and fills the list once. refreshList then rebuilds the rows from the
 * services' map registry whenever a control changes. The rows in unitList and the entries of items
 * are appended together, so a row index is also an index into items; buildItemAction and
 * openItemDetail rely on this. A null entry in items stands for the shop coins row.
 */
package app.ui.panels;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.SelectBox;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;
import com.badlogic.gdx.utils.Array;

import java.text.Collator;
import java.text.Normalizer;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import app.assets.GameAssets;
import app.filters.AnyItemFilter;
import app.filters.CardItemFilter;
import app.filters.ChestFilter;
import app.filters.FeetFilter;
import app.filters.FingerFilter;
import app.filters.FoodItemFilter;
import app.filters.HeadFilter;
import app.filters.ItemFilter;
import app.filters.LegsFilter;
import app.filters.NeckFilter;
import app.filters.NoItemFilter;
import app.filters.OffHandFilter;
import app.filters.OtherItemFilter;
import app.filters.ShieldFilter;
import app.filters.TeleportFilter;
import app.filters.ToolFilter;
import app.filters.WeaponFilter;
import app.game.EnumLocalizer;
import app.game.GameSettings;
import app.game.Localizer;
import app.game.NumberFormatter;
import app.game.SpriteFactory;
import app.game.TradeRules;
import app.geometry2.AssetLoader;
import app.geometry2.ThemeProto;
import app.hud2.ItemComparators;
import app.inputs.BaseTextField;
import app.inputs.TextFieldFactory;
import app.items.ItemsProto;
import app.network.HeartbeatConnection;
import app.proto.InventoryProto;
import app.services.Session;
import app.state2.GameRoom;
import app.ui.FocusScrollPane;
import app.ui.ImageCenteredCheckBox;
import app.ui.ItemList;
import app.ui.ListTapListener;
import app.ui.RuleLine;
import app.ui.ThrottledChangeListener;
import app.ui.details.ListenerAttacher;
import app.ui2.ServiceWindow;
import app.ui2.WindowManager;
import items.ItemProto;

public class MarketSearchScreen extends ServiceWindow {
  private SelectBox<String> typeFilter;
  private SelectBox<String> energyFilter;
  private SelectBox<String> vocationFilter;
  private SelectBox<String> rarityFilter;
  private ImageCenteredCheckBox ownedOnlyCheckBox;
  private BaseTextField nameField;
  private SelectBox<String> sortBox;
  private ItemList<String> unitList;
  /**
   * Type filters in the same order as the labels in the type select box; refreshList picks one by
   * the box's selected index, so the two lists must be changed together.
   */
  private final List<ItemFilter> filters = new ArrayList<>();
  /**
   * Last detail window opened from a tapped row, reopened by onReady.
   */
  private MarketScreen2 detailScreen;
  /**
   * One entry per visible row, in row order, rebuilt by every refreshList; null marks the shop
   * coins row.
   */
  private final List<ItemsProto.ItemFields> items = new ArrayList<>();

  public MarketSearchScreen(
      GameRoom context,
      HeartbeatConnection keyedStage,
      GameAssets assets,
      GameSettings settings,
      Session audio,
      WindowManager windowManager) {
    super(context, keyedStage, assets, settings, audio, windowManager);
  }

  @Override
  protected Actor createContent() {
    var localizer = new Localizer(assets, "MarketItemSearch");
    var enumLocalizer = new EnumLocalizer(assets);
    var skin = assets.show();

    typeFilter = new SelectBox<>(skin);
    typeFilter.setName(Widgets.FILTER_TYPE_SELECT_BOX);

    // The sixteen filters added here pair one to one, by position, with the sixteen labels added
    // below, e.g. AnyItemFilter at index 0 with "all", NoItemFilter at index 5 with "shopCoins"
    // and OffHandFilter at index 10 with "spellBooks".
    filters.add(new AnyItemFilter());
    filters.add(new FoodItemFilter());
    filters.add(new OtherItemFilter());
    filters.add(new CardItemFilter());
    filters.add(new TeleportFilter());
    filters.add(new NoItemFilter());
    filters.add(new HeadFilter());
    filters.add(new ChestFilter());
    filters.add(new NeckFilter());
    filters.add(new ShieldFilter());
    filters.add(new OffHandFilter());
    filters.add(new WeaponFilter());
    filters.add(new LegsFilter());
    filters.add(new ToolFilter());
    filters.add(new FingerFilter());
    filters.add(new FeetFilter());

    var types = new Array<String>();
    types.add(localizer.translate("all"));
    types.add(localizer.translate("foods"));
    types.add(localizer.translate("others"));
    types.add(localizer.translate("cards"));
    types.add(localizer.translate("teleports"));
    types.add(localizer.translate("shopCoins"));
    types.add(localizer.translate("heads"));
    types.add(localizer.translate("chests"));
    types.add(localizer.translate("necks"));
    types.add(localizer.translate("shields"));
    types.add(localizer.translate("spellBooks"));
    types.add(localizer.translate("weapons"));
    types.add(localizer.translate("legs"));
    types.add(localizer.translate("tools"));
    types.add(localizer.translate("fingers"));
    types.add(localizer.translate("feets"));
    typeFilter.setItems(types);

    // Index 0 is the catch-all entry and each enum value follows in declaration order; the
    // selected index goes unchanged to ItemComparators.matchesCategory, so reordering these
    // entries changes what each index selects there.
    var energies = new Array<String>();
    energies.add(localizer.translate("allEnergies"));
    for (ThemeProto.Theme.Mode energy : ThemeProto.Theme.Mode.values()) {
      energies.add(enumLocalizer.localizedEnumName(energy));
    }
    energyFilter = new SelectBox<>(skin);
    energyFilter.setName(Widgets.ENERGIES_SELECT_BOX);
    energyFilter.setItems(energies);

    var rarities = new Array<String>();
    rarities.add(localizer.translate("allRarities"));
    // UNKNOWN is left out of the list, so a box index need not equal the enum ordinal; the raw
    // selected index goes to ItemComparators.matchesRarity.
    for (var rarity : ItemProto.ItemInfo.Rarity.values()) {
      if (rarity != ItemProto.ItemInfo.Rarity.UNKNOWN) {
        rarities.add(enumLocalizer.localizedEnumName(rarity));
      }
    }
    rarityFilter = new SelectBox<>(skin);
    rarityFilter.setName(Widgets.RARITIES_SELECT_BOX);
    rarityFilter.setItems(rarities);

    var vocations = new Array<String>();
    vocations.add(localizer.translate("allVocations"));
    // As with rarities, UNKNOWN is skipped and the raw selected index goes to
    // ItemComparators.matchesTags.
    for (var vocation : AssetLoader.Item.Faction.values()) {
      if (vocation != AssetLoader.Item.Faction.UNKNOWN) {
        vocations.add(enumLocalizer.localizedEnumName(vocation));
      }
    }
    vocationFilter = new SelectBox<>(skin);
    vocationFilter.setName(Widgets.VOCATIONS_SELECT_BOX);
    vocationFilter.setItems(vocations);

    nameField = TextFieldFactory.createTextField("", assets);
    nameField.setName(Widgets.NAME_TEXT_FIELD);
    nameField.setMessageText(localizer.translate("name"));

    // Index 0 sorts by name and any other index by power level, since compareItemsWithCollator
    // tests only for index 0.
    var sort = new Array<String>();
    sort.add(localizer.translate("byName"));
    sort.add(localizer.translate("byLevel"));
    sortBox = new SelectBox<>(skin);
    sortBox.setName(Widgets.SORT_SELECT_BOX);
    sortBox.setItems(sort);

    ownedOnlyCheckBox = new ImageCenteredCheckBox(localizer.translate("ownedItems"), skin);
    ownedOnlyCheckBox.setName(Widgets.OWNED_ITEMS_CHECK_BOX);

    // Right-hand column of sort and filter controls, all at the same fixed width.
    var filter = new Table();
    filter.add(new Label(localizer.translate("sort"), skin, "small")).row();
    filter.add(sortBox).width(186.25f).row();
    filter.add(new Label(localizer.translate("filters"), skin, "small")).padTop(4).row();
    filter.add(typeFilter).width(186.25f).row();
    filter.add(energyFilter).width(186.25f).padTop(4).row();
    filter.add(vocationFilter).width(186.25f).padTop(4).row();
    filter.add(rarityFilter).width(186.25f).padTop(4).row();
    filter.add(ownedOnlyCheckBox).width(186.25f).padTop(4);

    unitList = new ItemList<>(skin);
    unitList.setName(Widgets.UNIT_LIST);

    var scrollPane = new FocusScrollPane(unitList, skin, "semiTransparent");

    var searchTable = new Table();
    searchTable.add(nameField).growX().row();
    searchTable.add(scrollPane).prefWidth(528.5f).prefHeight(350f).padTop(4);

    // Search field and list on the left, a vertical rule, then the filter column, all aligned to
    // the top.
    var rootTable = new Table();
    rootTable.defaults().top();
    rootTable.add(searchTable);
    rootTable.add(new RuleLine(skin)).growY().pad(10);
    rootTable.add(filter);

    // Typing refreshes through a ThrottledChangeListener, while the select boxes and check box
    // below refresh on every change through one shared listener.
    nameField.addListener(
        new ThrottledChangeListener() {
          @Override
          public void onChanged() {
            refreshList();
          }
        });

    var refreshListener =
        new ChangeListener() {
          public void changed(ChangeEvent event, Actor actor) {
            refreshList();
          }
        };
    typeFilter.addListener(refreshListener);
    vocationFilter.addListener(refreshListener);
    energyFilter.addListener(refreshListener);
    rarityFilter.addListener(refreshListener);
    sortBox.addListener(refreshListener);
    ownedOnlyCheckBox.addListener(refreshListener);

    // A tap opens the detail window for the tapped row, whose index is also the index into items.
    var itemTapListener =
        new ListTapListener<String>(unitList) {
          @Override
          public void onItemTapped(String selectedItem, int selectedIndex) {
            openItemDetail(selectedIndex);
          }
        };
    unitList.addListener(itemTapListener);

    // The usage listeners get their item lazily, resolving it from the row that is pressed at the
    // time they run.
    ListenerAttacher.attachUsageListeners(
        unitList, context, assets, audio, settings, () -> resolveItem(itemTapListener));

    // Fills the list once; this must come after every widget above exists, since refreshList reads
    // all of them.
    refreshList();

    return rootTable;
  }

  /**
   * Turns the row last pressed in the list into an inventory item, or null for the shop coins row.
   */
  private InventoryProto.Item resolveItem(ListTapListener<String> itemTapListener)
      throws Exception {
    var index = itemTapListener.getPressedIndex();
    return buildItemAction(index);
  }

  /**
   * Rebuilds the rows from scratch. It clears items, adds the shop coins row if it matches, sorts
   * all registry entries by the current sort choice, then keeps each entry that passes the type,
   * name, energy, vocation, rarity and owned checks. Strings, images and items grow in step so
   * that row indexes line up. An empty name field matches every entry, since any string contains
   * the empty string.
   */
  private void refreshList() {
    var index = typeFilter.getSelectedIndex();
    var filter = filters.get(index);
    var strings = new Array<String>();
    var images = new Array<Image>();
    var localizer = new Localizer(assets, "MarketItemSearch");
    var skin = assets.show();
    var name = nameField.getText().toLowerCase(Locale.ROOT);

    items.clear();

    // Shop coins are listed first; a null entry marks them in the item list
    {
      var shopCoins =
          formatPrice(localizer.translate("shopCoins"), context.getWallet().getTotal());
      var matchingShopCoins = shopCoins.toLowerCase(Locale.ROOT).contains(name);
      // The coins row appears only when the chosen type filter reports isFixed and the typed text
      // is found in the label, which also carries the wallet total when it is nonzero.
      if (filter.isFixed() && matchingShopCoins) {
        strings.add(shopCoins);
        images.add(new Image(skin.getRegion("icon_kakele_coins")));
        // Null keeps items aligned with the rows and tells buildItemAction that there is no item
        // to build.
        items.add(null);
      }
    }

    var locale = settings.getLanguage().getLocale();
    var collator = Collator.getInstance(locale);
    var itemOffers = this.audio.getServices().getMapRegistry().values().toArray();
    // The comparator reads sortBox on each call, so the order always follows the current sort
    // choice.
    itemOffers.sort((a, b) -> compareItemsWithCollator(collator, a, b));

    var spriteService = this.audio.getStyles().getHighlight();
    var listings = context.getBackpack();

    var energyIndex = energyFilter.getSelectedIndex();
    var tagIndex = vocationFilter.getSelectedIndex();
    var rarityIndex = rarityFilter.getSelectedIndex();
    var ownedOnly = ownedOnlyCheckBox.isChecked();

    for (ItemsProto.ItemFields offer : itemOffers) {
      // Only the item name is stripped of accents, not the typed text. NFD splits "épée" into base
      // letters and marks, and the non-ASCII filter drops the marks, giving "epee", so typing
      // "epee" matches; typing "épée" matches through the plain lowercase test. The name also
      // carries the backpack count, so digits can match.
      var itemName = formatItemName(offer);
      // Matches the typed text with or without accents
      var matchingName =
          itemName.toLowerCase(Locale.ROOT).contains(name)
              || Normalizer.normalize(itemName.toLowerCase(Locale.ROOT), Normalizer.Form.NFD)
                  .replaceAll("[^\\p{ASCII}]", "")
                  .contains(name);
      var matchesEnergy = ItemComparators.matchesCategory(energyIndex, offer);
      var matchesTag = ItemComparators.matchesTags(tagIndex, offer);
      var matchesRarity = ItemComparators.matchesRarity(rarityIndex, offer);
      var matchesType = filter.matches(offer);
      // With the check box ticked, an item passes only if TradeRules.countListed finds more than
      // zero of it in the backpack.
      var matchingOwned =
          !ownedOnly || TradeRules.countListed(offer.getId(), listings.values()) > 0;

      if (matchesType
          && matchingName
          && matchesEnergy
          && matchesTag
          && matchesRarity
          && matchingOwned) {
        strings.add(itemName);
        images.add(SpriteFactory.getSprite(spriteService, offer.getId()));
        items.add(offer);
      }
    }

    // Replaces the list contents; the images array runs parallel to strings.
    unitList.setItems(strings);
    unitList.setIconsFromImages(images);
  }

  /**
   * Sorting by name compares the descriptions picked for the current language, using a collator
   * for that language's locale. Sorting by level returns B minus A, so higher power comes first:
   * for levels A = 10 and B = 30 it returns 30 - 10 = 20 > 0, which places 30 before 10.
   */
  private int compareItemsWithCollator(
      Collator collator, ItemsProto.ItemFields itemOfferA, ItemsProto.ItemFields itemOfferB) {
    var language = this.settings.getLanguage();
    boolean sortByName = sortBox.getSelectedIndex() == 0;
    if (sortByName) {
      var itemNameA = language.pickDescription(itemOfferA.getName());
      var itemNameB = language.pickDescription(itemOfferB.getName());
      return collator.compare(itemNameA, itemNameB);
    } else {
      var powerLevelA = ItemComparators.getPowerLevel(itemOfferA);
      var powerLevelB = ItemComparators.getPowerLevel(itemOfferB);
      return powerLevelB - powerLevelA;
    }
  }

  /**
   * Shows the item's localized name followed by how many of it the backpack holds, as counted by
   * TradeRules.countListed.
   */
  private String formatItemName(ItemsProto.ItemFields itemOffer) {
    var stock =
        TradeRules.countListed(itemOffer.getId(), context.getBackpack().values());
    return formatPrice(
        this.settings.getLanguage().pickDescription(itemOffer.getName()), stock);
  }

  /**
   * Appends the count in parentheses only when it is nonzero: stock 0 gives just the name, and
   * otherwise " (" + the grouped count + ")" is added through NumberFormatter.
   */
  private static String formatPrice(String name, long stock) {
    return name
        + (stock == 0
            ? ""
            : NumberFormatter.formatText(" (%s)", NumberFormatter.formatGrouped(stock)));
  }

  /**
   * Builds a one-unit inventory item from the id of the registry entry at that row; the null coins
   * entry yields null.
   */
  private InventoryProto.Item buildItemAction(int index) {
    var itemOffer = items.get(index);
    return itemOffer == null
        ? null
        : InventoryProto.Item.newBuilder()
            .setFirst(itemOffer.getId())
            .setThird(1)
            .build();
  }

  /**
   * Creates the detail window for the row's entry, keeps it in detailScreen and pushes it over
   * this window.
   */
  private void openItemDetail(int index) {
    this.detailScreen =
        new MarketScreen2(
            this.context,
            this.keyedStage,
            this.assets,
            this.settings,
            this.audio,
            this.windowManager,
            items.get(index));
    windowManager.pushOver(this.detailScreen);
  }

  /**
   * Each time onReady runs, the last detail window created here is opened, if there is one.
   */
  @Override
  protected void onReady() {
    if (detailScreen != null) {
      detailScreen.open();
    }
  }

  @Override
  protected String getTitle() {
    return new Localizer(assets, "MarketItemSearch").translate("title");
  }

  @Override
  protected Image getTitleImage() {
    return new Image(assets.show().getRegion("icon_market"));
  }

  /**
   * Actor names set through setName, which scene2d can use to find these widgets by name.
   */
  private static class Widgets {
    private static final String NAME_TEXT_FIELD = "nameTextField";
    private static final String OWNED_ITEMS_CHECK_BOX = "ownedItemsCheckBox";
    private static final String SORT_SELECT_BOX = "sortSelectBox";
    private static final String FILTER_TYPE_SELECT_BOX = "filterTypeSelectBox";
    private static final String VOCATIONS_SELECT_BOX = "vocationsSelectBox";
    private static final String ENERGIES_SELECT_BOX = "energiesSelectBox";
    private static final String RARITIES_SELECT_BOX = "raritiesSelectBox";
    private static final String UNIT_LIST = "unitList";
  }
}
