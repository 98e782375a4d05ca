/*
 * Holds the optional inputs that ItemDetailsPanel reads while building rows: an icon source whose
 * regions are looked up by flag number, a secondary icon passed to energy-cost rendering, and an
 * enhancement used for stat diffs. Each setter returns this, so calls chain.
 */
package app.ui.details;

import app.client.ClientServices;

public class DetailsHolder {
    private ClientServices icon;
    private ClientServices secondaryIcon;
    private ItemStatDiffs enhancement;

    public ItemStatDiffs getEnhancement() {
        return enhancement;
    }

    public ClientServices getIcon() {
        return icon;
    }

    public ClientServices getSecondaryIcon() {
        return secondaryIcon;
    }

    /**
     * A null enhancement, the default, makes ItemDetailsPanel put empty StatRows where the diff
     * rows would go.
     */
    public DetailsHolder setEnhancement(ItemStatDiffs enhancement) {
        this.enhancement = enhancement;
        return this;
    }

    public DetailsHolder setIcon(ClientServices icon) {
        this.icon = icon;
        return this;
    }

    public DetailsHolder setSecondaryIcon(ClientServices icon) {
        this.secondaryIcon = icon;
        return this;
    }
}
