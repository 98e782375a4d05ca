/*
 * Builds a dropdown from an image button. A hidden select box sits in a table stacked beneath the
 * button, and a click on the button opens the select box's list. Each change of selection is
 * passed to a SelectionListener with the chosen item and its index.
 */
package app.ui;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.ImageButton;
import com.badlogic.gdx.scenes.scene2d.ui.SelectBox;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Stack;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;
import com.badlogic.gdx.utils.Array;

public class DropDownFactory {
  /**
   * Clicking the button displays the list of a hidden select box; selecting an item fires the
   * listener.
   */
  public static Actor create(
      ImageButton button, Array<String> items, Skin skin, SelectionListener listener) {
    final SelectBox<String> selectbox = new SelectBox<>(skin);
    selectbox.setName(button.getName() + "DropDownSelectBox");
    selectbox.setVisible(false);
    selectbox.setItems(items);
    Table selectBoxTable = new Table();
    // Sizing the cell to 1 keeps the invisible select box from adding to the size of the stack, so
    // the button's size dominates it.
    selectBoxTable.add(selectbox).size(1);
    // The button is added last, so it lies above the table and receives the clicks.
    Stack stack = new Stack(selectBoxTable, button);
    button.addListener(
        new ActionClickListener() {
          @Override
          public void onAction() {
            selectbox.showScrollPane();
          }
        });
    selectbox.addListener(
        new ChangeListener() {
          @Override
          public void changed(ChangeEvent event, Actor actor) {
            // The index is read from the select box along with the item, so duplicate strings in
            // items can still be told apart.
            listener.onSelect(selectbox.getSelected(), selectbox.getSelectedIndex());
          }
        });
    return stack;
  }

  public interface SelectionListener {
    void onSelect(String selectedItem, int index);
  }
}
