/*
 * Turns taps on a scene2d List into item callbacks without leaving a visible selection. touchDown
 * stores the index the List has selected at the moment of the press and clears the selection
 * again. tap() then reports that item to onItemTapped, which subclasses override.
 */
package app.ui;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.List;
import com.badlogic.gdx.scenes.scene2d.utils.ActorGestureListener;

public class ListTapListener<T> extends ActorGestureListener {
    private final List<T> list;
    private int pressedIndex;

    public ListTapListener(List<T> list) {
        this.list = list;

        // Starting with nothing selected and allowing an empty selection lets touchDown reset the
        // index to -1.
        list.setSelectedIndex(-1);
        list.getSelection().setRequired(false);

        // With this short threshold, holding a finger still for 0.35 s turns the gesture into a
        // long press.
        getGestureDetector().setLongPressSeconds(0.35f);
    }

    @Override
    public void tap(InputEvent event, float x, float y, int count, int button) {
        super.tap(event, x, y, count, button);
        if (list.getStage() == null) return;
        // Drops presses that selected nothing, such as -1 from an empty area, and indexes past the
        // end of a list that shrank after the press.
        if (pressedIndex < 0 || pressedIndex >= list.getItems().size) return;

        onItemTapped(list.getItems().get(pressedIndex), pressedIndex);
    }

    @Override
    public boolean longPress(Actor actor, float x, float y) {
        // Returning true marks the long press as handled, so the gesture detector does not also
        // report a tap on release, and no item is tapped.
        return true;
    }

    @Override
    public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
        pressedIndex = list.getSelectedIndex();
        list.setSelectedIndex(-1);
        super.touchDown(event, x, y, pointer, button);
    }

    public int getPressedIndex() {
        return pressedIndex;
    }

    public void onItemTapped(T item, int index) {
    }
}
