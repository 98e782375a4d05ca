/*
 * Both constructors align the image cell after the CheckBox superclass has built its layout.
 * setDisabled keeps the image tint in step with the disabled flag.
 */
package app.ui;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.ui.CheckBox;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;

import app.game.Constants;

/** Checkbox that centers its image cell and tints the image gray when disabled. */
public class ImageCenteredCheckBox extends CheckBox {
    public ImageCenteredCheckBox(String text, Skin skin, String styleName) {
        super(text, skin, styleName);
        alignImageCell();
    }

    public ImageCenteredCheckBox(String text, Skin skin) {
        super(text, skin);
        alignImageCell();
    }

    private void alignImageCell() {
        getImageCell().center().padRight(2);
    }

    @Override
    public void setDisabled(boolean isDisabled) {
        super.setDisabled(isDisabled);
        // White restores the image's untinted colors. Any other color set on the image is
        // overwritten each time this is called.
        getImage().setColor(isDisabled ? Constants.GRAY_COLOR : Color.WHITE);
    }
}
