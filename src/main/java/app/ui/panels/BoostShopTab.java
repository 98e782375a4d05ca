/*
 * Shows a window listing every player boost type except the unknown one, with details for the
 * selected type and a buy button that sends a boost request to the server after confirmation.
 * Remaining boost seconds come from the effect profile's cost-bonus map. createContent builds the
 * list, detail table and button once. onOpenFallback redraws them only when the set of boosted
 * types, the selected boost's time or the player level has changed. The last seen level, remaining
 * time and boosted types are kept in fields between calls.
 */
package app.ui.panels;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.ObjectFloatMap;
import com.badlogic.gdx.utils.ObjectSet;

import app.overlay.Alert;

import app.proto.BoostProto.PlayerBoost.PlayerBoostType;
import app.proto.BoostProto.BoostRequest2;
import app.proto.BoostProto.PlayerBoost2;
import app.proto.ClientMessages;

import java.util.concurrent.TimeUnit;

import app.network.HeartbeatConnection;

import app.game.BonusCalculator2;
import app.game.Clock;
import app.game.CollectionUtils;
import app.game.ColorScheme;
import app.game.EnumLocalizer;
import app.game.GameSettings;
import app.game.Localizer;
import app.game.NameFormatter;
import app.game.TimeFormatter;

import app.services.Session;
import app.assets.GameAssets;
import app.state2.GameRoom;

import app.ui2.ServiceWindow;
import app.ui2.WindowManager;

import app.ui.ItemList;
import app.ui.DialogWindow;
import app.ui.ButtonFactory;
import app.ui.ConfirmDialogs;
import app.ui.FocusScrollPane;
import app.ui.FeedbackTextButton;
import app.ui.ActionClickListener;
import app.ui.LabelUtils;

import app.hud.CoinDisplay;

public class BoostShopTab extends ServiceWindow {
  
  private final Clock clock;
  /**
   * Cap on remaining time for extending, 86,400 seconds; a boost with that much or more left
   * cannot be extended.
   */
  private static final float ONE_DAY_SECONDS = TimeUnit.DAYS.toSeconds(1);
  /**
   * Boost types that had an entry in the cost-bonus map at the last redraw; replaced with a fresh
   * set on each redraw.
   */
  private ObjectSet<PlayerBoostType> activeBoosts;
  /**
   * Remaining seconds of the selected boost at the last onOpenFallback call; only a rise above it
   * forces a redraw, so the normal countdown does not.
   */
  private float lastRemaining;
  /**
   * Holds the player level seen at the last redraw, despite its name; extendBoost prices the
   * request from it.
   */
  private int lastGold;
  private ItemList<String> boostList;
  private Table detailTable;
  private FeedbackTextButton buyButton;
  /**
   * Current confirmation dialog, kept so ConfirmDialogs.replaceDialog can swap it and onClose can
   * hide it.
   */
  private DialogWindow confirmDialog;

  /**
   * Uses a new Clock for the current time and the time zone.
   */
  public BoostShopTab(GameRoom context, HeartbeatConnection connection, 
      GameAssets assets, GameSettings settings, Session session, WindowManager windowManager) {
    this(context, connection, assets, settings, session, windowManager, new Clock());
  }
  
  /**
   * Takes the clock from the caller, so expiry times can be computed against another time source.
   */
  BoostShopTab(GameRoom context, HeartbeatConnection connection,
      GameAssets assets, GameSettings settings, Session session, WindowManager windowManager, Clock clock) {
    super(context, connection, assets, settings, session, windowManager);
    this.clock = clock;
  }

  /**
   * Converts the clock's milliseconds to whole seconds and adds the remaining seconds, dropping
   * any fraction. Example: at 1,700,000,000,500 ms with 90.7 s left, now is 1,700,000,000 and the
   * result is 1,700,000,090.
   */
  private long computeExpiry(float remaining) {
    long now = TimeUnit.MILLISECONDS.toSeconds(clock.currentTimeMillis());
    return now + (long) remaining;
  }

  /**
   * List row i maps to enum number i + 1, so row 0 gives number 1. createContent fills the list
   * from values() without the unknown type, so this relies on the other types being numbered 1, 2,
   * ... in that same order.
   */
  private PlayerBoostType getSelectedBoost() {
    return PlayerBoostType.forNumber(boostList.getSelectedIndex() + 1);
  }

  @Override
  protected String getTitle() {
    Localizer localizer = new Localizer(assets, "PlayerBoosts");
    return localizer.translate("title");
  }

  @Override
  protected Image getTitleImage() {
    return new Image(assets.show().getRegion("icon_player_boost"));
  }
  
  private void extendSelected(PlayerBoostType boost) {
    extendBoost(boost);
  }

  /**
   * Shows an error alert and stops when a boost request is already recorded as the move effect, or
   * when the boost already has a day or more left. Otherwise it sends the request and records it
   * as the move effect, so a second confirmation is refused while that stays set.
   */
  private void extendBoost(PlayerBoostType boost) {
    Localizer localizer = new Localizer(assets, "Status");
    if (context.getEffectProfile().getMoveEffect() != null) {
      context.showAlert(new Alert(localizer.translate("notPossible"), Alert.Severity.ERROR));
      return;
    }
    // A boost with no entry reads as 0 seconds left and passes this check.
    if (context.getEffectProfile().getCostBonuses().get(boost, 0) >= ONE_DAY_SECONDS) {
      context.showAlert(new Alert(localizer.translate("cannotExtendBoost"), Alert.Severity.ERROR));
      return;  
    }
    // The duration comes from computeBonusValue with lastGold, the level from the last redraw, not
    // from a fresh read.
    PlayerBoost2 request = PlayerBoost2.newBuilder()
        .setBoostType(boost)
        .setDuration(BonusCalculator2.computeBonusValue(boost, lastGold))
        .build();
    keyedStage.send(ClientMessages.Response.newBuilder()
        .setBoost(BoostRequest2.newBuilder().setBoost(request))
        .build());
    // Recorded after sending; the first check in this method reads this value to block a repeat.
    context.getEffectProfile().setMoveEffect(request);
  }
  
  private void confirmBoost() {
    Localizer localizer = new Localizer(assets, "PlayerBoosts");
    // The boost is captured now, so changing the selection while the dialog is open does not
    // change what the callback extends.
    PlayerBoostType boost = getSelectedBoost(); 
    confirmDialog = ConfirmDialogs.replaceDialog(confirmDialog, stage, assets,
        localizer.translate("confirm"), () -> extendSelected(boost));
  }

  /**
   * Rebuilds the table in four rows: active yes/no, expiry date or "-", cost, and the wrapped
   * description spanning both columns. Any remaining time above zero counts as active and tints
   * the yes label yellow.
   */
  private void showBoostDetails(float remaining, String descriptionText, Actor costDisplay, Table table) {
    Localizer translation = new Localizer(assets, "PlayerBoosts");
    Skin skin = assets.show();
    boolean active = remaining > 0;
    Actor activeText = new Label(translation.translate(active ? "yes" : "no"), skin, "small");
    // The value labels get fixed names, so they can be found by name in the actor tree.
    activeText.setName("activeLabel");
    if (active) {
      ColorScheme.tintYellow(activeText);
    }
    Label description = new Label(descriptionText, skin, "small");
    description = (Label) LabelUtils.wrapCentered(description);
    description = (Label) ColorScheme.tintYellow(description);
    // Expiry is formatted in the clock's default time zone; an inactive boost shows "-" instead.
    String expiryDate = active ? TimeFormatter.formatDateTimeFromSeconds(computeExpiry(remaining), clock.getDefaultTimeZone()) : "-";
    Actor expiryDateLabel = new Label(expiryDate, skin, "small");
    expiryDateLabel.setName("activeUntilLabel");
    // Cleared first, so repeated calls replace the rows instead of appending to them.
    table.clearChildren();
    table.add(new Label(translation.translate("active"), skin, "small")).left();
    table.add(activeText).right().expandX().row();
    table.add(new Label(translation.translate("activeUntil"), skin, "small")).left();
    table.add(expiryDateLabel).right().expandX().row();
    table.add(new Label(translation.translate("cost"), skin, "small")).left();
    table.add(costDisplay).right().expandX().row();
    table.add(description).prefWidth(302).colspan(2).row();
  }
  
  private void updateDetails() {
    Localizer localizer = new Localizer(assets, "PlayerBoosts");
    // The price input is the player's level, held here under the name currentGold.
    int currentGold = context.getPlayer().getLevel();
    PlayerBoostType boost = getSelectedBoost();
    // A missing entry reads as 0, which showBoostDetails treats as inactive.
    float remainingSeconds = context.getEffectProfile().getCostBonuses().get(boost, 0);
    // The description key is the enum value's name in camel case followed by "Description".
    String translationKey = NameFormatter.toCamelCase(boost.getValueDescriptor()) + "Description";
    String booster = localizer.translate(translationKey);
    Actor cost = CoinDisplay.ofNumber(BonusCalculator2.computeBonusValue(boost, currentGold),
        assets, CoinDisplay.CoinType.GOLD);
    showBoostDetails(remainingSeconds, booster, cost, detailTable);
  }

  /**
   * Rebuilds the icons in the same order as the list rows; a type with an entry in the cost-bonus
   * map is drawn white, any other type gray.
   */
  private void refreshBoostList() {
    Array<Image> boostIcons = new Array<>();
    for (PlayerBoostType boost : PlayerBoostType.values()) {
      if (boost == PlayerBoostType.UNKNOWN_PLAYER_BOOST_TYPE) {
        continue;
      }
      Image boostIcon = new Image(assets.show().getRegion("icon_player_boost"));
      boostIcon.setColor(context.getEffectProfile().getCostBonuses().containsKey(boost) ? Color.WHITE : Color.GRAY);
      boostIcons.add(boostIcon);
    }
    boostList.setIconsFromImages(boostIcons);
  }

  @Override
  protected void onClose() {
    // Null until the buy flow has opened a dialog.
    if (confirmDialog != null) {
      confirmDialog.hide();
    }
  }

  @Override
  protected Actor createContent() {
    Localizer localizer = new Localizer(assets, "PlayerBoosts");
    Skin skin = assets.show();
    boostList = new ItemList<>(skin);
    boostList.setName("playerBoostList");
    EnumLocalizer i18n = new EnumLocalizer(assets);
    Array<String> boosts = new Array<>();
    Array<Image> boostIcons = new Array<>();
    for (PlayerBoostType boost : PlayerBoostType.values()) {
      if (boost == PlayerBoostType.UNKNOWN_PLAYER_BOOST_TYPE) {
        continue;
      }
      boosts.add(i18n.localizedEnumName(boost));
      // Empty placeholder icons keep one icon per row until refreshBoostList sets the real ones.
      boostIcons.add(new Image());
    }
    boostList.setItems(boosts);
    boostList.setIconsFromImages(boostIcons);
    FocusScrollPane boostScroll = new FocusScrollPane(boostList, skin, "semiTransparent");
    detailTable = new Table();
    detailTable.setName("playerBoostTable");
    buyButton = ButtonFactory.createBigButton(localizer.translate("buy"), skin);
    buyButton.setName("buyPlayerBoostButton");
    Table content = new Table();
    content.add(boostScroll).prefWidth(302).prefHeight(200).row();
    content.add(detailTable).prefWidth(302).row();
    content.add(buyButton).padTop(4).row();
    boostList.addListener(new ChangeListener() {
      @Override
      public void changed(ChangeEvent event, Actor actor) {
        // Recentres the window because the rebuilt detail table can change its size.
        updateDetails();
        centerWindow();
      }
    });
    buyButton.addListener(new ActionClickListener() {
      @Override
      public void onAction() {
        confirmBoost();
      }
    });
    return content;
  }
  
  /**
   * Always updates the buy button's disabled state. Then it returns false when nothing shown needs
   * redrawing, and true after a redraw.
   */
  @Override
  protected boolean onOpenFallback() {
    PlayerBoostType boost = getSelectedBoost();
    int currentGold = context.getPlayer().getLevel();
    long goldNeeded = BonusCalculator2.computeBonusValue(boost, currentGold);
    long currentBalance = context.getGold();
    // The button is off when the balance is below the cost: with a cost of 500, 499 gold disables
    // it and 500 enables it.
    buyButton.setDisabled(currentBalance < goldNeeded);
    ObjectFloatMap<PlayerBoostType> boosts = context.getEffectProfile().getCostBonuses();
    float boostRemaining = boosts.get(boost, 0);
    // Only a rise counts, so the countdown does not force a redraw, while added time does.
    boolean boostIncreased = boostRemaining > lastRemaining;
    // Stored before the early return, so each call compares against the previous call, not against
    // the previous redraw.
    lastRemaining = boostRemaining;
    boolean goldChanged = currentGold != lastGold;
    ObjectFloatMap.Keys<PlayerBoostType> boostTypes = boosts.keys();
    // nothing to redraw when the active boosts, the selected boost's time and the level are unchanged
    if (CollectionUtils.keysMatchSet(boostTypes, activeBoosts) && !boostIncreased && !goldChanged) {
      return false;
    }
    lastGold = currentGold;
    updateDetails();
    refreshBoostList();
    // Rewinds the key iterator, which keysMatchSet may have advanced, before its keys are copied
    // into the new set.
    boostTypes.reset();
    // A new set is built each time rather than changing the old one in place.
    activeBoosts = new ObjectSet<>();
    for (PlayerBoostType activeBoost : boostTypes) {
      activeBoosts.add(activeBoost);
    }
    return true;
  }

  @Override
  protected String getTargetScreen() {
    return "boosts";
  }
}
