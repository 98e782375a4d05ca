package app.hotkeys;

import app.text.ItemProto.ItemBinding;

/** Wraps the binding and its grid position. */
public class BindingSlot {

	/**
	 * Grid coordinates are kept but only the binding has a getter.
	 */
	private final ItemBinding binding;
	private final int gridX;
	private final int gridY;


	/** Instantiate a new binding slot. */
	public BindingSlot(ItemBinding binding, int rectX, int rectY) {
		this.binding = binding;
		this.gridX = rectX;
		this.gridY = rectY;
	}


	/** The slot's binding. */
	public ItemBinding getBinding() {
		return this.binding;
	}

}
