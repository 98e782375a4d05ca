/*
 * Message shown for 7 seconds, with either literal text or a localized title, plus a category and
 * action labels.
 */
package app.overlay;

import com.badlogic.gdx.utils.Array;

import app.game.Language;
import app.progress.Progress;
import app.text.SampleProto.Sample;

public class Notification extends Progress {
    public enum Category { OTHER, MAP_EVENT, LEVEL_UP, QUEST_COMPLETED, REPORT, CAMERA, SERVER_BOOST, STORYLINE_STAGE, BESTIARY_TIER, REPUTATION_UP }

    public Array<LocalizedLabel> getActions() { return actions; }
    private final String text;
    private final Category category;
    private final Array<LocalizedLabel> actions;
    private boolean dismissed;
    private final Sample title;

    public String getText(Language language) {
        // Empty text selects the localized title, so a text constructor given "" falls back to the
        // default Sample.
        if (text.isEmpty()) { return language.pickDescription(title); }
        return text; }

    /**
     * Text is set empty here, so getText always localizes the title.
     */
    public Notification(Sample title, Category category) { super(7.0f); this.title = title; this.text = ""; this.category = category; this.actions = new Array<>(); }

    // Advances the timer by two seconds, only once.
    public void dismiss() { if (dismissed) return; dismissed = true; advance(2.0f); }

    public Category getCategory() { return category; }

    /**
     * Defaults to OTHER with no actions.
     */
    public Notification(String text) { this(text, Category.OTHER); }

    public Notification(String text, Category category) { this(text, category, new Array<>()); }
    public Notification(String text, Category category, Array<LocalizedLabel> actions) { super(7.0f); this.title = Sample.getDefaultInstance(); this.text = text; this.category = category; this.actions = actions; } }
