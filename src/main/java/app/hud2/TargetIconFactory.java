/*
 * Creates tappable icons for `TargetRef` values: a quest icon whose tooltip shows quest details,
 * or a map icon whose tooltip shows a position. Quest data comes from the session's score
 * registry, and the player's status for that quest is taken when the icon is created. A reference
 * with neither a quest index nor a position yields an empty `Actor`.
 */
package app.hud2;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

import app.assets.GameAssets;
import app.game.GameSettings;
import app.geometry.NavProto.Position;
import app.services.Session;
import app.state2.GameRoom;
import app.ui.details.ListenerFactory;
import app.ui.details.MapDetailsTable;
import app.ui.details.QuestDetailsPanel;
import app.ui.details.QuestState;
import quest.QuestProto.Quest;

public class TargetIconFactory {
    private final GameRoom player;
    private final GameSettings profile;
    private final GameAssets context;
    private final Session mapService;

    public TargetIconFactory(GameRoom player, GameSettings profile, GameAssets context, Session mapService) {
        this.player = player;
        this.profile = profile;
        this.context = context;
        this.mapService = mapService;
    }

    /**
     * The tooltip reads the position through a supplier that always returns the captured value.
     */
    private Actor createMapIcon(Position position) {
        Actor icon = new Image(context.show().getRegion("icon_map"));
        icon.addListener(ListenerFactory.createTapTooltip(
                new MapDetailsTable(player, context, mapService, profile, () -> position)));
        return icon;
    }

    private Actor createQuestIcon(int questId) {
        Actor icon = new Image(context.show().getRegion("icon_quest"));
        // The state is built once here, so the tooltip shows the status as it was when the icon
        // was created.
        QuestState state = buildQuestState(mapService.getServices().getScoreRegistry().get(questId));
        icon.addListener(ListenerFactory.createTapTooltip(
                new QuestDetailsPanel(context, mapService, profile, () -> state)));
        return icon;
    }

    public Actor createIcon(TargetRef ref) {
        // An index other than -1 takes priority; only index references set it, since position
        // references store -1.
        if (ref.getIndex() != -1) return createQuestIcon(ref.getIndex());
        if (ref.getEntry() != null) return createMapIcon(ref.getEntry());
        // A plain `Actor` takes the icon's place, so callers always get a non-null actor.
        return new Actor();
    }

    private QuestState buildQuestState(Quest quest) {
        // The status is looked up by the quest id and may be missing.
        return new QuestState(quest,
                player.getQuestStatuses().get(quest.getId()));
    }
}
