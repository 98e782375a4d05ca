/*
 * Mutable flags, all false by default, that choose which layers ItemWidgetFactory adds. Each
 * setter returns this for chaining.
 */
package app.inventory;

public class ItemWidgetOptions {

    /**
     * countLabel turns on the requirement tint; badge adds the attributes table.
     */
    private boolean countLabel, badge;
    /**
     * clickable attaches usage listeners; bordered forces the count label even for a single item.
     */
    private boolean clickable, bordered;

    public boolean isBordered() {
        return bordered;
    }

    public boolean isBadge() {
        return badge;
    }

    public boolean isClickable() {
        return clickable;
    }

    public boolean isCountLabel() {
        return countLabel;
    }

    public ItemWidgetOptions setBordered(boolean bordered) {
        this.bordered = bordered;
        return this;
    }

    public ItemWidgetOptions setBadge(boolean badge) {
        this.badge = badge;
        return this;
    }

    public ItemWidgetOptions setClickable(boolean clickable) {
        this.clickable = clickable;
        return this;
    }

    public ItemWidgetOptions setCountLabel(boolean countLabel) {
        this.countLabel = countLabel;
        return this;
    }
}
