/*
 * Shows a map hint as a single label row holding the hint's description, picked for the current
 * language.
 */
package app.ui.details;

import com.badlogic.gdx.scenes.scene2d.ui.Label;

import java.util.concurrent.Callable;

import app.assets.GameAssets;
import app.game.GameSettings;
import app.services.Session;
import app.state2.GameRoom;
import game.tile.proto.MapHintProto;

public class DescriptionPanel extends WorldDetailsTable<MapHintProto.Hint> {
    public DescriptionPanel(GameRoom game, GameAssets context, Session data, GameSettings assetSettings, Callable<MapHintProto.Hint> callable) {
        super(game, context, data, assetSettings, callable);
    }

    @Override
    void fillContent(MapHintProto.Hint entry) {
        // Uses the inherited localizer's language to choose the text. The label takes its skin
        // from context.show() and uses the small style.
        var description = localizer.getLanguage().pickDescription(entry.getDescription());
        Label label = new Label(description, context.show(), "small");
        label.setName("descriptionLabel");
        addLabelRow(label);
    }
}
