/*
 * Three factories build a viewport from the game settings, and two getters return lists of
 * options; an implementation decides what each list holds.
 */
package app.render;

import com.badlogic.gdx.Graphics;
import com.badlogic.gdx.utils.viewport.ScreenViewport;
import com.badlogic.gdx.utils.viewport.Viewport;

import java.util.List;

import app.client.ChatLine;
import app.game.GameSettings;

/**
 * What the platform offers for drawing: the viewports each screen is built with, and the choices
 * the options show for the widget viewport sizes and the full-screen display modes.
 */
public interface GearRenderSource {

    Viewport createMainRenderer(GameSettings settings);

    Viewport createUiRenderer(GameSettings settings);

    /**
     * Returns the ScreenViewport subtype, matching the screen viewport field of GearRenderContext.
     */
    ScreenViewport createTextRenderer(GameSettings settings);

    List<ChatLine> getAvatarRenderer();

    List<Graphics.DisplayMode> getItemRenderer();
}
