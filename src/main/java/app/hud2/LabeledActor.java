/*
 * Lays out an actor above a wrapped, centered small label. setDisabled hides the label, fades the
 * actor to one-tenth opacity and stops it from receiving touches.
 */
package app.hud2;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Table;

import app.ui.LabelUtils;

public class LabeledActor extends Table {
  private boolean disabled;
  private final Actor actor;
  private final Label label;
  public LabeledActor(Actor actor, String text, Skin skin) {
    this.actor = actor;
    label = LabelUtils.wrapCentered(new Label(text, skin, "small"));
    add(actor).row();
    add(label).prefWidth(120);
  }
  
  public void setDisabled(boolean disabled) {
    this.disabled = disabled;
    label.setVisible(!disabled);
    // Re-enabling sets plain WHITE, which restores full opacity but also replaces any tint the
    // actor had before.
    actor.setColor(disabled ? new Color(1.0f, 1.0f, 1.0f, 0.1f) : Color.WHITE);
    actor.setTouchable(disabled ? Touchable.disabled : Touchable.enabled);
  }
  public Actor getActor() {
    return actor;
  }
}
