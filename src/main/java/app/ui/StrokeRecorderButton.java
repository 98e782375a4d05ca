/*
 * Records pointer input on a big FeedbackTextButton and hands it to a StrokeListener as a Stroke
 * message on each click. Hover moves are appended as points, and touchDown and touchUp stamp times
 * from the injected Clock. clicked() then builds the message from the click position, the press
 * length and the collected points. ClickListener fires clicked from inside touchUp, so releaseTime
 * has to be set before super.touchUp runs.
 */
package app.ui;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.utils.Array;

import app.game.Clock;
import app.proto.RequestProto;

/** Big button that records mouse movement and press timing and reports them as a stroke when clicked. */
public class StrokeRecorderButton extends FeedbackTextButton {
    /**
     * Points accumulate between clicks and are cleared once each stroke has been reported, so
     * each stroke contains only the moves seen since the previous one.
     */
    private final Array<RequestProto.Stroke.Point> points = new Array<>();
    /**
     * Both hold Clock milliseconds. A stroke's duration is releaseTime - pressTime.
     */
    private long pressTime;
    private long releaseTime;

    public StrokeRecorderButton(String text, Skin skin, StrokeListener listener) {
        this(text, skin, listener, new Clock());
    }

    /**
     * Package-private constructor that takes the Clock, letting code in this package control the
     * timestamps.
     */
    StrokeRecorderButton(String text, Skin skin, StrokeListener listener, Clock clock) {
        super(text, skin, "big");
        addListener(new ClickListener() {
            @Override
            public boolean mouseMoved(InputEvent event, float x, float y) {
                // Only moves with no button held reach mouseMoved, so drags while pressed are not
                // recorded. Coordinates are local to the button and truncated to int.
                points.add(RequestProto.Stroke.Point.newBuilder()
                        .setX((int) x).setY((int) y)
                        .build());
                return super.mouseMoved(event, x, y);
            }

            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                pressTime = clock.millis();
                return super.touchDown(event, x, y, pointer, button);
            }

            @Override
            public void clicked(InputEvent event, float x, float y) {
                // The start position is the release point passed to clicked, local to the button
                // and truncated to int.
                listener.onStrokeRecorded(
                        RequestProto.Stroke.newBuilder()
                                .setStartX((int) x).setStartY((int) y)
                                .setDurationMillis(releaseTime - pressTime)
                                .addAllPoints(points)
                                .build());
                points.clear();
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                // Must come before super.touchUp, because that call fires clicked, which reads
                // releaseTime.
                releaseTime = clock.millis();
                super.touchUp(event, x, y, pointer, button);
            }
        });
    }

    /**
     * A single-method callback, so a lambda can be passed.
     */
    public interface StrokeListener {
        void onStrokeRecorded(RequestProto.Stroke stroke);
    }
}
