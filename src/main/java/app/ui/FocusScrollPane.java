/*
 * A scroll pane that scrolls only vertically, keeps its scroll bars visible, has no overscroll,
 * and takes the stage's scroll focus while the pointer is over it. Entering the pane claims scroll
 * focus. Leaving releases it only when the pointer moved outside the pane and its descendants, and
 * only if the pane still holds it. Preferred sizes are read after the layout is validated.
 */
package app.ui;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.ScrollPane;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;

public class FocusScrollPane extends ScrollPane {

    public FocusScrollPane(Actor widget, Skin skin, String styleName) {
        super(widget, skin, styleName);
        setScrollbarsVisible(true);
        setFadeScrollBars(false);
        setOverscroll(false, false);
        setScrollingDisabled(true, false);
        addFocusListeners();
    }

    public FocusScrollPane(Actor widget, Skin skin) {
        this(widget, skin, "default");
    }

    /**
     * Walks up the parent chain from actor and returns true once the pane itself is reached, so
     * the pane counts as its own descendant and a null actor gives false.
     */
    private boolean isDescendant(Actor actor) {
        Actor current = actor;
        while (current != null && current != this) current = current.getParent();
        return current != null;
    }

    private void gainScrollFocus() {
        Stage stage = getStage();
        if (stage != null) stage.setScrollFocus(this);
    }

    private void loseScrollFocus() {
        Stage stage = getStage();
        // Clears focus only when this pane holds it, so focus held by another actor is left alone.
        if (stage != null && stage.getScrollFocus() == this) stage.setScrollFocus(null);
    }

    private void addFocusListeners() {
        addListener(new InputListener() {
            @Override
            public void enter(InputEvent event, float x, float y, int pointer, Actor fromActor) {
                super.enter(event, x, y, pointer, fromActor);
                gainScrollFocus();
            }

            @Override
            public void exit(InputEvent event, float x, float y, int pointer, Actor toActor) {
                super.exit(event, x, y, pointer, toActor);
                // Exit also fires when the pointer moves onto a child, so a toActor inside the
                // pane keeps the focus.
                if (!isDescendant(toActor)) loseScrollFocus();
            }
        });
    }

    private void validateLayout() {
        validate();
    }

    @Override
    public float getPrefHeight() {
        // Validates first so that any pending layout is done before the base computes the
        // preferred size.
        validateLayout();
        return super.getPrefHeight();
    }

    @Override
    public float getPrefWidth() {
        validateLayout();
        return super.getPrefWidth();
    }
}
