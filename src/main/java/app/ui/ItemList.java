/*
 * Extends the scene2d list to draw a row of icons before each item's text, tint unselected items
 * with per-item font colors, and cut long text with a chosen ellipsis. Icon rows and colors are
 * matched to items by index, and an index with no row or color is drawn plainly. drawItem draws
 * the icons, swaps in the item's color, draws the label, then puts the font color back. act ticks
 * the icons so animated images advance.
 */
package app.ui;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.GlyphLayout;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.List;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.Array;

public class ItemList<T> extends List<T> {
	private Array<Array<Image>> itemIcons = new Array<>();
	private Array<Color> itemColors = new Array<>();
	private final Color tempColor = new Color();
	private int defaultIconSize;
	private int iconSize;
	private String ellipsis = "...";

	public ItemList (Skin skin) {
		super(skin);
	}

	public ItemList (Skin skin, String styleName) {
		super(skin, styleName);
	}

	@Override
	public void act (float delta) {
		super.act(delta);

		// Ticking each icon here lets an AnimatedImage in a row advance its frames.
		for (Array<Image> itemIconRow : itemIcons) {
			for (Image icon : itemIconRow) {
				if (icon != null) icon.act(delta);
			}
		}

	}

	/**
	 * @return array of icon rows, one per item
	 */
	public Array<Array<Image>> getIcons () {
		return itemIcons;
	}

	/**
	 * Set per‑item font colors; not applied to the selected item.
	 */
	public void setItemColors (Array<Color> colors) {
		this.itemColors = colors;
	}

	/**
	 * Fixed icon slot size for all entries. 0 = use the icon's own size.
	 */
	public void setIconSize (int size) {
		this.iconSize = size;
	}

	/**
	 * Set the icon rows; the first icon of a row determines its size.
	 */
	public void setIconRows (Array<Array<Image>> icons) {
		// Only the outer array is copied; the inner rows stay shared with the caller.
		this.itemIcons = new Array<>(icons);
	}

	/**
	 * Convert simple images to icon rows – useful for bulk initialization.
	 */
	public void setIconsFromImages (Array<Image> icons) {
		itemIcons = new Array<>();
		for (Image image : icons) {
			// A null image becomes an empty row. This keeps row indices aligned with the items and
			// gives that item the default icon size.
			itemIcons.add(image == null ? new Array<>() : Array.with(image));
		}
	}

	/**
	 * Set the icon size used for items whose icon row is empty.
	 */
	public void setDefaultIconSize (int size) {
		this.defaultIconSize = size;
	}

	/**
	 * Set the ellipsis string shown when an item text is too long.
	 */
	public void setEllipsis (String ellipsis) {
		this.ellipsis = ellipsis;
	}

	@Override
	protected GlyphLayout drawItem (Batch batch, BitmapFont font, int index, T item, float x,
									float y, float width) {
		// The font's alpha is taken first so that icons and item colors fade together with the
		// list.
		float fontColorAlpha = font.getColor().a;

		drawIcons(batch, index, x, y, fontColorAlpha);
		// Saving the color here and restoring it after the label stops one item's color from
		// leaking into the next item drawn with the same font.
		tempColor.set(font.getColor());
		applyItemColor(index, font, fontColorAlpha);
		GlyphLayout layout = drawLabel(batch, font, index, item, x, y, width);
		font.setColor(tempColor);
		return layout;
	}

	private void drawIcons (Batch batch, int index, float x, float y, float fontColorAlpha) {
		if (index >= itemIcons.size) return;
		float itemWidth = getIconWidth(index);
		float itemHeight = getIconHeight(index);
		for (Image image : itemIcons.get(index)) {
			Color colorCopy = image.getColor();
			batch.setColor(colorCopy.r, colorCopy.g, colorCopy.b, colorCopy.a * fontColorAlpha);
			drawIcon(image, x, y, itemWidth, itemHeight, batch);
		}
		// Resetting the batch color keeps later drawing from taking on the last icon's tint.
		batch.setColor(Color.WHITE);
	}

	private void drawIcon (
			Image image, float x, float y, float itemWidth, float itemHeight, Batch batch) {
		Drawable drawable = image.getDrawable();
		float xOffset = iconSize == 0 ? 0 : ((iconSize - itemWidth) / 2);
		// The icon is moved below the text baseline y by its height minus 6. Example: with
		// iconSize 24 and a 16-pixel icon, both offsets add 4, so yOffset is 16 - 6 + 4 = 14.
		float yOffset = itemHeight - 6 + (iconSize == 0 ? 0 : ((iconSize - itemWidth) / 2));
		drawable.draw(batch, x + xOffset, y - yOffset, itemWidth, itemHeight);
	}

	private float getIconWidth (int index) {
		if (index >= itemIcons.size) {
			return 0;
		}
		Array<Image> iconRow = itemIcons.get(index);
		// The first icon fixes the size for every icon in its row.
		return iconRow.isEmpty() ? defaultIconSize : iconRow.first().getWidth();
	}

	private float getIconHeight (int index) {
		if (index >= itemIcons.size) {
			return 0;
		}
		Array<Image> iconRow = itemIcons.get(index);
		return iconRow.isEmpty() ? defaultIconSize : iconRow.first().getHeight();
	}

	private GlyphLayout drawLabel (
			Batch batch, BitmapFont font, int index, T item, float x, float y, float width) {
		float iconWidth = iconSize == 0 ? getIconWidth(index) : iconSize;

		// Text starts 8 pixels after the icon slot. Example: iconSize 24 moves x right by 32 and
		// narrows the width by 32. With no icon and iconSize 0, the text starts at x.
		float xOffset = iconWidth == 0 ? 0 : (iconWidth + 8);
		x += xOffset;
		width -= xOffset;
		String itemName = toString(item);
		return font.draw(
				batch, itemName, x, y, 0, itemName.length(), width, Align.left, false, ellipsis);
	}

	private void applyItemColor (int index, BitmapFont font, float fontColorAlpha) {
		if (index >= itemColors.size) return;
		Color itemColor = itemColors.get(index);
		// The check compares references, so only the shared Color.WHITE constant is skipped. The
		// selected item always keeps the list's own font color.
		if (itemColor != Color.WHITE && index != getSelectedIndex()) {
			font.setColor(
					itemColor.r, itemColor.g, itemColor.b, itemColor.a * fontColorAlpha);
		}
	}
}
