/*
 * A label that shows a count of whole seconds as mm:ss, or as hh:mm:ss once an hour is reached,
 * reusing one buffer.
 */
package app.ui;

import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;

public class TimerLabel extends Label {
    private final com.badlogic.gdx.utils.StringBuilder buffer = new com.badlogic.gdx.utils.StringBuilder();
    private int seconds;

    public TimerLabel(Skin skin, String styleName) {
        super("00:00", skin, styleName);
    }

    public void setSeconds(int seconds) {
        // seconds starts at 0, matching the initial 00:00 text, so setSeconds(0) at first changes
        // nothing.
        if (seconds == this.seconds) return;
        this.seconds = seconds;
        int secs = this.seconds % 60;
        int minutes = (this.seconds / 60) % 60;
        // For example, 3725 gives 1 hour, 2 minutes and 5 seconds, shown as 01:02:05; hours do not
        // wrap.
        int hours = (this.seconds / 3600);
        buffer.clear();
        if (hours > 0) {
            buffer.append(hours, 2);
            buffer.append(':');
        }
        buffer.append(minutes, 2);
        buffer.append(':');
        buffer.append(secs, 2);
        setText(buffer);
    }
}
