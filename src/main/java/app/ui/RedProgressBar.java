/*
 * Horizontal bar running from 0 to 1 in steps of 0.01, using the "defaultHorizontalRed" style
 * unless another style name is given. Its preferred width is fixed at 200 whatever the style says.
 */
package app.ui;

import com.badlogic.gdx.scenes.scene2d.ui.ProgressBar;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;

public class RedProgressBar extends ProgressBar {
    public RedProgressBar(Skin skin) {
        this(skin, "defaultHorizontalRed");
    }

    public RedProgressBar(Skin skin, String styleName) {
        super(0, 1f, 0.01f, false, skin, styleName);
    }

    @Override
    public float getPrefWidth() {
        return 200f;
    }
}
