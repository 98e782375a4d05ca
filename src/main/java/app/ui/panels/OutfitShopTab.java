/*
 * Lists outfits that can be bought with shop coins and that the player does not own yet. They are
 * sorted by price after discount, then by id. Selecting an outfit shows its discounted price and
 * sale details. The buy button opens a confirmation dialog, and confirming sends a purchase
 * request that carries the discounted price. onReady rebuilds the list only when owned outfits,
 * coins or sales changed. The outfits array and outfitList share one order, so the selected index
 * is used directly on the array.
 */
package app.ui.panels;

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
import app.game.DefaultAppearances;
import app.game.DiscountMath;
import app.game.GameSettings;
import app.game.ItemCounter;
import app.game.Localizer;
import app.game.NumberFormatter;
import app.hud.CoinDisplays;
import app.hud.OutfitStackBuilder;
import app.item.ItemProto;
import app.network.HeartbeatConnection;
import app.overlay.Alert;
import app.proto.ClientMessages;
import app.proto.RequestProto;
import app.services.Session;
import app.state2.GameRoom;
import app.sync.PropertyWatchers;
import app.ui.ActionClickListener;
import app.ui.AnimatedImage;
import app.ui.ButtonFactory;
import app.ui.ConfirmDialogs;
import app.ui.DialogWindow;
import app.ui.FeedbackTextButton;
import app.ui.FocusScrollPane;
import app.ui.HintRowFactory;
import app.ui.IconList;
import app.ui2.ServiceWindow;
import app.ui2.WindowManager;

/**
 * Window for purchasing outfits in the shop.
 */
public class OutfitShopTab extends ServiceWindow {

  private IconList<String> outfitList;
  /**
   * Kept in the same order as the labels and icons of outfitList.
   */
  private Array<ItemProto.Item> outfits;
  private Label coinsLabel;
  private Table saleCoinsTable;
  private FeedbackTextButton buyButton;
  /**
   * Kept so that onPause can hide it, and so that the next confirmation is passed the previous
   * dialog.
   */
  private DialogWindow confirmDialog;
  private final PropertyWatchers refreshFlags;

  /**
   * Creates the window with the injected dependencies and registers the refresh watchers.
   */
  public OutfitShopTab(GameRoom gameContext,
                       HeartbeatConnection networkConnection,
                       GameAssets assets,
                       GameSettings settings,
                       Session audio,
                       WindowManager windowManager) {
    super(gameContext, networkConnection, assets, settings, audio, windowManager);
    // Owned outfits, shop coins and sales decide which outfits appear, their order and their
    // prices, so a change in any of them triggers a rebuild.
    refreshFlags = new PropertyWatchers(gameContext,
        PropertyWatchers.PropertyType.OUTFITS, PropertyWatchers.PropertyType.SHOP_COINS, PropertyWatchers.PropertyType.SALES);
  }

  @Override
  protected Actor createContent() {
    Localizer localizer = new Localizer(assets, "OutfitShop");
    Skin skin = assets.show();
    outfitList = new IconList<>(skin);
    outfitList.setName("outfitList");
    Image coin = new Image(skin.getRegion("icon_kakele_coins"));
    coinsLabel = new Label("0", skin, "small");
    coinsLabel.setName("shopCoinsLabel");
    saleCoinsTable = new Table();
    saleCoinsTable.setName("saleCoinsTable");
    // Combines the plain coin label with a table that shows sale details when a discount applies.
    Actor coinsTable = CoinDisplays.create(coinsLabel, saleCoinsTable);
    FocusScrollPane outfitsPane = new FocusScrollPane(outfitList, skin, "semiTransparent");
    buyButton = ButtonFactory.createBigButton(localizer.translate("buy"), skin);
    buyButton.setName("buyButton");

    Label npcHint = new Label(localizer.translate("npcHint"), skin, "small");
    Table content = new Table();
    content.add(outfitsPane).prefWidth(302f).height(300).colspan(2).row();
    content.add(coin).left().minWidth(coin.getWidth());
    content.add(coinsTable).expandX().right().row();
    content.add(buyButton).colspan(2).padTop(4).row();
    content.add(HintRowFactory.createHintRow(skin, npcHint, 302f)).colspan(2);

    outfitList.addListener(new ChangeListener() {
      @Override
      public void changed(ChangeEvent event, Actor actor) {
        refreshDetails();
      }
    });

    buyButton.addListener(new ActionClickListener() {
      @Override
      public void onAction() {
        onBuyClicked();
      }
    });
    return content;
  }

  @Override
  protected Image getTitleImage() {
    return new Image(assets.show().getRegion("icon_outfit_shop"));
  }

  @Override
  protected String getTitle() {
    return new Localizer(assets, "OutfitShop").translate("title");
  }

  @Override
  protected String getTargetScreen() {
    return "outfit";
  }

  @Override
  protected void onPause() {
    // Hides an open confirmation dialog when the window is paused.
    if (confirmDialog != null) {
      confirmDialog.hide();
    }
  }

  /**
   * Reloads the catalog and redraws the outfit list when the shop data changed.
   */
  @Override
  protected void onReady() {
    // Returns early when none of the watched properties changed, which leaves the list and details
    // as they are.
    if (!refreshFlags.refreshAndReport()) {
      return;
    }
    refreshOutfitList();
    refreshDetails();
  }

  private void onBuyClicked() {
    Localizer localizer = new Localizer(assets, "OutfitShop");
    // The outfit is captured when the button is clicked, so confirming buys that outfit even if
    // the selection changes while the dialog is open.
    ItemProto.Item selectedOutfit = outfits.get(outfitList.getSelectedIndex());
    confirmDialog = ConfirmDialogs.replaceDialog(
        confirmDialog,
        stage,
        assets,
        localizer.translate("confirm"),
        () -> confirmPurchase(selectedOutfit));
  }

  private void confirmPurchase(ItemProto.Item outfit) {
    purchaseOutfit(outfit);
  }

  /**
   * Collects the outfits sold for coins that are not owned yet, cheapest first.
   */
  private Array<ItemProto.Item> loadOutfits() {
    Array<ItemProto.Item> result = new Array<>();
    IntSet owned = context.getOutfits();
    for (ItemProto.Item item : audio.getServices().getNpcRegistry().values()) {
      // A cost of zero means the outfit cannot be bought with coins, so it is skipped together
      // with every outfit already owned.
      if (item.getShopFastpassKakeleCoinsCost() != 0 && !owned.contains(item.getItemId())) {
        result.add(item);
      }
    }
    result.sort(this::compareOutfits);
    return result;
  }

  private int compareOutfits(ItemProto.Item first, ItemProto.Item second) {
    // Sorts by discounted price first. For example, an outfit costing 80 after a discount comes
    // before one costing 100. Equal prices fall back to the item id so the order stays stable
    // across rebuilds.
    int cost = Integer.compare(priceOf(first), priceOf(second));
    if (cost != 0) {
      return cost;
    }
    return Integer.compare(first.getItemId(), second.getItemId());
  }

  /**
   * Renders each outfit on a standing preview, marked with a sale icon when discounted.
   */
  private WidgetGroup createOutfitIcon(ItemProto.Item outfit, OutfitStackBuilder preview) {
    Stack npcStack = preview.buildStandingStack(DefaultAppearances.forOutfit(outfit.getItemId()));
    Stack root = new Stack(npcStack);
    // A positive count marks the outfit with an animated sale icon. The same count drives the
    // discount in priceOf.
    int inventory = context.getTimelineState().getTimeline().countByGroup(outfit.getItemId());
    if (inventory > 0) {
      root.add(new AnimatedImage(assets.show().getRegions("icon_sale")));
    }
    return root;
  }

  private String outfitLabel(ItemProto.Item outfit) {
    return settings.getLanguage().pickDescription(outfit.getName());
  }

  private int priceOf(ItemProto.Item outfit) {
    int price = outfit.getShopFastpassKakeleCoinsCost();
    int inventory = context.getTimelineState().getTimeline().countByGroup(outfit.getItemId());
    // The catalog cost and the sale count are combined by DiscountMath to produce the price shown
    // and sent.
    return DiscountMath.applyPercentReduction(price, inventory);
  }

  private boolean canAfford(ItemProto.Item outfit) {
    // Affordability is checked against the discounted price and not the catalog cost.
    return context.getWallet().getTotal() >= priceOf(outfit);
  }

  private void clearDetails() {
    buyButton.setDisabled(true);
    coinsLabel.setText("-");
    saleCoinsTable.clearChildren();
  }

  private void purchaseOutfit(ItemProto.Item outfit) {
    // While an earlier outfit purchase is still pending, a new one is refused with an alert.
    if (context.getPendingFastPass() != null) {
      Localizer localizer = new Localizer(assets, "Status");
      context.showAlert(new Alert(localizer.translate("notPossible"), Alert.Severity.ERROR));
      return;
    }
    // The discounted price is sent together with the outfit id.
    RequestProto.BlankMessage pending = RequestProto.BlankMessage.newBuilder()
        .setOutfitId(outfit.getItemId())
        .setSubId(priceOf(outfit))
        .build();
    // The request is recorded as pending before it is sent, so a repeated confirmation arrives at
    // the check above.
    context.setPendingFastPass(pending);
    ClientMessages.Response response = ClientMessages.Response.newBuilder()
        .setMisc(RequestProto.ClientRequest.newBuilder().setOutfitPurchase(pending))
        .build();
    keyedStage.sendTracked(response);
  }

  private void refreshOutfitList() {
    // The outfits array is replaced first, and labels and icons are then built in its order so
    // that indices match.
    outfits = loadOutfits();
    Array<String> labels = new Array<>();
    Array<WidgetGroup> icons = new Array<>();
    boolean correctMissingPixels = settings.isCorrectMissingPixels();
    OutfitStackBuilder preview = new OutfitStackBuilder(audio, correctMissingPixels);
    for (ItemProto.Item outfit : outfits) {
      labels.add(outfitLabel(outfit));
      icons.add(createOutfitIcon(outfit, preview));
    }
    outfitList.setItems(labels);
    outfitList.setIcons(icons);
  }

  private void refreshDetails() {
    int index = outfitList.getSelectedIndex();
    if (index == -1) {
      clearDetails();
      return;
    }

    ItemProto.Item outfit = outfits.get(index);
    // The label shows the discounted price. CoinDisplays receives the raw price, the sale count
    // and the hours, and draws its own sale details into saleCoinsTable.
    int price = outfit.getShopFastpassKakeleCoinsCost();
    ItemCounter counter = context.getTimelineState().getTimeline();
    int inventory = counter.countByGroup(outfit.getItemId());
    int priceAfterDiscounts = DiscountMath.applyPercentReduction(price, inventory);
    coinsLabel.setText(NumberFormatter.formatGrouped(priceAfterDiscounts));
    CoinDisplays.update(price, inventory, counter.getHours(), assets, saleCoinsTable);
    // Buying is enabled only when the wallet covers the discounted price.
    buyButton.setDisabled(!canAfford(outfit));
  }

}
