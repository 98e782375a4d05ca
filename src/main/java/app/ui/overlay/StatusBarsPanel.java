/*
 * Draws the player's health, mana and experience bars with text, two exhaustion bars, a row of
 * condition icons with count badges, and two nameplates for entities picked from the viewpoint.
 * createContent builds the widgets and must run before update. Each update reads the room state,
 * sets bar fractions and runs the label animators, but rewrites a label's text only when its
 * source numbers changed since the previous call. The last* fields and effectDisplays hold those
 * previous values. The icon row is rebuilt only when the conditions map or the small-flag setting
 * changes.
 */
package app.ui.overlay;

import app.assets.GameAssets;
import app.game.ButtonVisibility;
import app.game.ConditionUtil;
import app.game.ExperienceTable;
import app.game.GameSettings;
import app.game.HealthColors;
import app.game.NumberFormatter;
import proto.Session.ButtonInterface.ButtonId;
import proto.Session.BlinkSettings.BlinkType;
import app.hud.ItemCountBadge;
import app.hud.TargetNameplate;
import app.hud.TouchableUtils;
import app.overlay.Character;
import app.overlay.ProgressTracker;
import app.overlay.Actor2;
import app.services.Session;
import app.state2.GameRoom;
import app.state2.PlayerState;
import app.ui.HighlightContainer;
import app.ui.RedProgressBar;
import app.ui.details.FlagDetailsTable;
import app.ui.details.ListenerFactory;
import game.condition.ConditionProto.Condition2.ConditionType;
import ui.label.AnimatedLabel;
import ui.label.FadeLabel;
import ui.label.FlashLabel;
import ui.label.NumberFormats;
import ui.label.ScaleLabel;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Container;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.ProgressBar;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Stack;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.ObjectMap;
import com.badlogic.gdx.utils.OrderedMap;

public class StatusBarsPanel extends BasePanel {
  private Container<Actor> targetContainer;
  private Container<Actor> friendlyTargetContainer;
  /**
   * These last-seen values start at zero, so the first update writes every label unless the new
   * values are also zero.
   */
  private int lastMaxHealth;
  private int lastHealth;
  private int lastMaxMana;
  private int lastMana;
  /**
   * Tracks which progress bar style is applied. It starts false to match the blue style set in
   * createContent.
   */
  private boolean manaShield;
  /**
   * Holds the last experience total seen, not a tick count. updateExperience compares against it.
   */
  private long lastTickCount;
  /**
   * Small-flag setting used for the current icons. The icons are rebuilt when the setting differs.
   */
  private boolean lastPeacefulFlag;
  private TargetNameplate targetView;
  private TargetNameplate friendlyTargetView;
  private Table rootTable;
  private RedProgressBar healthBar;
  private Label healthLabel;
  private RedProgressBar manaBar;
  private Label manaLabel;
  private RedProgressBar experienceBar;
  private Label experienceLabel;
  private RedProgressBar passiveExhaustionBar;
  private RedProgressBar aggressiveExhaustionBar;
  private AnimatedLabel healthBarUpdater;
  private AnimatedLabel manaBarUpdater;
  private AnimatedLabel experienceBarUpdater;
  private Table playerFlagsTable;
  private Table playerFlagsLabelsTable;
  private HighlightContainer<Actor> playerFlagsContainer;
  private Actor targetActor;
  private Actor friendlyTargetActor;
  private Actor emptyTargetActor;
  private Actor emptyFriendlyTargetActor;
  /**
   * Copy of the room's conditions map from the last rebuild, compared with equals on each update
   * to detect changes.
   */
  private final ObjectMap<ConditionType, ProgressTracker> effectDisplays =
      new OrderedMap<>();
  private final Array<ItemCountBadge> barItems = new Array<>();
  /**
   * Reused for the experience text rather than building a new string each time.
   */
  private final com.badlogic.gdx.utils.StringBuilder expText = new com.badlogic.gdx.utils.StringBuilder();

  public StatusBarsPanel(
      GameRoom game,
      Stage overlayStage,
      Stage mainStage,
      GameAssets assets,
      Session session,
      GameSettings settings) {
    // No window manager is passed, unlike ActionButtonsPanel.
    super(game, overlayStage, mainStage, assets, session, settings, null);
  }

  /**
   * Does nothing when the condition is absent. Otherwise it adds the icon to playerFlagsTable and
   * its count badge to playerFlagsLabelsTable at the same index, so the stacked tables line up.
   * The badge is kept in barItems so its labels can be refreshed on every update.
   */
  private void addEffect(ConditionType condition) {
    ProgressTracker effect = game.getConditions().get(condition);
    if (effect == null) {
      return;
    }
    var label = new ItemCountBadge(effect, player, assets.getStyles().getForeground());
    var badge = label.buildIcon(lastPeacefulFlag);
    barItems.add(label);
    playerFlagsTable.add(badge);
    playerFlagsLabelsTable.add(label.buildCountBadge(lastPeacefulFlag));
    label.refreshLabels();
    // The tooltip reads the effect through a supplier and is attached to the overlay stage, so the
    // details draw above the panel.
    var tooltip = ListenerFactory.createTapTooltip(new FlagDetailsTable(game, player, assets,
        world, () -> effect));
    tooltip.setStage(overlayStage);
    badge.addListener(tooltip);
  }

  /**
   * Stack draws its children in order, so the centred label is drawn over the bar.
   */
  private Stack stackBarWithLabel(RedProgressBar bar, Label label) {
    Table table = new Table();
    table.add(label).center();
    return new Stack(bar, table);
  }

  private void updateExhaustion() {
    var exhaustion1 = game.getPassiveExhaustion();
    // A missing exhaustion value shows as a full bar (1f), not an empty one.
    passiveExhaustionBar.setValue((exhaustion1 == null) ? 1f : exhaustion1.getFraction());
    var exhaustion2 = game.getAggressiveExhaustion();
    aggressiveExhaustionBar.setValue((exhaustion2 == null) ? 1f : exhaustion2.getFraction());
  }

  private void updateExperience() {
    Character character = game.getPlayer();
    int level = character.getLevel();
    long forLevel = ExperienceTable.expToNextLevel(level);
    long remaining = ExperienceTable.expRemainingInLevel(game.getExperience(), level);
    // Float division: for example, a forLevel of 1000 and a remaining value of 250 give 0.25,
    // which shows a quarter-filled bar and a label of about 25%. A forLevel of zero yields a
    // non-finite value rather than an exception.
    float fraction = (float) remaining / (float) forLevel;
    experienceBar.setValue(fraction);
    experienceBarUpdater.update();
    // The bar and animator update on every call, but the text is rebuilt only when the experience
    // total changes.
    if (lastTickCount == game.getExperience())
      return;
    lastTickCount = game.getExperience();
    String percent = NumberFormats.formatNumber(100f * fraction, level);
    expText.clear();
    expText.append(percent).append('%');
    experienceLabel.setText(expText);
  }

  private void updatePlayerFlags() {
    BlinkType playerFlagsHighlight =
        game.getButtonBlinks().get(ButtonId.PLAYER_FLAGS_ID);
    // The blink state changes only when the map has an entry for the flags button; otherwise the
    // container keeps its previous state.
    if (playerFlagsHighlight != null) {
      playerFlagsContainer.setState(playerFlagsHighlight);
    }
    // Taps reach the flags only while they are highlighted or flag details are enabled.
    boolean enabled =
        (playerFlagsContainer.getState() != BlinkType.UNKNOWN) || world.isShowFlagDetails();
    TouchableUtils.setEnabled(playerFlagsContainer, enabled);
    // Badge labels refresh on every call, even when the icons are not rebuilt.
    for (var item : barItems)
      item.refreshLabels();
    var effects = game.getConditions();
    boolean peaceFlag = world.isRenderSmallerFlags();
    // An early return keeps the existing widgets when neither the conditions nor the small-flag
    // setting changed, so tooltips and badges are not recreated.
    if (effectDisplays.equals(effects) && (peaceFlag == lastPeacefulFlag))
      return;
    effectDisplays.clear();
    playerFlagsTable.clear();
    playerFlagsLabelsTable.clear();
    barItems.clear();
    effectDisplays.putAll(effects);
    lastPeacefulFlag = peaceFlag;
    // Icons follow the order of ConditionUtil.blockingConditions, and a condition that is not in
    // that list gets no icon even if it is active.
    for (ConditionType condition : ConditionUtil.blockingConditions) {
      addEffect(condition);
    }
  }

  private void updateHealth() {
    Character character = game.getPlayer();
    int maxHealth = HealthColors.calcMaxHealth(character.getLevel(), character.getKind());
    int health = character.getRemaining();
    // For example, 450 health out of a maximum of 1000 fills the bar to 0.45. The maximum comes
    // from level and kind, not from the character.
    healthBar.setValue((float) health / (float) maxHealth);
    healthBarUpdater.update();
    if ((maxHealth == lastMaxHealth) && (health == lastHealth))
      return;
    lastMaxHealth = maxHealth;
    lastHealth = health;
    healthLabel.setText(NumberFormatter.formatGrouped(health)
        + "/" + NumberFormatter.formatGrouped(maxHealth));
  }

  private void updateMana() {
    Character character = game.getPlayer();
    int maxMana = HealthColors.calcMaxMana(character.getLevel(), character.getKind());
    // The current mana value shown is whatever game.getMaxPlayers returns, divided by the
    // level-based maximum.
    int mana = game.getMaxPlayers();
    manaBar.setValue((float) mana / (float) maxMana);
    manaBarUpdater.update();
    boolean shield = ConditionUtil.isFlagSet(character.getDeadline(), ConditionType.MANA_SHIELD);
    // Swaps the bar between cyan and blue styles only when the MANA_SHIELD flag flips, so the
    // style lookup runs once per change.
    if (manaShield != shield) {
      manaShield = shield;
      String style = shield ? "defaultTransparentHorizontalCyan" :
                       "defaultTransparentHorizontalBlue";
      manaBar.setStyle(player.show().get(style, ProgressBar.ProgressBarStyle.class));
    }
    if ((maxMana == lastMaxMana) && (mana == lastMana))
      return;
    lastMaxMana = maxMana;
    lastMana = mana;
    manaLabel.setText(NumberFormatter.formatGrouped(mana)
        + "/" + NumberFormatter.formatGrouped(maxMana));
  }

  /**
   * Only ever shows rootTable: a flags blink entry or phase NONE makes it visible, and nothing
   * here hides it again.
   */
  private void updatePlayerFlagsVisibility() {
    if ((game.getButtonBlinks().get(ButtonId.PLAYER_FLAGS_ID) != null) ||
       (game.getPhase() == PlayerState.NONE))
      rootTable.setVisible(true);
  }

  private void updateTargets() {
    var viewpoint = game.getViewpoint();
    // targetContainer follows the viewpoint's friend id, while friendlyTargetContainer follows its
    // target id.
    var targetActorState = (Actor2) game.getEntities().get(viewpoint.getFriendId());
    // When the entity is absent, a padded empty table replaces the nameplate and the nameplate is
    // not updated.
    targetContainer.setActor((targetActorState != null) ? targetActor : emptyTargetActor);
    if (targetActorState != null)
      targetView.update(targetActorState);
    var friendlyState = (Actor2) game.getEntities().get(viewpoint.getTargetId());
    friendlyTargetContainer.setActor((friendlyState != null) ? friendlyTargetActor :
                                           emptyFriendlyTargetActor);
    if (friendlyState != null)
      friendlyTargetView.update(friendlyState);
  }

  @Override
  protected Actor createContent() {
    Skin skin = player.show();
    healthBar = new RedProgressBar(skin, "defaultTransparentHorizontalRed");
    healthBar.setName("healthProgressBar");
    healthLabel = new Label("", skin, "small");
    healthLabel.setName("healthLabel");
    manaBar = new RedProgressBar(skin, "defaultTransparentHorizontalBlue");
    manaBar.setName("manaProgressBar");
    manaLabel = new Label("", skin, "small");
    manaLabel.setName("manaLabel");
    experienceBar = new RedProgressBar(skin, "smallTransparentHorizontalGreen");
    experienceBar.setName("experienceProgressBar");
    experienceLabel = new Label("0%", skin, "tiny");
    experienceLabel.setName("experienceLabel");
    // Each updater is tied to its bar and label, and its update call is made after the bar value
    // is set each frame.
    healthBarUpdater = new FlashLabel(world, healthBar, healthLabel);
    manaBarUpdater = new FadeLabel(world, manaBar, manaLabel);
    experienceBarUpdater = new ScaleLabel(world, experienceBar, experienceLabel);
    playerFlagsTable = new Table();
    playerFlagsTable.setName("playerFlagsTable");
    playerFlagsLabelsTable = new Table();
    playerFlagsLabelsTable.setName("playerFlagsLabelsTable");
    // The badge layer sits on top of the icons in the stack. Disabling its touch lets taps pass
    // through to the icon tooltips.
    TouchableUtils.disable(playerFlagsLabelsTable);
    playerFlagsContainer = new HighlightContainer<>(player);
    playerFlagsContainer.setActor(new Stack(playerFlagsTable, playerFlagsLabelsTable));
    playerFlagsContainer.setName("playerFlagsAnimatedContainer");
    passiveExhaustionBar = new RedProgressBar(skin, "tinyTransparentHorizontalGreen");
    passiveExhaustionBar.setName("passiveExhaustionProgressBar");
    aggressiveExhaustionBar = new RedProgressBar(skin, "tinyTransparentHorizontalRed");
    aggressiveExhaustionBar.setName("aggressiveExhaustionProgressBar");
    Stack healthStack = stackBarWithLabel(healthBar, healthLabel);
    Stack manaStack = stackBarWithLabel(manaBar, manaLabel);
    Stack experienceStack = stackBarWithLabel(experienceBar, experienceLabel);
    Table exhaustionTable = new Table();
    exhaustionTable.add(passiveExhaustionBar).width(50f).row();
    exhaustionTable.add(aggressiveExhaustionBar).width(50f).padTop(1f).row();

    Table barsTable = new Table(skin);
    barsTable.setBackground("life_progress_bars");
    barsTable.add(healthStack).width(200f).colspan(2).padTop(5f).row();
    barsTable.add(manaStack).width(200f).colspan(2).padTop(4f).row();
    barsTable.add(experienceStack).width(100f).left().padLeft(2f).padTop(4f);
    barsTable.add(exhaustionTable).left().padLeft(6f).padTop(4f).top().row();
    barsTable.add().growY();
    targetView = new TargetNameplate(player, assets.getStyles().getForeground(), world);
    friendlyTargetView = new TargetNameplate(player, assets.getStyles().getForeground(), world);
    targetActor = targetView.buildActor();
    targetActor.setName("targetActor");
    friendlyTargetActor = friendlyTargetView.buildActor();
    friendlyTargetActor.setName("friendlyTargetActor");
    emptyTargetActor = new Table().padTop(-4f);
    emptyFriendlyTargetActor = new Table().padTop(-4f);
    targetContainer = new Container<>();
    friendlyTargetContainer = new Container<>();
    Table contentTable = new Table();
    contentTable.defaults().left();
    contentTable.add(playerFlagsContainer).row();
    contentTable.add(targetContainer).padTop(4f).row();
    contentTable.add(friendlyTargetContainer).padTop(4f).row();
    rootTable = new Table();
    // minHeight pins the bars row to the background table's preferred height measured at build
    // time.
    rootTable.add(barsTable).expandX().left().minHeight(barsTable.getPrefHeight()).row();
    rootTable.add(contentTable).expandX().left().colspan(2).padTop(4f);
    rootTable.setVisible(game.getPhase() == PlayerState.NONE);
    TouchableUtils.disable(barsTable);
    TouchableUtils.disable(targetActor);
    TouchableUtils.disable(friendlyTargetActor);
    playerFlagsContainer.addListener(new ClickListener() {

      @Override
      public boolean touchDown(InputEvent event, float x, float y, int pointer,
          int button) {
        // Touching the flags clears their highlight through ButtonVisibility before normal click
        // handling runs.
        ButtonVisibility.clearButtonVisible(game, ButtonId.PLAYER_FLAGS_ID);
        return super.touchDown(event, x, y, pointer, button);
      }
    });
    return rootTable;
  }

  /**
   * Values and icons are refreshed first, then the nameplates, and visibility is checked last.
   */
  public void update() {
    refresh();
    updatePlayerFlags();
    updateExhaustion();
    updateTargets();
    updatePlayerFlagsVisibility();
  }

  private void refresh() {
    updateHealth();
    updateMana();
    updateExperience();
  }
}
