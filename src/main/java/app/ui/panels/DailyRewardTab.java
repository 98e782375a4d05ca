/*
 * Shows the daily login rewards in a grid, lets the player claim the selected one, and offers a
 * rewarded-ad reset once today's reward is claimed. createContent builds the widgets and fills the
 * grid through rebuildRewards. Each onOpenFallback call then reads the login state and switches
 * the bottom area between the collect button and the reset button with its countdown. Claim and
 * reset requests are sent as inventory payloads, and each records a marker in the shared action
 * context that blocks a second request while it is set: the target for a claim, the result for a
 * reset. Every registry item with a daily-reward entry counts as a reward, and those whose minimum
 * login points are within the player's total are unlocked.
 */
package app.ui.panels;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Container;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.ScrollPane;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.IntMap;

import java.util.concurrent.TimeUnit;

import app.client.ClientServices;

import app.proto.ClientMessages;
import app.proto.InventoryProto;
import app.proto.InventoryProto2;
import app.proto.LoginStateProto;
import app.items.ItemsProto;
import app.game.Clock;
import app.game.ColorScheme;
import app.game.GameSettings;
import app.game.Localizer;
import app.game.NumberFormatter;
import app.game.TimeFormatter;
import app.network.HeartbeatConnection;
import app.assets.GameAssets;
import app.services.Session;
import app.state.ActionContext;
import app.hud.RewardedAdLauncher;
import app.overlay.Alert;
import app.ui.ActionClickListener;
import app.ui.ButtonFactory;
import app.ui.FeedbackTextButton;
import app.ui.FocusScrollPane;
import app.ui.HintRowFactory;
import app.ui.LabelUtils;
import app.ui.PressableStack;
import app.ui.RuleLine;
import app.ui.TimerLabel;
import app.ui2.ServiceWindow;
import app.ui2.WindowManager;
import app.state2.GameRoom;
import app.inventory.InventoryRenderer;
import app.inventory.ItemGrid;
import app.inventory.ItemSlot;
import app.inventory.SlotConfig;
import app.inventory.SlotListener;
import app.registry2.RuneRegistry;
import control.ActivationControl;

public class DailyRewardTab extends ServiceWindow {
    /**
     * Grid with one slot per daily-reward item; its selected slot supplies the item that
     * collectReward claims.
     */
    private ItemGrid rewardsPanel;
    /**
     * Holds either collectButton or resetButton, chosen in onOpenFallback by whether today's
     * reward was claimed.
     */
    private Container<Actor> collectContainer;
    private FeedbackTextButton collectButton;
    private PressableStack resetButton;
    private TimerLabel resetCountdownLabel;
    private Label collectedLabel;
    /**
     * Holds collectedLabel after a claim and nothing before, so the notice takes no space until it
     * is needed.
     */
    private Container<Actor> collectedContainer;

    /**
     * Ad activation handle passed to RewardedAdLauncher; when it is null, onOpenFallback never
     * shows the reset button.
     */
    private final ActivationControl rewardListener;
    /**
     * Time source for the reset countdown and for the time zone of the last-login date.
     */
    private final Clock clock;
    private final InventoryRenderer panelUpdater;

    public DailyRewardTab(GameRoom context,
                          HeartbeatConnection connection,
                          GameAssets assets,
                          GameSettings gameSettings,
                          Session sessions,
                          WindowManager windowManager,
                          ActivationControl rewardListener) {
        // Uses a fresh Clock; the package-private constructor below takes the clock as an argument
        // instead.
        this(context, connection, assets, gameSettings, sessions, windowManager, rewardListener, new Clock());
    }

    /**
     * Fills the grid with the unlocked rewards, sorted by login-point threshold, as item protos
     * whose slot index and map key both equal their position.
     */
    private void rebuildRewards() {
        Array<ItemsProto.ItemFields> rewards = getRewardsUpTo(context.getActionContext().getSource().getLoginPoints());
        rewards.sort(this::compareRewards);
        IntMap<InventoryProto.Item> items = new IntMap<>();
        for (ItemsProto.ItemFields itemData : rewards) {
            // The slot index is read from items.size before the put below, so keys run 0, 1, 2 and
            // so on; the registry id goes into first and the reward count into third.
            InventoryProto.Item item = InventoryProto.Item
                    .newBuilder()
                    .setSecond(items.size)
                    .setFirst(itemData.getId())
                    .setThird(itemData.getDailyReward().getCount())
                    .setAttributes(InventoryProto.Upgrade.newBuilder().setEnabled(true))
                    .build();
            items.put(items.size, item);
        }
        // One placeholder icon per reward, locked ones included, so every grid index has a region;
        // for example, 7 rewards with 3 unlocked give 7 placeholders and 3 items.
        IntMap<TextureRegion> unknownRegions = new IntMap<>();
        for (int i = 0; i < countRewards(); i++) {
            unknownRegions.put(i, assets.show().getRegion("icon_unknown"));
        }
        panelUpdater.fillGridDefault(items, rewardsPanel, () -> asRegions(unknownRegions), true);
    }

    /**
     * Sends a claim for the item in the selected slot unless an earlier claim is still recorded as
     * the action context target. It reads the selected slot without a null check and relies on
     * onOpenFallback disabling the button when nothing is selected.
     */
    private void collectReward() {
        ActionContext actionContext = context.getActionContext();
        if (actionContext.getTarget() != null) {
            Localizer status = new Localizer(assets, "Status");
            context.showAlert(new Alert(status.translate("notPossible"), Alert.Severity.ERROR));
        } else {
            InventoryProto.Item item = rewardsPanel.getSelectedSlot().getItem();
            InventoryProto2.Count2 reward = InventoryProto2.Count2
                    .newBuilder()
                    .setValue(item.getFirst())
                    .build();
            InventoryProto2.Payload payload = InventoryProto2.Payload.newBuilder().setClaimDailyReward(reward).build();
            ClientMessages.Response response = ClientMessages.Response.newBuilder().setInventory(payload).build();
            // The target is set only after the request is sent, and any click while it is still
            // set gets the notPossible alert instead.
            keyedStage.send(response);
            actionContext.setTarget(reward);
        }
    }

    /**
     * Collects every registry item that has a daily reward whose minimum login points are at most
     * level; passing Integer.MAX_VALUE returns all daily rewards.
     */
    private Array<ItemsProto.ItemFields> getRewardsUpTo(int level) {
        Array<ItemsProto.ItemFields> rewards = new Array<>();
        for (ItemsProto.ItemFields data : audio.getServices().getMapRegistry().values()) {
            if (data.hasDailyReward() && data.getDailyReward().getMinLoginPoints() <= level) {
                rewards.add(data);
            }
        }
        return rewards;
    }

    /**
     * Returns the smallest reward threshold strictly above the player's login points, or
     * Integer.MAX_VALUE when none is left. With thresholds 10, 50 and 100 and 50 points, 50 is
     * skipped because it is not greater, and the result is 100.
     */
    private int nextRewardLevel() {
        int nextRewardLevel = Integer.MAX_VALUE;
        Array<ItemsProto.ItemFields> rewards = getRewardsUpTo(Integer.MAX_VALUE);
        int topLevelReached = context.getActionContext().getSource().getLoginPoints();
        for (ItemsProto.ItemFields data : rewards) {
            if (data.getDailyReward().getMinLoginPoints() > topLevelReached) {
                nextRewardLevel = Math.min(nextRewardLevel, data.getDailyReward().getMinLoginPoints());
            }
        }
        return nextRewardLevel;
    }

    /**
     * Sends the reset request and stores that same request as the action context result, which
     * makes onResetClicked refuse further resets while the result is set.
     */
    private void resetCountdown() {
        ActionContext actionContext = context.getActionContext();
        InventoryProto2.EmptyRequest request = InventoryProto2.EmptyRequest.getDefaultInstance();
        InventoryProto2.Payload payload = InventoryProto2.Payload.newBuilder().setResetDailyReward(request).build();
        ClientMessages.Response response = ClientMessages.Response.newBuilder().setInventory(payload).build();
        keyedStage.send(response);
        actionContext.setResult(request);
    }

    /**
     * Refuses while a reset is recorded as pending; otherwise it launches a rewarded ad whose
     * callback sends the reset, so nothing is sent unless onFinished runs.
     */
    private void onResetClicked() {
        if (context.getActionContext().getResult() != null) {
            Localizer localizer = new Localizer(assets, "Status");
            context.showAlert(new Alert(localizer.translate("notPossible"), Alert.Severity.ERROR));
            return;
        }
        RewardedAdLauncher.WatchedAdCallback callback = new RewardedAdLauncher.WatchedAdCallback(
                windowManager.getContext(),
                "daily_reward") {
            @Override
            protected void onFinished() {
                resetCountdown();
            }
        };
        RewardedAdLauncher.launchRewardedAd(rewardListener, context, assets, callback);
    }

    @Override
    protected Actor createContent() {
        Skin skin = assets.show();
        Localizer localizer = new Localizer(assets, "DailyReward");
        ClientServices services = audio.getStyles().getHighlight();
        // The grid is sized for all daily rewards, locked ones included.
        SlotConfig config = new SlotConfig().setSize(countRewards()).setSpacing(8);
        RuneRegistry registry = audio.getServices().getMapRegistry();
        rewardsPanel = new ItemGrid(config, services, registry, assets, createNoOpListener());
        rewardsPanel.setName("rewardsPanel");
        ScrollPane rewardsPane = new FocusScrollPane(rewardsPanel, skin, "semiTransparent");
        rewardsPane.setFlickScroll(false);
        rebuildRewards();
        collectButton = ButtonFactory.createBigButton(localizer.translate("collect"), skin);
        collectButton.setName("collectButton");
        resetCountdownLabel = new TimerLabel(skin, "small");
        resetCountdownLabel.setName("resetCountdownLabel");
        resetButton = new PressableStack(skin);
        resetButton.setContent(
                new Image(skin.getRegion("icon_rewarded_ad")),
                new Label(localizer.translate("reset") + " ", skin, "small"),
                resetCountdownLabel);
        resetButton.setName("resetButton");
        // Starts with the collect button; onOpenFallback may swap in the reset button.
        collectContainer = new Container<>(collectButton);
        collectedLabel = ColorScheme.tintRed(LabelUtils.wrapCentered(new Label(localizer.translate("collected"), skin, "small")));
        collectedLabel.setName("collectedLabel");
        collectedContainer = new Container<>();
        collectedContainer.fill();

        LoginStateProto.LoginState loginState = context.getActionContext().getSource();
        int nextRewardLevel = nextRewardLevel();
        Label nextRewardLabel = new Label(NumberFormatter.formatGrouped(nextRewardLevel), skin, "small");
        nextRewardLabel.setName("nextRewardLabel");
        Label grandLevelLabel = new Label(NumberFormatter.formatGrouped(loginState.getLoginPoints()), skin, "small");
        grandLevelLabel.setName("loginPointsLabel");
        Label daysLoggedInLabel = new Label(NumberFormatter.formatGrouped(loginState.getDaysLoggedIn()), skin, "small");
        daysLoggedInLabel.setName("daysPlayedLabel");
        String lastLoginDate = TimeFormatter.formatDateTimeFromSeconds(loginState.getLastLoginUnixSeconds(), clock.getDefaultTimeZone());
        Label lastLoginDateLabel = new Label(lastLoginDate, skin, "small");
        lastLoginDateLabel.setName("lastLoginLabel");
        Table statusTable = new Table();
        // The next-reward row is left out when nextRewardLevel found no higher threshold and
        // returned Integer.MAX_VALUE.
        if (nextRewardLevel != Integer.MAX_VALUE) {
            statusTable.add(new Label(localizer.translate("nextReward"), skin, "small")).left();
            statusTable.add(nextRewardLabel).right().expandX().row();
        }
        statusTable.add(new Label(localizer.translate("loginPoints"), skin, "small")).left();
        statusTable.add(grandLevelLabel).right().expandX().row();
        statusTable.add(new Label(localizer.translate("daysPlayed"), skin, "small")).left();
        statusTable.add(daysLoggedInLabel).right().expandX().row();
        statusTable.add(new Label(localizer.translate("lastLogin"), skin, "small")).left();
        statusTable.add(lastLoginDateLabel).right().expandX().row();
        Actor hint = HintRowFactory.createHintRow(skin, new Label(localizer.translate("hint"), skin, "small"), 377.5f);

        Table root = new Table();
        root.add(rewardsPane).height(170).row();
        root.add(collectContainer).padTop(4).row();
        root.add(new RuleLine(skin)).pad(10).expandX().fillX().row();
        root.add(statusTable).growX().row();
        root.add(collectedContainer).prefWidth(377.5f).padTop(4).row();
        root.add(hint).padTop(4).row();
        collectButton.addListener(new ActionClickListener() {
            @Override
            public void onAction() {
                collectReward();
            }
        });
        resetButton.addListener(new ActionClickListener() {
            @Override
            public void onAction() {
                onResetClicked();
            }
        });
        return root;
    }

    /**
     * Counts all daily rewards regardless of login points, rescanning the registry on each call.
     */
    private int countRewards() {
        return getRewardsUpTo(Integer.MAX_VALUE).size;
    }

    /**
     * Returns the given map unchanged, so the grid fill's supplier hands back the placeholder map
     * built in rebuildRewards.
     */
    private static IntMap<TextureRegion> asRegions(IntMap<TextureRegion> regions) {
        return regions;
    }

    @Override
    protected String getTitle() {
        return new Localizer(assets, "DailyReward").translate("title");
    }

    /**
     * Syncs the widgets with the current login state: the collected notice and the disabled
     * collect button follow the claimed-for-today flag. The reset button and countdown appear only
     * after a claim, and only when an ad handle exists. It returns true when today's reward is
     * unclaimed, false when there is no ad handle, and otherwise whether the reset is already due.
     */
    @Override
    protected boolean onOpenFallback() {
        LoginStateProto.LoginState loginState = context.getActionContext().getSource();
        boolean collectedAlready = loginState.getClaimedForToday();

        //collected flag
        collectedLabel.setVisible(collectedAlready);

        //collect button
        collectButton.setDisabled(rewardsPanel.getSelectedSlot() == null || collectedAlready);

        //container
        Actor oldContent = collectedContainer.getActor();
        // Comparing against the old actor recenters the window only when the notice actually
        // appears or disappears, not on every refresh.
        collectedContainer.setActor(collectedAlready ? collectedLabel : null);
        if (collectedContainer.getActor() != oldContent) centerWindow();
        if (!collectedAlready) {
            collectContainer.setActor(collectButton);
            return true;
        }
        // Without an ad handle, collectContainer keeps the actor it already holds and no countdown
        // is shown.
        if (rewardListener == null) return false;

        //timer (is available only if rewarded ads enabled)
        collectContainer.setActor(resetButton);
        long currentSeconds = TimeUnit.MILLISECONDS.toSeconds(clock.currentTimeMillis());
        // Seconds until the ad reset becomes available. A reset time of 1000 and a clock at 940
        // seconds give 60, so the button stays disabled and the label counts from 60; a value of 0
        // or less enables the button and blanks the label.
        int nextResetSeconds = (int) (loginState.getNextResetThroughRewardedAdUnixSeconds() - currentSeconds);
        boolean resetNeeded = nextResetSeconds <= 0;
        resetButton.setEnabled(resetNeeded);
        if (resetNeeded) {
            resetCountdownLabel.setText("");
        } else {
            resetCountdownLabel.setSeconds(nextResetSeconds);
        }
        return resetNeeded;
    }

    /**
     * Same as the public constructor but with a caller-supplied clock; the renderer is built here
     * from the same connection and services.
     */
    DailyRewardTab(GameRoom context,
                   HeartbeatConnection connection,
                   GameAssets assets,
                   GameSettings gameSettings,
                   Session sessions,
                   WindowManager windowManager,
                   ActivationControl rewardListener,
                   Clock clock) {
        super(context, connection, assets, gameSettings, sessions, windowManager);
        this.rewardListener = rewardListener;
        this.clock = clock;
        panelUpdater = new InventoryRenderer(connection, assets, sessions, context, gameSettings);
    }

    /**
     * Orders rewards by ascending minimum login points.
     */
    private int compareRewards(ItemsProto.ItemFields o1, ItemsProto.ItemFields o2) {
        return o1.getDailyReward().getMinLoginPoints() - o2.getDailyReward().getMinLoginPoints();
    }

    /**
     * Grid callbacks that do nothing; the tab only reads the selected slot when collecting.
     */
    private SlotListener createNoOpListener() {
        return new SlotListener() {
            @Override
            public void onMove(ItemSlot from, ItemSlot to, ItemGrid grid) {
            }

            @Override
            public void onSelectionChanged() {
            }

            @Override
            public void onActivate(ItemSlot slot) {
            }
        };
    }

    @Override
    protected String getTargetScreen() {
        return "daily_reward";
    }

    @Override
    protected Image getTitleImage() {
        return new Image(assets.show().getRegion("icon_daily_reward"));
    }
}
