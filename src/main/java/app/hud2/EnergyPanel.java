/*
 * Shows the player's energy as a vertical column of slot images and opens a details popup on tap.
 * buildTable creates the table and attaches a tap tooltip whose PlayerEnergyDetailsTable gets a
 * fresh AffinityTally through createEnergyCounts. refresh must be called only after buildTable,
 * because it clears and refills energyTable, which is null until then. Cells are added in a fixed
 * order: light, dark and nature, then empty slots for the remainder.
 */
package app.hud2;

import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Stack;
import com.badlogic.gdx.scenes.scene2d.ui.Table;

import app.assets.GameAssets;
import app.game.GameSettings;
import app.game.StatusIcon;
import app.hud.AffinityTally;
import app.services.Session;
import app.state2.GameRoom;
import app.ui.LongPressPopupListener;
import app.ui.details.ListenerFactory;
import app.ui.details.PlayerEnergyDetailsTable;

public class EnergyPanel {
  // Reference
  private final GameRoom state;
  private final Session context;
  private final GameAssets assets;
  private final GameSettings settings;
  // Components
  private Table energyTable;
  public EnergyPanel(GameRoom state, Session context, GameAssets assets,
      GameSettings settings) {
    this.state = state;
    this.context = context;
    this.assets = assets;
    this.settings = settings;
  }
  /**
   * A null stat yields a slot showing only its background. Otherwise the knob skin region named by
   * the stat's key is stacked on top of the background.
   */
  private Stack createEnergyCell(StatusIcon stat) {
    Stack slotStack = new Stack();
    slotStack.add(new Image(assets.show().getRegion("energy_slot")));
    if (stat != null) {
      slotStack.add(new Image(context.getStyles().getKnob().getRegion(stat.getKey())));
    }
    return slotStack;
  }
  public Table buildTable() {
    energyTable = new Table();
    energyTable.setName("energyTable");
    // A Table by default passes touches only to its children, so enabling touch lets the tooltip
    // listener fire anywhere on the table.
    energyTable.setTouchable(Touchable.enabled);
    LongPressPopupListener listener = ListenerFactory.createTapTooltip(
        new PlayerEnergyDetailsTable(state, assets, context, settings, this::createEnergyCounts));
    energyTable.addListener(listener);
    return energyTable;
  }
  public void refresh() {
    energyTable.clearChildren();
    AffinityTally counts = new AffinityTally(context, state);
    addEnergyCells(StatusIcon.ENERGY_LIGHT, counts.getLightCount());
    addEnergyCells(StatusIcon.ENERGY_DARK, counts.getDarkCount());
    addEnergyCells(StatusIcon.ENERGY_NATURE, counts.getNatureCount());
    addEnergyCells(null, counts.getRemaining());
  }
  private AffinityTally createEnergyCounts() throws Exception {
    return new AffinityTally(context, state);
  }
  private void addEnergyCells(StatusIcon stat, int count) {
    for (int i = 0; i < count; i++) {
      Stack slotStack = createEnergyCell(stat);
      // Each cell ends its row, so slots stack vertically with a one-pixel gap below each.
      energyTable.add(slotStack).padBottom(1).row();
    }
  }
}
