/*
 * Layers hotkey slots in a stack of four sub-stacks, so each slot's background, cooldown ring,
 * overlay icon and labels sit in their own layer, and every slot's labels draw above every slot's
 * icons. Each slot's four tables and its entry in the slots array share one index. addSlot inserts
 * at the same position in all five, and removeSlot removes from all five, which keeps them
 * parallel. Resizing and dragging change all four tables of a slot by the same padding so they
 * stay aligned.
 */
package app.hotkeys;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.ui.Stack;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.Array;

import app.text.ItemProto.ItemBinding;

/** Wraps the slots in a sorted stack of other sub-stacks. */
public class SlotStack extends Stack {

	private final Stack backgroundStack = new Stack();
	private final Stack iconStack;
	private final Stack overlayStack;
	private final Stack cooldownStack;

	/** All the slots tracked by the stack. */
	private final Array<SkillSlot> slots;


	/** Instantiate a new slot stack. */
	public SlotStack() {
		this.backgroundStack.setName("backgroundStack");
		this.iconStack = new Stack();
		this.iconStack.setName("iconStack");
		this.overlayStack = new Stack();
		this.overlayStack.setName("overlayStack");
		this.cooldownStack = new Stack();
		this.cooldownStack.setName("cooldownStack");

		this.slots = new Array<>();

		// Later children draw on top, so this order puts backgrounds lowest, then cooldown rings,
		// then overlay icons, and labels last.
		add(this.backgroundStack);
		add(this.cooldownStack);
		add(this.iconStack);
		add(this.overlayStack);
	}


	/** Gets the index a new slot should go. */
	private int indexFor(SkillSlot slot) {
		int zOrder = zOrderOf(slot);
		int insertAt = 0;
		// Stops at the first slot with a larger key, so a new slot goes after every slot with an
		// equal key, and slots sharing an overlay texture stay together in insertion order.
		for (; insertAt < slots.size && zOrderOf(slots.get(insertAt)) <= zOrder; insertAt++);

		return insertAt;
	}


	private int zOrderOf(SkillSlot slot) {
		TextureRegionDrawable overlay = (TextureRegionDrawable) slot.getOverlayImage().getDrawable();
		Texture tex = overlay.getRegion().getTexture();
		// The key is the hash of the overlay's texture, which groups slots by texture rather than
		// ranking them by any visual meaning.
		return tex.hashCode();
	}


	/** Adds a slot to the stack. */
	public void addSlot(SkillSlot slot) {
		int insertAt = indexFor(slot);

		this.backgroundStack.addActorAt(insertAt, slot.getIconTable());
		this.iconStack.addActorAt(insertAt, slot.getOverlayTable());
		this.overlayStack.addActorAt(insertAt, slot.getLabelTable());
		this.cooldownStack.addActorAt(insertAt, slot.getCooldownTable());

		this.slots.insert(insertAt, slot);

		ItemBinding bind = slot.getBinding();
		// Shifts all four tables by the same two values taken from the binding so they stay
		// aligned.
		PadUtils.nudgePadding(slot.getIconTable(), bind.getGroupId(), bind.getHideIfCannotUse());
		PadUtils.nudgePadding(slot.getOverlayTable(), bind.getGroupId(), bind.getHideIfCannotUse());
		PadUtils.nudgePadding(slot.getLabelTable(), bind.getGroupId(), bind.getHideIfCannotUse());
		PadUtils.nudgePadding(slot.getCooldownTable(), bind.getGroupId(), bind.getHideIfCannotUse());
	}


	/** removes a slot from the stack. */
	public void removeSlot(SkillSlot slot) {
		this.backgroundStack.removeActor(slot.getIconTable());
		this.iconStack.removeActor(slot.getOverlayTable());
		this.overlayStack.removeActor(slot.getLabelTable());
		this.cooldownStack.removeActor(slot.getCooldownTable());

		// Removal compares by identity, matching the actor removals above.
		this.slots.removeValue(slot, true);
	}


	/** Snaps the slot's padding to multiples of its size. */
	public void resizeSlot(SkillSlot slot) {
		// The background icon size is the grid unit; for example, a 64-wide icon snaps the left
		// padding to 0, 64, 128 and so on.
		float baseWidth = slot.getIconImage().getWidth();
		float baseHeight = slot.getIconImage().getHeight();

		PadUtils.snapPadding(slot.getIconTable(), baseWidth, baseHeight);
		PadUtils.snapPadding(slot.getOverlayTable(), baseWidth, baseHeight);
		PadUtils.snapPadding(slot.getLabelTable(), baseWidth, baseHeight);
		PadUtils.snapPadding(slot.getCooldownTable(), baseWidth, baseHeight);
	}


	/** Moves the slot to the new location. */
	public void dragSlot(SkillSlot slot, float deltaX, float deltaY) {
		float slotWidth = slot.getIconImage().getWidth();
		float slotHeight = slot.getIconImage().getHeight();

		// The stack must be on a stage, since the clamp bounds come from the stage size.
		PadUtils.clampPadding(this.getStage(), slot.getIconTable(), deltaX, deltaY, slotWidth, slotHeight);
		PadUtils.clampPadding(this.getStage(), slot.getOverlayTable(), deltaX, deltaY, slotWidth, slotHeight);
		PadUtils.clampPadding(this.getStage(), slot.getLabelTable(), deltaX, deltaY, slotWidth, slotHeight);
		PadUtils.clampPadding(this.getStage(), slot.getCooldownTable(), deltaX, deltaY, slotWidth, slotHeight);
	}

}
