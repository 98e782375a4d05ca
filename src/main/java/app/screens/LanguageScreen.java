/*
 * Language picker: four buttons, one per supported language, are labelled with each Language's own
 * label rather than a translated string. Pressing one stores that language in the game settings,
 * reloads the i18n bundle for it, and switches to the loading screen. The title is still
 * translated through the currently loaded bundle.
 */
package app.screens;

import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Table;

import app.assets.AssetLoading;
import app.assets.GameAssets;
import app.game.GameSettings;
import app.game.Language;
import app.game.Localizer;
import app.render.GearRenderContext;
import app.ui.ActionClickListener;
import app.ui.ActorColumn;
import app.ui.ButtonFactory;
import app.ui.FeedbackTextButton;

public class LanguageScreen extends DialogPage {

    /**
     * Game settings shared through the ScreenBuilder; the chosen language is written here and read
     * back by saveLanguage.
     */
    private final GameSettings controller;

    public LanguageScreen(GameAssets assets, GearRenderContext renderContext, ScreenBuilder serviceLocator) {
        super(assets, renderContext);
        this.controller = serviceLocator.getSettings();
    }

    /**
     * The order matters: each button sets the language first, because saveLanguage reloads the
     * bundle for whatever language the settings hold at that moment.
     */
    private void saveAndGoBack() {
        saveLanguage();
        setNextScreen(LoadingScreen.class);
    }

    @Override
    protected void buildContent(Table table) {
        Skin skin = assets.show();

        //build widgets
        FeedbackTextButton englishButton = ButtonFactory.createBigButton(Language.ENGLISH.getLabel(), skin);
        englishButton.setName("englishButton");
        FeedbackTextButton portugueseButton = ButtonFactory.createBigButton(Language.PORTUGUESE.getLabel(), skin);
        portugueseButton.setName("portugueseButton");
        FeedbackTextButton spanishButton = ButtonFactory.createBigButton(Language.SPANISH.getLabel(), skin);
        spanishButton.setName("spanishButton");
        FeedbackTextButton polishButton = ButtonFactory.createBigButton(Language.POLISH.getLabel(), skin);
        polishButton.setName("polishButton");

        //fill out content
        table.add(new ActorColumn().withSpace(4).withActor(englishButton).withActor(portugueseButton).withActor(spanishButton).withActor(polishButton)).row();

        //add listeners
        englishButton.addListener(new ActionClickListener() {
            // The four listeners differ only in the Language constant they pass.
            @Override
            public void onAction() {
                controller.setLanguage(Language.ENGLISH);
                saveAndGoBack();
            }
        });

        portugueseButton.addListener(new ActionClickListener() {
            @Override
            public void onAction() {
                controller.setLanguage(Language.PORTUGUESE);
                saveAndGoBack();
            }
        });

        spanishButton.addListener(new ActionClickListener() {
            @Override
            public void onAction() {
                controller.setLanguage(Language.SPANISH);
                saveAndGoBack();
            }
        });

        polishButton.addListener(new ActionClickListener() {
            @Override
            public void onAction() {
                controller.setLanguage(Language.POLISH);
                saveAndGoBack();
            }
        });

    }

    @Override
    Image getIcon() {
        // This page shows no icon.
        return null;
    }

    @Override
    String getTitle() {
        Localizer localizer = new Localizer(assets, "Language");
        return localizer.translate("title");
    }

    @Override
    Class<? extends BaseScreen> getNextPage() {
        // Same target as saveAndGoBack, so leaving the page normally also goes through the loading
        // screen.
        return LoadingScreen.class;
    }

    /**
     * Only reloads the i18n bundle for the language now in settings; it does not set the language
     * itself.
     */
    private void saveLanguage() {
        AssetLoading.reloadI18nBundle(assets, controller.getLanguage());
    }
}
