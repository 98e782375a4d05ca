/*
 * Puts four parts into a pressable stack: the right-justified actor wrapped in parenthesis labels
 * from the skin, followed by the value label.
 */
package app.game;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;

import app.ui.PressableStack;

public class LabelDecorator {
  public static void addDecoratedLabel(
      Actor justifiedRight, Label value, PressableStack newStack, Skin skin) {
    newStack.setContent(new Label(" (", skin), justifiedRight, new Label(") ", skin), value);
  }
}
