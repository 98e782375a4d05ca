/*
 * Shows a shop floor entry as mount details: the localized name, a yellow description, a cyan
 * premium row when the entry is premium-only, and a yellow advantage line when its text is
 * non-empty.
 */
package app.ui.details;

import com.badlogic.gdx.scenes.scene2d.ui.Label;

import java.util.concurrent.Callable;

import app.assets.GameAssets;
import app.game.ColorScheme;
import app.game.GameSettings;
import app.game.Localizer;
import app.item.ShopProto;

public class MountPanel extends DetailsTable<ShopProto.ShopFloor> {
    @Override
    void fillContent(ShopProto.ShopFloor entry) {
        // Two localizers are in play here. This local one translates the MountDetails keys, while
        // this.localizer supplies the language that picks names and descriptions.
        var localizer = new Localizer(context, "MountDetails");
        var skin = context.show();
        var language = this.localizer.getLanguage();
        var nameLabel = new Label(language.pickDescription(entry.getName()), skin, "small");
        nameLabel.setName("nameLabel");
        addLabelRow(nameLabel);
        var descriptionLabel = ColorScheme.tintYellow(new Label(language.pickDescription(entry.getDescription()), skin, "small"));
        descriptionLabel.setName("descriptionLabel");
        addLabelRow(descriptionLabel);
        if (entry.getPremiumOnly()) {
            var label = ColorScheme.tintCyan(new Label(localizer.translate("yes"), skin, "small"));
            label.setName("premiumLabel");
            addLabeledRow(new Label(localizer.translate("premium"), skin, "small"), label);
        }
        var advantage = language.pickDescription(entry.getAdvantageDescription());
        // Checked after the language has picked the text, so an advantage with no text in the
        // current language leaves no row.
        if (!advantage.isEmpty()) {
            var label = ColorScheme.tintYellow(new Label(advantage, skin, "small"));
            label.setName("advantageDescriptionLabel");
            addLabelRow(label);
        }
    }

    /**
     * The callable is passed unchanged to the base table.
     */
    public MountPanel(GameAssets context, GameSettings settings, Callable<ShopProto.ShopFloor> townIdFunction) {
        super(context, settings, townIdFunction);
    }
}
