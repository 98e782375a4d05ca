/*
 * Lists quests whose reward can be claimed, sorted by localized name, and opens a claim window for
 * the quest tapped. onOpenFallback reopens a claim window already open. When the quest watcher
 * reports a change, it rebuilds the list from the player's quest statuses and returns true only if
 * the list grew. The quests array and the list items are built in the same order, so a tapped
 * index picks its quest directly.
 */
package app.ui.panels;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.List;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.IntMap;

import app.assets.GameAssets;
import app.game.GameSettings;
import app.game.Localizer;
import app.network.HeartbeatConnection;
import app.overlay.Alert;
import app.proto.QuestProto.Quest.QuestStatus;
import app.services.Session;
import app.state2.GameRoom;
import app.sync.PropertyWatchers;
import app.ui.FocusScrollPane;
import app.ui.ListTapListener;
import app.ui2.ServiceWindow;
import app.ui2.WindowManager;
import quest.QuestProto;

public class QuestScreen extends ServiceWindow {

    private final PropertyWatchers questRequest;
    /**
     * Item i of questList is the localized name of quests.get(i); reloadQuestList rebuilds both
     * together.
     */
    private List<String> questList;
    private Array<QuestProto.Quest> quests;
    /**
     * Kept so onOpenFallback can reopen the claim window.
     */
    private ClaimRewardNpc questPopup;

    public QuestScreen(GameRoom gameRoom, HeartbeatConnection connection, GameAssets assets,
                       GameSettings settings, Session session, WindowManager windowManager) {
        super(gameRoom, connection, assets, settings, session, windowManager);
        questRequest = new PropertyWatchers(gameRoom, PropertyWatchers.PropertyType.QUESTS);
    }

    // Only available quests whose reward box is unclaimed and that have requirements are listed
    private void addAvailableQuest(Array<QuestProto.Quest> quests, int questId, QuestStatus status) {
        // Skipped unless the quest state is completed and the reward box is still unclaimed.
        if (!status.getQuestState().hasCompleted() || status.getClaimedRewardBox()) {
            return;
        }
        QuestProto.Quest quest = audio.getServices().getScoreRegistry().get(questId);
        // Quests from the registry whose reward box holds no item rewards are skipped too.
        if (quest.getRewardBox().getItemRewardCount() <= 0) {
            return;
        }
        quests.add(quest);
    }

    private void reloadQuestList() {
        quests = new Array<>();
        for (IntMap.Entry<QuestStatus> entry : context.getQuestStatuses().entries()) {
            addAvailableQuest(quests, entry.key, entry.value);
        }
        QuestScreen casted = this;
        quests.sort((first, second) -> casted.compareQuestNames(first, second));
        Array<String> names = new Array<>();
        for (QuestProto.Quest quest : quests) {
            names.add(getQuestName(quest));
        }
        questList.setItems(names);
        // The selection is cleared, since an index kept from before the rebuild could point at a
        // different quest.
        questList.setSelectedIndex(-1);
    }

    private void openQuest(int selectedIndex) {
        Localizer statusLabels = new Localizer(assets, "Status");
        // While a quest is pending, no new claim window opens.
        if (context.getPendingQuest() != null) {
            context.showAlert(new Alert(statusLabels.translate("notPossible"), Alert.Severity.ERROR));
            return;
        }
        QuestProto.Quest quest = quests.get(selectedIndex);
        questPopup = new ClaimRewardNpc(context, keyedStage, assets, settings, audio, windowManager, quest);
        windowManager.pushOver(questPopup);
    }

    @Override
    protected Actor createContent() {
        Skin skin = assets.show();
        questList = new List<>(skin);
        questList.setName("questList");
        FocusScrollPane scrollPane = new FocusScrollPane(questList, skin, "semiTransparent");
        Table parent = new Table();
        parent.add(scrollPane).prefWidth(302).height(250).row();
        questList.addListener(new ListTapListener<String>(questList) {
            @Override
            public void onItemTapped(String key, int selectedIndex) {
                openQuest(selectedIndex);
            }
        });
        return parent;
    }

    @Override
    protected String getTitle() {
        Localizer localizer = new Localizer(assets, "Reward");
        return localizer.translate("title");
    }

    @Override
    protected boolean onOpenFallback() {
        if (questPopup != null) {
            questPopup.open();
        }
        boolean refreshed = questRequest.refreshAndReport();
        if (!refreshed) return false;
        int oldSize = questList.getItems().size;
        reloadQuestList();
        int newCount = questList.getItems().size;
        // True only when the reloaded list is longer. A list of the same length or a shorter one
        // returns false, even though it was rebuilt.
        return newCount > oldSize;
    }

    private String getQuestName(QuestProto.Quest quest) {
        return settings.getLanguage().pickDescription(quest.getName());
    }

    /**
     * String.compareTo orders by character code, so it is case-sensitive and uppercase names sort
     * before lowercase ones.
     */
    private int compareQuestNames(QuestProto.Quest first, QuestProto.Quest second) {
        String firstName = getQuestName(first);
        String secondName = getQuestName(second);
        return firstName.compareTo(secondName);
    }

    @Override
    protected String getTargetScreen() {
        return "rewards";
    }

    @Override
    protected Image getTitleImage() {
        return new Image(assets.show().getRegion("icon_reward"));
    }
}
