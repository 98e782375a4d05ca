/*
 * Lists every addon that has a shop cost and that the player does not own yet, shows the selected
 * addon's details and price, and sends a purchase request to the server. buildOptions creates the
 * widgets and wires their listeners. After that, refreshOptions rebuilds the list only when a
 * watched property changed or the list was never filled, and then redraws the details. The addons
 * array and addonList share one order, so the list's selected index is used directly on the array.
 * Selecting an entry or rotating the preview calls refreshDetails. Buying is allowed only after
 * validation and while no earlier addon request is pending.
 */
package app.ui.panels;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Stack;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.ui.WidgetGroup;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.IntSet;

import app.assets.GameAssets;
import app.game.AddonRules;
import app.game.AnimationSelector;
import app.game.ColorScheme;
import app.game.Constants;
import app.game.DefaultAppearances;
import app.game.EnumLocalizer;
import app.game.GameSettings;
import app.game.ItemMaps;
import app.game.Localizer;
import app.game.NumberFormatter;
import app.geometry.NavProto;
import app.hud.OutfitStackBuilder;
import app.hud2.ItemComparator;
import app.inventory.ItemWidgetFactory;
import app.inventory.ItemWidgetOptions;
import app.item.ObjectDefinitions.ObjectInfo;
import app.item.ObjectDefinitions.ObjectInfo.Price;
import app.item.ObjectDefinitions.ObjectInfo.Price.PriceItem;
import app.network.HeartbeatConnection;
import app.overlay.Alert;
import app.proto.ClientMessages;
import app.proto.InventoryProto;
import app.proto.OutfitProto;
import app.proto.house.ShopProto;
import app.services.Session;
import app.state2.GameRoom;
import app.sync.PropertyWatchers;
import app.ui.ActionClickListener;
import app.ui.ButtonFactory;
import app.ui.FeedbackTextButton;
import app.ui.FocusScrollPane;
import app.ui.IconButton;
import app.ui.IconList;
import app.ui2.WindowManager;

/**
 * NPC window for buying addons.
 */
public class ClothingShopTab extends NpcPanelBase {

  /**
   * Holds the large preview of the selected addon. It is emptied on every details refresh before a
   * new preview is added.
   */
  private Table previewTable;
  private IconList<String> addonList;
  /**
   * Kept in the same order as the labels, icons and colours given to addonList, so an index from
   * getSelectedIndex points at the matching ObjectInfo.
   */
  private Array<ObjectInfo> addons;
  private Label layerLabel;
  private Label premiumLabel;
  private Label vocationLabel;
  private Label goldLabel;
  private Table itemsTable;
  private Label shopCoinsLabel;
  private FeedbackTextButton buyButton;
  private ClothingShopScreen previewPanel;
  /**
   * Starts facing SOUTH and is changed only by rotate. List icons take the direction current at
   * their last rebuild, while the detail preview follows every rotation.
   */
  private NavProto.Heading.Direction direction = NavProto.Heading.Direction.SOUTH;
  private final PropertyWatchers refreshFlags;
  /**
   * Lets refreshOptions fill a freshly built list even when the watchers report no change.
   */
  private boolean addonListBuilt;
  private final ItemComparator itemFilter;

  /**
   * Creates the panel, its addon sorter, and the watchers used for targeted refreshes.
   */
  public ClothingShopTab(GameRoom gameContext,
                         HeartbeatConnection networkConnection,
                         GameAssets assets,
                         GameSettings settings,
                         Session audio,
                         WindowManager windowManager) {
    super(gameContext, networkConnection, assets, settings, audio, windowManager);
    // Prices, affordability and the set of unowned addons all depend on these four properties, so
    // a change in any of them triggers a full list rebuild.
    refreshFlags = new PropertyWatchers(gameContext,
        PropertyWatchers.PropertyType.SHOP_COINS, PropertyWatchers.PropertyType.ADDON_COUNT,
        PropertyWatchers.PropertyType.GOLD, PropertyWatchers.PropertyType.BACKPACK);
    itemFilter = new ItemComparator(gameContext, settings);
  }

  @Override
  protected String getTargetScreen() {
    return "clothing_shop";
  }

  @Override
  protected String getTitle() {
    return new Localizer(assets, "ClothingNpc").translate("title");
  }

  @Override
  Actor buildOptions() {
    Localizer localizer = new Localizer(assets, "ClothingNpc");
    Skin skin = assets.show();

    previewTable = new Table();
    IconButton left = new IconButton(assets, "left");
    left.setName("leftDirectionButton");
    IconButton right = new IconButton(assets, "right");
    right.setName("rightDirectionButton");
    addonList = new IconList<>(skin);
    // buildOptions creates a new, empty list, so the flag is reset here. Without the reset,
    // refreshOptions could skip filling the new list.
    addonListBuilt = false;
    addonList.setName("addonList");
    layerLabel = new Label("-", skin, "small");
    layerLabel.setName("layerLabel");
    premiumLabel = new Label("-", skin, "small");
    premiumLabel.setName("premiumLabel");
    vocationLabel = new Label("-", skin, "small");
    vocationLabel.setName("vocationLabel");
    Image goldIcon = new Image(skin.getRegion("icon_gold"));
    Image shopCoinsIcon = new Image(skin.getRegion("icon_kakele_coins"));
    shopCoinsLabel = new Label("-", skin, "small");
    shopCoinsLabel.setName("shopCoinsLabel");
    goldLabel = new Label("-", skin, "small");
    goldLabel.setName("goldLabel");
    itemsTable = new Table();
    itemsTable.setName("itemsTable");
    FocusScrollPane addonsScroll = new FocusScrollPane(addonList, skin, "semiTransparent");
    buyButton = ButtonFactory.createBigButton(localizer.translate("buy"), skin);
    buyButton.setName("buyButton");
    // Stays disabled until refreshDetails finds a selection the player can afford.
    buyButton.setDisabled(true);
    Actor fittingButton = ButtonFactory.createBigSecondaryButton(localizer.translate("shop"), skin);
    fittingButton.setName("shopButton");
    Table left2 = new Table();
    left2.add(addonsScroll).prefWidth(302f).prefHeight(220f).growY().row();
    left2.add(fittingButton).padTop(4);

    Table previewLayer = new Table();
    // The preview cell spans both arrow columns and has a fixed size of 64.
    previewLayer.add(previewTable).colspan(2).size(64f).row();
    previewLayer.add(left).padTop(4).padRight(2).right();
    previewLayer.add(right).left().padTop(4).padLeft(2).row();

    Table npcTable = new Table();
    npcTable.add(previewLayer).colspan(2).row();
    npcTable.add(new Label(localizer.translate("layer"), skin, "small")).left();
    npcTable.add(layerLabel).expandX().right().row();
    npcTable.add(new Label(localizer.translate("premium"), skin, "small")).left();
    npcTable.add(premiumLabel).expandX().right().row();
    npcTable.add(new Label(localizer.translate("vocation"), skin, "small")).left();
    npcTable.add(vocationLabel).expandX().right().row();
    npcTable.add(goldIcon).left().minWidth(goldIcon.getWidth());
    npcTable.add(goldLabel).expandX().right().row();
    npcTable.add(shopCoinsIcon).left().minWidth(shopCoinsIcon.getWidth());
    npcTable.add(shopCoinsLabel).expandX().right().row();
    npcTable.add(new Label(localizer.translate("items"), skin, "small")).left();
    npcTable.add(itemsTable).expandX().right().row();
    npcTable.add(buyButton).colspan(2).padTop(4).row();

    Table content = new Table();
    content.add(left2).growY().padRight(4);
    content.add(npcTable);

    // The left arrow passes -1 and the right arrow passes +1. rotate wraps both steps around the
    // range of directions.
    left.addListener(new ActionClickListener() {
      @Override
      public void onAction() {
        rotate(-1);
      }
    });
    right.addListener(new ActionClickListener() {
      @Override
      public void onAction() {
        rotate(1);
      }
    });
    addonList.addListener(new ChangeListener() {
      @Override
      public void changed(ChangeEvent event, Actor actor) {
        refreshDetails();
      }
    });
    buyButton.addListener(new ActionClickListener() {
      @Override
      public void onAction() {
        purchaseClothing();
      }
    });
    fittingButton.addListener(new ActionClickListener() {
      @Override
      public void onAction() {
        openFittingRoom();
      }
    });
    return content;
  }

  /**
   * Refreshes the opened shop window and rebuilds the addon list when watched data changed.
   */
  @Override
  void refreshOptions() {
    // Once the shop window has been created, it is opened again on every refresh. This happens
    // before the change check, so it runs even when nothing watched has changed.
    if (previewPanel != null) {
      previewPanel.open();
    }
    // Returns early only when the watchers report no change and the list already holds entries.
    if (!refreshFlags.refreshAndReport() && addonListBuilt) {
      return;
    }
    // The list is rebuilt before the details because refreshDetails reads the selected index from
    // the new addons array.
    refreshList();
    refreshDetails();
  }

  private void purchaseClothing() {
    ObjectInfo selected = addons.get(addonList.getSelectedIndex());
    if (!validateSelection(selected)) {
      return;
    }
    // Only one addon request may be outstanding at a time. While one is recorded as pending, a new
    // purchase is refused with an alert.
    if (context.getPendingAddonRequest() != null) {
      Localizer localizer = new Localizer(assets, "Status");
      context.showAlert(new Alert(localizer.translate("notPossible"), Alert.Severity.ERROR));
      return;
    }
    long now = context.getNpcGoldExhaustion().getTimestamp();
    ShopProto.Sample payload = ShopProto.Sample.newBuilder()
        .setTimestamp(now)
        .setAddonId(selected.getObjectId())
        .build();
    // The payload is stored as pending before it is sent, so a second click arrives at the pending
    // check above and is refused.
    context.setPendingAddonRequest(payload);
    ClientMessages.Response response = ClientMessages.Response.newBuilder()
        .setNpc(ShopProto.ShopRequest.newBuilder().setSample(payload))
        .build();
    keyedStage.sendTracked(response);
  }

  /**
   * Returns whether the player holds the required items, coins and gold.
   */
  private boolean canAfford(ObjectInfo info) {
    // Each required item must be present in the backpack in at least the listed count. For
    // example, a price that needs 3 of an item fails when only 2 are held. After the items, both
    // the coin total and the gold must cover their costs.
    Price price = info.getShopCost();
    for (PriceItem item : price.getItemsList()) {
      if (countOwned(item.getItemId()) < item.getItemCount()) {
        return false;
      }
    }
    return context.getWallet().getTotal() >= price.getKakeleCoinsCost() &&
        context.getGold() >= price.getGoldCost();
  }

  private Color rarityColor(ObjectInfo addon) {
    // Looks up the last selected addon for this addon's layer number, with 0 when the layer has
    // none. For example, if layer 2 maps to id 15, addon 15 on layer 2 is tinted yellow and every
    // other addon is white.
    int equippedId = context.getLastSelectedAddons().get(addon.getLayer().getNumber(), 0);
    boolean equipped = equippedId == addon.getObjectId();
    return equipped ? ColorScheme.yellow : Color.WHITE;
  }

  /**
   * Returns the addons sold here that the player does not own yet, sorted.
   */
  private Array<ObjectInfo> loadItems() {
    // Keeps only registry entries that carry a shop cost and whose id is not in the owned set.
    // itemFilter then decides the final order.
    IntSet owned = context.getAddons();
    Array<ObjectInfo> available = new Array<>();
    for (ObjectInfo info : audio.getServices().getQuestRegistry().values()) {
      if (info.hasShopCost() && !owned.contains(info.getObjectId())) {
        available.add(info);
      }
    }
    itemFilter.sortItems(available);
    return available;
  }

  /**
   * Creates the widget for one item required by the price.
   */
  private Stack createAddonWidget(PriceItem item) {
    // Wraps the required item id and count in an inventory item so that the shared item widget
    // factory can draw it with a border and click handling.
    InventoryProto.Item inventoryItem = InventoryProto.Item.newBuilder()
        .setFirst(item.getItemId())
        .setSecond(item.getItemCount())
        .build();
    ItemWidgetOptions options = new ItemWidgetOptions()
        .setClickable(true)
        .setBordered(true);
    return ItemWidgetFactory.createItemWidget(inventoryItem, context, settings, assets, audio, options);
  }

  /**
   * Builds a standing preview of the addon's appearance facing the current direction.
   */
  private Stack createNpcPreview(ObjectInfo info, OutfitStackBuilder preview) {
    OutfitProto.PlayerOutfit appearance = DefaultAppearances.forAddon(info.getObjectId());
    AnimationSelector.PoseType pose = AnimationSelector.PoseType.STANDING;
    return preview.buildOutfitStack(appearance, direction, pose);
  }

  private void rotate(int step) {
    // Maps the direction number to a zero-based value, adds the step, and adds MAX_TIER so that
    // Java's % never sees a negative value. For example, with number 1 and step -1 the value is
    // MAX_TIER-1, which stays MAX_TIER-1 after the modulo and becomes MAX_TIER after the
    // increment, so it wraps to the last direction. With number MAX_TIER and step +1 the value is
    // 2*MAX_TIER, which becomes 0 and then 1.
    int number = direction.getNumber() - 1 + step + Constants.MAX_TIER;
    number %= Constants.MAX_TIER;
    number++;
    direction = NavProto.Heading.Direction.forNumber(number);
    refreshDetails();
  }

  /**
   * Opens the shop window, creating it on first use.
   */
  private void openFittingRoom() {
    // The shop window is created once and kept, so later refreshOptions calls can reopen the same
    // instance.
    if (previewPanel == null) {
      previewPanel = new ClothingShopScreen(context, keyedStage, assets, settings, audio, windowManager);
    }
    windowManager.pushOver(previewPanel);
  }

  private void refreshList() {
    // The addons array is replaced first. The labels, icons and colours below are then built in
    // its order, so index i means the same addon everywhere.
    addons = loadItems();
    Array<String> labels = new Array<>();
    Array<WidgetGroup> icons = new Array<>();
    Array<Color> iconColors = new Array<>();
    boolean correctMissingPixels = settings.isCorrectMissingPixels();
    OutfitStackBuilder preview = new OutfitStackBuilder(audio, correctMissingPixels);
    for (ObjectInfo addon : addons) {
      labels.add(settings.getLanguage().pickDescription(addon.getName()));
      icons.add(createNpcPreview(addon, preview));
      iconColors.add(rarityColor(addon));
    }
    addonList.setItems(labels);
    addonList.setIcons(icons);
    addonList.setIconColors(iconColors);
    addonListBuilt = true;
  }

  private void refreshItems(ObjectInfo info) {
    // The previous price items are removed before the new ones are added. When the price needs no
    // items, a dash placeholder with height 34 keeps the row from collapsing.
    itemsTable.clearChildren();
    Price price = info.getShopCost();
    for (PriceItem item : price.getItemsList()) {
      itemsTable.add(createAddonWidget(item));
    }
    if (itemsTable.getChildren().isEmpty()) {
      Label notAvailable = new Label("-", assets.show(), "small");
      itemsTable.add(notAvailable).prefHeight(34f);
    }
  }

  /**
   * Returns whether the addon may be bought, alerting the player with the reason when not.
   */
  private boolean validateSelection(ObjectInfo info) {
    // A null reason means the addon may be bought. Any other reason is used as a key into the
    // ClothingNpc translations for the alert text.
    String reason = AddonRules.getRejectionReason(info, context);
    if (reason != null) {
      Localizer localizer = new Localizer(assets, "ClothingNpc");
      context.showAlert(new Alert(localizer.translate(reason), Alert.Severity.ERROR));
      return false;
    }
    return true;
  }

  /**
   * Resets every detail label to a dash and disables buying. It is used when the list has no
   * selection.
   */
  private void clearDetails() {
    previewTable.clearChildren();
    layerLabel.setText("-");
    premiumLabel.setText("-");
    vocationLabel.setText("-");
    shopCoinsLabel.setText("-");
    goldLabel.setText("-");
    itemsTable.clearChildren();
    buyButton.setDisabled(true);
  }

  private void refreshDetails() {
    previewTable.clearChildren();
    int index = addonList.getSelectedIndex();
    // An index of -1 means no entry is selected, for example after a rebuild that produced an
    // empty list.
    if (index == -1) {
      clearDetails();
      return;
    }

    ObjectInfo addon = addons.get(index);
    boolean correctMissingPixels = settings.isCorrectMissingPixels();
    // Unlike the list icons, the detail preview builder receives an extra 2f argument.
    OutfitStackBuilder preview = new OutfitStackBuilder(audio, 2f, correctMissingPixels);
    previewTable.add(createNpcPreview(addon, preview));
    Localizer localizer = new Localizer(assets, "ClothingNpc");
    EnumLocalizer enumLocalizer = new EnumLocalizer(assets);
    String vocationText = "-";
    // Only the first vocation is shown. An addon with no vocations keeps the dash.
    if (addon.getVocationCount() != 0) {
      vocationText = enumLocalizer.localizedEnumName(addon.getVocation(0));
    }
    layerLabel.setText(enumLocalizer.localizedEnumName(addon.getLayer()));
    premiumLabel.setText(localizer.translate(addon.getPremiumOnly() ? "yes" : "no"));
    vocationLabel.setText(vocationText);
    refreshItems(addon);
    goldLabel.setText(NumberFormatter.formatGrouped(addon.getShopCost().getGoldCost()));
    shopCoinsLabel.setText(NumberFormatter.formatGrouped(addon.getShopCost().getKakeleCoinsCost()));
    // Buying is enabled only when canAfford confirms the items, coins and gold.
    buyButton.setDisabled(!canAfford(addon));
  }

  private int countOwned(int itemId) {
    // Counts the item across all backpack entries, so a stack split over several slots is summed.
    return ItemMaps.countItems(itemId, context.getBackpack().values());
  }

}
