/*
 * Fills a details table for one character entry: the name, the level derived from experience
 * through ExperienceTable, and the localized vocation. A server row follows when the entry has a
 * world name, and a red name-locked notice when the entry is flagged. Rows are appended in that
 * order through the inherited row helpers.
 */
package app.ui.details;

import com.badlogic.gdx.scenes.scene2d.ui.Label;

import java.util.concurrent.Callable;

import app.assets.GameAssets;
import app.game.ColorScheme;
import app.game.EnumLocalizer;
import app.game.ExperienceTable;
import app.game.GameSettings;
import app.game.Localizer;
import app.game.NumberFormatter;
import app.proto.CharacterData;

public class CharacterPanel extends DetailsTable<CharacterData.CharacterEntry> {

    /**
     * Builds the server text as the world name followed by the translated PvP kind in parentheses.
     * The kind is openPvp when getOpenPvp is true and optionalPvp otherwise, so world W with open
     * PvP reads "W (" plus the openPvp translation plus ")".
     */
    private void addServerRow(CharacterData.CharacterEntry entry) {
        var skin = context.show();
        var localizer = new Localizer(context, "CharacterDetails");
        var pvpKey = entry.getOpenPvp() ? "openPvp" : "optionalPvp";
        var server = entry.getWorldName();
        server += " (" + localizer.translate(pvpKey) + ")";
        var serverLabel = new Label(server, skin, "small");
        serverLabel.setName("serverLabel");
        addLabeledRow(new Label(localizer.translate("server"), skin, "small"), serverLabel);
    }

    public CharacterPanel(GameAssets context, GameSettings assetSettings, Callable<CharacterData.CharacterEntry> callable) {
        super(context, assetSettings, callable);
    }

    @Override
    void fillContent(CharacterData.CharacterEntry entry) {
        var skin = context.show();
        var localizer = new Localizer(context, "CharacterDetails");
        var enumName = new EnumLocalizer(context);
        var nameLabel = new Label(entry.getName(), skin, "small");
        nameLabel.setName("nameLabel");
        addLabeledRow(new Label(localizer.translate("name"), skin, "small"), nameLabel);
        var levelLabel = new Label(NumberFormatter.formatGrouped(ExperienceTable.levelFor(entry.getExperience())), skin, "small");
        levelLabel.setName("levelLabel");
        addLabeledRow(new Label(localizer.translate("level"), skin, "small"), levelLabel);
        var vocationLabel = new Label(enumName.localizedEnumName(entry.getVocation()), skin, "small");
        vocationLabel.setName("vocationLabel");
        addLabeledRow(new Label(localizer.translate("vocation"), skin, "small"), vocationLabel);
        // hasWorldName checks that the field is present, so an entry without one gets no server
        // row rather than an empty one.
        if (entry.hasWorldName()) {
            addServerRow(entry);
        }
        // Appended last, after all the labeled rows.
        if (entry.getNameLocked()) {
            var nameLockedLabel = ColorScheme.tintRed(new Label(localizer.translate("nameLocked"), skin, "small"));
            nameLockedLabel.setName("nameLockedLabel");
            addLabelRow(nameLockedLabel);
        }
    }
}
