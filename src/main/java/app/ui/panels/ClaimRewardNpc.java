package app.ui.panels;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Array;

import app.proto.ClientMessages;
import app.proto.InventoryProto.Item;
import app.proto.QuestMessages;
import app.items.ItemsProto.ItemFields;
import quest.QuestProto.Quest;
import app.registry2.IdRegistry;
import app.overlay.Character;
import app.inventory.ItemUtils;
import app.game.ColorScheme;
import app.game.GameSettings;
import app.game.Localizer;
import app.game.SpriteFactory;
import app.assets.GameAssets;
import app.network.HeartbeatConnection;
import app.state2.GameRoom;
import app.services.Session;
import app.ui2.ServiceWindow;
import app.ui2.WindowManager;
import app.ui.ActionClickListener;
import app.ui.ButtonFactory;
import app.ui.FocusScrollPane;
import app.ui.HintRowFactory;
import app.ui.ItemList;
import app.ui.details.ListenerAttacher;
import app.client.ClientServices;
import progress.ProgressProto;

/**
 * NPC window that lets the player choose a quest reward.
 *
 * <p>Displays a scrollable list of alternative rewards from the quest, with a
 * confirm button that sends the chosen reward index to the server.
 */
public class ClaimRewardNpc extends ServiceWindow {

    /** List widget showing available reward options. */
    private ItemList<String> rewardList;

    /** The quest object from which rewards are offered. */
    private final Quest quest;

    /**
     * Constructs a claim reward NPC window for the given quest.
     *
     * @param room game room
     * @param connection server connection
     * @param gameAssets assets
     * @param gameSettings settings
     * @param session session
     * @param windowManager window manager
     * @param quest quest whose rewards are to be chosen
     */
    public ClaimRewardNpc(GameRoom room, HeartbeatConnection connection, GameAssets gameAssets, GameSettings gameSettings, Session session, WindowManager windowManager, Quest quest) {
        super(room, connection, gameAssets, gameSettings, session, windowManager);
        this.quest = quest;
    }

    /**
     * Fills the reward list, tinting rewards the character cannot use and
     * selecting the last usable one.
     */
    private void populateRewards() {
        Array<String> entries = new Array<>();
        Array<Image> images = new Array<>();
        IdRegistry registry = audio.getServices().getMapRegistry();
        ClientServices clientServices = audio.getStyles().getHighlight();
        Character character = context.getPlayer();
        // Stays 0 when no reward is usable, so the first entry is selected.
        int selectedIndex = 0;
        for (ProgressProto.ItemRewardList.ItemReward reward : quest.getRewardBox().getItemRewardList()) {
            ItemFields itemData = (ItemFields) registry.get(reward.getItemId());
            entries.add(describeReward(itemData, reward.getCount()));
            boolean meets = ItemUtils.meetsRequirements(itemData, character.getLevel(), character.getKind());
            // Later usable rewards overwrite earlier ones, so the last usable reward wins.
            if (meets) {
                // images.size before the add equals this reward's index in the list.
                selectedIndex = images.size;
            }
            // Unusable rewards are tinted, yet they can still be selected and claimed.
            images.add((Image) ColorScheme.tintByFlag(!meets, SpriteFactory.getSprite(clientServices, itemData.getId())));
        }
        rewardList.setItems(entries);
        rewardList.setIconsFromImages(images);
        rewardList.setSelectedIndex(selectedIndex);
        ClaimRewardNpc self = this;
        // The supplier is read when the usage listener fires, so it always uses the current
        // selection.
        ListenerAttacher.attachUsageListeners(rewardList, context, assets, audio, settings, () -> self.selectedRewardRequest());
    }

    /**
     * Sends the claim for the selected reward and closes the window.
     */
    private void claimSelected() {
        // The list index is sent as the reward index, so list order must match the order of the
        // quest's reward items.
        int selectedIndex = rewardList.getSelectedIndex();
        QuestMessages.ClaimReward claim = QuestMessages.ClaimReward.newBuilder()
                .setQuestId(quest.getId()).setRewardIndex(selectedIndex).build();
        keyedStage.sendTracked(ClientMessages.Response.newBuilder().setQuest(QuestMessages.QuestRequest.newBuilder()
                .setClaimReward(claim)).build());
        // Recorded so the server's answer can be matched to this claim.
        context.setPendingClaimReward(claim);
        // Closed right after sending, so the confirm button cannot send a second claim from this
        // window.
        windowManager.popUntil(this);
    }

    /**
     * Builds the localized description of a reward item.
     *
     * @param item item prototype
     * @param count quantity to grant
     * @return localized reward string
     */
    private String describeReward(ItemFields item, int count) {
        String itemName = settings.getLanguage().pickDescription(item.getName());
        // A count of 1 or less shows only the name; a count of 3 gives "3 " followed by the name.
        return new StringBuilder().append(count > 1 ? count + " " : "").append(itemName).toString();
    }

    /**
     * Returns the item message for the currently selected reward.
     *
     * @return item message derived from the selected reward entry
     */
    private Item selectedRewardRequest() {
        int selectedIndex = rewardList.getSelectedIndex();
        // Uses the same index into the quest's reward items that populateRewards filled the list
        // from.
        ProgressProto.ItemRewardList.ItemReward reward = quest.getRewardBox().getItemReward(selectedIndex);
        return Item.newBuilder()
                .setFirst(reward.getItemId())
                .setCount(reward.getCount()).build();
    }

    @Override
    protected Actor createContent() {
        Localizer localizer = new Localizer(assets, "ClaimReward");
        Skin skin = assets.show();
        Label headerLabel = new Label(localizer.translate("choose"), skin, "small");
        rewardList = new ItemList<>(skin);
        rewardList.setName("rewardList");
        populateRewards();
        Actor confirmButton = ButtonFactory.createBigButton(localizer.translate("confirm"), skin);
        confirmButton.setName("confirmButton");
        FocusScrollPane listPane = new FocusScrollPane(rewardList, skin, "semiTransparent");
        Table root = new Table();
        root.add(HintRowFactory.createHintRow(skin, headerLabel, 302)).row();
        root.add(listPane).prefWidth(302).height(250).row();
        root.add(confirmButton).padTop(4);
        confirmButton.addListener(new ActionClickListener() {
            @Override
            public void onAction() {
                claimSelected();
            }
        });
        return root;
    }

    @Override
    protected String getTitle() {
        return new Localizer(assets, "ClaimReward").translate("title");
    }

    @Override
    protected String getTargetScreen() {
        return "claim_reward";
    }

    @Override
    protected Image getTitleImage() {
        return new Image(assets.show().getRegion("icon_reward"));
    }
}
