/*
 * Builds and manages the widgets of one hotkey slot: a background icon, an overlay icon for the
 * bound spell, item or pet, corner labels, and a radial cooldown ring. The constructor only stores
 * the binding, so init must run once before any other method, and it builds the widgets in a fixed
 * order because later steps use what earlier ones create. The four tables it exposes are placed by
 * the caller in separate layers, which is why setContentVisible toggles all of them together. The
 * background colour is derived from the selected flag and the press state in one place,
 * updateColor, and every change to either calls it.
 */
package app.hotkeys;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Stack;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;

import app.assets.GameAssets;
import app.game.ColorScheme;
import app.game.Constants;
import app.game.FrameUtils;
import app.game.ItemIcons;
import app.client.ClientServices;
import app.services.StyleSet;
import app.text.ItemProto.ItemBinding;
import app.ui.ColorActions;
import app.ui.CountdownAction;
import app.ui.SpriteProgressTable;

public class SkillSlot {

	/**
	 * Semi-transparent white used for an unselected, unpressed background and as the end colour of
	 * flash.
	 */
	static final Color		idleColor = new Color(1f, 1f, 1f, 0.6f);
	static final Color		selectedColor = Color.RED;
	/**
	 * Black at 70% alpha, applied to the progress ring while a cooldown runs.
	 */
	static final Color		cooldownColor = new Color(0, 0, 0, 0.7f);

	/**
	 * isOverlayTinted compares against this colour by value, so setOverlayTint and that check must
	 * use this same colour.
	 */
	private static final Color selectedTint = SkillSlot.selectedColor;

	// Properties
	//
	private boolean			selected;

	/** Listener tracking presses on the slot icon. */
	private ClickListener	pressListener;

	private Table			iconTable;

	/** The slot background image. */
	private Image			iconImage;

	/** Wraps the overlay image. */
	private Table			overlayTable;

	/** The overlay icon of the bound spell, item or pet. */
	private Image			overlayImage;

	private Table			labelTable;

	/** Text label in the bottom-right corner. */
	private Label			textLabel;

	/** The keyboard label on the top left. */
	private Label			keyLabel;

	private Table			cooldownTable;

	private SpriteProgressTable			progressWidget;

	private ItemBinding		binding;


	/** Instantiate a new skill slot. */
	public SkillSlot(ItemBinding binding) {
		this.binding = binding;
	}


	// ========================================================================
	// Presentation
	// ========================================================================


	private void updateColor() {
		// Selection wins over the press state; only an unselected slot shows the light-gray
		// pressed colour.
		if (this.selected)
			this.iconImage.setColor(SkillSlot.selectedColor);
		else
			this.iconImage.setColor(pressListener.isPressed()
					? Constants.LIGHT_GRAY_COLOR
					: SkillSlot.idleColor);
	}


	/** places the text label in the right-bottom of the slot. */
	private Table wrapBottomRight(Actor actor) {
		Table table = new Table();
		// Expanding the single cell lets bottom-right alignment reach the corner of the area the
		// table fills.
		table.add(actor).expand().bottom().right().padBottom(3).padRight(8);
		return table;
	}


	/** places the key label in the upper-left of the slot. */
	private Table wrapTopLeft(Actor actor) {
		Table tab = new Table();
		tab.add(actor).expand().top().left().padLeft(8f).padTop(2f);
		return tab;
	}


	/** Wraps the actor such that it appears top right aligned in the slot. */
	private Table wrapTopRight(Actor actor) {
		Table table = new Table();
		table.add(actor).expand().top().right().padTop(6).padRight(8);
		return table;
	}


	private void createWidgets() {
		this.iconImage = new Image();
		this.iconTable = new Table();

		this.pressListener = new ClickListener() {

			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				// A press the base listener rejects returns early and leaves the colour untouched.
				if (!super.touchDown(event, x, y, pointer, button))
					return false;

				updateColor();
				return true;
			}


			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
				super.touchUp(event, x, y, pointer, button);
				// Runs after the base touchUp, so isPressed already reports false and the idle
				// colour comes back.
				updateColor();
			}

		};
		this.iconImage.addListener(this.pressListener);

		// Sets the starting colour; the press listener must already exist because updateColor
		// reads it.
		updateColor();
	}


	private void initCooldown(GameAssets assets) {
		Texture progressRing = (Texture) assets.get("image/ui/radial_progress.png");
		progressWidget = new SpriteProgressTable(progressRing);
		// Stays hidden until startCooldown shows it.
		progressWidget.setVisible(false);
		progressWidget.setColor(SkillSlot.cooldownColor);

		this.cooldownTable = new Table();
		// Disabled so the cooldown layer takes no touches; the press listener lives on iconImage.
		this.cooldownTable.setTouchable(Touchable.disabled);
	}


	private void initOverlay(StyleSet style) {
		// Only the first present id among spell, item and pet sets the overlay; with none of them
		// overlayImage is an empty image.
		if (binding.hasSpellId())
			setOverlayFromItem(style.getTrack());

		else if (binding.hasItemId())
			setOverlayFromSlot(style.getHighlight());

		else if (binding.hasPetId())
			setOverlayFromWeapon(style.getActiveMark());

		else
			this.overlayImage = new Image();

		// wrap overlay
		this.overlayTable = new Table();
		this.overlayTable.setTouchable(Touchable.disabled);
		// Fixes the overlay cell to the image's preferred size, which is zero for the empty image.
		addSized(this.overlayTable, this.overlayImage);
	}


	private void initLabels(GameAssets assets) {
		Skin skin = assets.show();
		Stack stack = new Stack();

		stack.add(wrapTopRight(ItemIcons.buildCreatureAttributesTable(binding, skin)));

		this.textLabel = new Label("", skin, "small");
		this.textLabel.setName("textLabel");
		stack.add(wrapBottomRight(this.textLabel));

		this.keyLabel = new Label("", skin, "small");
		this.keyLabel = ColorScheme.tintYellow(this.keyLabel);
		this.keyLabel.setName("keyLabel");
		stack.add(wrapTopLeft(this.keyLabel));
		// The initial key text goes through setKeyText, so the Numpad shortening applies from
		// creation.
		setKeyText(binding.getKeyboardKey());

		this.labelTable = new Table();
		this.labelTable.setTouchable(Touchable.disabled);

		// The label stack is fixed at 56 by 56, independent of the background size chosen in
		// refreshIcon.
		this.labelTable.add(stack).width(56).height(56);
	}


	// ========================================================================
	// Overlay
	// ========================================================================


	private void setOverlayFromItem(ClientServices itemS) {
		TextureRegion itemIcon = itemS.getRegion(this.binding.getSpellId());
		this.overlayImage = new Image(itemIcon);

	}


	private void setOverlayFromSlot(ClientServices slotS) {
		this.overlayImage = new Image(slotS.getRegion(this.binding.getItemId()));
	}


	private void setOverlayFromWeapon(ClientServices weaponStyles) {
		// A pet uses a list of animation regions; only its first frame is shown as the static
		// overlay.
		TextureRegion next = FrameUtils.firstFrame(weaponStyles.getRegions(this.binding.getPetId()));
		this.overlayImage = new Image(next);
	}


	// ========================================================================
	// Public
	// ========================================================================


	public void setContentVisible(boolean visible) {
		this.iconTable.setVisible(visible);
		this.overlayTable.setVisible(visible);
		this.labelTable.setVisible(visible);
		this.cooldownTable.setVisible(visible);

	}


	/** Updates the background icon for the binding's size. */
	public void refreshIcon(GameAssets assets) {
		Skin skin = assets.show();
		// The background region is chosen from the binding's size, so calling this again after
		// setBinding with a new size swaps the background.
		TextureRegion slotBg = skin.getRegion(SlotStyles.slotBackground(this.binding.getSize()));

		this.iconImage.setDrawable(new TextureRegionDrawable(slotBg));
		this.iconImage.pack();

		// Clearing first keeps repeated refreshes from adding a second cell to the table.
		this.iconTable.clearChildren();
		addSized(this.iconTable, this.iconImage);

		this.cooldownTable.clearChildren();
		// The ring is sized to the background region so it covers the whole slot.
		this.cooldownTable.add(progressWidget).height(slotBg.getRegionHeight()).width(slotBg.getRegionWidth());

	}


	public void flash() {
		// The colour cycle always ends on the idle colour, so the run action that follows restores
		// the selected or pressed colour.
		Action flashAction = ColorActions.colorCycle(Color.YELLOW, SkillSlot.idleColor, 0.4f);
		Action postFlash = Actions.run(() -> updateColor());
		this.iconImage.addAction(Actions.sequence(flashAction , postFlash));

		// The shake is a separate action on the same image and runs alongside the flash; the
		// hierarchy is invalidated after it so layout runs again.
		Action shake = ColorActions.shake(0.4f, 3, 2f);
		postFlash = Actions.run(this.iconImage::invalidateHierarchy);
		this.iconImage.addAction(Actions.sequence(shake, postFlash));

	}


	public void init(GameAssets assets, StyleSet style) {
		// createWidgets comes first because updateColor needs the listener and image. initCooldown
		// must precede refreshIcon because refreshIcon puts the progress widget into the cooldown
		// table.
		createWidgets();
		initOverlay(style);
		initLabels(assets);
		initCooldown(assets);
		refreshIcon(assets);
	}


	public void startCooldown(float cooldown, float secLeft) {
		progressWidget.setVisible(true);
		// Clearing drops any earlier countdown and its pending hide, so a restart shows a fresh
		// ring that is hidden only when the new countdown ends.
		progressWidget.clearActions();

		CountdownAction action = new CountdownAction(cooldown, secLeft);
		progressWidget.addAction(Actions.sequence(action , Actions.visible(false)));
	}


	public void setSelected(boolean selected) {
		this.selected = selected;
		updateColor();
	}


	// ========================================================================
	// Helper
	// ========================================================================


	private void addSized(Table table, Image iconImage) {
		// The cell size is fixed to the image's preferred size, so the image keeps its natural
		// size inside the slot.
		table.add(iconImage).width(iconImage.getPrefWidth()).height(iconImage.getPrefHeight());
	}



	// ========================================================================
	// Property getter / setter
	// ========================================================================

	/** Gets the slot image */
	public Image getIconImage() {
		return this.iconImage;
	}

	public Table getIconTable() {
		return this.iconTable;
	}

	/** Gets the cooldown table */
	public Table getCooldownTable() {
		return this.cooldownTable;
	}

	/** ItemProto binding. */
	public ItemBinding getBinding() {
		return this.binding;
	}

	/** Gets the overlay image */
	public Image getOverlayImage() {
		return this.overlayImage;
	}

	public Table getOverlayTable() {
		return this.overlayTable;
	}

	/** Labels table */
	public Table getLabelTable() {
		return this.labelTable;
	}

	/** Is the overlay tinted. */
	public boolean isOverlayTinted() {
		// Compares colour components with the red tint; any other colour, including white, counts
		// as untinted.
		return this.overlayImage.getColor().equals(selectedTint);
	}


	public void setOverlayTint(boolean val) {
		Color color = val ? selectedTint : Color.WHITE;
		this.overlayImage.setColor(color);
	}

	/** Updates the binding. */
	public void setBinding(ItemBinding binding) {
		// Only replaces the stored binding; overlay, labels and background keep their current
		// state until refreshed, and refreshIcon picks up a new size.
		this.binding = binding;
	}


	/** Sets the key label text (upper-left) */
	public void setKeyText(String key) {
		// For example, "Numpad5" is shown as "Num5".
		String text = key.replace("Numpad", "Num");
		keyLabel.setText(text);
	}


	/** sets the text of the label in the bottom-right corner */
	public void setTextLabel(String string) {
		this.textLabel.setText(string);
	}

}
