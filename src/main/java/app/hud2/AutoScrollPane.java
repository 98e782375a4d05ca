package app.hud2;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Event;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.utils.ActorGestureListener;

import app.ui.FocusScrollPane;

public class AutoScrollPane extends FocusScrollPane {
    // Keeps the pane pinned to the bottom until the user touches it, and again once it is back at the bottom.
    private boolean autoScroll = true;

    public AutoScrollPane(Actor widget, Skin skin) {
        super(widget, skin, "semiTransparent");
        addCaptureListener(new ActorGestureListener() {
            @Override
            public boolean handle(Event event) {
                // Any captured event, including a plain touch, stops auto-scrolling.
                autoScroll = false;
                return super.handle(event);
            }
        });
    }

    @Override
    public void act(float delta) {
        super.act(delta);
        if (!autoScroll) {
            // Resumes once there is no vertical scroll or the user has scrolled back to the
            // bottom.
            autoScroll = !isScrollY() || getScrollPercentY() == 1.0f;
        }
        if (!autoScroll || getScrollPercentY() == 1.0f) {
            return;
        }
        setScrollPercentY(1.0f);
        // Jumps at once instead of animating, so new content is shown immediately.
        updateVisualScroll();
    }
}
