/*
 * A text button that plays the button sound on press and tints itself to show pressed and disabled
 * states. The tint is chosen by updateColor, which both setDisabled and touch release call: gray
 * when disabled, light gray while the button's own click listener reports a press, and white
 * otherwise.
 */
package app.ui;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

import app.game.Constants;
import app.sound.NamedSoundPlayer;

public class FeedbackTextButton extends TextButton {

    public FeedbackTextButton(String text, Skin skin, String styleName) {
        super(text, skin, styleName);
        addFeedbackListener(skin.get(NamedSoundPlayer.class));
    }

    private void updateColor() {
        Color nextColor;
        if (isDisabled()) nextColor = Constants.GRAY_COLOR;
        else nextColor = getClickListener().isPressed() ? Constants.LIGHT_GRAY_COLOR : Color.WHITE;
        setColor(nextColor);
    }

    @Override
    public void setDisabled(boolean disabled) {
        super.setDisabled(disabled);
        // Also blocks touch input while disabled, so the press listener cannot fire on a disabled
        // button.
        setTouchable(disabled ? Touchable.disabled : Touchable.enabled);
        updateColor();
    }

    private void addFeedbackListener(NamedSoundPlayer sound) {
        addListener(new ClickListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                // The sound and tint apply only to presses the base listener accepts.
                if (!super.touchDown(event, x, y, pointer, button)) return false;
                sound.playNamed("button");
                setColor(Constants.LIGHT_GRAY_COLOR);
                return true;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                // The tint is recomputed from the button's built-in click listener, not from this
                // listener's state.
                updateColor();
                super.touchUp(event, x, y, pointer, button);
            }
        });
    }
}
