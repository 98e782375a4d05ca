/*
 * Static helpers that build FeedbackTextButtons in big and short sizes and in plain, destructive,
 * sensitive and secondary variants. Each helper passes a fixed style name straight to the button,
 * so the given skin must define a style under every name used here. applyBigStyle restyles an
 * existing button instead of building a new one.
 */
package app.ui;

import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;

public class ButtonFactory {
    public static FeedbackTextButton createBigButton(String text, Skin skin) {
        return new FeedbackTextButton(text, skin, "big");
    }

    public static FeedbackTextButton createBigDestructiveButton(String text, Skin skin) {
        return new FeedbackTextButton(text, skin, "bigDestructive");
    }

    public static FeedbackTextButton createShortDestructiveButton(String text, Skin skin) {
        return new FeedbackTextButton(text, skin, "shortDestructive");
    }

    public static FeedbackTextButton createBigSensitiveButton(String text, Skin skin) {
        return new FeedbackTextButton(text, skin, "bigSensitive");
    }

    public static FeedbackTextButton createShortSensitiveButton(String text, Skin skin) {
        return new FeedbackTextButton(text, skin, "shortSensitive");
    }

    public static FeedbackTextButton createShortButton(String text, Skin skin) {
        return new FeedbackTextButton(text, skin, "short");
    }

    public static FeedbackTextButton createBigSecondaryButton(String text, Skin skin) {
        return new FeedbackTextButton(text, skin, "bigSecondary");
    }

    public static FeedbackTextButton createShortSecondaryButton(String text, Skin skin) {
        return new FeedbackTextButton(text, skin, "shortSecondary");
    }

    /**
     * Looks the "big" TextButtonStyle up in the button's own skin, so no skin has to be passed in;
     * the button keeps its listeners.
     */
    public static void applyBigStyle(FeedbackTextButton button) {
        button.setStyle(button.getSkin().get("big", TextButton.TextButtonStyle.class));
    }
}
