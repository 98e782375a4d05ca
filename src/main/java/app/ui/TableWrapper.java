/*
 * Appends an actor to the table's current row and moves it to a new row when it would push the
 * preferred width past maxWidth.
 */
package app.ui;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Table;

public class TableWrapper {
    public static void addWrapped(Table row, Actor actor, int maxWidth) {
        row.add(actor);
        if (row.getPrefWidth() > maxWidth) {
            row.removeActor(actor);
            row.row();
            row.add(actor);
        }
    }
}
