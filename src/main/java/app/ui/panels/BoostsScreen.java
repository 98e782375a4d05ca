/*
 * Shows a window for server-wide boosts, with a list of every boost type except UNKNOWN_BOOST_TYPE
 * on the left. On the right, one panel activates or extends the selected boost and another lets
 * the player contribute part of its price. Selecting a list entry rebuilds both panels. The buy
 * and contribute buttons open a confirm dialog whose callback sends a purchase request through
 * purchaseBoost. Each poll through onOpenFallback requests boost status once and refreshes the
 * watched properties, then rebuilds the panels and icons only when something relevant moved. A
 * sent purchase is kept in the effect profile, and a second one is refused while it is set.
 */
package app.ui.panels;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Slider;
import com.badlogic.gdx.scenes.scene2d.ui.Stack;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.ui.WidgetGroup;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.ObjectFloatMap;
import com.badlogic.gdx.utils.ObjectSet;

import app.assets.GameAssets;
import app.game.BonusCalculator2;
import app.game.Clock;
import app.game.CollectionUtils;
import app.game.ColorScheme;
import app.game.DiscountMath;
import app.game.EnumLocalizer;
import app.game.GameSettings;
import app.game.ItemCounter;
import app.game.LabelDecorator;
import app.game.Localizer;
import app.game.NameFormatter;
import app.game.NumberFormatter;
import app.game.TimeFormatter;
import app.geometry2.ClanProto;
import app.hud.CoinDisplay;
import app.hud.CoinDisplays;
import app.network.HeartbeatConnection;
import app.overlay.Alert;
import app.overlay.Character;
import app.proto.BoostProto;
import app.proto.ClientMessages;
import app.services.Session;
import app.state.EffectProfile;
import app.state2.GameRoom;
import app.sync.PropertyWatchers;
import app.tracking.PropertySink;
import app.tracking.TrackingHelper;
import app.ui.ActionClickListener;
import app.ui.AnimatedImage;
import app.ui.ConfirmDialogs;
import app.ui.DialogWindow;
import app.ui.FocusScrollPane;
import app.ui.HintRowFactory;
import app.ui.IconList;
import app.ui.ImageCenteredCheckBox;
import app.ui.LabelUtils;
import app.ui.PressableStack;
import app.ui.RuleLine;
import app.ui2.ServiceWindow;
import app.ui2.WindowManager;

import java.util.concurrent.TimeUnit;

public class BoostsScreen extends ServiceWindow {
    /**
     * Boost types that had an entry in the skill-bonus map at the last rebuild. Each poll compares
     * them with the current keys to notice boosts starting or ending. The field is null until the
     * first rebuild.
     */
    private ObjectSet<BoostProto.BoostType> knownBoosts;
    /**
     * Remaining value of the selected boost seen at the previous poll. A rise above it, such as
     * 100 to 3700 after an extension, forces a rebuild; the normal countdown, where the value only
     * falls, does not.
     */
    private float lastBoostValue;
    /**
     * Entries follow BoostType.values() order with UNKNOWN_BOOST_TYPE dropped, and
     * getSelectedBoostType depends on that order.
     */
    private IconList<String> boostList;
    private ImageCenteredCheckBox subscribedCheckBox;
    private Table boostTable;
    private Table contributionsTable;
    /**
     * Latest confirm dialog, kept so a new confirmation replaces it and onClose can hide it.
     */
    private DialogWindow dialog;
    /**
     * Sink that subscription states are reported to. When it is disabled, the subscribe checkbox
     * is not added and no reports are sent at creation.
     */
    private final PropertySink boostStatus;
    /**
     * Watches shop coins, boost contributions and sales; its refreshAndReport result is one of the
     * triggers for a rebuild in onOpenFallback.
     */
    private final PropertyWatchers fetcher;
    /**
     * Source of the current time for the "active until" value; the public constructor supplies a
     * new Clock.
     */
    private final Clock clock;

    public BoostsScreen(GameRoom context, HeartbeatConnection keyedStage, GameAssets assets, GameSettings settings, Session audio, WindowManager windowManager, PropertySink session) {
        this(context, keyedStage, assets, settings, audio, windowManager, session, new Clock());
    }

    /**
     * The selected type is read now and captured in the callback, so changing the list selection
     * while the dialog is open does not change which boost is bought.
     */
    private void confirmActivate() {
        Localizer localizer = new Localizer(assets, "ServerBoosts");
        BoostProto.BoostType type = getSelectedBoostType();
        dialog = ConfirmDialogs.replaceDialog(dialog, stage, assets, localizer.translate("confirm"), () -> onActivateConfirmed(type));
    }

    /**
     * The type is captured in the same way as for activation, together with the slider amount
     * taken at click time.
     */
    private void confirmContribute(int value) {
        Localizer localizer = new Localizer(assets, "ServerBoosts");
        BoostProto.BoostType type = getSelectedBoostType();
        dialog = ConfirmDialogs.replaceDialog(dialog, stage, assets, localizer.translate("confirm"), () -> onContributeConfirmed(type, value));
    }

    /**
     * Sends one purchase request for the type. minCount is the amount paid now (0 for a full
     * activation, the slider value for a contribution) and maxCount is the current full price from
     * getPrice. Players below level 100 are refused unless their role is MODERATOR; for example, a
     * level 99 member gets the boostLevelTooLow alert and nothing is sent.
     */
    private void purchaseBoost(BoostProto.BoostType type, int minCount) {
        Localizer localizer = new Localizer(assets, "Status");
        Character owner = context.getPlayer();
        if (owner.getLevel() < 100 && owner.getRole() != ClanProto.ClanInfo.Clan.MODERATOR) {
            context.showAlert(new Alert(localizer.translate("boostLevelTooLow")));
            return;
        }

        EffectProfile effects = context.getEffectProfile();
        // A non-null hit effect marks a purchase already sent, so repeated confirmations cannot
        // send a second one.
        if (effects.getHitEffect() != null) {
            context.showAlert(new Alert(localizer.translate("notPossible"), Alert.Severity.ERROR));
            return;
        }

        int price = getPrice(type);
        BoostProto.BoostConfig c = BoostProto.BoostConfig.newBuilder().setBoostType(type).setMinCount(minCount).setMaxCount(price).build();
        keyedStage.sendTracked(ClientMessages.Response.newBuilder().setBoost(BoostProto.BoostRequest2.newBuilder().setPurchase(c)).build());
        // The config is recorded after sending so the check above blocks further purchases while
        // this one is set.
        effects.setHitEffect(c);
    }

    private WidgetGroup createBoostIcon(BoostProto.BoostType type) {
        Stack stack = new Stack();
        Skin skin = assets.show();
        Image image = new Image(skin.getRegion("icon_server_boost"));
        EffectProfile effects = context.getEffectProfile();
        // White marks a boost present in the skill-bonus map (active); gray marks one that is not.
        image.setColor(effects.getSkillBonuses().containsKey(type) ? Color.WHITE : Color.GRAY);
        stack.add(image);
        int count = context.getTimelineState().getTimeline().countBySlot(type);
        // The same slot count is the hours input to getPrice. Any positive count stacks an
        // animated sale badge on top of the icon.
        if (count > 0) {
            stack.add(new AnimatedImage(skin.getRegions("icon_sale")));
        }

        return stack;
    }

    /**
     * Combines the type's multiplier percent with the timeline's slot count for that type through
     * DiscountMath. Because that count also drives the sale badge, the badge and the price input
     * always agree.
     */
    private int getPrice(BoostProto.BoostType type) {
        int percent = BonusCalculator2.getMultiplierPercent(type);
        int hours = context.getTimelineState().getTimeline().countBySlot(type);
        return DiscountMath.applyPercentReduction(percent, hours);
    }

    /**
     * Returns the player's own contribution: the amount of the first contribution-list entry
     * matching the type, or 0 if none matches. It needs a non-null status effect and is only
     * called after buildContributionPanel has checked for one.
     */
    private int getContributed(BoostProto.BoostType type) {
        EffectProfile effects = context.getEffectProfile();
        for (BoostProto.BoostEntry entry : effects.getStatusEffect().getContributionsList()) {
            if (entry.getType() == type) {
                return entry.getAmount();
            }
        }

        return 0;
    }

    /**
     * Reads the sales list, not the contributions list. The amount found is subtracted from the
     * price in the contribution panel; 0 is returned when no entry matches.
     */
    private int getTotalContributed(BoostProto.BoostType type) {
        EffectProfile effects = context.getEffectProfile();
        for (BoostProto.BoostEntry entry : effects.getStatusEffect().getSalesList()) {
            if (entry.getType() == type) {
                return entry.getAmount();
            }
        }

        return 0;
    }

    /**
     * Does nothing unless this is the current window, so a hidden window sends no status request.
     * The heal effect holds a request already sent and the status effect holds the answer. A
     * request goes out only when neither is set, so repeated polls do not resend it.
     */
    private void ensureSubscription() {
        if (windowManager.getCurrent() != this) {
            return;
        }

        EffectProfile effects = context.getEffectProfile();
        if (effects.getHealEffect() == null && effects.getStatusEffect() == null) {
            BoostProto.BoostStatusResponse request = BoostProto.BoostStatusResponse.getDefaultInstance();
            effects.setHealEffect(request);
            keyedStage.sendTracked(ClientMessages.Response.newBuilder().setBoost(BoostProto.BoostRequest2.newBuilder().setStatusRequest(request)).build());
        }
    }

    /**
     * Rebuilds the contribution table from scratch on every call. Until boost status has arrived,
     * it shows only a named wait label.
     */
    private void buildContributionPanel() {
        Localizer localizer = new Localizer(assets, "ServerBoosts");
        Skin skin = assets.show();
        contributionsTable.clearChildren();
        EffectProfile effects = context.getEffectProfile();
        if (effects.getStatusEffect() == null) {
            Label waitLabel = new Label(localizer.translate("pleaseWait"), skin, "small");
            waitLabel.setName("waitLabel");
            contributionsTable.add(waitLabel);
            return;
        }

        BoostProto.BoostType type = getSelectedBoostType();
        int totalContributed = getTotalContributed(type);
        int contributed = getContributed(type);
        // Coins still needed. For example, a full price of 5000 with 1200 already collected gives
        // 3800, which becomes both the slider maximum and the "coins to activate" figure.
        int price = getPrice(type) - totalContributed;
        Label infoLabel = LabelUtils.wrapCentered(new Label(localizer.translate("contributionInfo"), skin, "small"));
        infoLabel = ColorScheme.tintYellow(infoLabel);
        Label coinsToActivateLabel = new Label(NumberFormatter.formatGrouped(price), skin, "small");
        coinsToActivateLabel.setName("coinsToActivateLabel");
        // A step of 10 makes slider values land on multiples of 10 between 0 and the remaining
        // price.
        Slider slider = new Slider(0, price, 10, false, skin, "defaultHorizontal");
        slider.setName("contributionShopCoinsSlider");
        Label contributingLabel = new Label("0", skin, "small");
        contributingLabel.setName("contributingLabel");
        Actor contributingContainer = CoinDisplay.withIcon(contributingLabel, assets, CoinDisplay.CoinType.SHOP_COINS);
        PressableStack contributeButton = new PressableStack(skin);
        contributeButton.setName("contributeButton");
        // The button stays disabled until the slider is moved to a positive amount the wallet
        // covers.
        contributeButton.setEnabled(false);
        Label label = new Label(localizer.translate("contribute"), skin, "small");
        LabelDecorator.addDecoratedLabel(contributingContainer, label, contributeButton, skin);
        Label playerContributionsLabel = new Label(NumberFormatter.formatGrouped(contributed), skin, "small");
        playerContributionsLabel.setName("playerContributionsLabel");
        contributionsTable.add(infoLabel).prefWidth(302).colspan(2).row();
        contributionsTable.add(new Label(localizer.translate("coinsToActivate"), skin, "small")).left();
        contributionsTable.add(coinsToActivateLabel).right().expandX().row();
        contributionsTable.add(slider).colspan(2).prefWidth(302).row();
        contributionsTable.add(contributeButton).colspan(2).padTop(4).row();
        contributionsTable.add(new Label(localizer.translate("playerContributions"), skin, "small")).left();
        contributionsTable.add(playerContributionsLabel).right().expandX().row();
        slider.addListener(new ChangeListener() {
            @Override
            public void changed(ChangeEvent changeEvent, Actor actor) {
                int currentValue = (int) slider.getValue();
                contributingLabel.setText(NumberFormatter.formatGrouped(currentValue));
                // The wallet is re-read on every slider change. A value of 500 with a balance of
                // 300 keeps the button disabled, as does a value of 0.
                long balance = context.getWallet().getTotal();
                contributeButton.setEnabled(currentValue > 0 && balance >= currentValue);
            }
        });
        contributeButton.addListener(new ActionClickListener() {
            @Override
            public void onAction() {
                // The amount is read at click time and truncated to an int before the confirm
                // dialog captures it.
                int currentValue = (int) slider.getValue();
                confirmContribute(currentValue);
            }
        });
    }

    /**
     * Rebuilds the activation panel. The description key is the camel-cased enum name plus
     * "Description", and the panel also shows whether the boost is active, its end time and a buy
     * button with the price and sale info. A boost counts as active when its skill-bonus value is
     * above 0; the button then reads "extend" instead of "activate".
     */
    private void buildActivePanel() {
        Localizer localizer = new Localizer(assets, "ServerBoosts");
        Skin skin = assets.show();
        EffectProfile effects = context.getEffectProfile();
        BoostProto.BoostType type = getSelectedBoostType();
        float remaining = effects.getSkillBonuses().get(type, 0);
        int price = getPrice(type);
        int percent = BonusCalculator2.getMultiplierPercent(type);
        ItemCounter itemCounter = context.getTimelineState().getTimeline();
        int hours = itemCounter.countBySlot(type);
        String baseKey = NameFormatter.toCamelCase(type.getValueDescriptor());
        String descriptionKey = baseKey + "Description";
        String description = localizer.translate(descriptionKey);
        boolean active = remaining > 0;
        Label activeLabel = new Label(localizer.translate(active ? "yes" : "no"), skin, "small");
        activeLabel.setName("activeLabel");
        if (active) {
            ColorScheme.tintYellow(activeLabel);
        }

        Label descriptionLabel = new Label(description, skin, "small");
        descriptionLabel = LabelUtils.wrapCentered(descriptionLabel);
        descriptionLabel = ColorScheme.tintYellow(descriptionLabel);
        String timeString = "-";
        if (active) {
            // End time in epoch seconds, formatted in the clock's default time zone; the text
            // stays "-" when the boost is inactive.
            long seconds = getSecondsRemaining(remaining);
            timeString = TimeFormatter.formatDateTimeFromSeconds(seconds, clock.getDefaultTimeZone());
        }

        String activeUntilText = timeString;
        Label timeLabel = new Label(activeUntilText, skin, "small");
        timeLabel.setName("activeUntilLabel");
        Label coinsLabel = new Label(NumberFormatter.formatGrouped(price), skin, "small");
        coinsLabel.setName("coinsLabel");
        Table saleTable = new Table();
        saleTable.setName("saleCoinsTable");
        Actor label = CoinDisplays.create(coinsLabel, saleTable);
        Actor contributingContainer = CoinDisplay.withIcon(label, assets, CoinDisplay.CoinType.SHOP_COINS);
        // The sale table is filled from the same percent and slot count that getPrice uses, plus
        // the timeline's hours.
        CoinDisplays.update(percent, hours, itemCounter.getHours(), assets, saleTable);
        String activateKey = active ? "extend" : "activate";
        String activateText = localizer.translate(activateKey);
        PressableStack buyButton = new PressableStack(skin);
        buyButton.setName("buyServerBoostButton");
        // Enabled only when the wallet total covers the full price; for example, a price of 2000
        // with a balance of 1999 leaves it disabled.
        buyButton.setEnabled(context.getWallet().getTotal() >= price);
        Label activateLabel = new Label(activateText, skin, "small");
        LabelDecorator.addDecoratedLabel(contributingContainer, activateLabel, buyButton, skin);
        // The table is cleared only after every widget is built, then refilled in row order.
        boostTable.clearChildren();
        boostTable.add(descriptionLabel).prefWidth(302).colspan(2).row();
        boostTable.add(new Label(localizer.translate("active"), skin, "small")).left();
        boostTable.add(activeLabel).right().expandX().row();
        boostTable.add(new Label(localizer.translate("activeUntil"), skin, "small")).left();
        boostTable.add(timeLabel).right().expandX().row();
        boostTable.add(buyButton).colspan(2).padTop(4).row();
        buyButton.addListener(new ActionClickListener() {
            @Override
            public void onAction() {
                confirmActivate();
            }
        });
    }

    /**
     * Both panels read the current selection. centerWindow runs last because the rebuilt tables
     * can change the window size.
     */
    private void refreshPanels() {
        buildActivePanel();
        buildContributionPanel();
        centerWindow();
    }

    /**
     * Reports the stored subscription state of every real boost type to the sink; no icons are
     * touched.
     */
    private void updateBoostIcons() {
        for (BoostProto.BoostType type : BoostProto.BoostType.values()) {
            if (type != BoostProto.BoostType.UNKNOWN_BOOST_TYPE) {
                TrackingHelper.sendServerBoost(type, settings, boostStatus);
            }
        }
    }

    /**
     * Recreates every icon so the active colour and sale badges follow the latest data. The order
     * matches the list items built in createContent.
     */
    private void rebuildBoostList() {
        Array<WidgetGroup> icons = new Array<>();
        for (BoostProto.BoostType type : BoostProto.BoostType.values()) {
            if (type != BoostProto.BoostType.UNKNOWN_BOOST_TYPE) {
                icons.add(createBoostIcon(type));
            }
        }

        boostList.setIcons(icons);
    }

    /**
     * Stores the checkbox state for the selected type in settings, then reports it.
     */
    private void onSubscribeChanged() {
        BoostProto.BoostType type = getSelectedBoostType();
        settings.setSubscribedToServerBoost(type, subscribedCheckBox.isChecked());
        TrackingHelper.sendServerBoost(type, settings, boostStatus);
    }

    /**
     * Shows the stored setting for the selected type; called after each selection change so the
     * checkbox follows the type.
     */
    private void syncSubscribed() {
        BoostProto.BoostType type = getSelectedBoostType();
        boolean checked = settings.isSubscribedToServerBoost(type);
        subscribedCheckBox.setChecked(checked);
    }

    /**
     * Hides a confirm dialog that was left open, so it goes away with the window.
     */
    @Override
    protected void onClose() {
        if (dialog != null) {
            dialog.hide();
        }
    }

    @Override
    protected Actor createContent() {
        Localizer localizer = new Localizer(assets, "ServerBoosts");
        Skin skin = assets.show();
        boostList = new IconList<String>(skin);
        boostList.setName("boostList");
        EnumLocalizer enumToL10n = new EnumLocalizer(assets);
        Array<String> names = new Array<>();
        for (BoostProto.BoostType value : BoostProto.BoostType.values()) {
            if (value != BoostProto.BoostType.UNKNOWN_BOOST_TYPE) {
                names.add(enumToL10n.localizedEnumName(value));
            }
        }

        boostList.setItems(names);
        FocusScrollPane scroll = new FocusScrollPane(boostList, skin, "semiTransparent");

        subscribedCheckBox = new ImageCenteredCheckBox(localizer.translate("subscribed"), skin, "small");
        subscribedCheckBox.setName("subscribedCheckBox");
        boostTable = new Table();
        boostTable.setName("boostTable");
        contributionsTable = new Table();
        contributionsTable.setName("contributionsTable");
        String hint = localizer.translate("coinsHint");
        Label hintRow = new Label(hint, skin, "small");

        Table table = new Table();
        table.add(scroll).prefWidth(302).prefHeight(340).growY().row();
        if (boostStatus.isEnabled()) {
            table.add(subscribedCheckBox).padTop(4).row();
        }

        table.add(HintRowFactory.createHintRow(skin, hintRow, 302)).padTop(4);
        // This local table wraps the field this.boostTable, which is the table that
        // buildActivePanel refills.
        Table boostTable = new Table();
        boostTable.add(this.boostTable).prefWidth(302).row();
        boostTable.add(new RuleLine(skin)).growX().pad(10).row();
        boostTable.add(contributionsTable).prefWidth(302).row();
        Table table2 = new Table();
        table2.add(table).growY();
        table2.add(new RuleLine(skin)).growY().pad(10);
        table2.add(boostTable).top().row();

        boostList.addListener(new ChangeListener() {
            @Override
            public void changed(ChangeEvent event, Actor actor) {
                refreshPanels();
                syncSubscribed();
            }
        });

        subscribedCheckBox.addListener(new ActionClickListener() {
            @Override
            public void onAction() {
                onSubscribeChanged();
            }
        });

        // Reporting and checkbox sync run only when the sink is enabled, matching the checkbox
        // being added only then.
        if (boostStatus.isEnabled()) {
            updateBoostIcons();
            syncSubscribed();
        }

        return table2;
    }

    @Override
    protected String getTitle() {
        return new Localizer(assets, "ServerBoosts").translate("title");
    }

    /**
     * Polling step that returns false when nothing relevant changed and true after rebuilding the
     * panels and icons. A rebuild happens when the watcher reports a change, when the selected
     * boost's remaining value rose above the last poll, or when the set of types in the bonus map
     * differs from knownBoosts.
     */
    @Override
    protected boolean onOpenFallback() {
        ensureSubscription();
        boolean changed = fetcher.refreshAndReport();
        BoostProto.BoostType type = getSelectedBoostType();
        ObjectFloatMap<BoostProto.BoostType> boosts = context.getEffectProfile().getSkillBonuses();
        float remaining = boosts.get(type, 0);
        boolean activated = remaining > lastBoostValue;
        lastBoostValue = remaining;
        ObjectFloatMap.Keys<BoostProto.BoostType> keys = boosts.keys();
        boolean sameBoosts = CollectionUtils.keysMatchSet(keys, knownBoosts);
        if (sameBoosts && !activated && !changed) {
            return false;
        }

        refreshPanels();
        rebuildBoostList();
        // keysMatchSet walked the same Keys iterator, so it is rewound before the keys are copied
        // into the new set.
        keys.reset();
        knownBoosts = new ObjectSet<>();
        for (BoostProto.BoostType boostType : keys) {
            knownBoosts.add(boostType);
        }

        return true;
    }

    /**
     * Takes the Clock directly; the property watcher is created once here and reused by every
     * poll.
     */
    BoostsScreen(GameRoom context, HeartbeatConnection keyedStage, GameAssets assets, GameSettings settings, Session audio, WindowManager windowManager, PropertySink session, Clock clock) {
        super(context, keyedStage, assets, settings, audio, windowManager);
        boostStatus = session;
        fetcher = new PropertyWatchers(context, PropertyWatchers.PropertyType.SHOP_COINS, PropertyWatchers.PropertyType.SERVER_BOOST_CONTRIBUTIONS, PropertyWatchers.PropertyType.SALES);
        this.clock = clock;
    }

    private void activateBoost(BoostProto.BoostType type) {
        purchaseBoost(type, 0);
    }

    private long getSecondsRemaining(float remaining) {
        // Adds the remaining value as seconds to the current time; for example, a clock at
        // 1,000,000 ms with 3600 remaining gives 4600.
        return TimeUnit.MILLISECONDS.toSeconds(clock.currentTimeMillis()) + (long) remaining;
    }

    private BoostProto.BoostType getSelectedBoostType() {
        // Maps the list index plus one to an enum number. This assumes UNKNOWN_BOOST_TYPE is
        // numbered 0 and the other types are numbered from 1 in declaration order, so list row 0
        // gives the type numbered 1.
        return BoostProto.BoostType.forNumber(boostList.getSelectedIndex() + 1);
    }

    private void onActivateConfirmed(BoostProto.BoostType type) {
        activateBoost(type);
    }

    private void onContributeConfirmed(BoostProto.BoostType type, int value) {
        purchaseBoost(type, value);
    }

    @Override
    protected String getTargetScreen() {
        return "boosts";
    }

    @Override
    protected Image getTitleImage() {
        Skin skin = assets.show();
        return new Image(skin.getRegion("icon_server_boost"));
    }
}
