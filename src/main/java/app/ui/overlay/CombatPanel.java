/*
 * Builds a hidden label in createContent. On each update call it reads the player's condition
 * flags and picks the battle kind to show. It changes the label's text and colour only when that
 * kind differs from the last one shown.
 */
package app.ui.overlay;

import app.assets.GameAssets;
import app.game.ConditionUtil;
import app.game.GameSettings;
import app.game.Localizer;
import app.network.HeartbeatConnection;
import app.services.Session;
import app.state2.GameRoom;
import app.ui2.WindowManager;
import game.condition.ConditionProto.Condition2.ConditionType;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Label;

/**
 * Top-centre notice of the player's fight: shown while the player carries the battle or the PVP
 * battle condition, red for PVP.
 */
public class CombatPanel extends BasePanel {

  private final Localizer localizer;
  private Label combatLabel;
  private ConditionType shown;

  public CombatPanel(GameRoom game, HeartbeatConnection hudData, Stage stage, Stage overlayStage,
                     GameAssets player, Session assets, GameSettings world, WindowManager input) {
    super(game, stage, overlayStage, player, assets, world, input);
    // Looks up the label keys under "Status" in the player assets.
    this.localizer = new Localizer(player, "Status");
  }

  @Override
  protected Actor createContent() {
    combatLabel = new Label("", player.show(), "small");
    combatLabel.setName("combatLabel");
    // The label takes no input, so taps pass through it.
    combatLabel.setTouchable(Touchable.disabled);
    combatLabel.setVisible(false);
    return combatLabel;
  }

  public void update() {
    // The value from getDeadline is read as condition bit flags and tested with ConditionUtil.
    long flags = game.getPlayer().getDeadline();
    // PVP battle wins over a plain battle when the player has both.
    ConditionType battle = null;
    if (ConditionUtil.isFlagSet(flags, ConditionType.PVP_BATTLE)) {
      battle = ConditionType.PVP_BATTLE;
    } else if (ConditionUtil.isFlagSet(flags, ConditionType.BATTLE)) {
      battle = ConditionType.BATTLE;
    }
    // Translation and colour run only on a change, not every frame; a change to null leaves the
    // old text in the hidden label.
    if (battle != shown) {
      shown = battle;
      if (battle != null) {
        combatLabel.setText(localizer.translate(battle == ConditionType.PVP_BATTLE ? "pvpBattle" : "battle"));
        combatLabel.setColor(battle == ConditionType.PVP_BATTLE ? Color.RED : Color.WHITE);
      }
    }
    // Visibility is set on every call, so the label hides as soon as neither flag is set.
    combatLabel.setVisible(battle != null);
  }
}
