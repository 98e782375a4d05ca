/*
 * Fills a details table for a bestiary monster from a MonsterEntry, pairing the NPC proto in
 * getDetails with the kill summary in getSummary. fillContent appends rows in a fixed order: name,
 * tier stars, kills, kills to the next tier, level, experience, ranged and health. Optional rows
 * for fleeing health, loot and immunities follow. The tier is derived from the kill total and sets
 * the next-tier threshold. The two private builders produce right-aligned icon tables that go into
 * two-column rows.
 */
package app.ui.details;

import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Stack;
import com.badlogic.gdx.scenes.scene2d.ui.Table;

import java.util.List;
import java.util.concurrent.Callable;

import app.assets.GameAssets;
import app.game.BestiaryTiles;
import app.game.GameSettings;
import app.game.Language;
import app.game.Localizer;
import app.game.NumberFormatter;
import app.game.PriceCalc;
import app.game.SpriteFactory;
import app.services.Session;
import cards.NpcProto;
import game.condition.ConditionProto;

public class BestiaryMonsterPanel extends DetailsTable<MonsterEntry> {

    private final Session game;

    public BestiaryMonsterPanel(GameAssets context, GameSettings assetSettings, Session game, Callable<MonsterEntry> callable) {
        super(context, assetSettings, callable);
        this.game = game;
    }

    /**
     * Adds one foreground icon per flag that is set: the INVISIBLE condition icon when
     * getFleeingHealth is true, and the BURNING icon when getRanged is true. With neither flag set
     * the table stays empty, and fillContent then leaves out the immunity row.
     */
    private Table buildImmunityTable(NpcProto.Npc.Combat npc) {
        var immunityTable = new Table();
        immunityTable.setName("immunityTable");
        var cs = game.getStyles().getForeground();

        if (npc.getFleeingHealth()) {
            immunityTable.add(new Image(cs.getRegion(ConditionProto.Condition2.ConditionType.INVISIBLE.getNumber())));
        }
        if (npc.getRanged()) {
            immunityTable.add(new Image(cs.getRegion(ConditionProto.Condition2.ConditionType.BURNING.getNumber())));
        }
        immunityTable.right();
        return immunityTable;
    }

    /**
     * One 34 by 34 cell per id, in list order, each holding the highlight sprite for that id.
     * Duplicate ids give duplicate cells.
     */
    private Table buildLootTable(List<Integer> lootItems) {
        var lootTable = new Table();
        lootTable.setName("lootTable");
        for (var lootItem : lootItems) {
            var lootCell = new Stack();
            lootCell.add(SpriteFactory.getSprite(game.getStyles().getHighlight(), lootItem));
            lootTable.add(lootCell).size(34);
        }
        lootTable.right();
        return lootTable;
    }

    @Override
    void fillContent(MonsterEntry entry) {
        var skin = context.show();
        // This localizer is the inherited one, because the local declared on the next line is not
        // yet in scope here. The local one serves the BestiaryMonsterDetails keys.
        Language language = localizer.getLanguage();
        var localizer = new Localizer(context, "BestiaryMonsterDetails");
        var details = entry.getDetails();
        var summary = entry.getSummary();
        var nameLabel = new Label(language.pickDescription(details.getWalkingSpeedFactor()), skin, "small");
        nameLabel.setName("nameLabel");
        addLabelRow(nameLabel);
        var npc = details.getCombat();
        // The tier comes from the loot item id and the kill total. The next-tier row then asks
        // PriceCalc for the step amount at tier + 1, so both rows rest on the same tier.
        var tier = PriceCalc.levelFor(npc.getLootItemId(), summary.getTotal());
        var tiers = BestiaryTiles.tierStars(tier, context).right();
        addTwoColumnRow(new Label(localizer.translate("tier"), skin, "small"), tiers);
        var killsLabel = new Label(NumberFormatter.formatGrouped(summary.getTotal()), skin, "small");
        killsLabel.setName("killsLabel");
        addLabeledRow(new Label(localizer.translate("kills"), skin, "small"), killsLabel);
        var nextTierKills = PriceCalc.stepAmount(npc.getLootItemId(), tier + 1);
        var killsToNextTierLabel = new Label(NumberFormatter.formatGrouped(nextTierKills), skin, "small");
        killsToNextTierLabel.setName("killsToNextTierLabel");
        addLabeledRow(new Label(localizer.translate("killsToNextTier"), skin, "small"), killsToNextTierLabel);
        var levelLabel = new Label(NumberFormatter.formatGrouped(npc.getLootItemId()), skin, "small");
        levelLabel.setName("levelLabel");
        addLabeledRow(new Label(localizer.translate("level"), skin, "small"), levelLabel);
        var experienceLabel = new Label(NumberFormatter.formatGrouped(npc.getLevel()), skin, "small");
        experienceLabel.setName("experienceLabel");
        addLabeledRow(new Label(localizer.translate("experience"), skin, "small"), experienceLabel);
        // The ranged row shows the translated yes or no for getInvisibilityImmune.
        var rangedLabel = new Label(localizer.translate(npc.getInvisibilityImmune() ? "yes" : "no"), skin, "small");
        rangedLabel.setName("rangedLabel");
        addLabeledRow(new Label(localizer.translate("ranged"), skin, "small"), rangedLabel);
        var healthLabel = new Label(NumberFormatter.formatGrouped(details.getEnergy()), skin, "small");
        healthLabel.setName("healthLabel");
        addLabeledRow(new Label(localizer.translate("health"), skin, "small"), healthLabel);
        // Shown only when getExperience is positive; zero or a negative value leaves no row.
        if (npc.getExperience() > 0) {
            var fleeingHealthLabel = new Label(NumberFormatter.formatGrouped(npc.getExperience()), skin, "small");
            fleeingHealthLabel.setName("fleeingHealthLabel");
            addLabeledRow(new Label(localizer.translate("fleeingHealth"), skin, "small"), fleeingHealthLabel);
        }
        // Skipped when the loot list is empty, so buildLootTable is only called for a non-empty
        // list here.
        if (npc.getLootItemIdsCount() > 0) {
            addTwoColumnRow(new Label(localizer.translate("loot"), skin, "small"), buildLootTable(npc.getLootItemIdsList()));
        }
        var immunityTable = buildImmunityTable(npc);
        if (!immunityTable.getChildren().isEmpty()) {
            addTwoColumnRow(new Label(localizer.translate("immunities"), skin, "small"), immunityTable);
        }
    }
}
