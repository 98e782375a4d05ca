/*
 * Runs a 16x16 pixel editor for a guild badge and sends the finished design to the server. The
 * constructor seeds an RGBA canvas from the player's current badge and wraps it in a texture that
 * every on-screen badge image shares. Taps and pans on the 400x400 badge image go through
 * paintPixel, and the import window's callback goes through applyPixmap. Both write the canvas,
 * upload it and enable Save. Save runs confirmPurchase, which picks between refusing, sending at
 * once, or asking to spend 1000 shop coins. saveBadge then serializes all 256 cells, sends them
 * and stores the message as the game object's payload.
 */
package app.ui.panels;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Pixmap;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Container;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Stack;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.ActorGestureListener;

import app.assets.GameAssets;
import app.game.Clock;
import app.game.ColorScheme;
import app.game.GameSettings;
import app.game.GuildBadge;
import app.game.Localizer;
import app.game.NumberFormatter;
import app.hud.CoinDisplay;
import app.hud2.ColorPicker;
import app.network.HeartbeatConnection;
import app.overlay.Alert;
import app.proto.ClientMessages;
import app.proto.SettingsProto;
import app.services.Session;
import app.state2.GameRoom;
import app.ui.ActionClickListener;
import app.ui.ButtonFactory;
import app.ui.ConfirmDialogs;
import app.ui.DialogWindow;
import app.ui.FeedbackTextButton;
import app.ui.FocusScrollPane;
import app.ui2.ServiceWindow;
import app.ui2.WindowManager;

import java.util.concurrent.TimeUnit;

public class GuildBadgeWindow extends ServiceWindow {

  /**
   * Window used by onReady: a stored timestamp younger than this counts as recent activity, and
   * the price drops to zero.
   */
  private static final long ONE_HOUR_MILLIS = TimeUnit.HOURS.toMillis(1);

  private final Clock clock;
  private final Color selectedColor;
  private final Pixmap canvas;
  private final Texture canvasTexture;
  /**
   * Starts false, which matches the 1000-coin price built in createContent. onReady changes it and
   * the cost display together, and only when the recent/not-recent result flips.
   */
  private boolean hasRecentActivity;
  private FeedbackTextButton saveButton;
  private FeedbackTextButton eraseButton;
  private Container<Actor> costContainer;
  private DialogWindow confirmDialog;
  private GuildBadgeImporterTab paletteWindow;

  public GuildBadgeWindow(GameRoom context, HeartbeatConnection client, GameAssets assets,
               GameSettings settings, Session audio, WindowManager windowManager) {
    super(context, client, assets, settings, audio, windowManager);
    clock = new Clock();
    canvas = new Pixmap(16, 16, Pixmap.Format.RGBA8888);
    // With blending off, drawPixel and drawPixmap replace a cell's RGBA outright. Painting the
    // transparent erase colour therefore clears a cell instead of being blended away.
    canvas.setBlending(Pixmap.Blending.None);
    // Must run before the texture is created so the texture starts with the player's badge. It
    // relies on context and audio already being set by the super constructor.
    loadDefaultBadge();
    canvasTexture = new Texture(canvas);
    // Transparent at start, which matches the erase button being checked when the content is
    // built.
    selectedColor = new Color(GuildBadge.TRANSPARENT);
  }

  /**
   * Checks run in this order. A non-null payload from an earlier save refuses with notPossible.
   * Recent activity sends straight away with no coin check or dialog. Fewer than 1000 coins shows
   * an error. Otherwise a confirmation dialog appears, and accepting it sends through
   * saveUnconfirmed.
   */
  private void confirmPurchase() {
    var purchase = context.getGameObjectData().getPayload();
    if (purchase != null) {
      showStatusError("notPossible");
    } else if (hasRecentActivity) {
      saveBadge(true);
    } else if (context.getWallet().getTotal() < 1000) {
      showStatusError("notEnoughShopCoins");
    } else {
      var dialogLocalizer = new Localizer(assets, "GuildBadge");
      String message = dialogLocalizer.translate("confirm");
      // The grouped form of 1000 is substituted into the localized confirm text.
      String formatted = NumberFormatter.formatText(message, NumberFormatter.formatGrouped(1000));
      confirmDialog = ConfirmDialogs.replaceDialog(confirmDialog, stage, assets, formatted,
          () -> saveUnconfirmed());
    }
  }

  /**
   * Canvas and texture get the imported pixmap at the origin, so pixels outside its area keep
   * their previous values.
   */
  private void applyPixmap(Pixmap pixmap) {
    canvas.drawPixmap(pixmap, 0, 0);
    canvasTexture.draw(pixmap, 0, 0);
    saveButton.setDisabled(false);
  }

  /**
   * A fully transparent colour becomes the default, empty message. Any other alpha is dropped, and
   * each channel is scaled and truncated to 0..255: r = 0.5 gives 0.5 * 255 = 127.5, which is sent
   * as 127.
   */
  private SettingsProto.BadgeDesign.BadgeColor toBadgeColor(Color color) {
    if (color.a == 0) return SettingsProto.BadgeDesign.BadgeColor.getDefaultInstance();
    return SettingsProto.BadgeDesign.BadgeColor.newBuilder()
        .setRed((int) (color.r * 255))
        .setGreen((int) (color.g * 255))
        .setBlue((int) (color.b * 255))
        .build();
  }

  private void openImportWindow() {
    paletteWindow = new GuildBadgeImporterTab(context, keyedStage, assets, settings, audio, windowManager,
        pixmap -> applyPixmap(pixmap));
    windowManager.pushOver(paletteWindow);
  }

  /**
   * Cells are written row by row from the top, so cell (x, y) ends up at item index y * 16 + x,
   * 256 items in total. The single Color is reused for each conversion.
   */
  private void saveBadge(boolean confirmed) {
    var color = new Color();
    var badgeBuilder = SettingsProto.Group2.newBuilder();
    for (int y = 0; y < 16; y++) {
      for (int x = 0; x < 16; x++) {
        int pixel = canvas.getPixel(x, y);
        Color.rgba8888ToColor(color, pixel);
        badgeBuilder.addItems(toBadgeColor(color));
      }
    }
    var toggle = SettingsProto.Envelope.Toggle.newBuilder()
        .setSettings(badgeBuilder)
        .setEnabled(confirmed)
        .build();
    keyedStage.send(ClientMessages.Response.newBuilder()
        .setGuild(SettingsProto.Envelope.newBuilder().setToggle(toggle))
        .build());
    // Once stored, this payload makes confirmPurchase refuse any later save while it stays
    // non-null.
    context.getGameObjectData().setPayload(toggle);
  }

  /**
   * Each of the 16 cells covers 400 / 16 = 25 scene units. The y value is flipped because scene2d
   * measures from the bottom and the pixmap from the top. For example, a touch at (60, 390) maps
   * to column 60 / 25 = 2 and row (400 - 390) / 25 = 0.
   */
  private void paintPixel(float x, float y) {
    int badgeSize = 400;
    int pixelSize = badgeSize / 16;
    canvas.drawPixel((int) (x / pixelSize), (int) ((badgeSize - y) / pixelSize), Color.rgba8888(selectedColor));
    // The whole 16x16 canvas is uploaded again, and the preview image updates too because it
    // shares this texture.
    canvasTexture.draw(canvas, 0, 0);
    saveButton.setDisabled(false);
  }

  private void selectColor(Color color) {
    selectedColor.set(color);
    // Picking a palette colour leaves erase mode, so the erase button is unchecked.
    eraseButton.setChecked(false);
  }

  /**
   * Copies the player's badge region out of the shared badge atlas pixmap into the canvas's
   * top-left corner.
   */
  private void loadDefaultBadge() {
    var badgeRegion = GuildBadge.getBadgeRegion(context.getPlayer().getTitle(), audio, context);
    var badgePixmap = audio.getStyles().getBadgeTextures().getPixmap();
    canvas.drawPixmap(badgePixmap,
        0, 0,
        badgeRegion.getRegionX(), badgeRegion.getRegionY(),
        badgeRegion.getRegionWidth(), badgeRegion.getRegionHeight());
  }

  private void showStatusError(String messageKey) {
    var notificationLocalizer = new Localizer(assets, "Status");
    context.showAlert(new Alert(notificationLocalizer.translate(messageKey), Alert.Severity.ERROR));
  }

  @Override
  protected void onClose() {
    // The canvas and texture belong to this window, so they are released when it closes.
    canvas.dispose();
    canvasTexture.dispose();
  }

  @Override
  protected void onPause() {
    if (confirmDialog != null) confirmDialog.hide();
  }

  @Override
  protected Actor createContent() {
    var dialogLocalizer = new Localizer(assets, "GuildBadge");
    var skin = assets.show();
    var frame = new Image(assets.show().getPatch("minimap_frame"));
    // The frame sits on top of the canvas in the stack. Making it untouchable lets touches reach
    // the gesture listener on badgeCanvas underneath.
    frame.setTouchable(Touchable.disabled);
    var badgeCanvas = new Image(canvasTexture);
    badgeCanvas.setName("badgeImage");
    var badgeStack = new Stack(badgeCanvas, frame);

    var colorPicker = new ColorPicker(color -> selectColor(color),
        assets, ColorScheme.palette);
    var importButton = ButtonFactory.createBigButton(dialogLocalizer.translate("import"), skin);
    importButton.setName("importButton");
    eraseButton = new FeedbackTextButton(dialogLocalizer.translate("erase"), skin, "bigCheckable");
    eraseButton.setName("eraseButton");
    eraseButton.setChecked(true);
    saveButton = ButtonFactory.createShortSecondaryButton(dialogLocalizer.translate("save"), skin);
    saveButton.setName("saveButton");
    // Save stays disabled until paintPixel or applyPixmap changes something.
    saveButton.setDisabled(true);
    var coins = 1000L;
    costContainer = new Container<>(CoinDisplay.ofNumber(coins, assets, CoinDisplay.CoinType.SHOP_COINS));
    var paletteScroller = new FocusScrollPane(colorPicker.build(), skin, "semiTransparent");

    var previewRow = new Table();
    // This 32-unit preview draws the same texture, so it reflects edits immediately.
    previewRow.add(new Image(canvasTexture)).size(32f).left();
    previewRow.add(costContainer).expandX().right().padRight(4f);
    previewRow.add(saveButton).row();

    var sidePanel = new Table();
    sidePanel.add(importButton).row();
    sidePanel.add(previewRow).padTop(4f).growX().row();
    sidePanel.add(eraseButton).padTop(4f).row();

    var paletteColumn = new Table();
    paletteColumn.add(sidePanel).row();
    paletteColumn.add(paletteScroller).prefHeight(100).growY().padTop(4f);

    var layout = new Table();
    // The 400x400 size must match badgeSize in paintPixel, or touches would map to the wrong
    // cells.
    layout.add(badgeStack).width(400).height(400);
    layout.add(paletteColumn).padLeft(4f).growY();

    var gestureListener = new ActorGestureListener() {
      @Override
      public void pan(InputEvent event, float x, float y, float deltaX, float deltaY) {
        super.pan(event, x, y, deltaX, deltaY);
        paintPixel(x, y);
      }

      @Override
      public void tap(InputEvent event, float x, float y, int count, int button) {
        super.tap(event, x, y, count, button);
        paintPixel(x, y);
      }
    };
    // The small tap square makes slight drags count as pans. Both pans and taps paint, so dragging
    // draws a continuous stroke.
    gestureListener.getGestureDetector().setTapSquareSize(4f);
    badgeCanvas.addListener(gestureListener);

    importButton.addListener(new ActionClickListener() {
      @Override
      public void onAction() {
        openImportWindow();
      }
    });
    eraseButton.addListener(new ActionClickListener() {
      @Override
      public void onAction() {
        selectedColor.set(GuildBadge.TRANSPARENT);
        // Clearing the picker selection shows that no palette colour is active while erasing.
        colorPicker.setSelectedColor(null);
        eraseButton.setChecked(true);
      }
    });
    saveButton.addListener(new ActionClickListener() {
      @Override
      public void onAction() {
        confirmPurchase();
      }
    });

    return layout;
  }

  @Override
  protected void onReady() {
    // If the import window was created earlier, it is reopened whenever this window becomes ready.
    if (paletteWindow != null) paletteWindow.open();
    long elapsed = clock.currentTimeMillis() - context.getGameObjectData().getTimestamp();
    boolean recent = elapsed < ONE_HOUR_MILLIS;
    if (recent == hasRecentActivity) return;
    hasRecentActivity = recent;
    // Recent activity shows a price of 0, which matches the path in confirmPurchase that skips the
    // coin check.
    long price = recent ? 0 : 1000L;
    costContainer.setActor(CoinDisplay.ofNumber(price, assets, CoinDisplay.CoinType.SHOP_COINS));
  }

  @Override
  protected String getTitle() {
    return new Localizer(assets, "GuildBadge").translate("title");
  }

  /**
   * The dialog-confirmed path sends with enabled false, while the recent-activity path sends with
   * true.
   */
  private void saveUnconfirmed() {
    saveBadge(false);
  }

  @Override
  protected Image getTitleImage() {
    var skin = assets.show();
    var image = new Image(skin.getRegion("icon_guild"));
    return image;
  }
}
