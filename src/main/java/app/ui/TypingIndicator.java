/*
 * An overlay panel that fills its parent and, while a text field has keyboard focus, shows the
 * localized typing prompt followed by that field's text, with an enter hint below. refresh must be
 * called whenever the focus or the text may have changed. It hides the panel first and shows it
 * again only when the stage's focused actor is a text field. Password fields show one dot per
 * character instead of their text.
 */
package app.ui;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Table;

import app.assets.GameAssets;
import app.game.ColorScheme;
import app.game.Localizer;
import app.inputs.TextFieldListeners;

public class TypingIndicator extends Table {

    private final GameAssets context;
    private final Label typedLabel;

    /**
     * Returns one dot per character, e.g. abc becomes three dots; empty text gives an empty
     * string.
     */
    private String dotsFor(String text) {
        StringBuilder accum = new StringBuilder();
        for (int i = 0; i < text.length(); i++) {
            accum.append('.');
        }
        return accum.toString();
    }

    public void refresh() {
        // Hiding first means that every early return below leaves the panel hidden.
        setVisible(false);

        Stage stage = getStage();
        // An actor that is not on a stage has no keyboard focus to read.
        if (stage == null) return;
        Actor keyboardFocus = stage.getKeyboardFocus();
        if (!TextFieldListeners.isTextField(keyboardFocus)) return;

        String text = TextFieldListeners.getTextOf(keyboardFocus);
        Localizer localizer = new Localizer(context, "Typing");
        if (TextFieldListeners.isPasswordField(keyboardFocus)) {
            text = dotsFor(text);
        }
        //noinspection UnnecessaryLocalVariable
        String toShow = localizer.translate("typing") + " " + text;
        typedLabel.setText(toShow);
        // Brings the panel to the front so it draws above its siblings.
        toFront();
        setVisible(true);
    }

    public TypingIndicator(GameAssets context) {
        this.context = context;

        Label enterLabel;

        Localizer localizer = new Localizer(context, "Typing");
        Skin skin = context.show();

        // The label starts with just the prompt; refresh replaces its text later.
        typedLabel = LabelUtils.wrapCentered(new Label(localizer.translate("typing"), skin,
                "small"));
        typedLabel.setName("typedLabel");
        typedLabel.setTouchable(Touchable.disabled);

        enterLabel = ColorScheme.tintYellow(new Label(localizer.translate("enter"), skin, "small"));

        Table content = new Table();

        content.add(typedLabel)
            .prefWidth(600)
            .row();
        content.add(enterLabel)
            .row();

        FocusScrollPane typingLabel = new FocusScrollPane(content, skin, "semiTransparent");
        // With scrolling off in both directions, the pane only frames the content with its style's
        // background.
        typingLabel.setScrollingDisabled(true, true);
        // Disabling touch on the label and the pane lets touches pass through the overlay to the
        // widgets beneath.
        typingLabel.setTouchable(Touchable.disabled);

        setVisible(false);
        setFillParent(true);
        // expandY and top anchor the pane at the top of the filled parent and leave the rest
        // empty.
        add(typingLabel).top().expandY().prefWidth(600).pad(8);

        setName("typingLabel");
    }

}
