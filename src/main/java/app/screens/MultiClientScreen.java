/*
 * Shows a notice over a full-screen background: a dialog with a title and text, with no buttons,
 * so nothing in this screen dismisses it.
 */
package app.screens;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Stack;

import app.game.Localizer;

import app.assets.GameAssets;

import app.render.GearRenderContext;

import app.ui.DialogWindow;

public class MultiClientScreen extends BaseScreen {
    public MultiClientScreen(GameAssets assets, GearRenderContext context) {
        super(assets, context);
    }

    @Override
    void init() {
        Stack stack = new Stack();
        // Fills the stage so the background image covers the whole screen.
        stack.setFillParent(true);
        stack.add(new Image(assets.get("image/ui/background.png", Texture.class)));
        mainStage.addActor(stack);

        Localizer localizer = new Localizer(assets, "MultiClient");
        Skin skin = assets.show();

        DialogWindow dialog = new DialogWindow(localizer.translate("title"), skin,
                "noStageBackground");
        dialog.text(new Label(localizer.translate("text"), skin, "small"));
        dialog.show(mainStage);
    }
}
