/*
 * Shows one NPC speech phrase as a single label row. The phrase text goes through
 * PlayerTextFormatter together with the game room and the inherited localizer. The result is shown
 * in the small style under the actor name label.
 */
package app.ui.details;

import com.badlogic.gdx.scenes.scene2d.ui.Label;

import app.hud.PlayerTextFormatter;

import java.util.concurrent.Callable;

import app.assets.GameAssets;
import app.game.GameSettings;
import app.services.Session;
import cards.SpeechProto;
import app.state2.GameRoom;

public class TextDetailsPanel extends WorldDetailsTable<SpeechProto.NpcSpeech.SpeechState.ConditionalPhrase> {

    public TextDetailsPanel(GameRoom game,
                            GameAssets context,
                            Session session,
                            GameSettings settings,
                            Callable<SpeechProto.NpcSpeech.SpeechState.ConditionalPhrase> stateSource) {
        super(game, context, session, settings, stateSource);
    }

    @Override
    void fillContent(SpeechProto.NpcSpeech.SpeechState.ConditionalPhrase state) {
        // Formatting needs the game room, which WorldDetailsTable supplies to this panel.
        String text = PlayerTextFormatter.formatPlayerText(state.getPhrase(), game, localizer);
        Label label = new Label(text, context.show(), "small");
        label.setName("label");
        addLabelRow(label);
    }

}
