/*
 * Shows the death screen: a tinted overlay and a dialog stating the death, optionally the
 * experience lost, with a continue button leading to AfterGameScreen. init marks the game context
 * dead, and render clears that mark on every frame before drawing. dispose2 resets the session
 * held in the same context.
 */
package app.screens;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Stack;
import com.badlogic.gdx.scenes.scene2d.ui.Table;

import app.assets.GameAssets;
import app.game.ColorScheme;
import app.game.GameSettings;
import app.game.NumberFormatter;
import app.game.Localizer;
import app.hud.SessionResetter;
import app.render.GearRenderContext;
import app.state2.GameContext;
import app.ui.ActionClickListener;
import app.ui.ButtonFactory;
import app.ui.DialogWindow;
import app.ui.FeedbackTextButton;
import app.ui.LabelUtils;

@SuppressWarnings("WeakerAccess")
public class DeathDialog extends BaseScreen {
    private final GameContext experience;
    private final GameSettings settings;

    public DeathDialog(final GameAssets assets, final GearRenderContext context, final ScreenBuilder builder) {
        super(assets, context);

        experience = builder.getGameState().getValue();
        settings = builder.getSettings();
    }

    /**
     * Zero loss picks the noExperienceLoss text tinted yellow. Any other amount fills the
     * experienceLoss template with the amount digit-grouped.
     */
    private Label buildExperienceLossLabel(final Localizer bundle) {
        final long experienceLoss = experience.getRoom().getDeath().getExperienceLoss();
        final String text;

        if (experienceLoss == 0L) {
            text = bundle.translate("noExperienceLoss");
        } else {
            text = NumberFormatter.formatText(bundle.translate("experienceLoss"), NumberFormatter.formatGrouped(experienceLoss));
        }

        final Skin skin = assets.show();
        final Label label = new Label(text, skin, "small");

        if (experienceLoss == 0L) {
            ColorScheme.tintYellow(label);
        }

        return label;
    }

    @Override
    public void dispose2() {
        super.dispose2();
        // After the base cleanup, SessionResetter resets the session kept in the game context.
        SessionResetter.resetSession(experience);
    }

    @Override
    void init() {
        // Set before the screen is built; the first render call clears it again.
        experience.getDeathState().setDead(true);

        final Localizer bundle = new Localizer(assets, "Death");
        final Skin skin = assets.show();
        final Actor background = new Image(skin.getRegion("shape"));
        // Color.valueOf reads RRGGBBAA, so the trailing 99 makes this grey partly transparent over
        // the stage.
        background.setColor(Color.valueOf("bdbdbd99"));

        final Stack backgroundStack = new Stack();
        // Filling the parent makes the tinted image cover the whole stage behind the dialog.
        backgroundStack.setFillParent(true);
        backgroundStack.add(background);

        mainStage.addActor(backgroundStack);

        final Label infoLabel = LabelUtils.wrapCentered(new Label(bundle.translate("message"), skin, "small"));
        // The loss label is always built but added below only when the settings ask for it.
        final Label experienceLossLabel = LabelUtils.wrapCentered(buildExperienceLossLabel(bundle));
        experienceLossLabel.setName("experienceLossLabel");

        final FeedbackTextButton returnButton = ButtonFactory.createBigButton(bundle.translate("continue"), skin);
        returnButton.setName("continueButton");

        returnButton.addListener(new ActionClickListener() {
            @Override
            public void onAction() {
                setNextScreen(AfterGameScreen.class);
            }
        });

        final DialogWindow deathDialog = new DialogWindow(bundle.translate("title"), skin, "noStageBackground");

        final Table contentTable = deathDialog.getContentTable();
        contentTable.clearChildren();
        contentTable.add(infoLabel).prefWidth(604.0F).row();

        if (settings.isShowDeathExperienceLoss()) {
            contentTable.add(experienceLossLabel).prefWidth(604.0F).row();
        }

        contentTable.add(returnButton).row();

        deathDialog.show(mainStage);
    }

    @Override
    public void render() {
        // Clears the dead flag on each frame, so it stays set only between init and the first
        // render.
        experience.getDeathState().clearDead();
        super.render();
    }
}
