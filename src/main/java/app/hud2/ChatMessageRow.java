/*
 * Builds a table row for one chat message: a message label, and under it an optional translation
 * label. Children are built lazily the first time the row is attached to a stage, so the label
 * text, error handling, toxic-text masking and translation flag are all read at that moment. When
 * `message.getRarity()` is anything other than `UNKNOWN`, a red error label is shown instead of
 * the sender prefix and text. Call `setTranslated` before the row is added to a stage for the flag
 * to take effect.
 */
package app.hud2;

import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.Array;
import com.github.tommyettinger.textra.Font;
import com.github.tommyettinger.textra.TextraLabel;

import app.assets.GameAssets;
import app.game.ColorScheme;
import app.game.Constants;
import app.game.Emoticons;
import app.game.GameSettings;
import app.game.Localizer;
import app.game.NameFormatter;
import app.game.NumberFormatter;
import app.overlay.ItemInfo;
import app.proto.ChatProto.Message;
import app.proto.ChatProto.Message.ErrorCode;
import app.translate.TranslationLabelFactory;
import app.ui.LabelUtils;
import app.ui.TextraLabelFactory;
import app.ui.context.MessageStore;
import app.ui.context.TextHighlighter;

/**
 * Renders a single chat message and, when available, its translation.
 */
public class ChatMessageRow extends Table {
    /**
     * Source of every label's content: text, sender, level, weight and error fields.
     */
    private final ItemInfo message;
    private final float width;
    private final GameAssets context;
    /**
     * Read only for the chat auto-moderation switch that gates masking.
     */
    private final GameSettings settings;
    private final Font font;
    private final TranslationLabelFactory translator;
    /**
     * Supplies the ranges passed to `TextHighlighter` when the text is highlighted.
     */
    private final MessageStore formatter;
    /**
     * Captured by `buildChildren` when the row first reaches a stage; changing it afterwards does
     * not rebuild the row.
     */
    private boolean showTranslation;

    public ChatMessageRow(ItemInfo message, float width, GameAssets context,
            GameSettings settings, Font font, TranslationLabelFactory translator,
                          MessageStore formatter) {
        this.message = message;
        this.width = width;
        this.context = context;
        this.settings = settings;
        this.font = font;
        this.translator = translator;
        this.formatter = formatter;
    }

    /**
     * The error code's value descriptor, converted to camel case, is the key looked up in the
     * `ChatMessage` bundle.
     */
    private TextraLabel createErrorLabel(ItemInfo message) {
        Message.ErrorCode error = message.getRarity();
        Localizer labels = new Localizer(context, "ChatMessage");
        String text =
                labels.translate(NameFormatter.toCamelCase(error.getValueDescriptor()));
        // Only `MUTED` carries details; its translated text is then filled with the duration in
        // minutes and the reason from `getSlot()`.
        if (error == ErrorCode.MUTED) {
            Message.MutedError details = message.getSlot();
            text = NumberFormatter.formatText(text, details.getDurationMinutes(), details.getReason());
        }
        TextraLabel label = ColorScheme.tintRed(TextraLabelFactory.createLabel(text, font));
        label.setName("errorLabel");
        return label;
    }

    private TextraLabel createMessageLabel(ItemInfo message) {
        // Any code other than `UNKNOWN` means there is no normal text to show, so the sender
        // prefix is skipped as well.
        if (message.getRarity() != ErrorCode.UNKNOWN) {
            return createErrorLabel(message);
        }
        TextraLabel label = TextraLabelFactory.createLabel(
                formatPrefix(message) + buildText(message), font);
        label.setName("messageLabel");
        return label;
    }

    private String buildText(ItemInfo message) {
        // Masked messages show the translated `toxicMessage` text in place of the original, so no
        // highlighting is applied.
        if (isToxic()) {
            Localizer localizer = new Localizer(context, "ChatMessage");
            return Emoticons.escapeAndWhite(localizer.translate("toxicMessage"));
        }
        String raw = message.getDisplayName();
        // Ranges come from the `formatter` for this exact raw string; the empty array is passed as
        // the third argument.
        return TextHighlighter.highlight(raw, formatter.findRanges(raw), new Array<>());
    }

    /**
     * The sender's name (escaped like the text) and level before the text, e.g. "Anna [12]: ".
     */
    private static String formatPrefix(ItemInfo message) {
        return Emoticons.escapeAndWhite(message.getDescription()) + " [[" + message.getLevel() + "]: ";
    }

    /**
     * Masking needs both a weight at or above `Constants.ZOOM_FACTOR` and the auto-moderation
     * setting turned on; if either fails, the original text is shown.
     */
    private boolean isToxic() {
        return message.getWeight() >= Constants.ZOOM_FACTOR
                && settings.isChatAutoModerationEnabled();
    }

    /**
     * Adds the message label and, only if the factory returns one, the translation label, each as
     * its own left-aligned, growing row at the preferred width.
     */
    private void buildChildren() {
        add(LabelUtils.wrapAligned(createMessageLabel(message), Align.left)).prefWidth(width).growX().row();
        // A null result from the factory means no translation row is added.
        Label label = translator.createAutoLabel(message, showTranslation);
        if (label == null) {
            return;
        }
        label.setName("translatedLabel");
        add(LabelUtils.wrapAligned(label, Align.left)).prefWidth(width).growX().row();
    }

    @Override
    protected void setStage(Stage stage) {
        super.setStage(stage);
        // Runs on detach (null stage) and on every re-attach; the empty-children check keeps the
        // labels from being added twice when the row is moved between stages.
        if (stage == null || !getChildren().isEmpty()) {
            return;
        }
        buildChildren();
    }

    public void setTranslated(boolean showTranslation) {
        this.showTranslation = showTranslation;
    }
}
