/*
 * Shows the player's ignore list and sends a request to remove the selected name. createContent
 * builds the list and the button and fills the list once. onOpenFallback rebuilds the list
 * whenever the count of entries in context.getLevelState().getEnabledKeys() has changed since its
 * last check. unignoreSelected wraps the selected name in a RemoveIgnoredPlayer request, sends it
 * through keyedStage and records it as pending in the context. While that marker is set, a second
 * removal is refused.
 */
package app.ui.panels;

import app.assets.GameAssets;
import app.game.GameSettings;
import app.game.Localizer;
import app.network.HeartbeatConnection;
import app.overlay.Alert;
import app.overlay.LocaleKey;
import app.proto.ClientMessages;
import app.proto.RequestProto;
import app.services.Session;
import app.state2.GameRoom;
import app.ui.ActionClickListener;
import app.ui.ButtonFactory;
import app.ui.FeedbackTextButton;
import app.ui.FocusScrollPane;
import app.ui.HintRowFactory;
import app.ui2.ServiceWindow;
import app.ui2.WindowManager;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.List;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Array;

import java.util.Locale;

public class IgnoredPlayersScreen extends ServiceWindow {

    private List<String> playersList;
    private FeedbackTextButton unignoreButton;
    /**
     * Entry count at onOpenFallback's last check. It starts at 0, so a first open with an empty
     * list triggers no rebuild, while any non-empty list does.
     */
    private int lastPlayerCount;

    public IgnoredPlayersScreen(GameRoom context,
                                HeartbeatConnection network,
                                GameAssets assets,
                                GameSettings settings,
                                Session audio,
                                WindowManager windowManager) {
        super(context, network, assets, settings, audio, windowManager);
    }

    private void unignoreSelected() {
        // While an earlier removal is still pending, an error alert is shown and nothing is sent.
        if (context.getPendingRemoveIgnored() != null) {
            Localizer textLoc = new Localizer(assets, "Status");
            context.showAlert(new Alert(
                    textLoc.translate("notPossible"),
                    Alert.Severity.ERROR));
            return;
        }

        String selected = playersList.getSelected();

        // The request is nested three deep: RemoveIgnoredPlayer inside ClientRequest
        // (removeIgnore), inside Response (misc).
        RequestProto.RemoveIgnoredPlayer tm2 = RequestProto.RemoveIgnoredPlayer.newBuilder()
                .setName(selected)
                .build();

        RequestProto.ClientRequest request = RequestProto.ClientRequest.newBuilder()
                .setRemoveIgnore(tm2)
                .build();

        ClientMessages.Response response = ClientMessages.Response.newBuilder()
                .setMisc(request)
                .build();

        keyedStage.sendTracked(response);
        // The pending marker is set only after sending, and it holds the inner RemoveIgnoredPlayer
        // message that the guard above checks.
        context.setPendingRemoveIgnored(tm2);
    }

    private void refreshIgnoredList() {
        Array<String> names = new Array<>();
        for (LocaleKey key : context.getLevelState().getEnabledKeys()) {
            // Names are upper-cased with Locale.ROOT so the result does not depend on the device
            // locale; "player1" becomes "PLAYER1" everywhere.
            names.add(key.getKey().toUpperCase(Locale.ROOT));
        }
        playersList.setItems(names);
        // The button is disabled whenever the list has no selection, which List reports as index
        // -1.
        unignoreButton.setDisabled(playersList.getSelectedIndex() == -1);
    }

    @Override
    protected Actor createContent() {
        Skin skin = assets.show();

        playersList = new List<>(skin);
        playersList.setName("ignoredPlayersList");
        FocusScrollPane listPane = new FocusScrollPane(playersList, skin, "semiTransparent");

        Localizer textLoc = new Localizer(assets, "IgnoredList");
        unignoreButton = ButtonFactory.createBigButton(textLoc.translate("unignore"), skin);
        unignoreButton.setName("unignoreButton");

        Label tip = new Label(textLoc.translate("tip"), skin, "small");

        Table grid = new Table();
        grid.add(HintRowFactory.createHintRow(skin, tip, 302.0F)).row();
        grid.add(listPane).width(302.0F).height(300.0F).row();
        grid.add(unignoreButton).padTop(4).row();

        // This fill must come after both playersList and unignoreButton exist, because
        // refreshIgnoredList writes to both.
        refreshIgnoredList();

        unignoreButton.addListener(new ActionClickListener() {
            @Override
            public void onAction() {
                unignoreSelected();
            }
        });

        return grid;
    }

    @Override
    protected String getTargetScreen() {
        return "ignored_list";
    }

    @Override
    protected String getTitle() {
        Localizer textLoc = new Localizer(assets, "IgnoredList");
        return textLoc.translate("title");
    }

    @Override
    protected Image getTitleImage() {
        Skin skin = assets.show();
        return new Image(skin.getRegion("icon_ignored_list"));
    }

    @Override
    protected boolean onOpenFallback() {
        // Returns true only when the count differs and the list was rebuilt; otherwise the list is
        // left untouched and false is returned.
        int currentPlayerCount = context.getLevelState().getEnabledKeys().size;
        if (currentPlayerCount != lastPlayerCount) {
            lastPlayerCount = currentPlayerCount;
            refreshIgnoredList();
            return true;
        }
        return false;
    }
}
