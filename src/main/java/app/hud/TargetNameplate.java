/*
 * Builds and refreshes a target panel: a name label laid over a health bar, with a row of
 * condition icons below. buildActor must run first, because update writes to the label, bar,
 * indicator and table it creates. update does a full refresh of name, label style, health and
 * indicator only when a different Actor2 instance arrives. Otherwise it refreshes just the health
 * value and ticks the indicator. The condition row is rebuilt only when the target's getDeadline
 * value or the small-icon setting differs from the last rebuild.
 */
package app.hud;

import app.assets.GameAssets;
import app.game.ConditionUtil;
import app.game.GameSettings;
import app.game.HealthColors;
import app.overlay.Actor2;
import app.overlay.TrainingActor;
import app.ui.RedProgressBar;
import app.client.ClientServices;
import game.condition.ConditionProto.Condition2.ConditionType;
import ui.label.AnimatedLabel;
import ui.label.FlashLabel;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Stack;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Align;

/**
 * Shows the name, health and condition flags of the current target.
 */
public class TargetNameplate {
  private final NameplateSettings options;
  private final GameAssets assets;
  private final ClientServices appearances;
  private final GameSettings playerData;
  private AnimatedLabel indicator;
  private Label nameLabel;
  private RedProgressBar healthProgressBar;
  private Actor2 target;
  /**
   * The getDeadline value used for the last condition-row rebuild, which is also the value passed
   * to ConditionUtil.isFlagSet. It starts at 0.
   */
  private long lastTargetId;
  /**
   * The small-icon choice used for the last rebuild; a change forces the row to be rebuilt even
   * for the same target.
   */
  private boolean forceSmallConditionsIcon;
  private Table conditionCellsTable;

  public TargetNameplate(GameAssets assets, ClientServices appearances, GameSettings playerData) {
    this(new NameplateSettings(), assets, appearances, playerData);
  }

  public TargetNameplate(
      NameplateSettings options,
      GameAssets assets,
      ClientServices appearances,
      GameSettings playerData) {
    this.options = options;
    this.assets = assets;
    this.appearances = appearances;
    this.playerData = playerData;
  }

  private float getRelativeHP(Actor2 monster) {
    float relativeHP;
    // A training actor that is not locked always shows a full bar.
    if (monster instanceof TrainingActor && !((TrainingActor) monster).getLocked()) {
      relativeHP = 1;
    } else {
      float maxHP = HealthColors.getEntryLevel(monster);
      float hp = (float) monster.getRemaining();
      // Health is a fraction of the entry level, so 30 remaining against 120 gives 0.25.
      relativeHP = hp / maxHP;
    }
    return relativeHP;
  }

  private Stack wrapLabel(RedProgressBar healthProgressBar, Label nameLabel) {
    Table nameLabelContainer = new Table();
    nameLabelContainer
        .add(nameLabel)
        .padTop(-2)
        .padBottom(2)
        .padLeft(4)
        .padRight(4)
        .width(136 - 3);
    return new Stack(healthProgressBar, nameLabelContainer);
  }

  private void updateHealthOnly(Actor2 monster) {
    float relativeHP = getRelativeHP(monster);
    healthProgressBar.setValue(relativeHP);
    indicator.update();
  }

  private void updateFull(Actor2 monster) {
    String entityName = monster.describe(playerData.getLanguage());
    applyLabelStyle(entityName);
    nameLabel.setText(entityName);
    float relativeHP = getRelativeHP(monster);
    healthProgressBar.setValue(relativeHP);
    indicator.reset();
  }

  private void applyLabelStyle(String entityName) {
    if (options.getShowNameplate()) {
      // When showNameplate is set, the style from the options is kept and names are never switched
      // between sizes.
      return;
    }
    // Names of 10 or more characters use the "tiny" style. "Goblin" (6) stays "small", while "Cave
    // Spider" (11) becomes "tiny".
    boolean longName = entityName.length() >= 10;
    Label.LabelStyle style = longName ? assets.show().get("tiny", Label.LabelStyle.class)
        : assets.show().get("small", Label.LabelStyle.class);
    // The style is reapplied only when it differs, so a name that keeps its size does not reset
    // the label's style each refresh.
    if (nameLabel.getStyle() != style) {
      nameLabel.setStyle(style);
    }
  }

  public Actor buildActor() {
    Skin skin = assets.show();
    nameLabel = new Label("", skin, options.getLabelStyle());
    nameLabel.setName("nameLabel");
    // Names wider than the column are cut with an ellipsis instead of stretching the bar.
    nameLabel.setEllipsis(true);
    nameLabel.setAlignment(Align.center);
    healthProgressBar = new RedProgressBar(skin, options.getHealthBarStyle());
    healthProgressBar.setName("healthProgressBar");
    // The indicator is tied to both the bar and the label; updateFull resets it and
    // updateHealthOnly only updates it.
    indicator = new FlashLabel(playerData, healthProgressBar, nameLabel);
    conditionCellsTable = new Table();
    conditionCellsTable.setName("targetFlagsTable");
    Stack wrappedNameLabel = wrapLabel(healthProgressBar, nameLabel);
    Table nameAndEffectsTable = new Table();
    nameAndEffectsTable.add(wrappedNameLabel).left().width(136 - 3).row();
    nameAndEffectsTable.add(conditionCellsTable).padTop(-10).left();
    return nameAndEffectsTable;
  }

  public void update(Actor2 monster) {
    // Identity comparison: the same instance counts as unchanged even if its data changed, and
    // only a different instance triggers the full refresh.
    boolean targetChanged = monster != target;
    target = monster;
    if (targetChanged) {
      updateFull(monster);
    } else {
      updateHealthOnly(monster);
    }
    // Small icons are forced either by the nameplate options or by the player's render setting.
    boolean forceSmallConditionsIcon = options.getShowFlags() || playerData.isRenderSmallerFlags();
    if (lastTargetId == monster.getDeadline()
        && this.forceSmallConditionsIcon == forceSmallConditionsIcon) {
      return;
    }
    lastTargetId = monster.getDeadline();
    this.forceSmallConditionsIcon = forceSmallConditionsIcon;

    conditionCellsTable.clear();
    // Each icon gets a negative right pad of this overlap, so neighbouring icons overlap by that
    // amount.
    int overlap = ItemCountBadge.getOverlap(forceSmallConditionsIcon);
    // Only blocking conditions are considered, added in the order of that list and only when their
    // flag is set in the stored value.
    for (ConditionType conditionType : ConditionUtil.blockingConditions) {
      if (!ConditionUtil.isFlagSet(lastTargetId, conditionType)) {
        continue;
      }
      Actor conditionCell =
          ItemCountBadge.createIcon(appearances, conditionType.getNumber(), forceSmallConditionsIcon);
      conditionCellsTable.add(conditionCell).padRight(-overlap);
    }
  }
}
