/*
 * Shows a spell bound to a character. It shows the name, an optional yellow description, a joined
 * vocation list, several numeric rows and a yes/no passive row. When the character's level is
 * below the level row's value, it adds a red warning. Text stored on the spell is picked for the
 * current language through the inherited localizer. Row captions come from a localizer scoped to
 * the SpellDetails keys, and vocation names come from an EnumLocalizer.
 */
package app.ui.details;

import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;

import java.util.concurrent.Callable;

import app.assets.GameAssets;
import app.game.EnumLocalizer;
import app.game.GameSettings;
import app.game.Language;
import app.game.Localizer;
import app.game.NumberFormatter;
import app.game.ColorScheme;
import app.overlay.Character;
import game.spell.SpellProto;

public class SpellDetailsPanel extends DetailsTable<ItemBinding> {

    public SpellDetailsPanel(GameAssets context,
                             GameSettings settings,
                             Callable<ItemBinding> stateSource) {
        super(context, settings, stateSource);
    }

    @Override
    void fillContent(ItemBinding state) {
        Skin skin = context.show();
        Localizer localizer = new Localizer(context, "SpellDetails");
        EnumLocalizer enumLocalizer = new EnumLocalizer(context);
        Language language = this.localizer.getLanguage();
        SpellProto.Spell spell = state.getOwner();

        Label label = new Label(language.pickDescription(spell.getDescription()), skin, "small");
        label.setName("nameLabel");
        addLabelRow(label);

        String roleDescription = language.pickDescription(spell.getVocation());
        // When the text is empty in the current language, no description row is added.
        if (!roleDescription.isEmpty()) {
            label = ColorScheme.tintYellow(new Label(roleDescription, skin, "small"));
            label.setName("descriptionLabel");
            addLabelRow(label);
        }

        // Each entry becomes its localized enum name, and the names are joined into one label; an
        // empty list skips the row.
        if (!spell.getLevelList().isEmpty()) {
            String vocationText = NumberFormatter.join(
                    spell.getLevelList(),
                    enumLocalizer::localizedEnumName
            );
            label = new Label(vocationText, skin, "small");
            label.setName("vocationLabel");
            addLabeledRow(new Label(localizer.translate("vocation"), skin, "small"), label);
        }

        label = new Label(NumberFormatter.formatGrouped(spell.getLearningGold()), skin, "small");
        label.setName("levelLabel");
        addLabeledRow(new Label(localizer.translate("level"), skin, "small"), label);

        // This row and the next are added only for positive values, so a zero hides them.
        if (spell.getManaCost() > 0) {
            label = new Label(NumberFormatter.formatGrouped(spell.getManaCost()), skin, "small");
            label.setName("healthLabel");
            addLabeledRow(new Label(localizer.translate("health"), skin, "small"), label);
        }

        if (spell.getIsPassive() > 0) {
            label = new Label(NumberFormatter.formatGrouped(spell.getIsPassive()), skin, "small");
            label.setName("manaLabel");
            addLabeledRow(new Label(localizer.translate("mana"), skin, "small"), label);
        }

        // Unlike the optional numeric rows, the passive row always appears, as yes or no.
        label = new Label(localizer.translate(spell.isTargetless() ? "yes" : "no"), skin, "small");
        label.setName("passiveLabel");
        addLabeledRow(new Label(localizer.translate("passive"), skin, "small"), label);

        Character player = state.getItem();
        // Without a bound character the check is skipped; otherwise a level of 9 against a
        // level-row value of 10 adds the warning, while a level of 10 does not.
        if (player != null && player.getLevel() < spell.getLearningGold()) {
            label = ColorScheme.tintRed(new Label(localizer.translate("levelLow"), skin, "small"));
            label.setName("levelLowLabel");
            addLabelRow(label);
        }
    }
}
