/*
 * Menu page with four buttons. Language and options open their screens, feedback opens a fixed
 * contact page, and the destructive reset asks for confirmation first. Confirming clears the saved
 * settings, reapplies display settings through the music player and assets, and then opens the
 * language screen.
 */
package app.screens;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Table;

import app.hud.DisplaySettingsApplier;

import app.game.GameSettings;
import app.game.Localizer;
import app.game.UrlOpener;

import app.assets.GameAssets;

import app.render.GearRenderContext;

import app.sound.MusicPlayer;

import app.ui.ActionClickListener;
import app.ui.ActorColumn;
import app.ui.ButtonFactory;
import app.ui.ConfirmDialogs;

public class MoreScreen extends DialogPage {
    private final GameSettings settings;
    private final MusicPlayer musicPlayer;

    public MoreScreen(GameAssets assets, GearRenderContext context, ScreenBuilder builder) {
        super(assets, context);
        settings = builder.getSettings();
        // The builder's input holder supplies the MusicPlayer that resetSettings later passes on.
        musicPlayer = builder.getInputHolder();
    }

    @Override
    protected void buildContent(Table table) {
        Localizer localizer = new Localizer(assets, "More");
        Skin skin = assets.show();

        Actor languageButton = ButtonFactory.createBigSecondaryButton(
                localizer.translate("language"), skin);
        languageButton.setName("languageButton");

        Actor feedbackButton = ButtonFactory.createBigSecondaryButton(
                localizer.translate("feedback"), skin);
        feedbackButton.setName("feedbackButton");

        Actor optionsButton = ButtonFactory.createBigSecondaryButton(
                localizer.translate("options"), skin);
        optionsButton.setName("optionsButton");

        Actor resetPreferencesButton = ButtonFactory.createBigDestructiveButton(
                localizer.translate("resetPreferences"), skin);
        resetPreferencesButton.setName("resetPreferencesButton");

        // Stacks the buttons vertically with a spacing of 4, in the order they are added.
        Actor buttonTable = new ActorColumn().withSpace(4)
                .withActor(languageButton).withActor(feedbackButton)
                        .withActor(optionsButton).withActor(resetPreferencesButton);
        table.add(buttonTable).row();

        languageButton.addListener(new ActionClickListener() {
            @Override
            public void onAction() {
                setNextScreen(LanguageScreen.class);
            }
        });

        feedbackButton.addListener(new ActionClickListener() {
            @Override
            public void onAction() {
                // Opens a fixed external web page for feedback.
                UrlOpener.open(
                        "https://www.studio.example/contact-about");
            }
        });

        optionsButton.addListener(new ActionClickListener() {
            @Override
            public void onAction() {
                setNextScreen(OptionsScreen.class);
            }
        });

        resetPreferencesButton.addListener(new ActionClickListener() {
            @Override
            public void onAction() {
                // Reset goes through a confirmation dialog instead of acting at once.
                confirmReset();
            }
        });
    }

    private void confirmReset() {
        Localizer localizer = new Localizer(assets, "More");
        ConfirmDialogs.showDialog(mainStage, assets,
                localizer.translate("confirmReset"), this::resetSettings);
    }

    /**
     * Runs only as the confirmation callback. The settings are cleared first, so the reapplied
     * display settings are whatever the cleared settings now report.
     */
    private void resetSettings() {
        settings.clear();
        DisplaySettingsApplier.applyDisplaySettings(settings,
                musicPlayer, assets);
        setNextScreen(LanguageScreen.class);
    }

    @Override
    String getTitle() {
        return new Localizer(assets, "More").translate("title");
    }

    @Override
    Class<? extends BaseScreen> getNextPage() {
        // EntranceScreen is the page returned as next for this menu.
        return EntranceScreen.class;
    }

    @Override
    Image getIcon() {
        // This page has no icon.
        return null;
    }
}
