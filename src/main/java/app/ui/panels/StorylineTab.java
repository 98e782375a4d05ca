/*
 * Shows one stage of a storyline quest, the quest stored under id 1 in the registry returned by
 * getWeatherRegistry. The window shows the stage title and index, overall progress, a description
 * with the player's name filled in, a list of required quests, and a small map of a guiding-arrow
 * position. createContent builds the widgets and calls refresh once. refresh sets currentStage,
 * which the help button, the dialogue replay, the requirement tooltip and the map preview all read
 * afterwards. A stage picked in the stage selector overrides the computed stage the next time
 * refresh runs, and onClose drops that choice.
 */
package app.ui.panels;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Container;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Stack;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Array;

import java.util.List;
import java.util.Random;

import app.assets.GameAssets;
import quest.QuestProto.Quest;
import app.game.Clock;
import app.game.ColorScheme;
import app.game.GameSettings;
import app.game.Language;
import app.game.NumberFormatter;
import app.game.Localizer;
import app.geometry.NavProto;
import app.hud2.ItemFilters;
import app.hud2.QuestHelper;
import app.hud2.StateIconFactory;
import app.network.HeartbeatConnection;
import app.overlay.Alert;
import app.registry2.IdRegistry;
import app.services.Session;
import app.state2.GameRoom;
import app.text.DataHandler;
import app.ui.ActionClickListener;
import app.ui.AnimatedImage;
import app.ui.ButtonFactory;
import app.ui.FocusScrollPane;
import app.ui.HintPopup;
import app.ui.ItemList;
import app.ui.LabelUtils;
import app.ui.ListTapListener;
import app.ui.RedProgressBar;
import app.ui.RuleLine;
import app.ui.details.ListenerFactory;
import app.ui.details.QuestDetailsPanel;
import app.ui.details.QuestState;
import app.ui.minimap.MinimapController;
import app.ui.minimap.MinimapPanel;
import app.ui2.ServiceWindow;
import app.ui2.WindowManager;

public class StorylineTab extends ServiceWindow {
    private Label titleLabel;
    private Label stageLabel;
    private Label maxLevelLabel;
    private Label requiredQuestsLabel;
    private ItemList<String> requiredQuestList;
    private Container<MinimapPanel> mapImageContainer;
    private Label progressLabel;
    private RedProgressBar progressBar;
    private StageSelectScreen stagePicker;
    /**
     * The stage currently displayed. It is null until refresh first runs, and the methods that
     * read it must be called only after that.
     */
    private DataHandler.Quest.Step currentStage;
    /**
     * The stage picked in the selector. When set, refresh shows it instead of the first incomplete
     * stage.
     */
    private DataHandler.Quest.Step selectedStage;
    /**
     * questContext and random are handed to ItemFilters when it picks guiding arrows, in
     * getPrerequisites and initMapImage.
     */
    private final Clock questContext = new Clock();
    private final Random random = new Random();
    /**
     * Created in createContent and passed to HintPopup each time the window opens.
     */
    private HintPopup.HintContent stageInfoProvider;

    public StorylineTab(GameRoom gameContext, HeartbeatConnection heartbeatConnection,
            GameAssets assets, GameSettings settings, Session session, WindowManager windowManager) {
        super(gameContext, heartbeatConnection, assets, settings, session, windowManager);
    }

    /**
     * Asks for help with the first required quest that has not yet been started. If
     * findStartableQuestId returns the -1 sentinel, an error alert is shown and no request is
     * sent.
     */
    private void onStartClicked() {
        Localizer statusBundle = new Localizer(assets, "Status");
        int questId = findStartableQuestId();
        if (questId == -1) {
            context.showAlert(new Alert(statusBundle.translate("noQuestsThatCanBeHelped"), Alert.Severity.ERROR));
            return;
        }
        QuestHelper.requestHelp(questId, context, assets, keyedStage);
    }

    private void refresh(Localizer bundle) {
        DataHandler.Quest.Step currentStep = findCurrentStage();
        // A stage picked in the selector wins over the computed one. For example, with the
        // computed stage at step 4 and step 2 picked, step 2 is shown.
        currentStage = selectedStage != null ? selectedStage : currentStep;
        Language lang = settings.getLanguage();
        DataHandler.Quest quest = getQuest();
        int stepIndex = ItemFilters.indexOfEntry(quest, currentStage, context);
        String stageDescription = lang.pickDescription(currentStage.getTitle());
        // For example, index 3 and the title "Harbor" give "#3: Harbor".
        titleLabel.setText(NumberFormatter.formatText("#%s: %s", stepIndex, stageDescription));
        int progress = ItemFilters.percentComplete(quest, context);
        // Dividing by 100.0F keeps the arithmetic in float. Integer division would turn any value
        // below 100 into 0. For example, 45 gives a bar value of 0.45 and the label "45%".
        progressBar.setValue(progress / 100.0F);
        progressLabel.setText(progress + "%");
        String playerName = context.getPlayer().getName();
        String stageText = lang.pickDescription(currentStage.getDescription()).replace("$player", playerName);
        stageLabel.setText(stageText);
        String maxLevelText = "";
        // The label is filled from getOnStartStoryDialogueId through the maxLevelTemplate string
        // and is cleared when that value is 0.
        if (currentStage.getOnStartStoryDialogueId() != 0) {
            maxLevelText = NumberFormatter.formatText(bundle.translate("maxLevelTemplate"),
                    currentStage.getOnStartStoryDialogueId());
        }
        maxLevelLabel.setText(maxLevelText);
        // An AND stage needs every listed quest; any other operation is shown as needing just one.
        String operationText = currentStage.getQuestOperation() == DataHandler.Quest.Step.QuestOperation.AND
                ? "allRequiredQuests"
                : "anyRequiredQuest";
        requiredQuestsLabel.setText(bundle.translate(operationText));
        // items and icons are parallel arrays and must be filled in the same order. Their row
        // order is the one getStageAt relies on to map a tapped row back to a quest.
        Array<String> items = new Array();
        Array<Image> icons = new Array();
        StateIconFactory iconFactory = new StateIconFactory(context, assets);
        // The level row comes first and only when a level is set, which is why getStageAt shifts
        // the index by one in that case.
        if (currentStage.getLevel() != 0) {
            items.add(
                    NumberFormatter.formatText("%s %s", bundle.translate("reachLevel"), currentStage.getLevel()));
            icons.add(iconFactory.createLevelIcon(currentStage.getLevel()));
        }
        IdRegistry<Quest> quests = audio.getServices().getScoreRegistry();
        // Quests that only need to be started come next, each labelled with the startQuestOnly
        // suffix.
        for (int i = 0; i < currentStage.getStartedQuestsCount(); i++) {
            DataHandler.Quest.Step.QuestRef requirement = currentStage.getStartedQuests(i);
            Quest questInfo = quests.get(requirement.getQuestId());
            String description = lang.pickDescription(questInfo.getName()) + " "
                    + bundle.translate("startQuestOnly");
            items.add(description);
            icons.add(iconFactory.createQuestStatusIcon(requirement.getQuestId()));
        }
        // Quests that must be completed fill the remaining rows.
        for (int i = 0; i < currentStage.getCompletedQuestsCount(); i++) {
            DataHandler.Quest.Step.QuestRef requirement = currentStage.getCompletedQuests(i);
            Quest questInfo = quests.get(requirement.getQuestId());
            items.add(lang.pickDescription(questInfo.getName()));
            icons.add(iconFactory.createQuestIcon(requirement.getQuestId()));
        }
        requiredQuestList.setItems(items);
        requiredQuestList.setIconsFromImages(icons);
        initMapImage();
    }

    private DataHandler.Quest.Step findCurrentStage() {
        // When findIncomplete returns null, every step counts as done and the last step is used.
        DataHandler.Quest.Step stage = ItemFilters.findIncomplete(getQuest(), context);
        List<DataHandler.Quest.Step> stages = getQuest().getStepsList();
        // Falls back to the last stage when every stage is done
        return stage == null ? stages.get(stages.size() - 1) : stage;
    }

    private int findStartableQuestId() {
        // Only the completed-quest requirements are checked, in list order, and the first one not
        // yet started is returned.
        for (DataHandler.Quest.Step.QuestRef requirement : currentStage.getCompletedQuestsList()) {
            if (QuestHelper.hasNotStarted(requirement.getQuestId(), context)) {
                return requirement.getQuestId();
            }
        }
        return -1;
    }

    private Iterable<DataHandler.Quest.GuidingArrow> getPrerequisites() {
        // A completed stage returns all of its guiding arrows. Otherwise collectEntries fills
        // criteria, and that list is used only when collectEntries returns true; if it returns
        // false the result is empty.
        if (ItemFilters.isCompleted(currentStage, context)) {
            return currentStage.getGuidingArrowsList();
        }
        Array<DataHandler.Quest.GuidingArrow> criteria = new Array();
        return !ItemFilters.collectEntries(currentStage, context, questContext, random, criteria)
                ? new Array()
                : criteria;
    }

    private Actor buildHoldHint() {
        Localizer stringBundle = new Localizer(assets, "Storyline");
        Skin skin = assets.show();
        Table holder = new Table();
        holder.add(new AnimatedImage(skin.getRegions("icon_quest_hint"))).padRight(4.0F);
        Label label = ColorScheme.tintYellow(
                LabelUtils.wrapCentered(new Label(stringBundle.translate("holdHint"), skin, "small")));
        // The label's preferred width is 155 minus 6, that is 149.
        holder.add(label).prefWidth(155.0F - 6.0F);
        return holder;
    }

    private Stack wrapProgressLabel(RedProgressBar bar, Label label) {
        Table overlay = new Table();
        // The Stack draws the bar first and the label table on top of it. padTop -2 with padBottom
        // 2 raises the label by 2.
        overlay.add(label).center().padTop(-2.0F).padBottom(2.0F);
        return new Stack(bar, overlay);
    }

    private QuestState getStageAt(int index) {
        // The level requirement, when present, occupies the first row of the list
        if (currentStage.getLevel() != 0) {
            index--;
        }
        // For example, with a level set, two started quests and one completed quest, row 0 is the
        // level and returns null, rows 1 and 2 map to started quests 0 and 1, and row 3 maps to
        // completed quest 3 - 1 - 2 = 0.
        if (index < 0) {
            return null;
        }
        IdRegistry<Quest> quests = audio.getServices().getScoreRegistry();
        Quest quest = index < currentStage.getStartedQuestsCount()
                ? quests.get(currentStage.getStartedQuests(index).getQuestId())
                : quests.get(currentStage.getCompletedQuests(index - currentStage.getStartedQuestsCount()).getQuestId());
        // The quest's status is looked up by its id in the room's quest statuses.
        return new QuestState(quest, context.getQuestStatuses().get(quest.getId()));
    }

    private void travelTo(NavProto.Position position) {
        // This MinimapPanel is the one in app.ui.panels, a different class from the
        // app.ui.minimap.MinimapPanel used for the small preview.
        app.ui.panels.MinimapPanel map = windowManager.getServices().getShopData();
        NavProto.Position playerPosition = context.getPosition();
        // Target position relative to the player
        NavProto.Position offset = NavProto.Position.newBuilder()
                .setXCoord(position.getXCoord() - playerPosition.getXCoord())
                .setYCoord(position.getYCoord() - playerPosition.getYCoord())
                .setZCoord(position.getZCoord() - playerPosition.getZCoord())
                .build();
        // The map is pushed before it is centred. For example, a target at (10, 5, 0) with the
        // player at (4, 8, 0) centres on the offset (6, -3, 0).
        windowManager.pushOver(map);
        map.centerOn(offset);
    }

    private void openStageSelector() {
        // The callback only stores the chosen stage. The selector is kept in a field so that
        // onReady can open it again.
        stagePicker = new StageSelectScreen(context, keyedStage, assets, settings, audio, windowManager, stage -> selectStage(stage));
        windowManager.pushOver(stagePicker);
    }

    /**
     * Queues dialogue ids in a fixed order, treating 0 as none. First comes the stage's
     * getMaximumLevel value, then each prerequisite arrow's story dialogue, and finally the
     * completion dialogue, which is added only when the stage is completed.
     */
    private void consumeQuestItems() {
        if (currentStage.getMaximumLevel() != 0) {
            context.getDialogueQueue().add(currentStage.getMaximumLevel());
        }
        for (DataHandler.Quest.GuidingArrow condition : getPrerequisites()) {
            if (condition.getStoryDialogueId() != 0) {
                context.getDialogueQueue().add(condition.getStoryDialogueId());
            }
        }
        boolean consume = ItemFilters.isCompleted(currentStage, context);
        if (currentStage.getOnCompleteStoryDialogueId() != 0 && consume) {
            context.getDialogueQueue().add(currentStage.getOnCompleteStoryDialogueId());
        }
    }

    private void initMapImage() {
        // With no met arrow the method returns early and leaves whatever actor the container
        // already holds.
        DataHandler.Quest.GuidingArrow condition = ItemFilters.findMetEntry(currentStage, context, questContext, random);
        if (condition == null) {
            return;
        }
        // The map size of 111 matches the preferred height of the description scroller it sits
        // next to in mapRow.
        MinimapPanel map = new MinimapPanel(assets, context, audio, settings, 111);
        map.setName("mapImage");
        map.setHidden(true);
        MinimapController controller = new MinimapController(map, context, audio);
        controller.setMapScale(1);
        // The preview is centred on the arrow's position, and a click opens the full map at that
        // same position through travelTo.
        map.setHome(condition.getPosition());
        controller.updateIcons();
        mapImageContainer.setActor(map);
        // padLeft sets the padding rather than adding to it, so calling this on every refresh does
        // not stack.
        mapImageContainer.padLeft(4.0F);
        map.addListener(new ActionClickListener() {
            @Override
            public void onAction() {
                travelTo(condition.getPosition());
            }
        });
    }

    @Override
    protected Actor createContent() {
        Skin skin = assets.show();
        Localizer bundle = new Localizer(assets, "Storyline");
        titleLabel = ColorScheme.tintYellow(new Label("", skin));
        titleLabel.setName("stageTitle");
        stageLabel = LabelUtils.wrapCentered(new Label("", skin, "small"));
        stageLabel.setName("stageLabel");
        Actor helpButton = ButtonFactory.createShortButton(bundle.translate("help"), skin);
        helpButton.setName("helpButton");
        Actor dialogueButton = ButtonFactory.createShortSecondaryButton(bundle.translate("replayDialogues"), skin);
        dialogueButton.setName("replayStageDialoguesButton");
        maxLevelLabel = new Label("", skin, "small");
        maxLevelLabel.setName("maxLevelLabel");
        requiredQuestList = new ItemList(skin);
        requiredQuestList.setName("requiredQuestList");
        FocusScrollPane listScroll = new FocusScrollPane(requiredQuestList, skin, "semiTransparent");
        mapImageContainer = new Container<>();
        progressBar = new RedProgressBar(skin);
        progressBar.setName("progressBar");
        progressLabel = new Label("", skin, "small");
        progressLabel.setName("progressLabel");
        Table questHeader = new Table();
        questHeader.add(maxLevelLabel);
        questHeader.add(dialogueButton).expandX().right().padRight(4.0F);
        questHeader.add(helpButton);
        Table descriptionPanel = new Table();
        descriptionPanel.add(stageLabel).prefWidth(755.0F).expand().top();
        FocusScrollPane descriptionScroll = new FocusScrollPane(descriptionPanel, skin, "semiTransparent");
        requiredQuestsLabel = new Label("", skin, "small");
        requiredQuestsLabel.setName("requiredQuestsLabel");
        Actor stagesButton = ButtonFactory.createShortSecondaryButton(bundle.translate("stages"), skin);
        stagesButton.setName("stagesButton");
        Table progressRow = new Table();
        Label progressTitle = new Label(bundle.translate("progress"), skin, "small");
        progressRow.add(progressTitle);
        Stack progressStack = wrapProgressLabel(progressBar, progressLabel);
        progressRow.add(progressStack).growX();
        Table mapRow = new Table();
        mapRow.add(descriptionScroll).prefHeight(111.0F).growX();
        mapRow.add(mapImageContainer);
        Table footer = new Table();
        footer.add(progressRow).growX().padRight(4.0F);
        footer.add(stagesButton);
        Table destinationPanel = new Table();
        destinationPanel.add(titleLabel).row();
        destinationPanel.add(requiredQuestsLabel).row();
        destinationPanel.add(listScroll).prefWidth(755.0F).prefHeight(130.0F).row();
        destinationPanel.add(questHeader).growX().padTop(4.0F).row();
        destinationPanel.add(mapRow).prefWidth(755.0F).padTop(4.0F).row();
        destinationPanel.add(new RuleLine(skin)).pad(10.0F).growX().row();
        destinationPanel.add(footer).growX().row();
        // The tap listener records which row was pressed. The details panel's supplier turns that
        // row into a QuestState through getStageAt.
        ListTapListener<String> selection = new ListTapListener(requiredQuestList);
        requiredQuestList.addListener(selection);
        QuestDetailsPanel detailsWidget = new QuestDetailsPanel(assets, audio, settings, () -> stateForSelection(selection));
        requiredQuestList.addListener(ListenerFactory.createTapTooltip(detailsWidget));
        stageInfoProvider = new HintPopup.HintContent() {
            @Override
            public Actor createContent() {
                return buildHoldHint();
            }

            @Override
            public boolean shouldShow() {
                // The hold hint is offered only to players below level 20.
                if (context.getPlayer().getLevel() >= 20) {
                    return false;
                }
                return true;
            }

            @Override
            public boolean isLeftAligned() {
                return false;
            }
        };
        stagesButton.addListener(new ActionClickListener() {
            @Override
            public void onAction() {
                openStageSelector();
            }
        });
        dialogueButton.addListener(new ActionClickListener() {
            @Override
            public void onAction() {
                consumeQuestItems();
            }
        });
        // refresh writes into the labels, list and map container created above, so it must run
        // after all of them exist.
        refresh(bundle);
        helpButton.addListener(new ActionClickListener() {
            @Override
            public void onAction() {
                onStartClicked();
            }
        });
        return destinationPanel;
    }

    @Override
    protected void onReady() {
        // Opens the stage selector again if one was opened earlier, and does nothing if the stages
        // button was never used.
        if (stagePicker != null) {
            stagePicker.open();
        }
    }

    @Override
    protected String getTitle() {
        return new Localizer(assets, "Storyline").translate("title");
    }

    private DataHandler.Quest getQuest() {
        // The storyline is always the entry with id 1 in this registry.
        return audio.getServices().getWeatherRegistry().get(1);
    }

    private QuestState stateForSelection(ListTapListener<String> selection) throws Exception {
        // getPressedIndex is passed through unchanged, and getStageAt returns null for the level
        // row.
        return getStageAt(selection.getPressedIndex());
    }

    private void selectStage(DataHandler.Quest.Step stage) {
        // This only stores the stage; it does not redraw anything itself. The choice appears the
        // next time refresh runs.
        selectedStage = stage;
    }

    @Override
    protected void onClose() {
        // Clearing the choice means the next refresh shows the computed current stage again.
        selectedStage = null;
    }

    @Override
    protected void onOpened() {
        // stageInfoProvider supplies both the hint content and the level check.
        HintPopup.showHint(getWindow(), assets.show(), stageInfoProvider);
    }

    @Override
    protected String getTargetScreen() {
        return "storyline";
    }

    @Override
    protected boolean shouldRefresh() {
        // Returns true unconditionally.
        return true;
    }

    @Override
    protected Image getTitleImage() {
        return new Image(assets.show().getRegion("icon_storyline"));
    }
}
