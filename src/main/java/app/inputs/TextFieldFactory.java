/*
 * Builds preconfigured fields skinned from the game assets, each pairing an input filter, length
 * limit or hint with a matching onscreen keyboard type. The one-time-password field also starts a
 * clipboard autofill.
 */
package app.inputs;

import com.badlogic.gdx.Input;
import com.badlogic.gdx.scenes.scene2d.ui.TextField;

import app.assets.GameAssets;
import app.game.Localizer;
import app.game.Validators;

public class TextFieldFactory {

    /**
     * Typing return here unfocuses the field, since the two-argument constructor enables that.
     */
    public static BaseTextField createTextField(String defaultText, GameAssets assets) {
        BaseTextField textField = new BaseTextField(defaultText, assets.show());
        textField.setOnscreenKeyboard(new OnscreenKeyboardImpl(Input.OnscreenKeyboardType.Default));
        return textField;
    }

    public static BaseTextField createDismissibleField(GameAssets assets, boolean empty) {
        // The flag decides whether typing return unfocuses the field.
        BaseTextField result = new BaseTextField("", assets.show(), empty);
        result.setOnscreenKeyboard(new OnscreenKeyboardImpl(Input.OnscreenKeyboardType.Default));
        return result;
    }

    public static BaseTextField createNumberField(long value, GameAssets assets) {
        // Zero shows as an empty field rather than "0"; 42 becomes "42".
        String valueText = value == 0 ? "" : Long.toString(value);
        BaseTextField field = new BaseTextField(valueText, assets.show());
        field.setOnscreenKeyboard(new OnscreenKeyboardImpl(Input.OnscreenKeyboardType.NumberPad));
        field.setTextFieldFilter(new TextField.TextFieldFilter.DigitsOnlyFilter());
        return field;
    }

    public static BaseTextField createOtpField(GameAssets assets) {
        Localizer localizer = new Localizer(assets, "TextFields");
        BaseTextField result = new BaseTextField("", assets.show());
        result.setMessageText(localizer.translate("oneTimePassword"));
        result.setTextFieldFilter(new TextField.TextFieldFilter.DigitsOnlyFilter());
        // Caps typed input at six characters.
        result.setMaxLength(6);
        result.setOnscreenKeyboard(new OnscreenKeyboardImpl(Input.OnscreenKeyboardType.NumberPad));

        // Polls the clipboard each frame while the field is empty and on stage, filling it once
        // the content passes isNumericCode; the field must be on a stage by the next frame or the
        // poll ends.
        ClipboardPaste.pasteWhenReady(result, TextFieldFactory::doNothing, Validators::isNumericCode);
        return result;
    }

    public static BaseTextField createPasswordField(GameAssets assets) {
        BaseTextField result = new BaseTextField("", assets.show());
        result.setPasswordMode(true);
        result.setPasswordCharacter('.');
        result.setOnscreenKeyboard(new OnscreenKeyboardImpl(Input.OnscreenKeyboardType.Password));
        return result;
    }

    public static BaseTextField createNoSpaceField(GameAssets assets) {
        BaseTextField result = new BaseTextField("", assets.show());
        result.setTextFieldFilter((f, c) -> isNotSpace(f, c));
        // Typed spaces are rejected and input is capped at 16 characters.
        result.setMaxLength(16);
        result.setOnscreenKeyboard(new OnscreenKeyboardImpl(Input.OnscreenKeyboardType.Default));
        return result;
    }

    public static BaseTextField createReferralField(GameAssets assets) {
        Localizer localizer = new Localizer(assets, "TextFields");
        BaseTextField result = new BaseTextField("", assets.show());
        result.setMessageText(localizer.translate("referralCode"));
        // Letters, digits and '#' pass; Character.isLetterOrDigit also accepts non-ASCII letters
        // and digits.
        result.setTextFieldFilter((f, c) -> isAlphanumericOrHash(f, c));
        result.setOnscreenKeyboard(new OnscreenKeyboardImpl(Input.OnscreenKeyboardType.Default));
        return result;
    }

    /**
     * Paste callback for the code field, which needs no follow-up.
     */
    private static void doNothing() {
    }

    private static boolean isNotSpace(TextField f, char c) {
        return c != ' ';
    }

    private static boolean isAlphanumericOrHash(TextField f, char c) {
        return Character.isLetterOrDigit(c) || c == '#';
    }
}
