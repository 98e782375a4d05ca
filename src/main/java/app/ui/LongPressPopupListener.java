/*
 * After a long press on the actor, shows a popup table near the touch point, and hides it when the
 * touch ends, pans or is cancelled. The long press does not show the popup directly; it hands an
 * action to the ActionSource, which fires it later. Once shown, a postRunnable loop runs while the
 * popup stays on a stage and hides it if the actor leaves the stage.
 */
package app.ui;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Event;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.ActorGestureListener;

public class LongPressPopupListener extends ActorGestureListener {
	private final Table popup;
	private final ActionSource callback;
	/**
	 * Gap in stage units kept between the touch and the popup: 30 on desktop, 48 elsewhere.
	 */
	private final int touchSlop;
	/**
	 * Optional stage override; when null, the actor's own stage is used.
	 */
	private Stage stage;

	public LongPressPopupListener(Table popup, ActionSource callback) {
		// A hold counts as a long press after 0.35 seconds by default.
		this(popup, callback, 0.35f);
	}

	public LongPressPopupListener(Table popup, ActionSource callback, float delay) {
		this.popup = popup;
		this.callback = callback;
		this.touchSlop = Gdx.app.getType() == Application.ApplicationType.Desktop ? 30 : 48;
		this.getGestureDetector().setLongPressSeconds(delay);
	}

	@Override
	public boolean longPress(Actor actor, float x, float y) {
		callback.addAction(() -> showPopupAt(actor, x, y));
		return false;
	}

	private void showPopupAt(Actor actor, float x, float y) {
		showPopup(actor, x, y);
	}

	private void showPopup(Actor actor, float x, float y) {
		if (actor.getStage() == null) return;
		Stage s = stage != null ? stage : actor.getStage();
		// Maps the local touch through screen coordinates into the chosen stage, which may differ
		// from the actor's.
		Vector2 touch = s.screenToStageCoordinates(actor.localToScreenCoordinates(new Vector2(x, y)));
		float okX = PopupPlacement.placeHorizontally(popup, touch.x, s.getWidth(), touchSlop);
		float okY = PopupPlacement.placeVertically(popup, touch.y, s.getHeight(), touchSlop);
		popup.setPosition(okX, okY);
		s.addActor(popup);
		repositionOrHide(actor);
	}

	public void setStage(Stage stage) {
		this.stage = stage;
	}

	@Override
	public boolean handle(Event event) {
		// Checks for a focus-cancelled touchUp before delegating, so such a cancel also hides the
		// popup.
		if (event instanceof InputEvent) onTouchCancel((InputEvent) event);
		return super.handle(event);
	}

	private void onTouchCancel(InputEvent event) {
		if (event.getType() == InputEvent.Type.touchUp && event.isTouchFocusCancel()) hidePopup();
	}

	@Override
	public void pan(InputEvent event, float x, float y, float deltaX, float deltaY) {
		hidePopup();
		super.pan(event, x, y, deltaX, deltaY);
	}

	@Override
	public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
		hidePopup();
		super.touchUp(event, x, y, pointer, button);
	}

	private void repositionOrHide(Actor actor) {
		// Stops the loop once the popup has been removed.
		if (!isAttached()) return;
		if (actor.getStage() == null) hidePopup();
		else Gdx.app.postRunnable(() -> retryReposition(actor));
	}

	private void retryReposition(Actor actor) {
		repositionOrHide(actor);
	}

	public boolean isAttached() {
		return popup.getStage() != null;
	}

	public void hidePopup() {
		popup.remove();
		// Also cancels the gesture detector, so the current hold cannot trigger another long
		// press.
		getGestureDetector().cancel();
	}
}
