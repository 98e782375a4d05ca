package app.ui.panels;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.List;
import com.badlogic.gdx.scenes.scene2d.ui.SelectBox;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;
import com.badlogic.gdx.utils.Array;

import app.hud2.QuestDetailsPanel;
import app.hud2.QuestHelper;
import app.proto.QuestProto.Quest.QuestStatus;
import quest.QuestProto.Quest;
import app.sync.PropertyWatchers;
import app.state2.GameRoom;
import app.network.HeartbeatConnection;
import app.assets.GameAssets;
import app.game.ColorScheme;
import app.game.GameSettings;
import app.game.Localizer;
import app.services.Session;
import app.ui2.ServiceWindow;
import app.ui2.WindowManager;
import app.ui.ActionClickListener;
import app.ui.AnimatedImage;
import app.ui.ButtonFactory;
import app.ui.FeedbackTextButton;
import app.ui.FocusScrollPane;
import app.ui.HintPopup;
import app.ui.LabelUtils;
import app.ui.RuleLine;
import app.ui.details.ListenerFactory;
import app.ui.details.QuestState;

import java.util.Iterator;

import progress.ProgressProto;

/**
 * NPC window that lists the character's quests.
 *
 * <p>Displays a quest list filterable by folder and type and sortable by name
 * or level, a details panel for the selected quest and a HELP button that
 * requests help via {@link QuestHelper}.
 */
public class QuestNpc extends ServiceWindow {

    /** Filter dropdown for quest completion status. */
    private SelectBox<String> typeBox;

    /** Sort dropdown for quest ordering. */
    private SelectBox<String> sortBox;

    /** Folder dropdown for quest category filtering. */
    private SelectBox<String> folderBox;

    /** Scrollable list of quest names. */
    private List<String> questList;

    /** Panel showing details of the selected quest. */
    private Table detailsTable;

    /** Button to request help for the selected quest. */
    private FeedbackTextButton helpButton;

    /** Hint for the help button, shown to characters below level 20. */
    private HintPopup.HintContent helpHint;

    /** Filtered and sorted list of quests matching current filters. */
    private final Array<Quest> quests = new Array<>();

    /** Watchers for quest property changes. */
    private final PropertyWatchers requirements;

    /**
     * Constructs a new quest NPC window.
     *
     * @param room game room
     * @param connection server connection
     * @param gameAssets assets
     * @param gameSettings settings
     * @param session session
     * @param windowManager window manager
     */
    public QuestNpc(GameRoom room, HeartbeatConnection connection, GameAssets gameAssets, GameSettings gameSettings, Session session, WindowManager windowManager) {
        // The base constructor runs before the watchers exist, so nothing reached from it may
        // touch requirements.
        super(room, connection, gameAssets, gameSettings, session, windowManager);
        // Only quest changes are watched; onOpenFallback checks these before filling the list.
        requirements = new PropertyWatchers(room, PropertyWatchers.PropertyType.QUESTS);
    }

    /**
     * Requests help for the currently selected quest via {@link QuestHelper}.
     */
    private void openSelectedQuest() {
        // The selected index is used straight into quests, which stays parallel to questList's
        // items only because refreshQuestList builds both from the same sorted array.
        QuestHelper.requestHelp(quests.get(questList.getSelectedIndex()).getId(), context, assets, keyedStage);
    }

    /**
     * Compares two quests according to the current sort selection.
     *
     * <p>Index 0 sorts by name; any other index sorts by level, highest first.
     *
     * @param a left operand
     * @param b right operand
     * @return comparison result
     */
    private int compareQuests(Quest a, Quest b) {
        // Index 0 is the first entry of sortOptions, "name"; reordering sortOptions changes what
        // each index sorts by.
        if (sortBox.getSelectedIndex() == 0) {
            // Compares localized names, so the order follows the current language, not the name
            // keys.
            return getQuestName(a).compareTo(getQuestName(b));
        }
        // Plain subtraction, highest level first; levels 7 and 3 give 3 - 7 = -4, so the level-7
        // quest comes first.
        return b.getRecommendedLevel() - a.getRecommendedLevel();
    }

    /**
     * Collects distinct folder names of all quests for the folder filter dropdown.
     *
     * <p>The first element is a localized "All" entry followed by sorted folder names.
     *
     * @return array containing "All" plus all available folder names
     */
    private Array<String> buildFolderNames() {
        Array<String> result = new Array<>();
        // Every quest known to the data is scanned, not only the character's, so folders can
        // appear that the type filter later leaves empty.
        for (Quest quest : audio.getServices().getScoreRegistry().values()) {
            // The folder text is looked up before hasFolder is checked, so a quest with no folder
            // still has its folder key resolved even though the result is discarded.
            String folder = settings.getLanguage().pickDescription(quest.getFolderName());
            // Identity comparison is false, so duplicates are found with equals and each localized
            // folder name appears once.
            if (quest.hasFolderName() && !result.contains(folder, false)) {
                result.add(folder);
            }
        }
        // Sorted before "All" is inserted, so "All" always stays at index 0 whatever its text.
        result.sort((a, b) -> a.compareTo(b));
        // refreshQuestList treats index 0 as "no folder filter", so this entry has to stay first.
        result.insert(0, new Localizer(assets, "Quest").translate("all"));
        return result;
    }

    /**
     * Builds the hint content for the help button.
     *
     * @return table with animated icon and hint text
     */
    private Actor buildHoldHint() {
        Localizer localizer = new Localizer(assets, "Quest");
        Skin skin = assets.show();
        Table table = new Table();
        table.add(new AnimatedImage(skin.getRegions("icon_quest_hint"))).padRight(4);
        // 149 matches the width given to the type and sort boxes in the filter bar.
        table.add((Label) ColorScheme.tintYellow(LabelUtils.wrapCentered(new Label(localizer.translate("holdHint"), skin, "small")))).prefWidth(149);
        return table;
    }

    /**
     * Builds a {@link QuestState} for the quest at the given index.
     *
     * @param index position in the filtered quest array, or -1
     * @return quest state, or null when index is -1
     */
    private QuestState buildQuestEntry(int index) {
        // -1 is what the list reports when nothing is selected; the tooltip then receives null.
        if (index == -1) {
            return null;
        }
        Quest quest = quests.get(index);
        // Unlike matchesTypeFilter, no default is passed, so a quest with no stored status yields
        // whatever get returns for a missing key.
        return new QuestState(quest, (QuestStatus) context.getQuestStatuses().get(quest.getId()));
    }

    /**
     * Filters a quest by the selected type index (0 = incomplete, 1 = complete, other = not started).
     *
     * @param quest quest to test; must not be null
     * @return true when the quest matches the current type filter
     */
    private boolean matchesTypeFilter(Quest quest) {
        // A missing status falls back to the default instance, whose progress has no state set, so
        // the quest counts as not started.
        QuestStatus status = (QuestStatus) context.getQuestStatuses().get(quest.getId(), QuestStatus.getDefaultInstance());
        // Any set progress state counts as started, completed included; case 0 must exclude
        // completed explicitly.
        boolean hasState = status.getQuestState().getStateCase() != ProgressProto.State.StateCase.STATE_NOT_SET;
        // Indices follow the order of typeOptions: incomplete, complete, not started.
        switch (typeBox.getSelectedIndex()) {
            case 0:
                return hasState && !status.getQuestState().hasCompleted();
            case 1:
                return status.getQuestState().hasCompleted();
            default:
                return !hasState;
        }
    }

    /**
     * Rebuilds the quest list from all quests, applying type, folder, and sort filters.
     */
    private void refreshQuestList() {
        // Cleared and refilled in place; openSelectedQuest and refreshDetails index into this
        // array, so it must be rebuilt together with the list items below.
        quests.clear();
        for (Quest quest : audio.getServices().getScoreRegistry().values()) {
            if (!matchesTypeFilter(quest)) {
                continue;
            }
            String folder = settings.getLanguage().pickDescription(quest.getFolderName());
            // Index 0 is the "All" entry, so subtracting 1 gives -1 and every folder passes;
            // otherwise the localized folder text must equal the chosen entry.
            if (folderBox.getSelectedIndex() - 1 == -1 || folder.equals(folderBox.getSelected())) {
                quests.add(quest);
            }
        }
        // Sorted before names are taken, so list positions match quests positions.
        quests.sort((a, b) -> compareQuests(a, b));
        Array<String> questNames = new Array<>();
        Iterator<Quest> iterator = quests.iterator();
        while (iterator.hasNext()) {
            questNames.add(getQuestName(iterator.next()));
        }
        // Replacing the items fires the list's change event, which in turn rebuilds the details
        // panel.
        questList.setItems(questNames);
    }

    /**
     * Rebuilds the details panel and updates the HELP button's disabled state.
     */
    private void refreshDetails() {
        // Cleared first so a stale panel never stays when the selection becomes empty.
        detailsTable.clear();
        int selected = questList.getSelectedIndex();
        // With no selection there is no quest to ask about, so HELP is disabled rather than left
        // in its previous state.
        if (selected == -1) {
            helpButton.setDisabled(true);
            return;
        }
        QuestDetailsPanel panel = new QuestDetailsPanel(detailsTable, assets, audio, settings);
        Quest quest = quests.get(selected);
        QuestStatus status = (QuestStatus) context.getQuestStatuses().get(quest.getId(), QuestStatus.getDefaultInstance());
        helpButton.setDisabled(!QuestHelper.canRequestHelp(quest.getId(), context));
        panel.populate(quest, status);
        // An empty growing cell pushes the details to the top of the scroll pane.
        detailsTable.add().growY();
    }

    /**
     * Returns the localized name of a quest.
     *
     * @param quest quest to name
     * @return localized quest name
     */
    private String getQuestName(Quest quest) {
        return settings.getLanguage().pickDescription(quest.getName());
    }

    /**
     * Returns the state of the quest currently selected in the list.
     *
     * @return quest entry, or null when nothing is selected
     */
    private QuestState getSelectedEntry() throws Exception {
        // Declared to throw because the tooltip takes it through a supplier lambda.
        return buildQuestEntry(questList.getSelectedIndex());
    }

    @Override
    protected Actor createContent() {
        Localizer localizer = new Localizer(assets, "Quest");
        Skin skin = assets.show();

        Array<String> typeOptions = new Array<>();
        typeOptions.add(localizer.translate("incomplete"));
        typeOptions.add(localizer.translate("complete"));
        typeOptions.add(localizer.translate("notStarted"));
        typeBox = new SelectBox<>(skin);
        typeBox.setName("typeSelectBox");
        typeBox.setItems(typeOptions);

        Array<String> sortOptions = new Array<>();
        sortOptions.add(localizer.translate("name"));
        sortOptions.add(localizer.translate("level"));
        sortBox = new SelectBox<>(skin);
        sortBox.setName("sortSelectBox");
        sortBox.setItems(sortOptions);

        folderBox = new SelectBox<>(skin);
        folderBox.setName("folderSelectBox");
        // Folder names are read once, when the content is built; folders that appear later are not
        // added.
        folderBox.setItems(buildFolderNames());

        questList = new List<>(skin, "dense");
        questList.setName("questList");
        detailsTable = new Table();
        detailsTable.setName("questMainDetailsTable");
        detailsTable.padLeft(2).padRight(2);

        helpButton = ButtonFactory.createBigButton(localizer.translate("help"), skin);
        helpButton.setName("helpButton");
        // Starts disabled, as refreshDetails leaves it with no selection: the list starts empty, and
        // onOpenFallback fills it only once the watched quests change.
        helpButton.setDisabled(true);

        FocusScrollPane listPane = new FocusScrollPane(questList, skin, "semiTransparent");
        FocusScrollPane detailsPane = new FocusScrollPane(detailsTable, skin, "semiTransparent");

        Table rightColumn = new Table();
        rightColumn.add(detailsPane).growY().prefWidth(302).row();
        rightColumn.add(helpButton).padTop(4).right();

        Table filterBar = new Table();
        filterBar.add(new Label(localizer.translate("folder"), skin, "small")).padRight(2);
        filterBar.add(folderBox).width(270).padRight(4);
        filterBar.add(new Label(localizer.translate("type"), skin, "small")).padRight(2);
        filterBar.add(typeBox).width(149).padRight(4);
        filterBar.add(new Label(localizer.translate("sort"), skin, "small")).padRight(2);
        filterBar.add(sortBox).width(149);

        Table root = new Table();
        root.add(filterBar).growX().colspan(3).padBottom(4).row();
        // The list width matches the details column so the two panes line up.
        root.add(listPane).prefHeight(200).prefWidth(302).grow().top();
        root.add(new RuleLine(skin)).pad(10).growY();
        root.add(rightColumn).height(370).top();

        // One listener serves all three dropdowns, since any change needs the same full rebuild.
        ChangeListener refreshListener = new ChangeListener() {
            @Override
            public void changed(ChangeEvent event, Actor target) {
                refreshQuestList();
            }
        };
        typeBox.addListener(refreshListener);
        sortBox.addListener(refreshListener);
        folderBox.addListener(refreshListener);

        // The tooltip reads the selection lazily, so it always describes the current entry.
        app.ui.details.QuestDetailsPanel tooltip = new app.ui.details.QuestDetailsPanel(assets, audio, settings, () -> getSelectedEntry());
        questList.addListener(ListenerFactory.createTapTooltip(tooltip));

        questList.addListener(new ChangeListener() {
            @Override
            public void changed(ChangeEvent event, Actor target) {
                refreshDetails();
            }
        });

        helpHint = new HintPopup.HintContent() {
            @Override
            public Actor createContent() {
                return buildHoldHint();
            }

            @Override
            public boolean shouldShow() {
                // Shown only below level 20.
                return context.getPlayer().getLevel() < 20;
            }

            @Override
            public boolean isLeftAligned() {
                return true;
            }
        };

        helpButton.addListener(new ActionClickListener() {
            @Override
            public void onAction() {
                openSelectedQuest();
            }
        });
        return root;
    }

    @Override
    protected String getTitle() {
        return new Localizer(assets, "Quest").translate("title");
    }

    @Override
    protected boolean onOpenFallback() {
        // When the watched quest data is not ready, the window reports failure and nothing is
        // filled.
        if (!requirements.refreshAndReport()) {
            return false;
        }
        // The list must be rebuilt before the details, because refreshDetails reads the list
        // selection and the quests array.
        refreshQuestList();
        refreshDetails();
        return true;
    }

    @Override
    protected void onOpened() {
        HintPopup.showHint(getWindow(), assets.show(), helpHint);
    }

    @Override
    protected String getTargetScreen() {
        return "quest";
    }

    @Override
    protected Image getTitleImage() {
        return new Image(assets.show().getRegion("icon_quest"));
    }
}
