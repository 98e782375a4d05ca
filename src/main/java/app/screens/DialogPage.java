/*
 * Base for screens that show a single dialog over the background image. init builds the
 * background, creates the close button, asks the subclass for the title, content and icon,
 * assembles the title bar, then shows the dialog and calls onShown. The close button moves to the
 * screen given by getNextPage().
 */
package app.screens;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.ImageButton;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Stack;
import com.badlogic.gdx.scenes.scene2d.ui.Table;

import app.assets.GameAssets;
import app.ui.ActionClickListener;
import app.ui.DialogWindow;
import app.ui.IconButtonFactory;

import app.render.GearRenderContext;

public abstract class DialogPage extends BaseScreen {

	protected DialogWindow dialog;
	protected ImageButton closeButton;

	@Override
	void init() {
		final Stack content = new Stack();
		content.setFillParent(true);
		content.add(new Image(assets.get("image/ui/background.png", Texture.class)));
		mainStage.addActor(content);

		final Skin skin = assets.show();
		// The close button exists before buildContent runs, so subclasses may call
		// setCloseButtonVisible while building.
		closeButton = IconButtonFactory.createNamed(assets, "button_close");
		closeButton.setName("mainDialogCloseButton");
		dialog = new DialogWindow(getTitle(), skin, "noStageBackground");
		// Content is built before the title bar; getTitle and getIcon are each read once per init.
		buildContent(dialog.getContentTable());
		dialog.buildSimpleTitleBar(getIcon(), dialog.getTitleLabel(), closeButton);
		closeButton.addListener(new ActionClickListener() {
			@Override
			public void onAction() {
				setNextScreen(getNextPage());
			}
		});
		dialog.show(mainStage);
		// Hook for subclasses, called after the dialog is on the stage.
		onShown();
	}

	DialogPage(final GameAssets gameAssets, final GearRenderContext assets) {
		super(gameAssets, assets);
	}

	protected void setCloseButtonVisible(final boolean visible) {
		closeButton.setVisible(visible);
	}

	void onShown() {}

	abstract void buildContent(final Table contentTable);

	abstract Image getIcon();

	abstract String getTitle();

	abstract Class<? extends BaseScreen> getNextPage();

}
