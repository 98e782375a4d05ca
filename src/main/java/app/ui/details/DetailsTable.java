/*
 * Base for tooltip-style tables that rebuild their rows on demand from a supplier. load calls the
 * supplier, clears the old rows, runs the subclass's fillContent, packs the table and then runs
 * the callback. Subclasses build their rows only through the add*Row helpers. Those helpers keep a
 * two-column grid whose width is the fixed table width.
 */
package app.ui.details;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Cell;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Table;

import java.util.concurrent.Callable;

import app.assets.GameAssets;
import app.game.GameSettings;
import app.ui.LabelUtils;

public abstract class DetailsTable<T> extends Table {
	private final Callable<T> contentSupplier;
	private final float width;
	protected final GameAssets context;
	protected final GameSettings localizer;
	
	void addTwoColumnRow(final Actor element, final Actor element1) {
		final Cell<?> cell = this.add(element);
		cell.left();
		cell.padRight(4.0f);
		// The right cell takes the width the left element leaves. For example, a width of 302 and
		// a 40-wide element give a preferred width of 262.
		this.add(element1).right().fillX().prefWidth(this.width - element.getWidth()).row();
	}
	
	protected void populate(final T arg, final Callback callback) {
		this.fillContent(arg);
		// Pack runs before the callback, so the callback sees the table at its final size.
		this.pack();
		callback.run();
	}

	/**
	 * A null or failing supplier leaves the current rows in place and skips the callback, so
	 * nothing is shown or refreshed.
	 */
	public void load(final Callback callback) {
		final T t = this.fetchContent();
		if (t == null) {
			return;
		}
		// Old rows are cleared first; otherwise each load would append a second copy of the
		// content.
		this.clearChildren();
		this.populate(t, callback);
	}
	
	DetailsTable(final GameAssets context, final GameSettings localizer, final Callable<T> contentSupplier) {
		this(context, localizer, contentSupplier, 302.0f);
	}
	
	 DetailsTable(final GameAssets context, final GameSettings localizer, final Callable<T> contentSupplier, final float width) {
		super(context.show());
		this.context = context;
		this.localizer = localizer;
		this.contentSupplier = contentSupplier;
		this.width = width;
		this.setBackground("tooltip");
		this.pad(8.0f);
		this.setName("detailsTable");
		// Every cell has a minimum height of 34 unless a row sets its own, as
		// addLabelRowWithHeight does.
		this.defaults().minHeight(34.0f);
	}
	
	// A failing supplier yields no content, so the table is left as it is.
	private T fetchContent() {
		T call = null;
		try {
			call = this.contentSupplier.call();
		}
		catch (Exception ex) {
		}
		return call;
	}
	
	void addFullRow(final Actor element) {
		// The row spans both columns and is at least the table width, so it lines up with the
		// two-column rows.
		this.add(element).growX().colspan(2).minWidth(this.width).row();
	}
	
	void addLabeledRow(final Actor element, final Label label) {
		this.addTwoColumnRow(element, LabelUtils.wrapAligned(label, 16));
	}
	
	void addLabelRow(final Label label) {
		this.add(LabelUtils.wrapCentered(label)).growX().colspan(2).minWidth(this.width).row();
	}
	
	void addLabelRowWithHeight(final Label label, final float height) {
		this.add(LabelUtils.wrapCentered(label)).growX().colspan(2).minWidth(this.width).minHeight(height).row();
	}

	abstract void fillContent(final T p0);

	public interface Callback {
		void run();
	}
}
