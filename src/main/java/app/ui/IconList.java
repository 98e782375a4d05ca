/*
 * A scene2d List that can draw an icon and a text tint for each row. The icons and colors are
 * arrays indexed in parallel with the items, and a missing entry means plain text. For each row,
 * drawItem saves the font and batch colors, draws the icon, and tints the text unless the row is
 * selected. It then draws the label shifted right past the icon and restores both colors. act
 * forwards time to the icons so that animated icons keep moving.
 */
package app.ui;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.GlyphLayout;
import com.badlogic.gdx.scenes.scene2d.ui.List;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.WidgetGroup;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.Array;

public class IconList<T> extends List<T> {

    /**
     * Per-item icon groups; the array may be shorter than the item list or contain nulls.
     */
    private Array<WidgetGroup> icons;
    private Array<Color> iconColors;
    /**
     * Fixed size in pixels of the square icon slot; zero or less makes each icon use its own size.
     */
    private int iconWidth;

    /**
     * Scratch colors reused for every row, so restoring state after each row allocates nothing.
     */
    private final Color savedFontColor = new Color();
    private final Color savedBatchColor = new Color();

    private GlyphLayout drawText(Batch batch, BitmapFont font, int index, T item,
                                 float x, float y, float width) {
        // An index past the end of the icons array counts as no icon.
        WidgetGroup icon = index >= icons.size? null : icons.get(index);
        // Uses the fixed slot width if one is set, otherwise the icon's current width, which
        // drawIcon has just set to its preferred width.
        float iconWidth = this.iconWidth > 0 ? this.iconWidth : icon == null ? 0 : icon.getWidth();
        // With an icon present, 8 pixels separate it from the text, e.g. a 32-pixel slot moves the
        // text 40 pixels right and narrows it by 40.
        float padding = iconWidth == 0 ? 0 : 8f;
        float x_ = x + iconWidth + padding;
        float width_ = width - iconWidth - padding;
        String str = toString(item);
        // Draws the whole string left-aligned without wrapping, and truncates it with ... when it
        // is wider than the remaining width.
        return font.draw(batch, str, x_, y, 0, str.length(), width_, Align.left, false, "...");
    }

    private void drawIcon(Batch batch, int index, float x, float y, float alpha) {
        if (index >= icons.size) return;
        WidgetGroup icon = icons.get(index);
        if (icon == null) return;
        // Centers the icon in a w by h square slot, with ox and oy as the margins, e.g. a 24-pixel
        // icon in a 32-pixel slot gets 4 pixels on each side.
        float w = iconWidth > 0 ? iconWidth : icon.getPrefWidth();
        float h = iconWidth > 0 ? iconWidth : icon.getPrefHeight();
        float ox = (w - icon.getPrefWidth()) / 2;
        float oy = (h - icon.getPrefHeight()) / 2;
        icon.validate();
        // Places the icon so that its top edge sits 7 pixels above y, lowered by the vertical
        // margin.
        icon.setPosition(x + ox, y - icon.getPrefHeight() + 7f - oy);
        icon.setSize(icon.getPrefWidth(), icon.getPrefHeight());
        icon.draw(batch, alpha);
    }

    private void applyItemColor(int index, BitmapFont font, float alpha) {
        if (index >= iconColors.size) return;
        Color color = iconColors.get(index);
        // White entries and the selected row keep the color the list already chose, so the
        // selection highlight wins over the tint. The check is by reference, so only the
        // Color.WHITE instance itself is skipped; an equal but separate white is still applied.
        if (color == Color.WHITE || index == getSelectedIndex()) return;
        // The tint's alpha is multiplied by the list's alpha, so fading the list fades tinted rows
        // too.
        font.setColor(color.r, color.g, color.b, color.a * alpha);
    }

    @Override
    protected GlyphLayout drawItem(Batch batch,
                                   BitmapFont font,
                                   int index, T item,
                                   float x, float y,
                                   float width) {
        savedFontColor.set(font.getColor());
        savedBatchColor.set(batch.getColor());

        // Reads the alpha from the font color, which the list has already set for this row.
        float alpha = font.getColor().a;

        drawIcon(batch, index, x, y, alpha);
        applyItemColor(index, font, alpha);

        GlyphLayout out = drawText(batch, font, index, item, x, y, width);
        // Restores both colors so that this row's tint and the icon drawing do not leak into later
        // rows.
        font.setColor(savedFontColor);
        batch.setColor(savedBatchColor);
        return out;
    }

    @Override
    public void act(float delta) {
        super.act(delta);
        // The icons are drawn by hand rather than added as children, so time is forwarded here to
        // keep their actions running.
        for (WidgetGroup icon : icons) {
            if (icon != null) icon.act(delta);
        }
    }

    public Array<WidgetGroup> getIcons() {
        return icons;
    }

    public int getIconWidth() {
        return iconWidth;
    }

    /**
     * Stores the caller's array itself, so later changes to that array appear on the next draw.
     */
    public void setIcons(Array<WidgetGroup> icons) {
        this.icons = icons;
    }

    public void setIconColors(Array<Color> colors) {
        this.iconColors = colors;
    }

    public void setIconWidth(int iconWidth) {
        this.iconWidth = iconWidth;
    }

    public IconList(Skin skin) {
        super(skin);
        icons = new Array<>();
        iconColors = new Array<>();
    }

    public IconList(ListStyle listStyle) {
        super(listStyle);
        icons = new Array<>();
        iconColors = new Array<>();
    }

}
