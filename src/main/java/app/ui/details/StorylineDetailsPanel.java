package app.ui.details;

import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;

import java.util.concurrent.Callable;

import app.assets.GameAssets;
import app.game.GameSettings;
import app.game.Localizer;
import app.services.Session;
import app.state2.GameRoom;
import app.text.QuestProto;

/**
 * Shows the storyline heading and the localized step title for a quest step.
 */
public class StorylineDetailsPanel extends MapMessages<QuestProto.Quest.Step> {

    @Override
    void populateDetails(QuestProto.Quest.Step step) {
        Skin skin = game.show();
        Localizer localizer = new Localizer(game, "StorylineStageDetails");
        addLabelRow(new Label(localizer.translate("storyline"), skin, "small"));
        var text = settings.getLanguage().pickDescription(step.getTitle());
        var label = new Label(text, game.show(), "small");
        label.setName("titleLabel");
        addLabelRow(label);
    }

    public StorylineDetailsPanel(GameRoom connection, GameAssets game, Session session, GameSettings settings, Callable<QuestProto.Quest.Step> reward) {
        super(connection, game, session, settings, reward);
    }
}
