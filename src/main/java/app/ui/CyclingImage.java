/*
 * Shows one of several skin drawables by name and steps to the next on each click, wrapping back
 * to the first after the last. The constructor installs two listeners. One advances the index. The
 * other darkens the image and plays the button sound while it is pressed. The index is shared
 * between click cycling and outside calls to setIndex.
 */
package app.ui;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.utils.Array;

import app.sound.NamedSoundPlayer;

public class CyclingImage extends Image {
    /**
     * Tint used while pressed; touchUp restores white.
     */
    private final static Color pressedColor = Color.valueOf("888888ff");
    private final Skin skin;
    private final Array<String> values;
    private int index;

    public CyclingImage(Skin skin, String... images) {
        this.skin = skin;
        values = Array.with(images);
        // The index starts at 0, so the first name is shown and at least one name must be given.
        setDrawable(skin, values.get(index));

        addListener(new ActionClickListener() {
            @Override
            public void onAction() {
                advance();
            }
        });
        addPressFeedback();
    }

    private void showValue(int newIndex) {
        index = newIndex;
        setDrawable(skin, values.get(index));
    }

    public void setIndex(int newIndex) {
        // Skips redrawing when the index is unchanged; no range check is made, so newIndex must
        // lie within the names.
        if (newIndex == index) return;
        showValue(newIndex);
    }

    private void advance() {
        // Wraps by modulo: with three names, index 2 advances to (2 + 1) % 3 = 0.
        showValue((index + 1) % values.size);
    }

    private void addPressFeedback() {
        addListener(new ClickListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                // Only a press that the base listener accepts gets the tint and the sound.
                if (!super.touchDown(event, x, y, pointer, button)) return false;
                setColor(pressedColor);
                skin.get(NamedSoundPlayer.class).playNamed("button");
                return true;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                super.touchUp(event, x, y, pointer, button);
                setColor(Color.WHITE);
            }
        });
    }

    public int getIndex() {
        return index;
    }
}
