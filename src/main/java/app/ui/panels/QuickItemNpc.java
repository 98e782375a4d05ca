package app.ui.panels;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Container;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Stack;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.badlogic.gdx.utils.IntMap;

import app.sync.PropertyWatchers;
import app.proto.ClientMessages;
import app.proto.InventoryProto.Item;
import app.proto.QuestProto.Quest.QuestStatus;
import app.proto.QuestMessages;
import app.proto.house.ShopProto;
import quest.QuestProto.Quest;
import progress.ProgressProto;
import app.network.HeartbeatConnection;
import app.state2.GameRoom;
import app.assets.GameAssets;
import app.game.GameSettings;
import app.game.ItemMaps;
import app.game.Localizer;
import app.services.Session;
import app.ui2.ServiceWindow;
import app.ui2.WindowManager;
import app.inventory.ItemWidgetFactory;
import app.inventory.ItemWidgetOptions;
import app.overlay.Alert;
import app.ui.ActionClickListener;
import app.ui.ButtonFactory;
import app.ui.RuleLine;

/**
 * Quick item delivery quest NPC panel.
 *
 * <p>Displays an item stack widget with the number of matching items the
 * character carries and two buttons: DELIVER items toward the quest, and
 * GET TASK to request the task from the NPC.</p>
 */
public class QuickItemNpc extends ServiceWindow {

    /** Container holding the delivery item stack widget. */
    private Container<Actor> stackContainer;

    /** Button to deliver items toward the quest. */
    private TextButton deliverButton;

    /** Button to request the quick item task. */
    private TextButton getTaskButton;

    /** Id of the quick item quest. */
    private final int questId;

    /** Watchers for quest and backpack property changes. */
    private final PropertyWatchers requirements;

    /**
     * Constructs a quick item NPC panel.
     *
     * @param room game room
     * @param connection server connection
     * @param gameAssets assets
     * @param gameSettings settings
     * @param session session
     * @param windowManager window manager
     * @param questId id of the quick item quest
     */
    QuickItemNpc(GameRoom room, HeartbeatConnection connection, GameAssets gameAssets, GameSettings gameSettings, Session session, WindowManager windowManager, int questId) {
        super(room, connection, gameAssets, gameSettings, session, windowManager);
        this.questId = questId;
        // Watches both quests and backpack, since the shown count and both buttons depend on each.
        requirements = new PropertyWatchers(room, PropertyWatchers.PropertyType.QUESTS, PropertyWatchers.PropertyType.BACKPACK);
    }

    /**
     * Finds an item stack to deliver and sends it to the server.
     */
    private void deliverItems() {
        QuestMessages.DeliverItems.Builder builder = QuestMessages.DeliverItems.newBuilder();
        // Loot items are tried first; the backpack is searched only when loot holds none of the
        // required item.
        Item lootItem = findItemStack(context.getLoot());
        if (lootItem != null) {
            builder.setLootItem(lootItem);
            // The count is set on the nested builder that was just copied in, so the change is
            // part of the message sent.
            applyDelivery(builder, (Item.RecordBuilder) builder.getLootItemBuilder());
            return;
        }
        Item backpackItem = findItemStack(context.getBackpack());
        if (backpackItem != null) {
            builder.setBackpackItem(backpackItem);
            applyDelivery(builder, (Item.RecordBuilder) builder.getBackpackItemBuilder());
        }
    }

    /**
     * Limits the delivered count to what the quest still needs and sends the delivery to the server.
     *
     * @param builder pending delivery builder
     * @param itemBuilder pending item builder with mutable count
     */
    private void applyDelivery(QuestMessages.DeliverItems.Builder builder, Item.RecordBuilder itemBuilder) {
        // Only one delivery may be outstanding; a second press while waiting shows an error.
        if (context.getPendingDelivery() != null) {
            Localizer localizer = new Localizer(assets, "Status");
            context.showAlert(new Alert(localizer.translate("notPossible"), Alert.Severity.ERROR));
            return;
        }
        Quest quest = audio.getServices().getScoreRegistry().get(questId);
        ProgressProto.State state = ((QuestStatus) context.getQuestStatuses().get(quest.getId())).getQuestState();
        // The number of progress items is taken as the number already delivered; a requirement of
        // 10 with 4 recorded leaves 6.
        int needed = quest.getItemQuest().getCount() - state.getItemsCount();
        // Sends at most what is still needed; a stack of 9 with 6 needed sends 6.
        itemBuilder.setThird(Math.min(itemBuilder.getThird(), needed));
        keyedStage.sendTracked(ClientMessages.Response.newBuilder().setQuest(QuestMessages.QuestRequest.newBuilder()
                .setDeliver(builder.setQuestId(quest.getId()))).build());
        // Built after setQuestId, so the recorded delivery matches the message sent.
        context.setPendingDelivery(builder.build());
    }

    /**
     * Finds a stack of the quest's required item in the given items.
     *
     * @param holders items to search
     * @return matching item stack, or null
     */
    private Item findItemStack(IntMap<Item> holders) {
        int questItemId = audio.getServices().getScoreRegistry().get(questId).getItemQuest().getItemId();
        // Returns the first matching stack only, so one press delivers at most one stack.
        for (Item item : holders.values()) {
            if (item.getFirst() == questItemId) {
                return item;
            }
        }
        return null;
    }

    /**
     * Requests the quick item task from the server.
     */
    private void acceptTask() {
        // A task request already pending blocks a second one.
        if (context.getPendingTask() != null) {
            Localizer localizer = new Localizer(assets, "Status");
            context.showAlert(new Alert(localizer.translate("notPossible"), Alert.Severity.ERROR));
            return;
        }
        long npcId = context.getNpcGoldExhaustion().getTimestamp();
        ShopProto.TaskRequest taskRequest = ShopProto.TaskRequest.newBuilder()
                .setNpcId(npcId)
                .setQuestId(questId)
                .build();
        keyedStage.sendTracked(ClientMessages.Response.newBuilder()
                .setNpc(ShopProto.ShopRequest.newBuilder().setTask(taskRequest)).build());
        context.setPendingTask(taskRequest);
    }

    /**
     * Shows a stack widget for the quick item delivery.
     *
     * @param itemId quick item id
     * @param quantity carried count
     */
    private void showItemStack(int itemId, int quantity) {
        ItemWidgetOptions options = new ItemWidgetOptions()
                .setBadge(true)
                .setClickable(true)
                .setCountLabel(true)
                .setBordered(true);
        Stack widget = ItemWidgetFactory.createItemWidget(Item.newBuilder().setThird(quantity).setFirst(itemId).build(), context, settings, assets, audio, options);
        stackContainer.setActor(widget);
    }

    /**
     * Refreshes the item stack and updates button enabled states.
     */
    private void refreshButtons() {
        int questItemId = audio.getServices().getScoreRegistry().get(questId).getItemQuest().getItemId();
        // The shown count sums backpack and loot, while one delivery sends a single stack.
        int count = ItemMaps.countItems(questItemId, context.getBackpack().values()) + ItemMaps.countItems(questItemId, context.getLoot().values());
        showItemStack(questItemId, count);
        // No default is passed, so a quest with no stored status yields whatever get returns for a
        // missing key.
        QuestStatus status = (QuestStatus) context.getQuestStatuses().get(questId);
        boolean canDeliver = count > 0 && !status.getQuestState().hasCompleted();
        boolean completed = status.getQuestState().hasCompleted();
        deliverButton.setDisabled(!canDeliver);
        // GET TASK is enabled only after the quest is completed, the opposite of DELIVER.
        getTaskButton.setDisabled(!completed);
    }

    @Override
    protected Actor createContent() {
        Skin skin = assets.show();
        Localizer localizer = new Localizer(assets, "QuickItemTaskNpc");
        Quest quest = audio.getServices().getScoreRegistry().get(questId);
        Label questLabel = new Label(settings.getLanguage().pickDescription(quest.getName()), skin, "small");
        questLabel.setName("questLabel");
        stackContainer = new Container<>();
        stackContainer.setName("itemStackContainer");
        deliverButton = ButtonFactory.createBigButton(localizer.translate("deliver"), skin);
        deliverButton.setName("deliverButton");
        getTaskButton = ButtonFactory.createBigButton(localizer.translate("getTask"), skin);
        getTaskButton.setName("getTaskButton");
        Table root = new Table();
        root.add(questLabel).row();
        root.add(stackContainer).row();
        root.add(new RuleLine(skin)).pad(10).growX().row();
        root.add(deliverButton).row();
        root.add(getTaskButton).padTop(4).row();
        deliverButton.addListener(new ActionClickListener() {
            @Override
            public void onAction() {
                deliverItems();
            }
        });
        getTaskButton.addListener(new ActionClickListener() {
            @Override
            public void onAction() {
                acceptTask();
            }
        });
        return root;
    }

    @Override
    protected void onReady() {
        // When the watched quest or backpack data is not ready, the buttons keep their previous
        // state.
        if (!requirements.refreshAndReport()) {
            return;
        }
        refreshButtons();
    }

    @Override
    protected String getTitle() {
        return new Localizer(assets, "QuickItemTaskNpc").translate("title");
    }

    @Override
    protected Image getTitleImage() {
        return new Image(assets.show().getRegion("icon_npc"));
    }
}
