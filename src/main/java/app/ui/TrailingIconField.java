/*
 * Overlays an actor on the right end of a text field by placing both in one table row and pulling
 * the actor back over the field.
 */
package app.ui;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.ui.TextField;

import app.inputs.BaseTextField;

public class TrailingIconField {

    public static Actor wrapWithTrailingActor(BaseTextField input,
                                              Actor trailingActor,
                                              Skin skin) {
        // Replaces the field's style with the skin's withTrailingIcon style.
        input.setStyle(skin.get("withTrailingIcon", TextField.TextFieldStyle.class));

        Table table = new Table();
        table.add(input).growX();
        // The negative left pad of 54 pixels pulls the actor back over the field's right side.
        table.add(trailingActor).padLeft(-54f);
        return table;
    }

}
