/*
 * Base for menu screens with a logo. init layers the background, a menu image, a pulsing overlay
 * and a content table topped by the logo, and subclasses add their rows below the logo through
 * addMenuContent. The stack is kept in menuStack for subclasses to use.
 */
package app.screens;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Container;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Stack;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Align;

import app.assets.GameAssets;

import app.render.GearRenderContext;

abstract class LogoMenuPage extends BaseScreen {

	protected Stack menuStack;

	@Override
	void init() {
		final Image logo = new Image(assets.get("image/ui/logo.png", Texture.class));
		final float requiredHeight = 120f;
		// Scales the width by the image's aspect ratio so the logo is 120 high without distortion;
		// a 400 by 200 image becomes 240 wide.
		final float logoWidth = logo.getWidth() / logo.getHeight() * requiredHeight;
		final Table content = new Table();
		content.setWidth(310f);
		content.top().padTop(12f).padBottom(16f);
		content.add(logo).width(logoWidth).height(requiredHeight).padBottom(4).row();
		// Subclass rows are added after the logo row, inside the table 310 wide.
		addMenuContent(content);

		final Image menuOverlay = new Image(assets.get("image/ui/menu_overlay.png", Texture.class));
		final Stack content1 = new Stack();
		content1.add(new Image(assets.get("image/ui/menu.png", Texture.class)));
		content1.add(menuOverlay);
		content1.add(content);

		menuStack = new Stack();
		menuStack.setFillParent(true);
		menuStack.add(new Image(assets.get("image/ui/background.png", Texture.class)));
		// The background fills the screen, and the menu group is pinned to the top of the
		// container above it.
		menuStack.add(new Container<>(content1).align(Align.top));
		mainStage.addActor(menuStack);

		// The overlay starts hidden and flashes every ten seconds
		menuOverlay.getColor().a = 0f;
		// Each cycle is 10 s of delay, 0.5 s of fade-in and 0.5 s of fade-out, so one flash starts
		// every 11 s.
		menuOverlay.addAction(Actions.forever(Actions.sequence(
				Actions.delay(10f),
				Actions.fadeIn(0.5f),
				Actions.fadeOut(0.5f)
		)));
	}

	LogoMenuPage(final GameAssets gameAssets, final GearRenderContext assets) {
		super(gameAssets, assets);
	}

	protected abstract void addMenuContent(Table contentTable);

}
