/*
 * Builds clickable image buttons, each opening a fixed address and reporting the click to
 * analytics. It arranges them as a six-button vertical column or a three-button compact row, and
 * both groups get the same actor name.
 */
package app.hud;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.ui.ImageButton;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;

import app.analytics.AnalyticsSink;
import app.analytics.EventSender;
import app.assets.GameAssets;
import app.game.GameSettings;
import app.game.UrlOpener;
import app.ui.ActionClickListener;
import app.ui.ActorColumn;
import app.ui.ActorRow;
import app.ui.IconButtonFactory;
import app.ui.SoundImageButton;

/**
 * Creates social ImageButtons.
 */
public class SocialButtonsFactory {
    private final GameSettings session;
    private final GameAssets assets;
    private final AnalyticsSink tracker;

    public SocialButtonsFactory(GameSettings session, GameAssets assets, AnalyticsSink tracker) {
        this.session = session;
        this.assets = assets;
        this.tracker = tracker;
    }

    private ImageButton createSocialButton(final String name, final String url) {
        Skin skin = assets.show();
        // The texture path comes from the button name, so each name needs a matching png under the
        // social image folder.
        Texture texture = assets.get("image/social/" + name + ".png", Texture.class);
        SoundImageButton button = IconButtonFactory.create(new TextureRegion(texture), skin);
        button.pad(8f);
        button.addListener(new ActionClickListener() {
            @Override
            public void onAction() {
                // A click opens the address first, then sends a social_button_clicked event with
                // the button name as its parameter.
                UrlOpener.open(url);
                EventSender.sendEvent(tracker, "social_button_clicked", "name", name);
            }
        });
        return button;
    }

    /**
     * Creates a vertical set of social media buttons.
     */
    public ActorColumn createSocialButtonsGroup() {
        // Buttons are added in this order; the mail entry opens a mail link rather than a web
        // page.
        ActorColumn buttonsGroup = new ActorColumn()
                .withActor(createSocialButton("website", "https://www.game.example"))
                .withActor(createSocialButton("discord", "http://discord.game.example"))
                .withActor(createSocialButton("facebook", "https://www.facebook.com/groups/examplegame"))
                .withActor(createSocialButton("instagram", "https://www.instagram.com/examplegame/"))
                .withActor(createSocialButton("mail", "mailto:contact@game.example"))
                .withActor(createSocialButton("patreon", "https://www.patreon.com/examplegame"));
        buttonsGroup.setName("socialButtonsGroup");
        return buttonsGroup;
    }

    public ActorRow createCompactSocialGroup() {
        // The compact row reuses three of the same names and addresses, so a change to one of them
        // in the column should be matched here.
        ActorRow group = new ActorRow()
                .addItem(createSocialButton("instagram", "https://www.instagram.com/examplegame/"))
                .addItem(createSocialButton("discord", "http://discord.game.example"))
                .addItem(createSocialButton("patreon", "https://www.patreon.com/examplegame"));
        group.setName("socialButtonsGroup");
        return group;
    }
}
