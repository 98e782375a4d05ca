/*
 * Builds a grid of clickable color swatches from a fixed color list and tracks one selected
 * swatch. build() creates one ColorSwatch per color and records it in a map keyed by color. Each
 * swatch's click listener first marks that swatch and then notifies the ColorSelectionListener.
 * setSelectedColor marks a swatch without notifying anyone, and it needs build() to have run first
 * because the map is created there.
 */
package app.hud2;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Array;

import java.util.HashMap;
import java.util.Map;

import app.assets.GameAssets;
import app.ui.ActionClickListener;

public class ColorPicker {
  public interface ColorSelectionListener {
    void onColorSelected(Color color);
  }
  // Reference
  private final ColorSelectionListener listener;
  private final GameAssets assets;
  private final Array<Color> colors;
  // Components
  private Map<Color, ColorSwatch> swatches;
  // State
  private ColorSwatch selectedSwatch;
  public ColorPicker(ColorSelectionListener listener, GameAssets assets, Array<Color> colors) {
    this.listener = listener;
    this.assets = assets;
    this.colors = colors;
  }
  private ColorSwatch createSwatch(Color color) {
    ColorSwatch swatch = new ColorSwatch(assets.show(), color);
    swatch.addListener(new ActionClickListener() {
      @Override
      public void onAction() {
        selectSwatch(swatch);
        listener.onColorSelected(color);
      }
    });
    return swatch;
    
  }
  /**
   * Clears the previous swatch's overlay before marking the new one. A null argument, such as a
   * color missing from the map, just clears the selection.
   */
  private void selectSwatch(ColorSwatch swatch) {
    if (selectedSwatch != null) {
      selectedSwatch.setSelected(false);
    }
    if (swatch != null) {
      swatch.setSelected(true);
    }
    selectedSwatch = swatch;
  }
  public Table build() {
    Table table = new Table();
    table.setName("colorsTable");
    swatches = new HashMap<Color, ColorSwatch>();
    for (Color color : colors) {
      ColorSwatch swatch = createSwatch(color);
      swatches.put(color, swatch);
      table.add(swatch).pad(1).size(32);
      // The child count is read after adding, so a row break follows the 10th, 20th and later
      // swatches, giving rows of ten.
      if (table.getChildren().size % 10 == 0) {
        table.row();
      }
    }
    return table;
  }
  public void setSelectedColor(Color color) {
    selectSwatch(swatches.get(color));
  }
}
