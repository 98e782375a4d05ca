/*
 * Runs a subclass's onAction() only after a click passes some checks. clicked() takes the actor
 * the listener is attached to. It then rejects the click when that actor has no stage (unless
 * detached clicks are allowed), when the tap-square test fails while it is required, or when the
 * actor reports itself disabled.
 */
package app.ui;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

/** Click listener that only executes on attached, enabled widgets. */
public abstract class ActionClickListener extends ClickListener {
    private boolean allowDetached;
    private boolean requiresTapSquare;

    /**
     * Button exposes isDisabled directly, while IconButton and PressableStack expose isEnabled, so
     * their result is negated. Any other actor type counts as enabled.
     */
    private boolean isActorDisabled(Actor actor) {
        if (actor instanceof Button) {
            return ((Button) actor).isDisabled();
        }
        if (actor instanceof IconButton) {
            return !((IconButton) actor).isEnabled();
        }
        if (actor instanceof PressableStack) {
            return !((PressableStack) actor).isEnabled();
        }
        return false;
    }

    @Override
    public void clicked(InputEvent event, float x, float y) {
        // ignore detached or disabled buttons.
        Actor actor = event.getListenerActor();
        boolean allowed = false;
        // An actor with no stage is rejected unless setAllowDetached(true) was called on this
        // listener.
        if (actor.getStage() != null || allowDetached) {
            allowed = true;
        }
        boolean inTapRange = true;
        // inTapSquare() is inherited from ClickListener. It is consulted only while
        // requiresTapSquare is set; otherwise the click counts as in range.
        if (requiresTapSquare) {
            inTapRange = inTapSquare();
        }

        if (!allowed || !inTapRange || isActorDisabled(actor)) return;

        onAction();
    }

    public abstract void onAction();

    /**
     * Returns this so the call can be chained straight onto an anonymous listener where it is
     * created.
     */
    public ActionClickListener setAllowDetached(boolean allowDetached) {
        this.allowDetached = allowDetached;
        return this;
    }
}
