/*
 * Adds pet rows to a given DetailsTable: name, description and health stats, an optional hold
 * hint, and a level row. Each method makes its own Localizer for the PetDetails group and the
 * "small" label style. Each method appends rows in call order, so the caller's order sets the
 * layout.
 */
package app.ui.details;

import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;

import app.assets.GameAssets;
import app.game.ColorScheme;
import app.game.ExperienceTable;
import app.game.GameSettings;
import app.game.Localizer;
import app.game.NumberFormatter;

public class PetDetailsBuilder {
	/**
	 * The table that receives every row; the builder keeps no rows of its own.
	 */
	private final DetailsTable<?> table;
	private final GameAssets context;
    private final GameSettings localizer;
	
	PetDetailsBuilder(final DetailsTable<?> table, final GameAssets context, final GameSettings localizer) {
		this.table = table;
		this.context = context;
        this.localizer = localizer;
	}
	
	/**
	 * Adds name and description as full-width rows and health values as labeled two-column rows,
	 * in that order.
	 */
	public void addNameAndStats(String petName, String description, int healthBase, int healthPerLevel) {
		final Localizer loc = new Localizer(context, "PetDetails");
        final Skin skin = context.show();
        Label petNameLabel = new Label(petName, skin, "small");
        petNameLabel.setName("nameLabel");
        this.table.addLabelRow(petNameLabel);
        Label descriptionLabel = new Label(description, skin, "small");
        // The description is tinted yellow; the name keeps the default colour.
        Label descriptionTinted = ColorScheme.tintYellow(descriptionLabel);
        descriptionTinted.setName("descriptionLabel");
        this.table.addLabelRow(descriptionTinted);
        Label healthBaseLabel = new Label(NumberFormatter.formatGrouped(healthBase), skin, "small");
        healthBaseLabel.setName("healthBaseLabel");
        Label healthBaseNameLabel = new Label(loc.translate("healthBase"), skin, "small");
        this.table.addLabeledRow(healthBaseNameLabel, healthBaseLabel);
        Label healthPerLevelLabel = new Label(NumberFormatter.formatGrouped(healthPerLevel), skin, "small");
        healthPerLevelLabel.setName("healthPerLevelLabel");
        Label healthPerLevelNameLabel = new Label(loc.translate("healthPerLevel"), skin, "small");
        this.table.addLabeledRow(healthPerLevelNameLabel, healthPerLevelLabel);
	}
	
	/**
	 * Adds one yellow full-width row with the translated hold text.
	 */
	public void addHoldLabel() {
		final Localizer loc = new Localizer(context, "PetDetails");
		Label holdLabel = new Label(loc.translate("hold"), context.show(), "small");
        holdLabel.setName("holdLabel");
        Label holdTinted = ColorScheme.tintYellow(holdLabel);
        this.table.addLabelRow(holdTinted);
	}
	
	/**
	 * The percentage is the value from expRemainingInStage divided by the stage's span. For
	 * example, 250 out of a span of 1000 shows stage 3 as "3 (25.00%)".
	 */
	public void addLevel(long experiencePoints) {
        final Skin skin = context.show();
        final Localizer loc = new Localizer(context, "PetDetails");
        int stage = ExperienceTable.stageFor(experiencePoints);
        long expRemaining = ExperienceTable.expRemainingInStage(experiencePoints, stage);
        long span = ExperienceTable.stageSpan(stage);
        float levelPercent = 0f;
        // A zero span would divide by zero, so the percentage is shown as 0 instead.
        if (span == 0) {
            levelPercent = 0f;
        } else {
        	float remaining = (float)expRemaining;
        	float spanned = (float)span;
            levelPercent = remaining / spanned;
        }
        // The format prints the stage, then the percentage with two decimals and a literal percent
        // sign.
        String levelString = NumberFormatter.formatText("%s (%.2f%%)", stage, levelPercent * 100);
        Label levelLabel = new Label(levelString, skin, "small");
        levelLabel.setName("levelLabel");
        Label levelNameLabel = new Label(loc.translate("level"), skin, "small");
        this.table.addLabeledRow(levelNameLabel, levelLabel);
	}
}
