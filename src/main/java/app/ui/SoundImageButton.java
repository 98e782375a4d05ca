/*
 * An image button that plays the clip named button on each accepted press. The sound player is
 * taken from the skin at construction, so the skin must hold a NamedSoundPlayer.
 */
package app.ui;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.ImageButton;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;

import app.sound.NamedSoundPlayer;

public class SoundImageButton extends ImageButton {

    private void addClickSound(NamedSoundPlayer player) {
        addListener(new ClickListener() {
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                // Plays the sound only when the base ClickListener accepts the touch, e.g. not for
                // a wrong button or for a second pointer while already pressed. Returning true
                // keeps the drag and release events coming, and the sound plays on press rather
                // than on release.
                if (!super.touchDown(event, x, y, pointer, button)) return false;
                player.playNamed("button");
                return true;
            }
        });
    }

    public SoundImageButton(Drawable imageUp, Drawable imageDown, Skin skin) {
        super(imageUp, imageDown);
        addClickSound(skin.get(NamedSoundPlayer.class));
    }

}
