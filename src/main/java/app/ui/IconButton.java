/*
 * A button made of a sound-playing image button with a skin icon stacked on top. The icon layer
 * ignores touches, so presses reach the button beneath it. setEnabled toggles both the
 * touchability of the whole stack and the icon tint, and isEnabled reads the touchability back.
 */
package app.ui;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Stack;
import com.badlogic.gdx.scenes.scene2d.ui.Table;

import app.assets.GameAssets;
import app.game.Constants;

public class IconButton extends Stack {

    private final Image icon;

    public IconButton(GameAssets assets, String name) {
        Skin skin = assets.show();
        SoundImageButton button = IconButtonFactory.createNamed(assets, "image_button");
        // The region is looked up as icon_ followed by the name, e.g. the name settings uses the
        // region icon_settings.
        icon = new Image(skin.getRegion("icon_" + name));

        add(button);
        add(wrapIcon(icon));
        setEnabled(true);
    }

    private static Table wrapIcon(Image icon) {
        Table table = new Table();
        table.add(icon);
        // The icon layer is added last and so lies on top; without this it would take touches away
        // from the button.
        table.setTouchable(Touchable.disabled);
        return table;
    }

    public void setEnabled(boolean enabled) {
        setTouchable(enabled ? Touchable.enabled : Touchable.disabled);
        // A disabled state is shown only by graying the icon; the button below keeps its own look.
        icon.setColor(enabled ? Color.WHITE : Constants.GRAY_COLOR);
    }

    public boolean isEnabled() {
        return getTouchable() == Touchable.enabled;
    }

}
