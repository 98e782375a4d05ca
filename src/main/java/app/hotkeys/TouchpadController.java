/*
 * Builds an on-screen direction pad in a one-cell table, using the cell's padding as the pad's
 * position, and lets the user move and resize it while the room's isEnding flag is set. build must
 * run once first. After that, refresh swaps the cell's actor between the live pad and an editing
 * stack and updates visibility from the stored cursor mode. While editing, panning the edit image
 * moves the cell padding within the stage and pinching changes its preferred size. Releasing a
 * touch saves the padding and size to the settings, and build reads them back the next time.
 */
package app.hotkeys;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Cell;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Stack;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.ActorGestureListener;
import com.badlogic.gdx.utils.Array;

import app.assets.GameAssets;
import app.game.GameSettings;
import app.game.Vibration;
import app.state2.GameRoom;
import app.text.ModeProto;
import app.ui.AnimatedImage;
import app.ui.DirectionPad;
import app.ui.HighlightContainer;

/**
 * The TouchpadController controls a table. The table is referenced. Child actors
 * of the table are replaced (and inherit the size properties of the previous
 * child) depending on the state of the editing flag.
 */
public class TouchpadController {

	private final GameAssets	assets;
	private final GameRoom			settings;
	private final GameSettings		controller;
	private final Vibration				actions;

	/**
	 * baseWidth and lastZoom hold the cell width and the initial pinch distance at the start of
	 * the current pinch.
	 */
	private float baseWidth;
	private float lastZoom;

	/** The touchpad control. */
	private DirectionPad		touchpad;

	/** Image rendering the touchpad in edit mode. */
	private Image editImage;

	/** The Table used to render the touchpad on the stage. */
	private Table				touchpadTable;

	private HighlightContainer<Table>	touchpadHolder;

	/**
	 * The last applied cursor mode; it is null until the first refresh, so that first call always
	 * sets visibility.
	 */
	private ModeProto.Mode				cursorMode;


	/** Instantiate a new touchpad controller. */
	public TouchpadController(GameAssets assets, GameRoom settings, GameSettings controller, Vibration actions) {
		this.assets = assets;
		this.settings = settings;
		this.controller = controller;
		this.actions = actions;

	}


	// ========================================================================
	// Helper
	// ========================================================================


	private ModeProto.Mode desiredCursorMode() {
		boolean isDesktop = Gdx.app.getType() == Application.ApplicationType.Desktop;
		// Desktop defaults to no touchpad shown; other platforms default to the cross mode.
		return isDesktop ? ModeProto.Mode.NONE : ModeProto.Mode.CROSS;
	}


	private Stack createEditingStack() {
		// Each call builds a new stack, but the same editImage and its gesture listener are
		// reused.
		Skin assetsSkin = assets.show();
		Array<TextureRegion> pinchImageArray = assetsSkin.getRegions("icon_pinch");
		AnimatedImage pinchImage = new AnimatedImage(pinchImageArray);
		pinchImage.setTouchable(Touchable.disabled);
		Table pinchTable = new Table();
		// The pinch hint animation is drawn at twice its width in the bottom-right corner, over
		// the edit image.
		pinchTable.add(pinchImage).expand().right().bottom().size(pinchImage.getWidth() * 2);

		Stack stackContainer = new Stack();
		stackContainer.add(this.editImage);
		stackContainer.add(pinchTable);

		return stackContainer;
	}


	private void onTouchpadEdited() {
		// A direction of -1 produces no vibration; any other value does.
		if (this.touchpad.getDirection() != -1)
			this.actions.vibrateIfEnabled();
	}


	private void storePosition(final Cell<DirectionPad> cell) {
		Vector2 pos = new Vector2(cell.getPadLeft(), cell.getPadBottom());
		this.controller.setTouchpadPosition(pos);
		// Only the width is saved, because zoom keeps width and height equal.
		this.controller.setTouchpadSize(cell.getPrefWidth());
	}


	/** Adds the gestures that update the touchpad during editing. */
	private void addGestureListener() {
		// The first cell is captured once; refresh only swaps that cell's actor, so the listener
		// keeps acting on the same cell.
		Cell<DirectionPad> cell = getCell();

		this.editImage.addListener(new ActorGestureListener() {

			/** padding translation */
			@Override
			public void pan(InputEvent event, float x, float y, float deltaX, float deltaY) {
				super.pan(event, x, y, deltaX, deltaY);
				dragTouchpad(deltaX, deltaY);
			}


			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
				super.touchUp(event, x, y, pointer, button);
				// Saving happens on release rather than on each pan step, so settings are written
				// once per gesture.
				storePosition(cell);
			}


			@Override
			public void zoom(InputEvent event, float initialDistance, float distance) {
				super.zoom(event, initialDistance, distance);
				// A changed initial distance marks a new pinch, so the current width becomes the
				// base. Every event within one pinch scales from that base: base 200, initial
				// distance 100 and distance 160 give a size of 260.
				if (initialDistance != TouchpadController.this.lastZoom) {
					TouchpadController.this.lastZoom = initialDistance;
					TouchpadController.this.baseWidth = cell.getPrefWidth();
				}

				float delta = distance - initialDistance;
				cell.prefWidth(baseWidth + delta).prefHeight(baseWidth + delta);
				touchpadTable.invalidateHierarchy();
			}

		});

	}


	/** Stores the saved cursor mode, defaulting by platform. */
	private void applyCursorMode() {
		ModeProto.Mode mode = this.controller.loadTouchpadType(desiredCursorMode());
		this.controller.setTouchpadType(mode);
	}


	private void dragTouchpad(float deltaX, float deltaY) {
		Cell<DirectionPad> cell = getCell();

		// pad
		float maxX = this.touchpadTable.getStage().getWidth() - this.editImage.getWidth();
		float px = cell.getPadLeft() + deltaX;
		// Padding stays between zero and the stage size minus the edit image size, e.g. 0 to 1080
		// on a 1280-wide stage with a 200-wide image, so the pad cannot leave the screen.
		px = MathUtils.clamp(px, 0, maxX);

		// and bottom.
		float maxY = this.touchpadTable.getStage().getHeight() - this.editImage.getHeight();
		float py = cell.getPadBottom() + deltaY;
		py = MathUtils.clamp(py, 0, maxY);

		// padding for touchpad.
		cell.padLeft(px).padBottom(py);
		this.touchpadTable.invalidateHierarchy();
	}


	private void updateVisibility() {
		// The fallback here is NONE rather than the platform default that applyCursorMode uses.
		ModeProto.Mode mode = controller.loadTouchpadType(ModeProto.Mode.NONE);
		// Returns early when the mode is unchanged, so visibility changes only when the mode does.
		if (mode == this.cursorMode) return;

		this.cursorMode = mode;
		this.touchpadTable.setVisible(mode != ModeProto.Mode.NONE);
	}


	// ========================================================================
	// Init
	// ========================================================================


	/** Builds the ui. */
	public void build() {
		Skin skin = this.assets.show();

		this.touchpad = new DirectionPad(skin, () -> onTouchpadEdited());
		this.touchpad.setName("touchpad");

		// Image shown in place of the touchpad while editing.
		this.editImage = new Image(skin.getRegion("touchpad"));
		this.editImage.setName("edditingTouchpad");
		this.editImage.setColor(Color.RED);

		this.touchpadTable = new Table();
		this.touchpadTable.setName("touchpadTable");

		// The cell is aligned bottom-left.
		final Cell<DirectionPad> cell = this.touchpadTable.add(this.touchpad).left().expand().bottom().padLeft(68).padBottom(34).minSize(200);

		// The default padding of 68 and 34 and the minimum size of 200 hold only until a saved
		// offset or size replaces them. A saved size of zero or less keeps the default preferred
		// size.
		Vector2 offset = this.controller.getTouchpadPosition();
		if (offset != null)
			cell.padLeft(offset.x).padBottom(offset.y);

		float size = this.controller.getTouchpadSize();
		if (size > 0)
			cell.prefWidth(size).prefHeight(size);

		this.touchpadHolder = new HighlightContainer<>(this.assets);
		this.touchpadHolder.setActor(this.touchpadTable);
		this.touchpadHolder.fill();

		// applyCursorMode must run before the first refresh, which reads the mode it stores.
		applyCursorMode();
		// The listener is attached to the edit image, so gestures act only while refresh shows the
		// editing stack.
		addGestureListener();
	}


	public void refresh() {
		// Each refresh replaces whatever actor the cell held.
		Actor actor = this.settings.isEnding() ? createEditingStack() : this.touchpad;
		getCell().setActor(actor);

		updateVisibility();
	}


	private Cell<DirectionPad> getCell() {
		// The table holds only the cell added in build, so the first cell is the pad's cell.
		return (Cell<DirectionPad>) this.touchpadTable.getCells().first();
	}


	// ========================================================================
	// Getter / Setter
	// ========================================================================


	/** The touchpad control. */
	public DirectionPad getTouchpad() {
		return this.touchpad;
	}


	/** The container holding the touchpad table. */
	public HighlightContainer<Table> getTouchpadHolder() {
		return this.touchpadHolder;
	}

}
