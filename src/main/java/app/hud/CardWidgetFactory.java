/*
 * Builds the on-screen card for an item as three stacked layers: the 192×256 card back, the item
 * drawing near the top, and the item name near the bottom, each layer filling the same stack.
 */
package app.hud;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Stack;
import com.badlogic.gdx.scenes.scene2d.ui.Table;

import app.assets.GameAssets;
import app.game.GameSettings;
import app.game.Language;
import app.proto2.ItemProto;
import app.ui.LabelUtils;

public class CardWidgetFactory {
    public static Stack createCard(ItemProto.ItemMessage item, Texture cardBackTexture,
                                    Texture drawingTexture, GameAssets context, GameSettings bundle) {
        Actor cardBackImage = new Image(cardBackTexture);
        cardBackImage.setName("cardImage");

        Table backSide = new Table();
        backSide
                .add(cardBackImage)
                .size(192, 256);

        // A missing drawing texture still yields an empty Image, so the layer layout and the named
        // actor exist either way.
        Actor drawingImage = drawingTexture != null
                ? new Image(drawingTexture)
                : new Image();
        drawingImage.setName("drawingImage");

        Table artLayer = new Table();
        artLayer.setFillParent(true);
        // The drawing sits 23 units below the card top in a 192×160 cell; the empty growing cell
        // below takes the remaining height and pins the drawing upward.
        artLayer
                .add(drawingImage)
                .top()
                .size(192, 160)
                .padTop(23)
                .row();
        artLayer
                .add()
                .grow();

        Skin skin = context.show();
        Language language = bundle.getLanguage();
        String itemName = language.pickDescription(item.getName());
        // Long names use the smaller style: a 19-character name gets small, an 18-character one
        // default.
        String labelStyle = itemName.length() > 18 ? "small" : "default";
        Label itemNameLabel = new Label(itemName, skin, labelStyle);
        itemNameLabel.setName("nameLabel");
        itemNameLabel.setColor(Color.BLACK);

        Table labelLayer = new Table();
        labelLayer.setFillParent(true);
        // An empty 190-unit spacer pushes the name below the drawing area, and an 8-unit bottom
        // spacer keeps it off the card edge.
        labelLayer
                .add()
                .padTop(190)
                .row();
        labelLayer
                .add(LabelUtils.wrapCentered(itemNameLabel))
                .prefWidth(192)
                .expandY()
                .row();
        labelLayer
                .add()
                .padBottom(8)
                .row();

        return new Stack(backSide, artLayer, labelLayer);
    }
}
