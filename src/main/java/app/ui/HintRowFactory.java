/*
 * Builds a row holding an animated hint icon and then the hint label tinted yellow, fitted to
 * maxWidth. When the label's preferred width exceeds the room left after the icon, the label is
 * wrapped and centered in a cell limited to that width. Otherwise it is added as is, aligned left.
 */
package app.ui;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Table;

import app.game.ColorScheme;

public class HintRowFactory {
    public static Actor createHintRow(Skin skin, Label hintLabel, float maxWidth) {
        Table row = new Table();
        AnimatedImage image = new AnimatedImage(skin.getRegions("icon_hint"));
        row.add(image).width(image.getWidth()).height(image.getHeight());
        float cellWidth = maxWidth - image.getPrefWidth();
        if (hintLabel.getPrefWidth() > cellWidth) {
            row.add(LabelUtils.wrapCentered(ColorScheme.tintYellow(hintLabel))).prefWidth(cellWidth).left();
        } else {
            row.add(ColorScheme.tintYellow(hintLabel)).left();
        }
        return row;
    }
}
