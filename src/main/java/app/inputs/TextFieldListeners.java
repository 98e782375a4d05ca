/*
 * Static helpers that attach paste, dismiss and space-stripping listeners to text fields, plus
 * actor checks. The cast helpers throw ClassCastException for other actors, which isTextField can
 * rule out.
 */
package app.inputs;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.ui.TextField;
import com.badlogic.gdx.scenes.scene2d.utils.ActorGestureListener;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;
import com.badlogic.gdx.utils.Clipboard;

import app.game.KeyBindings;

public class TextFieldListeners {

    public static String getTextOf(Actor actor) {
        return ((TextField) actor).getText();
    }

    public static void addSpaceStripper(TextField field) {
        // Runs on every change event, including the ones the paste listeners fire, so pasted text
        // also loses its leading spaces.
        field.addListener(new ChangeListener() {
            @Override
            public void changed(ChangeListener.ChangeEvent changeEvent, Actor actor) {
                TextFieldUtils.stripSpaces(field);
            }
        });
    }

    public static void addLongPressPaste(TextField field) {
        field.addListener(new ActorGestureListener() {
            @Override
            public boolean longPress(Actor actor, float x, float y) {
                Clipboard clipboard = Gdx.app.getClipboard();
                String content = clipboard.getContents();
                // A null or empty clipboard leaves the field untouched and fires nothing.
                if (content != null && !content.isEmpty()) {
                    field.appendText(content);
                    // Fires a change so listeners such as the space stripper see the pasted text.
                    field.fire(new ChangeListener.ChangeEvent());
                }
                return super.longPress(actor, x, y);
            }
        });
    }

    public static void addDismissOnReturn(TextField field) {
        field.addListener(new InputListener() {
            @Override
            public boolean keyTyped(InputEvent event, char typedCharacter) {
                // The newline character differs per application type, so KeyBindings picks it for
                // the running platform.
                if (typedCharacter == KeyBindings.getNewline(Gdx.app.getType())) {
                    // Drops keyboard and scroll focus for the whole stage, not just this field.
                    field.getStage().unfocusAll();
                }
                return super.keyTyped(event, typedCharacter);
            }
        });
    }

    public static boolean isPasswordField(Actor actor) {
        return ((TextField) actor).isPasswordMode();
    }

    public static boolean isTextField(Actor actor) {
        return actor instanceof TextField;
    }
}
