/*
 * Timed label whose length is picked from a timing enum and whose name and kind come from a
 * tutorial step. It is built either from a settings message or from a page.
 */
package app.overlay;

import com.badlogic.gdx.math.Interpolation;

import java.util.Locale;

import app.geometry2.TrackProto.Timing.TimingDuration;
import app.geometry2.TutorialProto.Tutorial.TutorialStep;
import app.messages.SettingsProto.Field27Message;
import app.progress.TargetProgress;
import app.proto.MessageTypes.Page;

public class FadingLabel extends TargetProgress {
    public TutorialStep getKind() { return kind; }

    // Any other duration falls back to 10 s.
    private static float durationOf(TimingDuration duration) { switch (duration) { case DURATION_60_SECONDS: return 60.0f; case DURATION_20_SECONDS: return 20.0f; default: return 10.0f; } }

    private final TutorialStep kind;

    public String getName() { return name; }

    /**
     * Alpha eases in over the first second of elapsed time, then stays at 1.
     */
    public float getFadeAlpha() { float elapsed = Math.min(1.0f, this.getMax() - this.getRemaining()); return Interpolation.fade.apply(elapsed); }

    private final String name;
    /**
     * Locale.ROOT keeps the lowercased enum name the same whatever the device locale.
     */
    public FadingLabel(Field27Message message) { super(durationOf(message.getMode()), message.getOptions()); this.name = message.getLevel().name().toLowerCase(Locale.ROOT); this.kind = message.getLevel(); }

    public FadingLabel(Page page) { super(durationOf(page.getDuration()), page.getPosition()); this.name = page.getKind().name().toLowerCase(Locale.ROOT); this.kind = page.getKind(); } }
