package app.ui;

import app.assets.GameAssets;
import proto.Session.BlinkSettings.BlinkType;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.glutils.ShaderProgram;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Container;
import com.badlogic.gdx.scenes.scene2d.ui.Widget;
import com.badlogic.gdx.scenes.scene2d.ui.WidgetGroup;
import com.badlogic.gdx.utils.Array;

/**
 * Wraps any {@code Actor} in a {@code Container} and can highlight it.
 *
 * <ul>
 *   <li>{@link BlinkType#UNKNOWN} — normal rendering</li>
 *   <li>{@link BlinkType#BLINK} — the widget descendants fade out and in, 0.25 s each way</li>
 *   <li>{@link BlinkType#GLOW} — the widget descendants cycle between yellow and dark gray,
 *       0.3 s each way, and the container is drawn with {@code shaders/colorful.shader}</li>
 * </ul>
 *
 * <p>While highlighted, the container draws with full parent alpha. When the state changes
 * from one highlight to another, existing actions are cleared first.
 *
 * <p>With resetOnClick (on by default) a capture listener returns the state to UNKNOWN.
 */
public class HighlightContainer<T extends Actor> extends Container<T> {
  private final ShaderProgram glowShader;

  /** Current highlight state; {@code BlinkType.UNKNOWN} means normal rendering. */
  private BlinkType highlightState;

  public HighlightContainer(GameAssets assets) {
    this(true, assets);
  }

  /**
   * Only Widget and WidgetGroup nodes are collected; a plain Group or Actor and everything below
   * it is skipped.
   */
  private void collectWidgets(Actor actor, Array<Actor> result) {
    if (actor instanceof Widget) {
      result.add(actor);
    } else if (actor instanceof WidgetGroup) {
      result.add(actor);
      for (Actor child : ((WidgetGroup) actor).getChildren()) {
        collectWidgets(child, result);
      }
    }
  }

  private Action glowAction() {
    return Actions.forever(
        Actions.sequence(
            Actions.color(Color.YELLOW, 0.3f),
            Actions.color(Color.DARK_GRAY, 0.3f)));
  }

  /**
   * Returns to normal rendering: clears actions and color of all widget descendants.
   */
  private void clearState() {
    if (highlightState == BlinkType.UNKNOWN) {
      return;
    }
    highlightState = BlinkType.UNKNOWN;
    Array<Actor> widgets = new Array<>();
    // Snapshot of the current descendants; children added later keep their own actions and color.
    collectActors(widgets);
    for (Actor widget : widgets) {
      widget.clearActions();
      widget.setColor(Color.WHITE);
    }
  }

  private void applyState(BlinkType state) {
    final BlinkType prev = highlightState;
    // True only when switching between two different highlights, so old animations are cleared
    // before the new one starts.
    final boolean animStarted = (prev != state && prev != BlinkType.UNKNOWN);
    highlightState = state;
    Array<Actor> widgets = new Array<>();
    collectActors(widgets);
    for (Actor widget : widgets) {
      updateActor(widget, state, animStarted);
    }
  }

  private void updateActor(Actor actor, BlinkType state, boolean animStarted) {
    if (animStarted) {
      actor.clearActions();
      actor.setColor(Color.WHITE);
    }
    // An actor that already runs any action is left alone, so setting the same state twice does
    // not stack animations.
    if (!actor.getActions().isEmpty()) {
      return;
    }
    if (state == BlinkType.GLOW) {
      actor.addAction(glowAction());
    } else if (state == BlinkType.BLINK) {
      actor.addAction(blinkAction());
    }
  }

  /**
   * Collects the wrapped actor and all its widget and widget group descendants.
   */
  private void collectActors(Array<Actor> result) {
    collectWidgets(getActor(), result);
  }

  @Override
  public void draw(Batch batch, float parentAlpha) {
    // Full alpha keeps a highlighted container visible even inside a faded parent.
    float alpha = highlightState != BlinkType.UNKNOWN ? 1f : parentAlpha;
    if (highlightState == BlinkType.GLOW) {
      batch.setShader(glowShader);
    }
    super.draw(batch, alpha);
    if (highlightState == BlinkType.GLOW) {
      // Resetting to null restores the batch's default shader so later actors draw normally.
      batch.setShader(null);
    }
  }

  /**
   * Returns the current {@link BlinkType}.
   *
   * @return current {@link BlinkType}
   */
  public BlinkType getState() {
    return highlightState;
  }

  private Action blinkAction() {
    return Actions.forever(
        Actions.sequence(
            Actions.fadeOut(0.25f),
            Actions.fadeIn(0.25f)));
  }

  public HighlightContainer(boolean resetOnClick, GameAssets assets) {
    // The shader is fetched once from assets and must already be loaded.
    glowShader = assets.get("shaders/colorful.shader", ShaderProgram.class);
    highlightState = BlinkType.UNKNOWN;
    if (resetOnClick) {
      addResetListener();
    }
  }

  private void addResetListener() {
    // Capture phase runs before the children's own listeners, so the highlight ends on any click
    // inside.
    addCaptureListener(
        new ActionClickListener() {
          @Override
          public void onAction() {
            setState(BlinkType.UNKNOWN);
          }
        });
  }

  /**
   * Sets the highlight state; {@code null} or UNKNOWN returns to normal rendering.
   */
  public void setState(BlinkType state) {
    // null is treated the same as UNKNOWN.
    if (state == null || state == BlinkType.UNKNOWN) {
      clearState();
    } else {
      applyState(state);
    }
  }
}
