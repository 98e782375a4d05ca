/*
 * Shows party health nameplates from a fixed pool of ten rows that createContent builds once.
 * refresh fills the rows in roster order, skipping ids that have no entity. It rebuilds the table
 * only when the number of attached rows has to change.
 */
package app.ui.overlay;

import app.assets.GameAssets;
import app.client.ClientServices;
import app.game.GameSettings;
import app.hud.NameplateSettings;
import app.hud.TargetNameplate;
import app.hud.TouchableUtils;
import app.overlay.Actor2;
import app.services.Session;
import app.state2.GameRoom;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.LongArray;

public class SlotListPanel extends BasePanel {

  private final Array<TargetNameplate> rows = new Array<>();
  private final Array<Actor> rowActors = new Array<>();
  private Table listTable;

  public SlotListPanel(GameRoom game, Stage stage,
                       Stage overlayStage,
                       GameAssets player, Session assets, GameSettings world) {
    super(game, stage, overlayStage, player, assets, world, null);
  }

  @Override
  protected Actor createContent() {
    listTable = new Table();
    listTable.setName("mainTable");
    NameplateSettings ns = new NameplateSettings()
        .setHealthBarStyle("smallHorizontalYellow")
        .setLabelStyle("tiny")
        .setShowNameplate(true)
        .setShowFlags(true);
    ClientServices services = assets.getStyles().getForeground();
    // Capacity is fixed at ten. Present members beyond the tenth are not shown.
    for (int i = 0; i < 10; i++) {
      TargetNameplate row = new TargetNameplate(ns, player, services, world);
      rows.add(row);
      rowActors.add(row.buildActor());
    }
    TouchableUtils.disable(listTable);
    return listTable;
  }

  public void refresh() {
    listTable.setVisible(world.isShowPartyHealthBars());
    LongArray roster = game.getParty().getMemberIds();
    boolean needsRelayout = false;
    int index = 0;
    // index counts filled rows, and the loop stops at the end of the roster or after all ten rows
    // are used. Example: a roster of 4 whose second id has no entity fills rows 0 to 2.
    for (int i = 0; i < roster.size && index < rows.size; i++) {
      long id = roster.get(i);
      Actor2 creature = game.getEntities().get(id);
      if (creature == null) {
        continue;
      }
      TargetNameplate targetNameplate = rows.get(index);
      targetNameplate.update(creature);
      Actor rowActor = rowActors.get(index);
      // A row actor with no stage is newly needed, so the table has to be rebuilt to include it.
      needsRelayout |= rowActor.getStage() == null;
      index++;
    }
    if (index < rowActors.size) {
      // Only the first unused row is checked. If it is still on stage, the list has shrunk; for
      // example, 3 rows before and 2 now leaves row 2 attached.
      needsRelayout |= rowActors.get(index).getStage() != null;
    }
    if (needsRelayout) {
      // The rebuild adds exactly rows 0 to index-1, one per table row.
      listTable.clearChildren();
      for (int i = 0; i < index; i++) {
        listTable.add(rowActors.get(i)).row();
      }
    }
  }
}
