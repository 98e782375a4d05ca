/*
 * Shows a window listing mounts that are for sale and not yet owned, sorted by discounted price,
 * with a preview, price display and buy button for the selected mount. The price is the base coin
 * cost reduced by the mount's sale percentage from the timeline counter. That same discounted
 * price drives the sorting, the price label, the affordability check and the request. onReady
 * redraws only when the property watchers report a change. Confirming sends a purchase request and
 * marks it pending, so further purchases are refused while it stays set.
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

import app.overlay.Alert;

import app.sync.PropertyWatchers;
import app.sync.PropertyWatchers.PropertyType;

import app.proto.ClientMessages;
import app.proto.OutfitProto.BlankMessage;
import app.proto.OutfitProto.ClientRequest;
import app.proto.OutfitProto.PlayerOutfit;

import app.item.ShopProto.ShopFloor;

import app.game.DiscountMath;
import app.game.ItemCounter;
import app.game.Localizer;
import app.game.NumberFormatter;
import app.game.GameSettings;

import app.services.Session;
import app.assets.GameAssets;
import app.state2.GameRoom;
import app.network.HeartbeatConnection;

import app.ui2.ServiceWindow;
import app.ui2.WindowManager;

import app.ui.IconList;
import app.ui.DialogWindow;
import app.ui.ButtonFactory;
import app.ui.ConfirmDialogs;
import app.ui.FocusScrollPane;
import app.ui.FeedbackTextButton;
import app.ui.ActionClickListener;
import app.ui.HintRowFactory;
import app.ui.AnimatedImage;

import app.ui.details.MountPanel;
import app.ui.details.ListenerFactory;

import app.hud.CoinDisplays;
import app.hud.OutfitStackBuilder;

public class MountShopTab extends ServiceWindow {
  
  /**
   * Watches shop coins, mount count, player outfit and sales; onReady redraws only when
   * refreshAndReport returns true.
   */
  private final PropertyWatchers salesState;
  private Table mountPreview;
  private IconList<String> mountList;
  /**
   * Mounts in the same order as the list rows, so a selected index reads this array directly;
   * refreshList replaces it.
   */
  private Array<ShopFloor> mounts;
  private Label shopCoinsLabel;
  /**
   * Holds the sale breakdown drawn by CoinDisplays.update; cleared when nothing is selected.
   */
  private Table saleCoinsTable;
  private FeedbackTextButton buyButton;
  private DialogWindow confirmDialog;
  
  public MountShopTab(GameRoom context, HeartbeatConnection connection, GameAssets assets, 
      GameSettings settings, Session session, WindowManager windowManager) {
    super(context, connection, assets, settings, session, windowManager);
    this.salesState = new PropertyWatchers(context, PropertyType.SHOP_COINS,
        PropertyType.MOUNT_COUNT, PropertyType.PLAYER_OUTFIT, PropertyType.SALES);
  }

  /**
   * Refused with an error alert while a fast-pass request is pending.
   */
  private void purchase(ShopFloor mount) {
    if (context.getPendingFastPass() != null) {
      Localizer statusText = new Localizer(assets, "Status");
      context.showAlert(new Alert(statusText.translate("notPossible"), Alert.Severity.ERROR));
      return;
    }
    // The price is recomputed from the current sale percentage when the request is built, not read
    // from the label.
    BlankMessage request = BlankMessage.newBuilder()
        .setMountId(mount.getId())
        .setPrice(getMountPrice(mount))
        .build();
    // The request is marked pending before it is sent, so a second tap that arrives in between
    // already sees it and is refused; the coin reply (Settlement) reads it as a fast pass.
    context.setPendingFastPass(app.proto.RequestProto.BlankMessage.newBuilder()
        .setMountId(request.getMountId()).setSubId(request.getPrice()).build());
    keyedStage.send(ClientMessages.Response.newBuilder()
        .setMountPurchase(ClientRequest.newBuilder().setPurchase(request))
        .build());
  }
  
  private void confirmPurchase() {
    Localizer localizer = new Localizer(assets, "MountShop");
    // The mount is captured when the dialog opens. The buy button is disabled while nothing is
    // selected, which keeps the index valid here.
    ShopFloor mount = mounts.get(mountList.getSelectedIndex());
    confirmDialog = ConfirmDialogs.replaceDialog(confirmDialog, stage, assets,
        localizer.translate("confirm"), () -> purchaseMount(mount));
  }
  
  /**
   * Orders by discounted price, then by id, so mounts with equal prices still sort in a fixed
   * order.
   */
  private int compareMounts(ShopFloor mount, ShopFloor other) {
    int result = Long.compare(getMountPrice(mount), getMountPrice(other));
    if (result != 0) {
      return result; 
    }
    return Integer.compare(mount.getId(), other.getId());
  }
  
  private Array<ShopFloor> loadMounts() {
    Array<ShopFloor> mounts = new Array<>();
    for (ShopFloor mount : audio.getServices().getInventoryRegistry().values()) {
      // A zero coin cost marks mounts that are not for sale.
      if (mount.getShopFastpassKakeleCoinsCost() == 0) {
        // not for sale
        continue;
      }
      if (context.getMounts().contains(mount.getId())) {
        // already owned
        continue;
      }
      mounts.add(mount);
    }
    // Sorted before refreshList builds the rows, so row order and array order match.
    mounts.sort((mount, other) -> compareMounts(mount, other));
    return mounts;
  }

  private WidgetGroup buildMountCell(ShopFloor mount, OutfitStackBuilder factory) {
    Stack icon = factory.buildMountStack(mount, context.getPlayer().getAppearance());
    Stack stack = new Stack(icon);
    // A positive sale count places the animated sale icon over the mount.
    if (context.getTimelineState().getTimeline().countByRarity(mount.getId()) > 0) {
      stack.add(new AnimatedImage(assets.show().getRegions("icon_sale")));
    }
    return stack;
  }

  /**
   * Returns null when nothing is selected; the tooltip supplier calls this.
   */
  private ShopFloor getSelectedMount() {
    int index = mountList.getSelectedIndex();
    if (index == -1) {
      return null;
    }
    return mounts.get(index);
  }

  /**
   * The sale percentage is the timeline count for the mount's id; applyPercentReduction applies it
   * to the base coin cost.
   */
  private int getMountPrice(ShopFloor mount) {
    int sales = context.getTimelineState().getTimeline().countByRarity(mount.getId());
    return DiscountMath.applyPercentReduction(mount.getShopFastpassKakeleCoinsCost(), sales);
  }

  @Override
  protected String getTitle() {
    return new Localizer(assets, "MountShop").translate("title");
  }

  @Override
  protected Image getTitleImage() {
    return new Image(assets.show().getRegion("icon_mount_shop"));
  }

  private void refreshList() {
    mounts = loadMounts();
    Array<String> mountText = new Array<>();
    Array<WidgetGroup> mountCells = new Array<>();
    final boolean correctMissingPixels = settings.isCorrectMissingPixels();
    OutfitStackBuilder iconFactory = new OutfitStackBuilder(audio, 0.53125f, correctMissingPixels);
    for (ShopFloor mount : mounts) {
      mountText.add(settings.getLanguage().pickDescription(mount.getName()));
      mountCells.add(buildMountCell(mount, iconFactory));
    }
    mountList.setItems(mountText);
    mountList.setIcons(mountCells);
  }

  private void clearDetails() {
    shopCoinsLabel.setText("-");
    saleCoinsTable.clearChildren();
    buyButton.setDisabled(true);
  }

  /**
   * Shows the selected mount: rebuilds the preview, sets the discounted price label, and passes
   * base price, sale percent and sale hours to CoinDisplays.update for the breakdown. Buying is
   * enabled only when the player can afford the mount. With no selection it shows "-" and disables
   * the button.
   */
  private void showSelected() {
    // Cleared first, so an old preview is removed even when nothing is selected.
    mountPreview.clearChildren();
    int index = mountList.getSelectedIndex();
    if (index == -1) {
      clearDetails();
      return;
    }
    ShopFloor mount = mounts.get(index);
    PlayerOutfit outfit = context.getPlayer().getAppearance();
    final boolean correctMissingPixels = settings.isCorrectMissingPixels();
    OutfitStackBuilder iconFactory = new OutfitStackBuilder(audio, 2, correctMissingPixels);
    Stack icon = iconFactory.buildMountStack(mount, outfit);
    mountPreview.add(icon);
    int price = mount.getShopFastpassKakeleCoinsCost(); // shop price
    ItemCounter sales = context.getTimelineState().getTimeline();
    int salePercent = sales.countByRarity(mount.getId());
    int discount = DiscountMath.applyPercentReduction(price, salePercent);
    shopCoinsLabel.setText(NumberFormatter.formatGrouped(discount));
    CoinDisplays.update(price, salePercent, sales.getHours(), assets, saleCoinsTable);
    buyButton.setDisabled(!canAfford(mount));
  }
  
  private boolean canAfford(ShopFloor mount) {
    // Compares the wallet total with the discounted price; an exact match is enough to buy.
    return context.getWallet().getTotal() >= getMountPrice(mount);
  }

  @Override
  protected String getTargetScreen() {
    return "mount";
  }

  @Override
  protected void onPause() {
    if (confirmDialog != null) {
      confirmDialog.hide();
    }
  }
  
  @Override
  protected Actor createContent() {
    Localizer localizer = new Localizer(assets, "MountShop");
    Skin skin = assets.show();
    mountPreview = new Table();
    mountList = new IconList<>(skin);
    mountList.setName("mountList");
    Image shopCoin = new Image(skin.getRegion("icon_kakele_coins"));
    shopCoinsLabel = new Label("-", skin, "small");
    shopCoinsLabel.setName("shopCoinsLabel");
    saleCoinsTable = new Table();
    saleCoinsTable.setName("saleCoinsTable");
    Actor shopCoins = CoinDisplays.create(shopCoinsLabel, saleCoinsTable);
    FocusScrollPane mountScroll = new FocusScrollPane(mountList, skin, "semiTransparent");
    buyButton = ButtonFactory.createShortButton(localizer.translate("buy"), skin);
    buyButton.setName("buyButton");
    // Stays off until showSelected finds a selection the player can afford.
    buyButton.setDisabled(true);
    Label infoText = new Label(localizer.translate("npcHint"), skin, "small");
    Table leftSide = new Table();
    leftSide.add(mountScroll).prefWidth(302).prefHeight(250).colspan(2).growY().row();
    Table rightSide = new Table();
    rightSide.add(mountPreview).colspan(2).size(128).row();
    rightSide.add(shopCoin).left().minWidth(shopCoin.getWidth());
    rightSide.add(shopCoins).expandX().right().row();
    rightSide.add(buyButton).colspan(2).padTop(4).row();
    rightSide.add(HintRowFactory.createHintRow(skin, infoText, 149)).colspan(2);
    Table content = new Table();
    content.add(leftSide).padRight(4).growY();
    content.add(rightSide);
    // The supplier reads the selection when the tooltip is shown, so it can return null.
    MountPanel tooltip = new MountPanel(assets, settings, () -> getSelectedMount());
    mountList.addListener(ListenerFactory.createTapTooltip(tooltip));
    mountList.addListener(new ChangeListener() {
      @Override
      public void changed(ChangeEvent event, Actor actor) {
        showSelected();
      }
    });
    buyButton.addListener(new ActionClickListener() {
      @Override
      public void onAction() {
        confirmPurchase();
      }
    });
    return content;
  }
  
  @Override
  protected void onReady() {
    // Returns early when refreshAndReport reports false. Otherwise refreshList runs first, because
    // showSelected reads the reloaded mounts array.
    if (!salesState.refreshAndReport()) {
      return;
    }
    refreshList();
    showSelected();
  }
  
  private void purchaseMount(ShopFloor mount) {
    purchase(mount);
  }
}
