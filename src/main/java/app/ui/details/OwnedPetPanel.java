/*
 * Shows an owned pet. The pet's data is looked up in the dialog registry by the point's value.
 * PetDetailsBuilder then writes the name and stats, the level and a hold label, around a
 * max-health row computed here.
 */
package app.ui.details;

import com.badlogic.gdx.scenes.scene2d.ui.Label;

import java.util.concurrent.Callable;

import app.assets.GameAssets;
import app.game.ExperienceTable;
import app.game.GameSettings;
import app.game.HealthColors;
import app.game.Localizer;
import app.game.NumberFormatter;
import app.proto.CreatureProto;
import app.services.Session;

public class OwnedPetPanel extends DetailsTable<CreatureProto.Series.Point> {

    private final Session game;

    public OwnedPetPanel(GameAssets context, Session game, GameSettings assetSettings, Callable<CreatureProto.Series.Point> callable) {
        super(context, assetSettings, callable);
        this.game = game;
    }

    /**
     * A non-empty custom name wins; an empty one falls back to the pet description in the current
     * language.
     */
    private String resolveName(CreatureProto.Series.Point entry) {
        var pet = game.getServices().getDialogRegistry().get(entry.getValue());
        var description = localizer.getLanguage().pickDescription(pet.getDescription());
        return !entry.getName().isEmpty() ? entry.getName() : description;
    }

    @Override
    void fillContent(CreatureProto.Series.Point entry) {
        // The localizer used here and on the next lines is the inherited one; the local declared
        // later covers only the OwnedPetDetails keys.
        var details = new PetDetailsBuilder(this, context, localizer);
        var pet = game.getServices().getDialogRegistry().get(entry.getValue());
        var spellEffect = localizer.getLanguage().pickDescription(pet.getSpell());
        details.addNameAndStats(resolveName(entry), spellEffect, pet.getHealthBase(), pet.getHealthPerLevel());
        details.addLevel(entry.getTimestamp());
        // Max health combines the pet data, the stage that ExperienceTable derives from the
        // timestamp, and the flag.
        var maxHealth = HealthColors.calcBonus(pet, ExperienceTable.stageFor(entry.getTimestamp()), entry.getFlag());
        var skin = context.show();
        var localizer = new Localizer(context, "OwnedPetDetails");
        var maxHealthLabel = new Label(NumberFormatter.formatGrouped(maxHealth), skin, "small");
        maxHealthLabel.setName("maxHealthLabel");
        addLabeledRow(new Label(localizer.translate("maxHealth"), skin, "small"), maxHealthLabel);
        details.addHoldLabel();
    }
}
