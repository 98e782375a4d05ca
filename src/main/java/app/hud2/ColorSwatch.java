/*
 * Draws a square from the skin's "shape" region, tinted with the given color, under an animated
 * selection overlay that starts hidden. setSelected records the flag and shows or hides the
 * overlay.
 */
package app.hud2;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Stack;

import app.ui.AnimatedImage;

public class ColorSwatch extends Stack {
  // State
  private boolean selected;
  // Reference
  private final Color color;
  // Components
  private final AnimatedImage selectionOverlay;
  ColorSwatch(Skin skin, Color color) {
    this.color = color;
    Image swatch = new Image(skin.getRegion("shape"));
    swatch.setColor(color);
    selectionOverlay = new AnimatedImage(skin.getRegions("selection"));
    selectionOverlay.setVisible(false);
    add(swatch);
    // The overlay is added after the shape so the stack draws it on top.
    add(selectionOverlay);
  }
  public void setSelected(boolean selected) {
    this.selected = selected;
    selectionOverlay.setVisible(selected);
  }
}
