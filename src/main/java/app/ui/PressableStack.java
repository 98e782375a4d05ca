/*
 * Draws the skin's "button" region behind a table of caller-supplied actors, and only the
 * background receives touches. A press sets pressed. When enabled, it also plays the skin's
 * "button" sound and pads every content cell down 2. Release clears pressed and the padding.
 * refreshBackground derives the tint from enabled and pressed together, so it runs after every
 * change to either.
 */
package app.ui;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Cell;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Stack;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

import app.game.Constants;
import app.sound.NamedSoundPlayer;

/** Button-like stack of a background image and a content table that shifts down while pressed. */
public class PressableStack extends Stack {
    private final Image background;
    private final Table content;
    private final Skin skin;
    /**
     * Starts true. When false, presses still set pressed, but they play no sound, do not shift the
     * content, and leave the background gray.
     */
    private boolean enabled;
    private boolean pressed;

    public PressableStack(Skin skin) {
        this.skin = skin;
        final Image background = new Image(skin.getRegion("button"));
        this.background = background;
        add(background);
        background.addListener(getClickListener());
        content = new Table();
        add(content);
        // Content ignores touches, so presses over it fall through to the background image
        // underneath, which holds the listener.
        content.setTouchable(Touchable.disabled);
        enabled = true;
    }

    /**
     * Only cells present at the time are changed. padTop sets the value rather than adding to it,
     * so padding 2 and then 0 returns the content to rest.
     */
    private void padContent(int amount) {
        for (Cell<?> cell : content.getCells()) {
            cell.padTop(amount);
        }
        content.invalidate();
    }

    private void refreshBackground() {
        // Disabled gives gray whether pressed or not, enabled and pressed gives light gray, and
        // enabled and idle gives white.
        background.setColor(isEnabled() ? (pressed ? Constants.LIGHT_GRAY_COLOR : Color.WHITE) : Constants.GRAY_COLOR);
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
        refreshBackground();
    }

    public void setContent(Actor... contents) {
        content.clearChildren();
        for (Actor actor : contents) {
            // Non-label actors get 2 units of right padding, such as an icon placed before its
            // text.
            Cell<?> cell = content.add(actor);
            if (!(actor instanceof Label)) {
                cell.padRight(2);
            }
        }
    }

    private ClickListener getClickListener() {
        return new ClickListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                // Returns false without changing any state when ClickListener rejects the press,
                // for example a different mouse button or a second pointer.
                if (!super.touchDown(event, x, y, pointer, button)) {
                    return false;
                }

                pressed = true;

                if (enabled) {
                    skin.get(NamedSoundPlayer.class).playNamed("button");
                    padContent(2);
                }

                refreshBackground();

                return true;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                pressed = false;
                // Resetting the padding even when disabled does no harm, because padding is set
                // rather than added.
                padContent(0);
                refreshBackground();
                super.touchUp(event, x, y, pointer, button);
            }
        };
    }

    public boolean isEnabled() {
        return enabled;
    }
}
