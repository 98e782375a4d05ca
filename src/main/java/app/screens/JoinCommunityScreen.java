/*
 * Invites the player to join the community chat, then moves on to the entrance screen. The join
 * button opens the community address through UrlOpener and then shows a follow-up dialog that can
 * open the same address again or close. Skip, close and the next page all lead to EntranceScreen.
 * Unlike the other screens here, it is a DialogPage built without a ScreenBuilder and it sends
 * nothing to the server.
 */
package app.screens;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Table;

import app.assets.GameAssets;
import app.game.Localizer;
import app.game.UrlOpener;
import app.render.GearRenderContext;
import app.ui.ActionClickListener;
import app.ui.ButtonFactory;
import app.ui.DialogWindow;
import app.ui.FeedbackTextButton;
import app.ui.LabelUtils;

public class JoinCommunityScreen extends DialogPage {
    /**
     * Follow-up dialog shown after the first open; its join button opens the given address again,
     * and its close button moves to the entrance screen rather than only hiding the dialog.
     */
    private void showJoinDialog(final String communityUrl) {
        Skin skin = assets.show();
        Localizer loc = new Localizer(assets, "JoinCommunityDialog");
        DialogWindow dialog = new DialogWindow(loc.translate("title"), skin);
        dialog.setName("joinCommunityDialog");
        Table mainTable = dialog.getContentTable();
        // wrapCentered text needs a width to wrap against, and the prefWidth(302) on its cell
        // below provides it.
        Label discordDescrLabel = LabelUtils.wrapCentered(new Label(loc.translate("joined"), skin, "small"));
        FeedbackTextButton joinButton = ButtonFactory.createBigButton(loc.translate("join"), skin);
        joinButton.setName("joinButton");
        FeedbackTextButton closeButton = ButtonFactory.createBigSecondaryButton(loc.translate("close"), skin);
        closeButton.setName("closeButton");
        mainTable.add(discordDescrLabel).prefWidth(302.0F).row();
        mainTable.add(joinButton).padTop(4.0F).row();
        mainTable.add(closeButton).padTop(4.0F);
        joinButton.addListener(new ActionClickListener() {
            @Override
            public void onAction() {
                UrlOpener.open(communityUrl);
            }
        });
        closeButton.addListener(new ActionClickListener() {
            @Override
            public void onAction() {
                JoinCommunityScreen.this.setNextScreen(EntranceScreen.class);
            }
        });
        dialog.show(mainStage);
    }

    @Override
    protected void buildContent(Table mainTable) {
        Localizer loc = new Localizer(assets, "JoinCommunity");
        Skin skin = assets.show();
        Label discordDescrLabel = LabelUtils.wrapCentered(new Label(loc.translate("discord"), skin, "small"));
        FeedbackTextButton joinDiscordButton = ButtonFactory.createBigSensitiveButton(loc.translate("join"), skin);
        joinDiscordButton.setName("joinDiscordButton");
        FeedbackTextButton skipButton = ButtonFactory.createBigSecondaryButton(loc.translate("skip"), skin);
        skipButton.setName("skipButton");
        // The description fills the free width of the row, with the Discord logo to its right.
        Table labelRow = new Table();
        labelRow.add(discordDescrLabel).expandX().fillX();
        labelRow.add(new Image(assets.get("image/social/discord.png", Texture.class)));
        mainTable.add(labelRow).prefWidth(302.0F).row();
        mainTable.add(joinDiscordButton).padTop(4.0F).row();
        mainTable.add(skipButton).padTop(4.0F).row();
        joinDiscordButton.addListener(new ActionClickListener() {
            @Override
            public void onAction() {
                // Opens the address first, then shows the dialog over this page with the same
                // address.
                UrlOpener.open("http://community.example");
                showJoinDialog("http://community.example");
            }
        });
        skipButton.addListener(new ActionClickListener() {
            @Override
            public void onAction() {
                JoinCommunityScreen.this.setNextScreen(EntranceScreen.class);
            }
        });
    }

    @Override
    String getTitle() {
        Localizer loc = new Localizer(assets, "JoinCommunity");
        return loc.translate("title");
    }

    public JoinCommunityScreen(GameAssets assets, GearRenderContext renderContext) {
        super(assets, renderContext);
    }

    @Override
    Class<? extends BaseScreen> getNextPage() {
        return EntranceScreen.class;
    }

    @Override
    Image getIcon() {
        return null;
    }
}
