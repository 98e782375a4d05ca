/*
 * Computes the colour multiplier for the world on each call. getTint takes a grey level from a
 * per-minute pulse table, capped by the room's speed multiplier. It then chooses between that
 * grey, a fixed dark grey and a bluish tint, and scales the RGB by the room's time scale. The same
 * Color object is returned every time, so a caller that keeps it must copy it.
 */
package app.render;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.utils.FloatArray;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import app.game.ActionResolver;
import app.game.ActiveConditionCheck;
import app.game.Clock;
import app.state2.GameRoom;
import app.registry2.DropTableRegistry;
import app.services.Session;

public class DayNightTint {

    static final Color DARK_TINT = new Color(0.4f, 0.4f, 0.4f, 1f);
    static final Color BLUE_TINT = new Color(0.7f, 0.7f, 1f,   1f);

    // Brightness factor for each minute of the hour.
    static final FloatArray PULSE_TABLE = new FloatArray();

    static {
        // 36 + 7 + 10 + 7 = 60 entries, one per minute: full brightness for minutes 0 to 35,
        // fading to 0.4 by minute 42, held at 0.4 through minute 52, then rising to 0.95 by minute
        // 59.
        appendAll(PULSE_TABLE, Collections.nCopies(36, 1f));
        appendAll(PULSE_TABLE, Arrays.asList(0.95f, 0.9f, 0.8f, 0.7f, 0.6f, 0.5f, 0.4f));
        appendAll(PULSE_TABLE, Collections.nCopies(10, 0.4f));
        appendAll(PULSE_TABLE, Arrays.asList(0.4f, 0.5f, 0.6f, 0.7f, 0.8f, 0.9f, 0.95f));
    }

    private final GameRoom world;
    private final Session context;
    private final Clock clock;

    private final Color tint;
    private final Color result;

    public DayNightTint(GameRoom world, Session context) {
        this(world, context, new Clock());
    }

    DayNightTint(GameRoom world, Session context, Clock clock) {
        this.world   = world;
        this.context = context;
        this.clock   = clock;
        this.tint    = new Color(Color.WHITE);
        this.result  = new Color();
    }

    public Color getTint() {
        // For example, a reading that falls in minute 40 gives index 40 and base 0.6; with a speed
        // multiplier of 0.5 the grey becomes 0.5.
        long   minuteOfHour = TimeUnit.MILLISECONDS.toMinutes(clock.currentTimeMillis()) % 60;
        float  base         = PULSE_TABLE.get((int) minuteOfHour);
        float  speedFactor  = ActionResolver.getSpeedMultiplier(world);
        float  scaledBase   = Math.min(base, speedFactor);

        tint.b = scaledBase;
        tint.g = scaledBase;
        tint.r = scaledBase;

        int status = world.getPlayer().getTier().getNumber();
        boolean bright = (status == 0 || status == 3);

        DropTableRegistry registry = context.getServices().getAudioRegistry();
        boolean hasCondition = ActiveConditionCheck.hasActiveCondition(world.getRoomId(), world.getPlayer().getPosition(), registry);

        // An active condition wins over the tier, and only tiers 0 and 3 get the pulsing grey.
        Color baseColor  = hasCondition ? BLUE_TINT : (bright ? this.tint : DARK_TINT);
        result.set(baseColor);

        float scale = world.getTimeScale();
        result.mul(scale, scale, scale, 1f);

        return result;
    }

    private static void appendAll(FloatArray target, List<Float> values) {
        for (Float v : values) {
            target.add(v);
        }
    }
}
