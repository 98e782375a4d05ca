/*
 * Appends a quest's details to a given two-column table: centered full-width rows for the name,
 * the current step's description and a closing note, and left/right rows for the target, progress
 * and rewards. `populate` fixes the row order and calls the private helpers, each of which may
 * skip its row when there is nothing to show. Monster and item data come from the session's
 * registries, while reward amounts are multiplied by a factor computed from the quest and its
 * status. Rows are only appended, never cleared, so the caller provides the table's prior
 * contents.
 */
package app.hud2;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Table;

import app.assets.GameAssets;
import app.game.ColorScheme;
import app.game.FrameUtils;
import app.game.GameSettings;
import app.game.Localizer;
import app.game.QuestProgressMatcher;
import app.game.NumberFormatter;
import app.game.SpriteFactory;
import app.proto.QuestProto.Quest.QuestStatus;
import app.services.Session;
import app.ui.LabelUtils;
import app.ui.RuleLine;
import cards.NpcProto.Npc;
import quest.QuestProto;
import quest.QuestProto.Quest;

/**
 * Fills a table with the details of a quest: name, description, target, progress and rewards.
 */
public class QuestDetailsPanel {
    private final Table table;
    private final GameAssets context;
    private final Session services;
    private final GameSettings settings;

    public QuestDetailsPanel(Table table, GameAssets context, Session services, GameSettings settings) {
        this.table = table;
        this.context = context;
        this.services = services;
        this.settings = settings;
    }

    /**
     * The monster is looked up in the shop registry, and its bestiary flag picks which style's
     * regions build the frame image.
     */
    private Image createMonsterIcon(int monsterId) {
        Npc monster = services.getServices().getShopRegistry().get(monsterId);
        return FrameUtils.buildImage(services.getStyles()
                .selectStyle(monster.hasBestiaryInfo())
                .getRegions(monsterId));
    }

    /**
     * Only item and monster quests have a target image; any other detail case returns null, and
     * `populate` then adds no target row.
     */
    private Image createTargetImage(Quest state) {
        switch (state.getDetailCase()) {
            case ITEM_QUEST:
                return SpriteFactory.getSprite(
                        services.getStyles().getHighlight(), state.getItemQuest().getItemId());

            case MONSTER_QUEST:
                return createMonsterIcon(state.getMonsterQuest().getMonsterId());
            default: // Leave target null.
                return null;
        }
    }

    /**
     * A null status adds no row, and neither does an empty progress fraction.
     */
    private void addProgress(Quest quest, QuestStatus status) {
        if (status == null) {
            return;
        }
        Skin skin = context.show();
        Localizer translator = new Localizer(context, "QuestDetails");
        String fraction = QuestProgressMatcher.formatProgressFraction(quest, status, services.getServices().getShopRegistry());
        if (!fraction.isEmpty()) {
            Actor progress = new Label(fraction, skin, "small");
            progress.setName("progressLabel");
            addRow(
                    new Label(translator.translate("progress"), skin, "small"),
                    progress);
        }
    }

    private void addDescription(Quest quest, QuestStatus status) {
        // The step is chosen from the quest's state descriptions according to `status`; an empty
        // localized description adds no row.
        QuestProto.Quest.StateDescription current = QuestProgressMatcher.findMatchingStep(quest, status);
        String description = settings.getLanguage().pickDescription(current.getDescription());
        if (description.isEmpty()) {
            return;
        }
        Label label = ColorScheme.tintYellow(new Label(description, context.show(), "small"));
        label.setName("descriptionLabel");
        addWide(label);
    }

    /**
     * Spans both columns at a preferred width of 302 and wraps the label centered.
     */
    private void addWide(Label label) {
        table.add(LabelUtils.wrapCentered(label)).growX().colspan(2).prefWidth(302).row();
    }

    /**
     * The title expands to push the value to the right edge, and the row ends after the value.
     */
    private void addRow(Actor title, Actor value) {
        table.add(title).left().expandX();
        table.add(value).right().row();
    }

    /**
     * Row order: name, description, target, progress, gold, experience, rule line, then the
     * closing note. A reward row only appears when that reward is above 0.
     */
    public void populate(Quest state, QuestStatus status) {
        Skin skin = context.show();
        Localizer translator = new Localizer(context, "QuestMainDetails");
        Label title =
                new Label(settings.getLanguage().pickDescription(state.getName()), skin);
        title.setName("nameLabel");
        addWide(title);
        addDescription(state, status);
        Image targetImage = createTargetImage(state);
        Actor target;
        if (targetImage != null) {
            targetImage.setName("targetImage");
            // Wrapped in its own table so the image can right-align within the value cell.
            Table wrap = new Table();
            wrap.add(targetImage).right().expandX();
            target = wrap;
        } else {
            target = null;
        }
        if (target != null) {
            addRow(new Label(translator.translate("target"), skin, "small"), target);
        }
        addProgress(state, status);
        // Scales both rewards; for example, a gold reward of 150 with a multiplier of 2 is shown
        // as 300.
        int repMultiplier =
                QuestProgressMatcher.computeStepMultiplier(state, status, services.getServices().getShopRegistry());
        if (state.getGoldReward() > 0) {
            int gold = state.getGoldReward();
            // Gold is multiplied as an `int`.
            Actor goldLabel = new Label(NumberFormatter.formatGrouped(gold * repMultiplier), skin, "small");
            goldLabel.setName("goldLabel");
            addRow(new Image(skin.getRegion("icon_gold")), goldLabel);
        }
        if (state.getExperienceReward() > 0) {
            // Experience is a `long`, so its product with the multiplier is computed in `long`.
            long experience = state.getExperienceReward();
            Actor experienceLabel = new Label(
                    NumberFormatter.formatGrouped(experience * repMultiplier), skin, "small");
            experienceLabel.setName("experienceLabel");
            addRow(new Image(skin.getRegion("icon_experience")), experienceLabel);
        }
        // A horizontal rule across both columns, padded by 10, separates the details from the
        // closing note.
        table.add(new RuleLine(skin)).growX().pad(10).colspan(2).row();
        addWide(
                ColorScheme.tintYellow(
                        new Label(
                                translator.translate("fullDetails"), skin, "small")));
    }
}
