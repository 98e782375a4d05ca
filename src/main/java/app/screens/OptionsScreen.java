/*
 * Shows the options panel as a dialog page. It applies the chosen music and sound volumes when the
 * panel calls back, refreshes the panel's FPS label each frame, and leads on to MoreScreen.
 */
package app.screens;

import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Table;

import app.assets.GameAssets;
import app.game.GameSettings;
import app.game.Localizer;
import app.render.GearRenderContext;
import app.settings.OptionsListener;
import app.settings.OptionsPanel;
import app.sound.MusicPlayer;
import app.sound.NamedSoundPlayer;

/** Screen containing options panel **/
public class OptionsScreen extends DialogPage implements OptionsListener {

	private final OptionsPanel listPanel;
	private final GameSettings playerState;
	private final MusicPlayer optionsPanel;

	public OptionsScreen(GameAssets assets, GearRenderContext gearContext, ScreenBuilder dependencies) {
		super(assets, gearContext);
		playerState = dependencies.getSettings();
		optionsPanel = dependencies.getInputHolder();
		listPanel = new OptionsPanel(this, assets,
				dependencies.getAnalytics().getRenderSource().getAvatarRenderer(),
				dependencies.getAnalytics().getRenderSource().getItemRenderer(), playerState);
	}

	@Override
	public void applySettings() {
	    //Update settings
		optionsPanel.setVolume(playerState.getMusicVolume());
		NamedSoundPlayer preferenceManager = assets.show().get(NamedSoundPlayer.class);
		preferenceManager.setVolume(playerState.getSoundVolume());
	}

	@Override
	public void render() {
		super.render();
		listPanel.updateFpsLabel();
	}

	@Override
	String getTitle() {
		Localizer bundle = new Localizer(assets, "Options");
		return bundle.translate("title");
	}

	@Override
	public void onViewOutdated() {
		// The view is rebuilt by reopening this same screen.
		setNextScreen(OptionsScreen.class);
	}

	@Override
	void buildContent(Table table) {
		table.add(listPanel.createView());
	}

	@Override
	Class<? extends BaseScreen> getNextPage() {
		return MoreScreen.class;
	}

	@Override
	Image getIcon() {
		// This page shows no icon.
		return null;
	}
}
