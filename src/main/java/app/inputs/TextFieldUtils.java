package app.inputs;

import com.badlogic.gdx.scenes.scene2d.ui.TextField;

import app.text.TextFormatter;

public class TextFieldUtils {

    public static void insertTagAtCursor(BaseTextField field, String tagName) {
        String existing = field.getText();
        // Adds a space before the tag unless the text is empty or already ends with a space, e.g.
        // "hi" plus "x" gives "hi :x:".
        String prefix = existing.isEmpty() ? "" : existing.endsWith(" ") ? "" : " ";
        String tagString = prefix + ":" + tagName + ":";
        int cursor = field.getCursorPosition();
        field.setText(existing.substring(0, cursor) + tagString + existing.substring(cursor));
        // Puts the cursor just after the inserted tag, including the added space.
        field.setCursorPosition(cursor + tagString.length());
    }

    public static void stripSpaces(TextField field) {
        int cursor = field.getCursorPosition();
        int before = field.getText().length();
        field.setText(TextFormatter.format(field.getText(), TextFormatter.FormatMode.REMOVE));
        // Only leading spaces are removed, so the cursor moves left by those before it and stays
        // at 0 when it lay among them.
        int removed = before - field.getText().length();
        field.setCursorPosition(Math.max(0, cursor - removed));
    }
}
