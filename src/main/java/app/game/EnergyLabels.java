/*
 * Builds a right-aligned row with an energy mode's localized name, followed, for modes other than
 * NONE, by that mode's status icon in parentheses. energyIcon maps LIGHT, DARK and NATURE to their
 * icons and throws for any other mode.
 */
package app.game;

import app.client.ClientServices;
import app.geometry2.ThemeProto;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Table;

public class EnergyLabels {

  public static Table createEnergyCost(ThemeProto.Theme.Mode food,
      EnumLocalizer enumLocalizer, Skin skin, ClientServices services) {
    String energyName = enumLocalizer.localizedEnumName(food);
    Label label = new Label(energyName, skin, "small");
    label.setName("energyLabel");
    Table table = new Table();
    table.add(label).expandX().right();
    // NONE shows only the name; any other mode outside the three mapped ones makes energyIcon
    // throw here.
    if (food != ThemeProto.Theme.Mode.NONE) {
      StatusIcon icon = energyIcon(food);
      table.add(new Label(" (", skin, "small"));
      // The icon's key names a texture region looked up through the client services.
      table.add(new Image(services.getRegion(icon.getKey())));
      table.add(new Label(")", skin, "small"));
    }
    return table;
  }

  public static StatusIcon energyIcon(ThemeProto.Theme.Mode energy) {
    switch (energy) {
      case LIGHT:  return StatusIcon.ENERGY_LIGHT;
      case DARK:   return StatusIcon.ENERGY_DARK;
      case NATURE: return StatusIcon.ENERGY_NATURE;
      default: throw new IllegalStateException("Unsupported energy: " + energy);
    }
  }

}
