/*
 * update is polled. The first call records the room's spells as a baseline, and every later call
 * raises one alert for each spell id not seen before, even when several arrive in one call.
 */
package app.hud;

import app.assets.GameAssets;
import app.game.GameSettings;
import app.game.Localizer;
import app.network.HeartbeatConnection;
import app.overlay.Alert;
import app.services.Session;
import app.state2.GameRoom;

import com.badlogic.gdx.utils.IntSet;

/**
 * Tells the player when a spell is granted: every spell id that joins the room's learned spells
 * after the first update raises an alert.
 */
public class SkillGrantor {
  private final GameRoom room;
  private final Localizer localizer;
  /** The learned spells seen so far; null before the first update. */
  private IntSet known;

  public SkillGrantor(GameAssets assets, GameRoom room, Session session, HeartbeatConnection connection,
                      GameSettings settings) {
    this.room = room;
    this.localizer = new Localizer(assets, "Status");
  }

  public void update() {
    IntSet spells = room.getSpells();
    if (known == null) {
      // The spells the player had on entering were granted before: no alert for them.
      known = new IntSet();
      known.addAll(spells);
      return;
    }
    for (IntSet.IntSetIterator it = spells.iterator(); it.hasNext;) {
      // IntSet.add returns true only for an id not yet held, and ids are never removed, so a spell
      // that is lost and learned again raises no second alert.
      if (known.add(it.next())) {
        room.showAlert(new Alert(localizer.translate("spellLearned")));
      }
    }
  }
}
