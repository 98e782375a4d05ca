/*
 * A SelectBox that shows the selected item's icon next to its text and opens a drop-down built
 * from IconList. The icons and the fixed icon width are stored only in that drop-down list. The
 * box reads them back through getIconList and takes the entry at the selected index, so the box
 * and the list rows share the same icon objects and sizing. newScrollPane installs IconScrollPane,
 * whose list forwards toString to the box so that both show the same labels.
 */
package app.ui;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.GlyphLayout;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.List;
import com.badlogic.gdx.scenes.scene2d.ui.SelectBox;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.WidgetGroup;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.Array;

public class IconSelectBox<T> extends SelectBox<T> {

    private GlyphLayout drawText(Batch batch, BitmapFont font, T item,
                                 float x, float y, float width) {
        Actor selected = getSelectedIcon();
        // Uses the list's fixed icon width if one is set, otherwise the selected icon's current
        // width, which drawIcon has just set, e.g. a width of 32 shifts the text 40 pixels right.
        float iconWidth = getIconList().getIconWidth() > 0 ? getIconList().getIconWidth() : (selected == null ? 0 : selected.getWidth());
        float padding = iconWidth == 0 ? 0 : 8f;
        float x_ = x + iconWidth + padding;
        float adjustedWidth = width - iconWidth - padding;
        String toString = toString(item);
        return font.draw(batch, toString, x_, y, 0, toString.length(), adjustedWidth, Align.left, false, "...");
    }

    /**
     * Lays out and draws the selected icon in a square slot, using the same centering and 7-pixel
     * offset that IconList uses for its rows.
     */
    private void drawIcon(Batch batch, float x, float y, float alpha) {
        WidgetGroup icon = getSelectedIcon();
        if (icon == null) return;
        float iconWidth = getIconList().getIconWidth();
        float w = iconWidth > 0 ? iconWidth : icon.getPrefWidth();
        float h = iconWidth > 0 ? iconWidth : icon.getPrefHeight();
        float ox = (w - icon.getPrefWidth()) / 2;
        float oy = (h - icon.getPrefHeight()) / 2;
        icon.validate();
        icon.setPosition(x + ox, y - icon.getPrefHeight() + 7f - oy);
        icon.setSize(icon.getPrefWidth(), icon.getPrefHeight());
        icon.draw(batch, alpha);
    }

    /**
     * Returns null when nothing is selected (index -1) or when the icon array is shorter than the
     * item list.
     */
    private WidgetGroup getSelectedIcon() {
        int selectedIndex = getSelectedIndex();
        Array<WidgetGroup> icons = getIconList().getIcons();
        if (selectedIndex < 0 || selectedIndex >= icons.size) return null;
        return icons.get(selectedIndex);
    }

    @Override
    public void act(float delta) {
        super.act(delta);
        WidgetGroup icon = getSelectedIcon();
        // While the drop-down is closed its pane has no parent, and only then is the selected icon
        // advanced here. When the drop-down is open, IconList.act already advances every icon, so
        // advancing here as well would move this one twice per frame.
        if (!getScrollPane().hasParent() && icon != null) {
            icon.act(delta);
        }
    }

    @Override
    protected GlyphLayout drawItem(Batch batch,
                                   BitmapFont font,
                                   T item, float x,
                                   float y, float width) {
        // Drawing the icon can leave a different batch color, so the color is saved here and
        // restored after the text.
        savedColor.set(batch.getColor());
        // Passes the batch alpha, so a faded select box fades its icon too.
        drawIcon(batch, x, y, batch.getColor().a);
        GlyphLayout layout = drawText(batch, font, item, x, y, width);
        batch.setColor(savedColor);
        return layout;
    }

    private IconList<T> getIconList() {
        // The cast holds because newScrollPane installs IconScrollPane, whose list is always an
        // IconList.
        return (IconList<T>) getList();
    }

    /**
     * The icons are stored on the drop-down list, which both the box and the drop-down rows read.
     */
    public void setIcons(Array<WidgetGroup> icons) {
        IconList<T> list = getIconList();
        list.setIcons(icons);
    }

    public void setIconWidth(int iconWidth) {
        getIconList().setIconWidth(iconWidth);
    }

    /**
     * Scratch color reused on every draw to hold the batch color.
     */
    private final Color savedColor = new Color();

    public IconSelectBox(Skin skin) {
        super(skin);
    }

    @Override
    protected SelectBoxScrollPane<T> newScrollPane() {
        // Replaces the default drop-down so that its list is an IconList.
        return new IconScrollPane<>(this);
    }

    private static final class IconScrollPane<T> extends SelectBoxScrollPane<T> {

        private final IconSelectBox<T> owner;

        public IconScrollPane(IconSelectBox<T> selectBox) {
            super(selectBox);
            owner = selectBox;
        }

        @Override
        protected List<T> newList() {
            // Takes the list style from the box's style, so the drop-down is styled like a normal
            // SelectBox list.
            return new IconList<T>(getSelectBox().getStyle().listStyle) {
                @Override
                public String toString(T obj) {
                    // Delegates to the box so that the rows show the same text as the box's label.
                    return owner.toString(obj);
                }
            };
        }
    }

    /**
     * Redeclaring the method in this class lets the nested list call the box's toString through
     * owner.
     */
    @Override protected String toString(T object) {return super.toString(object);}

}
