/*
 * A horizontal scene2d group whose add and spacing methods return the row itself, so a row can be
 * built in one chained expression.
 */
package app.ui;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.HorizontalGroup;

public class ActorRow extends HorizontalGroup {

    public ActorRow() {
        // With transform off, children draw in the row's own coordinates, and any rotation or
        // scale set on the row is ignored.
        setTransform(false);
    }

    public ActorRow addItems(Iterable<? extends Actor> items) {
        for (Actor item : items) {
            addActor(item);
        }
        return this;
    }

    public ActorRow addItem(Actor item) {
        addActor(item);
        return this;
    }

    public ActorRow setSpacing(float spacing) {
        super.space(spacing);
        return this;
    }

}
