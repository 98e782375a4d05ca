/*
 * Merges change events. The first event posts a runnable, and later ones are dropped until it
 * runs, so onChanged is called once.
 */
package app.ui;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;

public abstract class ThrottledChangeListener extends ChangeListener {
  private boolean scheduled;

  public abstract void onChanged();

  private void resetAndRun() {
    // The flag is cleared before onChanged, so changes made inside it can schedule another call.
    scheduled = false;
    onChanged();
  }

  @Override
  public void changed(ChangeEvent event, Actor actor) {
    if (scheduled) return;
    scheduled = true;
    Gdx.app.postRunnable(this::resetAndRun);
  }
}
