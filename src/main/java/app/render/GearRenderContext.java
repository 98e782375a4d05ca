/*
 * Immutable holder that only stores the three viewports it is given and returns them.
 */
package app.render;

import com.badlogic.gdx.utils.viewport.ScreenViewport;
import com.badlogic.gdx.utils.viewport.Viewport;

/**
 * The three viewports a screen draws through: the main one for its main stage, the UI one for its
 * back and front stages, and a screen viewport at pixel scale.
 */
public class GearRenderContext {

    private final Viewport mainViewport;
    private final Viewport uiViewport;
    /**
     * Typed as ScreenViewport so callers can use its own members, such as the units-per-pixel
     * setting, without a cast.
     */
    private final ScreenViewport screenViewport;

    public GearRenderContext(Viewport mainViewport, Viewport uiViewport, ScreenViewport screenViewport) {
        this.mainViewport = mainViewport;
        this.uiViewport = uiViewport;
        this.screenViewport = screenViewport;
    }

    public Viewport getMainViewport() { return mainViewport; }

    public Viewport getUiViewport() { return uiViewport; }

    public ScreenViewport getScreenViewport() { return screenViewport; }
}
