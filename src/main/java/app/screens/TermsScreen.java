/*
 * Shows the terms prompt: a button that opens the terms page, an agreement checkbox, and two
 * continue buttons that lead to character creation or to email account creation.
 */
package app.screens;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;

import app.game.UrlOpener;
import app.game.Localizer;
import app.ui.ActionClickListener;
import app.ui.ButtonFactory;
import app.ui.FeedbackTextButton;
import app.ui.ImageCenteredCheckBox;
import app.ui.LabelUtils;

import app.assets.GameAssets;

import app.render.GearRenderContext;

public class TermsScreen extends DialogPage {
    public TermsScreen(GameAssets assets, GearRenderContext renderer) {
        super(assets, renderer);
    }

    @Override
    String getTitle() { return new Localizer(assets, "TermsAndConditions").translate("title"); }

    @Override
    Class<? extends BaseScreen> getNextPage() {
        return EntranceScreen.class;
    }

    @Override
    protected void buildContent(Table stack) {
        Skin skin = assets.show();
        Localizer localize = new Localizer(assets, "TermsAndConditions");
        Label label = LabelUtils.wrapCentered(new Label(localize.translate("pleaseRead"), skin, "small"));

        Actor termsButton = ButtonFactory.createBigSecondaryButton(localize.translate("terms"), skin);
        termsButton.setName("termsButton");

        ImageCenteredCheckBox checkBox = new ImageCenteredCheckBox(localize.translate("agree"), skin);
        // The box starts checked, so both continue buttons start enabled; within this screen only
        // the listener below changes their disabled state.
        checkBox.setChecked(true);
        checkBox.setName("checkBox");

        FeedbackTextButton continueButton = ButtonFactory.createBigSensitiveButton(localize.translate("continue"), skin);
        continueButton.setName("continueButton");

        FeedbackTextButton continueWithEmailButton = ButtonFactory.createBigSecondaryButton(localize.translate("continueWithEmail"), skin);
        continueWithEmailButton.setName("continueWithEmailButton");
        stack.add(label).prefWidth(302).padBottom(4).row();
        stack.add(termsButton).padBottom(4).row();
        // expandY lets the checkbox row take the spare height, which pushes the continue buttons
        // toward the bottom.
        stack.add(checkBox).padBottom(4).expandY().row();
        stack.add(continueButton).padBottom(4).row();
        stack.add(continueWithEmailButton).row();

        termsButton.addListener(new ActionClickListener() {
            @Override
            public void onAction() {
                // Opens the terms section of the external site through UrlOpener; the screen stays
                // where it is.
                UrlOpener.open("https://www.game.example/contact-about#terms");
            }

        });

        checkBox.addListener(new ChangeListener() {

            @Override
            public void changed(ChangeEvent ev, Actor actor) {
                // Both buttons follow the box: unchecking disables both, and checking again
                // enables both.
                continueButton.setDisabled(!checkBox.isChecked());
                continueWithEmailButton.setDisabled(!checkBox.isChecked());
            }
        });

        continueButton.addListener(new ActionClickListener() {

            @Override
            public void onAction() {
                // The plain continue path goes to CharacterCreateScreen, while the email path
                // below goes to NewAccountScreen.
                setNextScreen(CharacterCreateScreen.class);
            }
        });

        continueWithEmailButton.addListener(new ActionClickListener() {
            @Override
            public void onAction() {
                setNextScreen(NewAccountScreen.class);
            }
        });
    }

    @Override
    Image getIcon() {
        return null;
    }
}
