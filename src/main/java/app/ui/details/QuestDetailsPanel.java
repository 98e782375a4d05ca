/*
 * Builds the detail view for one quest. It shows the name, the description for the current step,
 * the recommended level, the state and the target sprite, then progress and each kind of reward
 * the quest carries. fillContent adds rows top to bottom and calls private helpers. Each helper
 * either adds its own row or returns a widget for a two-column row. The quest definition and the
 * player's status arrive together as a QuestState, and a null status counts as not started, which
 * hides the points and progress rows. Registries and sprite styles come from the session, and only
 * the clock's default time zone is read.
 */
package app.ui.details;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Stack;
import com.badlogic.gdx.scenes.scene2d.ui.Table;

import app.hud.OutfitStackBuilder;

import app.assets.GameAssets;
import app.game.Clock;
import app.game.ColorScheme;
import app.game.DefaultAppearances;
import app.game.FrameUtils;
import app.game.GameSettings;
import app.game.Localizer;
import app.game.NumberFormatter;
import app.game.QuestProgressMatcher;
import app.game.SpriteFactory;
import app.game.TimeFormatter;
import app.item.ShopProto;
import app.proto.OutfitProto;
import app.proto.QuestProto.Quest.QuestStatus;
import app.services.Session;
import app.client.ClientServices;
import progress.ProgressProto;
import cards.NpcProto;
import quest.QuestProto;

import java.util.List;
import java.util.concurrent.Callable;

public class QuestDetailsPanel extends DetailsTable<QuestState> {

    /**
     * Supplies the registries and sprite styles that every lookup in this panel uses.
     */
    private final Session session;
    /**
     * Read only for its default time zone, when the last-completion date is formatted.
     */
    private final Clock clock;

    public QuestDetailsPanel(GameAssets context,
                             Session session,
                             GameSettings settings,
                             Callable<QuestState> stateSource) {
        // Uses a fresh Clock; the other constructor takes the clock from the caller.
        this(context, session, settings, stateSource, new Clock());
    }

    public QuestDetailsPanel(GameAssets context,
                             Session session,
                             GameSettings settings,
                             Callable<QuestState> stateSource,
                             Clock clock) {
        super(context, settings, stateSource);
        this.session = session;
        this.clock = clock;
    }

    @Override
    void fillContent(QuestState state) {
        Skin skin = context.show();
        // This localizer reads the QuestDetails caption keys, while this.localizer is used to pick
        // quest text for the current language.
        Localizer localizer = new Localizer(context, "QuestDetails");

        QuestStatus progress = state.getProgress();
        QuestProto.Quest quest = state.getQuest();

        Label nameLabel = new Label(this.localizer.getLanguage().pickDescription(quest.getName()), skin, "small");
        nameLabel.setName("nameLabel");
        addLabelRow(nameLabel);

        // The description row sits between the name and the level and is skipped when its text is
        // empty.
        addDescriptionRow(quest, progress);

        // The recommended level is grouped before it is put into the translated text of the
        // "level" row.
        String helperText = NumberFormatter.formatText(
                localizer.translate("recommendation"),
                NumberFormatter.formatGrouped(quest.getRecommendedLevel())
        );
        Label levelLabel = new Label(helperText, skin, "small");
        levelLabel.setName("levelLabel");
        addLabeledRow(new Label(localizer.translate("level"), skin, "small"), levelLabel);

        addCompletionRow(progress);

        // Only monster and item quests have a target, so for any other quest no target row is
        // added.
        Actor targetImage = buildTargetImage(quest);
        if (targetImage != null) {
            targetImage.setName("targetImage");
            Table target = new Table();
            // Right alignment with expandX pushes the image to the right edge of its column.
            target.add(targetImage).right().expandX();
            addTwoColumnRow(new Label(localizer.translate("target"), skin, "small"), target);
        }

        addPointsRow(quest, progress);
        addProgressRow(quest, progress);

        // The step multiplier scales both the gold and the experience reward; for example, a gold
        // reward of 50 with a multiplier of 3 is shown as 150.
        int step = QuestProgressMatcher.computeStepMultiplier(quest, progress, session.getServices().getShopRegistry());
        // Every row from here on is conditional, so a quest with no rewards ends after the points
        // and progress rows.
        if (quest.getGoldReward() > 0) {
            int gold = quest.getGoldReward() * step;
            Label goldLabel = new Label(NumberFormatter.formatGrouped(gold), skin, "small");
            goldLabel.setName("goldLabel");
            addLabeledRow(new Image(skin.getRegion("icon_gold")), goldLabel);
        }
        if (quest.getExperienceReward() > 0) {
            long experience = quest.getExperienceReward() * step;
            Label experienceLabel = new Label(NumberFormatter.formatGrouped(experience), skin, "small");
            experienceLabel.setName("experienceLabel");
            addLabeledRow(new Image(skin.getRegion("icon_experience")), experienceLabel);
        }

        // An id of zero means no reward of that kind, so the row is skipped.
        int outfitId = quest.getOutfitIdReward();
        if (outfitId != 0) {
            Table table = buildOutfitTable(outfitId);
            addTwoColumnRow(new Label(localizer.translate("outfit"), skin, "small"), table);
        }

        if (quest.getAddonIdRewardCount() > 0) {
            Table table = buildAddonTable(quest.getAddonIdRewardList());
            addTwoColumnRow(new Label(localizer.translate("addon"), skin, "small"), table);
        }

        int mountId = quest.getMountIdReward();
        if (mountId != 0) {
            Table table = buildPetTable(mountId);
            addTwoColumnRow(new Label(localizer.translate("pet"), skin, "small"), table);
        }

        int petId = quest.getReputationCoinsReward();
        if (petId != 0) {
            addLabeledRow(new Label(localizer.translate("mount"), skin, "small"), buildMountLabel(petId));
        }

        if (quest.getRewardBox().getItemRewardCount() > 0) {
            Table table = buildRewardTable(quest);
            addTwoColumnRow(new Label(localizer.translate("items"), skin, "small"), table);
        }

        // The reputation coin reward is shown under a yellow heading.
        if (quest.getReputationCoinsReward() > 0) {
            addLabelRow(ColorScheme.tintYellow(new Label(localizer.translate("reputationJob"), skin, "small")));
            Label reward = new Label(NumberFormatter.formatGrouped(quest.getReputationCoinsReward()), skin, "small");
            reward.setName("reputationCoinsLabel");
            addLabeledRow(new Image(skin.getRegion("icon_reputation_coins")), reward);
        }
    }

    /**
     * Picks the target sprite from the quest's detail case and returns null when the quest has no
     * visual target.
     */
    private Image buildTargetImage(QuestProto.Quest quest) {
        switch (quest.getDetailCase()) {
            case MONSTER_QUEST:
                return buildMonsterImage(quest.getMonsterQuest().getMonsterId());
            case ITEM_QUEST:
                ClientServices items = session.getStyles().getHighlight();
                return SpriteFactory.getSprite(items, quest.getItemQuest().getItemId());
            default:
                return null;
        }
    }

    private Image buildMonsterImage(int monsterId) {
        // Whether the monster has bestiary info chooses the sprite sheet, and the monster id chooses
        // the frames inside that sheet.
        NpcProto.Npc monster = session.getServices().getShopRegistry().get(monsterId);
        return FrameUtils.buildImage(session.getStyles().selectStyle(monster.hasBestiaryInfo()).getRegions(monsterId));
    }

    /**
     * Finds the step description that matches the player's status; when that text is empty in the
     * current language, no row is added.
     */
    private void addDescriptionRow(QuestProto.Quest quest, QuestStatus progress) {
        QuestProto.Quest.StateDescription step = QuestProgressMatcher.findMatchingStep(quest, progress);
        String description = localizer.getLanguage().pickDescription(step.getDescription());
        if (description.isEmpty()) {
            return;
        }

        Skin skin = context.show();
        Label descriptionLabel = ColorScheme.tintYellow(new Label(description, skin, "small"));
        descriptionLabel.setName("descriptionLabel");
        addLabelRow(descriptionLabel);
    }

    /**
     * The state has three cases: no status means not started, a status whose quest state has a
     * completion means completed, and anything else means in progress.
     */
    private void addCompletionRow(QuestStatus progress) {
        Skin skin = context.show();
        Localizer localizer = new Localizer(context, "QuestDetails");
        String messageKey;
        if (progress == null) {
            messageKey = "notStarted";
        } else if (progress.getQuestState().hasCompleted()) {
            messageKey = "completed";
        } else {
            messageKey = "inProgress";
        }

        Label messageLabel = new Label(localizer.translate(messageKey), skin, "small");
        messageLabel.setName("completeLabel");
        addLabeledRow(new Label(localizer.translate("state"), skin, "small"), messageLabel);
    }

    /**
     * The row needs a status, and it is also skipped when the formatter returns empty text for
     * this quest.
     */
    private void addPointsRow(QuestProto.Quest quest, QuestStatus progress) {
        if (progress == null) {
            return;
        }
        Skin skin = context.show();
        Localizer localizer = new Localizer(context, "QuestDetails");
        String progressText = QuestProgressMatcher.formatCurrentValue(quest, progress);
        if (progressText.isEmpty()) {
            return;
        }
        Label progressLabel = new Label(progressText, skin, "small");
        progressLabel.setName("pointsLabel");
        addLabeledRow(new Label(localizer.translate("points"), skin, "small"), progressLabel);
    }

    /**
     * The progress fraction and the last-completion time are separate rows, so either can appear
     * without the other.
     */
    private void addProgressRow(QuestProto.Quest quest, QuestStatus progress) {
        if (progress == null) {
            return;
        }

        Skin skin = context.show();
        Localizer localizer = new Localizer(context, "QuestDetails");

        String valueText = QuestProgressMatcher.formatProgressFraction(quest, progress, session.getServices().getShopRegistry());
        if (!valueText.isEmpty()) {
            Label valueLabel = new Label(valueText, skin, "small");
            valueLabel.setName("progressLabel");
            addLabeledRow(new Label(localizer.translate("progress"), skin, "small"), valueLabel);
        }

        long lastCompletion = progress.getLastCompletionUnixSeconds();
        // A zero timestamp is treated as unset and shows no date row.
        if (lastCompletion != 0) {
            String startedDate = TimeFormatter.formatDateTimeFromSeconds(lastCompletion, clock.getDefaultTimeZone());
            Label startedLabel = new Label(startedDate, skin, "small");
            startedLabel.setName("lastCompletionLabel");
            addLabeledRow(new Label(localizer.translate("lastCompletion"), skin, "small"), startedLabel);
        }
    }

    /**
     * Renders add-on rewards as a standing outfit preview: one clothing entry with a fixed slot,
     * carrying one add-on per id in list order, each with the same fixed color index.
     */
    private Table buildAddonTable(List<Integer> sprites) {
        OutfitProto.PlayerOutfit.Clothing.Builder outfitCloth = OutfitProto.PlayerOutfit.Clothing.newBuilder()
                .setSlot(132);
        for (int sprite : sprites) {
            outfitCloth.addAddons(OutfitProto.PlayerOutfit.Clothing.ClothingAddon.newBuilder()
                    .setSlot(sprite)
                    .setColorIndex(5)
            );
        }

        OutfitProto.PlayerOutfit outfit = OutfitProto.PlayerOutfit.newBuilder()
                .setClothing(outfitCloth)
                .build();

        // The inherited localizer's flag is passed to the stack builder as its female argument,
        // the same way buildOutfitTable does it.
        boolean female = localizer.isCorrectMissingPixels();
        Stack stack = new OutfitStackBuilder(session, female).buildStandingStack(outfit);

        // The table right-aligns its content, so the preview sits at the right of the value
        // column.
        Table table = new Table();
        table.add(stack);
        table.right();
        return table;
    }

    /**
     * Whole-outfit rewards use the default appearance for the outfit id and are drawn the same way
     * as add-on previews.
     */
    private Table buildOutfitTable(int outfitId) {
        OutfitProto.PlayerOutfit outfit = DefaultAppearances.forOutfit(outfitId);
        boolean female = localizer.isCorrectMissingPixels();
        Stack stack = new OutfitStackBuilder(session, female).buildStandingStack(outfit);

        Table table = new Table();
        table.add(stack);
        table.right();
        return table;
    }

    /**
     * Looks the id up in the inventory registry and shows its name in the current language.
     */
    private Label buildMountLabel(int mountId) {
        ShopProto.ShopFloor mount = session.getServices().getInventoryRegistry().get(mountId);
        String mountDescription = localizer.getLanguage().pickDescription(mount.getName());
        Skin skin = context.show();
        Label mountLabel = new Label(mountDescription, skin, "small");
        mountLabel.setName("mountLabel");
        return mountLabel;
    }

    /**
     * Shows the frames that the active-mark sprite style holds for the id, right-aligned in a
     * named table.
     */
    private Table buildPetTable(int petId) {
        ClientServices images = session.getStyles().getActiveMark();

        Table table = new Table();
        table.setName("petTable");
        table.add(FrameUtils.buildImage(images.getRegions(petId)));
        table.right();
        return table;
    }

    /**
     * Lays out every item reward in one row, in list order, each as the item's sprite with its
     * grouped count placed over it.
     */
    private Table buildRewardTable(QuestProto.Quest quest) {
        Table table = new Table();
        table.setName("rewardTable");
        ClientServices sprites = session.getStyles().getHighlight();
        Skin skin = context.show();
        for (ProgressProto.ItemRewardList.ItemReward stash : quest.getRewardBox().getItemRewardList()) {
            Stack stack = new Stack();
            stack.add(SpriteFactory.getSprite(sprites, stash.getItemId()));
            Label label = new Label(NumberFormatter.formatGrouped(stash.getCount()), skin, "small");
            stack.add(wrapBottomRight(label));
            table.add(stack);
        }

        table.right();
        return table;
    }

    /**
     * Expanding fills the stack cell, so bottom-right alignment puts the actor in that corner; the
     * negative bottom padding then shifts it a further 8 units down.
     */
    private Table wrapBottomRight(Actor actor) {
        Table table = new Table();
        table.add(actor)
                .expand()
                .bottom()
                .right()
                .padBottom(-8.0F);
        return table;
    }

}
