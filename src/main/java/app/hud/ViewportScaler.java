/*
 * Sets the units-per-pixel of the main, back and front stages of a screen. On desktop with
 * autoscaling enabled, screens at least 960 pixels tall get 0.5, which draws the UI twice as
 * large. Shorter screens and all non-autoscaled cases get 1.
 */
package app.hud;

import app.screens.BaseScreen;

import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.utils.viewport.ScreenViewport;
import com.badlogic.gdx.utils.viewport.Viewport;

import app.game.GameSettings;
import app.game.PlatformChecker;

public class ViewportScaler {

  public static void scaleViewports(GameSettings context, BaseScreen screen) {
    scaleStage(context, screen.getMainStage());
    scaleStage(context, screen.getBackStage());
    scaleStage(context, screen.getFrontStage());
  }

  private static void scaleStage(GameSettings context, Stage stage) {
    Viewport viewport = stage.getViewport();
    // Stages with any other viewport type are left untouched.
    if (!(viewport instanceof ScreenViewport)) {
      return;
    }
    ScreenViewport screenViewport = (ScreenViewport) viewport;

    int screenHeight = screenViewport.getScreenHeight();
    final float targetScale;
    if (screenHeight < 960) {
      targetScale = 1f;
    } else {
      targetScale = 0.5f;
    }

    boolean isAutoscale = PlatformChecker.isDesktop() && context.isAutoscalingEnabled();
    float currentScale = isAutoscale ? targetScale : 1f;
    float viewportScale = screenViewport.getUnitsPerPixel();
    // The viewport is only updated when the scale actually changes. The true argument recentres
    // the camera. For example, a 1080-pixel desktop screen going from 1 to 0.5 triggers one
    // update.
    if (currentScale != viewportScale) {
      screenViewport.setUnitsPerPixel(currentScale);
      screenViewport.update(screenViewport.getScreenWidth(),
          screenViewport.getScreenHeight(), true);
    }
  }

}
