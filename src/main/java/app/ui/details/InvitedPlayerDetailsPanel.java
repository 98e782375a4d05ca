/*
 * Shows which house permissions an invited player holds, as four labeled yes/no rows: dropping
 * items, picking items, using tiles and constructing. Each answer depends only on whether the
 * occupant's action list contains the matching action. Duplicates in the list, and actions other
 * than these four, change nothing. Every value label gets a fixed actor name, and all text is
 * translated through a localizer scoped to the InvitedPlayerDetails keys.
 */
package app.ui.details;

import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;

import java.util.concurrent.Callable;

import app.assets.GameAssets;
import app.game.GameSettings;
import app.game.Localizer;
import app.proto.HouseProto;
import app.services.Session;
import app.state2.GameRoom;

public class InvitedPlayerDetailsPanel extends WorldDetailsTable<HouseProto.Cell2.Occupant.ZoneTile> {

    public InvitedPlayerDetailsPanel(GameRoom game,
                                     GameAssets context,
                                     Session session,
                                     GameSettings settings,
                                     Callable<HouseProto.Cell2.Occupant.ZoneTile> stateSource) {
        super(game, context, session, settings, stateSource);
    }

    @Override
    void fillContent(HouseProto.Cell2.Occupant.ZoneTile state) {
        Skin skin = context.show();
        Localizer localizer = new Localizer(context, "InvitedPlayerDetails");

        // For example, a list holding only DROP_ITEMS gives yes in this row and no in the other
        // three.
        boolean dropItems = state.getValuesList().contains(HouseProto.Request.Action2.DROP_ITEMS);
        String value = localizer.translate(dropItems ? "yes" : "no");
        Label dropItemsLabel = new Label(value, skin, "small");
        dropItemsLabel.setName("dropItemsLabel");
        addLabeledRow(new Label(localizer.translate("dropItems"), skin, "small"), dropItemsLabel);

        // The same contains test is repeated for each permission below, each with its own action
        // constant and caption key.
        String textLineColon = localizer.translate(state.getValuesList().contains(HouseProto.Request.Action2.PICK_ITEMS) ? "yes" : "no");
        Label pickItemsLabel01 = new Label(textLineColon, skin, "small");
        pickItemsLabel01.setName("pickItemsLabel");
        addLabeledRow(new Label(localizer.translate("pickItems"), skin, "small"), pickItemsLabel01);

        String textLineColon02 = localizer.translate(state.getValuesList().contains(HouseProto.Request.Action2.USE_TILES) ? "yes" : "no");
        Label useTilesLabel = new Label(textLineColon02, skin, "small");
        useTilesLabel.setName("useTilesLabel");
        addLabeledRow(new Label(localizer.translate("useTiles"), skin, "small"), useTilesLabel);

        // The construct row reflects the SET_TILES action.
        String textLineColon03 = localizer.translate(state.getValuesList().contains(HouseProto.Request.Action2.SET_TILES) ? "yes" : "no");
        Label constructLabel = new Label(textLineColon03, skin, "small");
        constructLabel.setName("constructLabel");
        addLabeledRow(new Label(localizer.translate("construct"), skin, "small"), constructLabel);
    }
}
