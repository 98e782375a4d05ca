/*
 * Holds the collaborators shared by the overlay panels and leaves building the scene2d content to
 * each subclass's createContent. getActor is the entry point that runs that build.
 */
package app.ui.overlay;

import app.assets.GameAssets;
import app.game.GameSettings;
import app.services.Session;
import app.state2.GameRoom;
import app.ui2.WindowManager;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Stage;

public abstract class BasePanel {

  protected GameRoom game;
  protected Stage stage;
  protected Stage overlayStage;
  protected GameAssets player;
  protected Session assets;
  protected GameSettings world;
  protected WindowManager input;
  private Actor cachedActor;

  BasePanel(GameRoom game, Stage stage, Stage overlayStage, GameAssets player, Session assets,
            GameSettings world, WindowManager input) {
    this.game = game;
    this.stage = stage;
    this.overlayStage = overlayStage;
    this.player = player;
    this.assets = assets;
    this.world = world;
    this.input = input;
  }

  /**
   * Each call runs createContent again and records the new actor in cachedActor. Calling it twice
   * therefore builds a second, separate actor tree and replaces the fields the subclass set during
   * the first build.
   */
  public Actor getActor() {
    return cachedActor = createContent();
  }

  protected abstract Actor createContent();
}
