/*
 * Shows a quest step as two label rows: a translated "storyline" heading, then the step title
 * picked through the language of the inherited localizer. The constructor only forwards to
 * WorldDetailsTable, which supplies context and localizer.
 */
package app.ui.details;

import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;

import java.util.concurrent.Callable;

import app.assets.GameAssets;
import app.game.GameSettings;
import app.game.Localizer;
import app.services.Session;
import app.state2.GameRoom;
import app.text.DataHandler;

public class StorylineDetailsPanel extends WorldDetailsTable<DataHandler.Quest.Step> {

    @Override
    void fillContent(DataHandler.Quest.Step step) {
        Skin skin = context.show();
        // This local Localizer, scoped to "StorylineStageDetails", translates only the heading.
        // The title goes through the inherited this.localizer field.
        Localizer localizer = new Localizer(context, "StorylineStageDetails");
        addLabelRow(new Label(localizer.translate("storyline"), skin, "small"));
        var text = this.localizer.getLanguage().pickDescription(step.getTitle());
        var label = new Label(text, context.show(), "small");
        label.setName("titleLabel");
        addLabelRow(label);
    }

    public StorylineDetailsPanel(GameRoom connection, GameAssets game, Session session, GameSettings settings, Callable<DataHandler.Quest.Step> reward) {
        super(connection, game, session, settings, reward);
    }
}
