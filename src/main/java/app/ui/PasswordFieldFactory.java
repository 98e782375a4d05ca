/*
 * Builds a password field with a trailing eye icon. The icon is a CyclingImage over two skin
 * drawables, and each click that ActionClickListener accepts flips the field's password mode. The
 * field and icon are returned wrapped together by TrailingIconField.
 */
package app.ui;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;

import app.assets.GameAssets;
import app.inputs.BaseTextField;

public class PasswordFieldFactory {
    public static Actor createPasswordToggle(GameAssets assets, BaseTextField passwordField) {
        Skin skin = assets.show();
        CyclingImage eye = new CyclingImage(skin, "state_invisible", "state_visible");
        eye.setName("iconButton");
        eye.addListener(new ActionClickListener() {
            @Override
            public void onAction() {
                // Reads the field's current mode each time rather than keeping a separate flag.
                passwordField.setPasswordMode(!passwordField.isPasswordMode());
            }
        });

        return TrailingIconField.wrapWithTrailingActor(passwordField, eye, skin);
    }
}
