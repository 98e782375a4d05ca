/*
 * Chainable layout settings for a slot grid: size, spacing, an enabled flag, background color, and
 * compact and scrollable flags.
 */
package app.inventory;

import com.badlogic.gdx.graphics.Color;

public class SlotConfig {

    /**
     * Size and spacing default to 0. InventoryFactory sets them to 60 and 5, and InventoryGrid
     * uses size as the bound for its free-slot search.
     */
    private int size;
    private int spacing;
    /**
     * enabled starts true, unlike compact and scrollable, which start false.
     */
    private boolean enabled = true;
    /**
     * This holds the shared Color.WHITE instance until replaced, so changing the returned color in
     * place would alter that libGDX constant; use setBackground instead.
     */
    private Color background = Color.WHITE;
    private boolean compact, scrollable;

    public boolean isCompact() {
        return compact;
    }

    public int getSpacing() {
        return spacing;
    }

    public Color getBackground() {
        return background;
    }

    public int getSize() {
        return size;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public boolean isScrollable() {
        return scrollable;
    }

    public SlotConfig setEnabled(boolean enabled) {
        this.enabled = enabled;
        return this;
    }

    public SlotConfig setCompact(boolean compact) {
        this.compact = compact;
        return this;
    }

    public SlotConfig setScrollable(boolean scrollable) {
        this.scrollable = scrollable;
        return this;
    }

    public SlotConfig setSpacing(int spacing) {
        this.spacing = spacing;
        return this;
    }

    public SlotConfig setBackground(Color background) {
        this.background = background;
        return this;
    }

    public SlotConfig setSize(int size) {
        this.size = size;
        return this;
    }
}
