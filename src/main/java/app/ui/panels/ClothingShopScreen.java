/*
 * Lists the addons that can be bought with fastpass coins, shows the selected one's outfit
 * preview, layer, premium flag, vocation and sale price, and sends a purchase request after a
 * confirmation dialog. createContent builds every widget and wires the listeners, so it must run
 * before any other method touches the fields. onReady fills the list and detail pane, but only
 * when the property watchers' refreshAndReport returns true. Selecting a list entry or rotating
 * the preview redraws the detail pane through updateDetails. A purchase stores its message in the
 * shared context as the pending fast pass, which blocks further purchases while it is set.
 */
package app.ui.panels;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Stack;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.ui.WidgetGroup;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.IntSet;

import app.assets.GameAssets;
import app.game.AddonRules;
import app.game.AnimationSelector.PoseType;
import app.game.ColorScheme;
import app.game.Constants;
import app.game.DefaultAppearances;
import app.game.DiscountMath;
import app.game.EnumLocalizer;
import app.game.GameSettings;
import app.game.ItemCounter;
import app.game.Localizer;
import app.game.NumberFormatter;
import app.geometry.NavProto;
import app.geometry.NavProto.Heading.Direction;
import app.hud.CoinDisplays;
import app.hud.OutfitStackBuilder;
import app.hud2.ItemComparator;
import app.item.ObjectDefinitions.ObjectInfo;
import app.network.HeartbeatConnection;
import app.overlay.Alert;
import app.overlay.Alert.Severity;
import app.proto.ClientMessages;
import app.proto.OutfitProto.PlayerOutfit;
import app.proto.RequestProto.BlankMessage;
import app.proto.RequestProto.ClientRequest;
import app.services.Session;
import app.state2.GameRoom;
import app.sync.PropertyWatchers;
import app.ui.AnimatedImage;
import app.ui.ActionClickListener;
import app.ui.ButtonFactory;
import app.ui.ConfirmDialogs;
import app.ui.DialogWindow;
import app.ui.FeedbackTextButton;
import app.ui.FocusScrollPane;
import app.ui.HintRowFactory;
import app.ui.IconButton;
import app.ui.IconList;
import app.ui2.ServiceWindow;
import app.ui2.WindowManager;

/**
 * Clothing shop screen for browsing and buying addons.
 */
public class ClothingShopScreen extends ServiceWindow {
	/**
	 * Holds only the enlarged preview of the selected addon; it is emptied before each redraw so
	 * previews never pile up.
	 */
	private Table previewTable;
	private Label layerLabel;
	private Label premiumLabel;
	private Label vocationLabel;
	private Label shopCoinsLabel;
	private Table saleCoinsTable;
	/**
	 * Entry i of this list always describes shopItems entry i, because populateList fills both
	 * from one loop in one order.
	 */
	private IconList<String> addonList;
	private FeedbackTextButton buyButton;
	private Array<ObjectInfo> shopItems;
	/**
	 * Facing shared by the list icons and the large preview; only the preview is redrawn when it
	 * rotates, so list icons keep the facing they were built with.
	 */
	private NavProto.Heading.Direction direction;
	/**
	 * Kept so the next confirmation replaces the previous dialog instead of stacking, and so
	 * onPause can hide it.
	 */
	private DialogWindow confirmDialog;

	private final PropertyWatchers watchers;
	private final ItemComparator comparator;

	/**
	 * Creates the clothing shop screen.
	 *
	 * @param request         request handler
	 * @param connection      active connection
	 * @param assets          shared UI assets
	 * @param settings        game settings
	 * @param session         session store
	 * @param windowManager   window manager
	 */
	public ClothingShopScreen(GameRoom request,
							  HeartbeatConnection connection,
							  GameAssets assets,
							  GameSettings settings,
							  Session session,
							  WindowManager windowManager) {

		super(request, connection, assets, settings, session, windowManager);
		// Watches shop coins, addon count, last selected addons and sales, which between them
		// drive the list contents, highlight colors and prices.
		this.watchers = new PropertyWatchers(request,
				PropertyWatchers.PropertyType.SHOP_COINS,
				PropertyWatchers.PropertyType.ADDON_COUNT,
				PropertyWatchers.PropertyType.LAST_SELECTED_ADDONS,
				PropertyWatchers.PropertyType.SALES);

		this.comparator = new ItemComparator(request, settings);
		this.direction = Direction.SOUTH;
	}

	/**
	 * Sends a purchase request for the given addon unless one is already pending.
	 *
	 * @param addon           addon to buy
	 */
	private void buyItem(ObjectInfo addon) {
		// A pending fast pass counts as a purchase in flight; while it is set, any new purchase is
		// refused with an alert and nothing is sent.
		if (context.getPendingFastPass() != null) {
			Localizer statusLocalizer = new Localizer(assets, "Status");
			context.showAlert(new Alert(statusLocalizer.translate("notPossible"), Severity.ERROR));
			return;
		}

		// The sub id carries the price from getPrice at send time, so it already includes any sale
		// discount.
		BlankMessage message = BlankMessage.newBuilder()
				.setAddonId(addon.getObjectId())
				.setSubId(getPrice(addon))
				.build();

		// Set before sending, so a second click arriving before the reply is caught by the check
		// above.
		context.setPendingFastPass(message);

		ClientMessages.Response response = ClientMessages.Response.newBuilder()
				.setMisc(ClientRequest.newBuilder()
						.setPurchase(message))
				.build();

		keyedStage.send(response);
	}

	/**
	 * Relies on the buy button being disabled while nothing is selected (clearDetails does this),
	 * since index -1 would not map into shopItems.
	 */
	private void confirmPurchase() {
		int selectedIndex = addonList.getSelectedIndex();
		ObjectInfo addon = shopItems.get(selectedIndex);

		if (!validatePurchase(addon)) {
			return;
		}

		Localizer localizer = new Localizer(assets, "ClothingShop");

		// The callback captures this addon, so the purchase stays on the confirmed item even if
		// the selection changes while the dialog is open.
		confirmDialog = ConfirmDialogs.replaceDialog(confirmDialog,
				stage,
				assets,
				localizer.translate("confirm"),
				() -> confirmBuyItem(addon));
	}

	/**
	 * Yellow marks the addon recorded as last selected for its layer; a layer with no entry is
	 * looked up with the default 0.
	 */
	private Color getItemColor(ObjectInfo addon) {
		int layerNumber = addon.getLayer().getNumber();
		int addonId = addon.getObjectId();
		boolean active = addonId == context.getLastSelectedAddons().get(layerNumber, 0);
		return active ? ColorScheme.yellow : Color.WHITE;
	}

	private Stack createItemWidget(ObjectInfo addon, OutfitStackBuilder builder) {
		Stack addonStack = new Stack(createPreview(addon, builder));
		// An addon counts as on sale when the timeline counter is nonzero for its id, the same
		// count getPrice passes on as the discount.
		boolean onSale = context.getTimelineState().getTimeline().countById(addon.getObjectId()) > 0;

		if (onSale) {
			addonStack.add(new AnimatedImage(assets.show().getRegions("icon_sale")));
		}

		return addonStack;
	}

	/**
	 * Keeps only items with a nonzero fastpass coin cost whose ids are not hidden, then orders
	 * them with the shared comparator.
	 */
	private Array<ObjectInfo> loadAvailableItems() {
		IntSet ignored = context.getHiddenItemIds();
		Array<ObjectInfo> matchingItems = new Array<ObjectInfo>();

		for (ObjectInfo candidateItem : audio.getServices().getQuestRegistry().values()) {
			if (candidateItem.getFastpassKakeleCoinsCost() != 0 && !ignored.contains(candidateItem.getObjectId())) {
				matchingItems.add(candidateItem);
			}
		}

		comparator.sortItems(matchingItems);
		return matchingItems;
	}

	private Stack createPreview(ObjectInfo addon, OutfitStackBuilder builder) {
		// Every preview uses the addon's default appearance in the standing pose and the current
		// facing.
		PlayerOutfit previewItem = DefaultAppearances.forAddon(addon.getObjectId());
		PoseType currentPose = PoseType.STANDING;

		return builder.buildOutfitStack(previewItem, direction, currentPose);
	}

	/**
	 * Takes the timeline count for the id as the discount argument; with a count of 0 the item
	 * shows no sale icon.
	 */
	private int getPrice(ObjectInfo addon) {
		int basePrice = addon.getFastpassKakeleCoinsCost();
		int addonId = addon.getObjectId();
		int discount = context.getTimelineState().getTimeline().countById(addonId);
		return DiscountMath.applyPercentReduction(basePrice, discount);
	}

	/**
	 * Java's % can return a negative value, so total is added first to keep the operand
	 * non-negative for delta -1. With current 1 and delta -1, (1-1-1+total)%total+1 gives total;
	 * with current total and delta 1 the result is 1.
	 */
	private void rotateDirection(int delta) {
		int total = Constants.MAX_TIER;
		int current = direction.getNumber();
		// Direction numbers run from 1 to total and wrap around at both ends
		current = (current - 1 + delta + total) % total + 1;
		direction = Direction.forNumber(current);
		updateDetails();
	}

	/**
	 * Rebuilds names, icons and colors as three parallel arrays in shopItems order, using a
	 * builder at default scale for the small list icons.
	 */
	private void populateList() {
		shopItems = loadAvailableItems();

		Array<String> names = new Array<String>();
		Array<WidgetGroup> icons = new Array<WidgetGroup>();
		Array<Color> colors = new Array<Color>();
		boolean correctMissingPixels = settings.isCorrectMissingPixels();
		OutfitStackBuilder builder = new OutfitStackBuilder(audio, correctMissingPixels);

		for (ObjectInfo addon : shopItems) {
			names.add(settings.getLanguage().pickDescription(addon.getName()));
			icons.add(createItemWidget(addon, builder));
			colors.add(getItemColor(addon));
		}

		addonList.setItems(names);
		addonList.setIcons(icons);
		addonList.setIconColors(colors);
	}

	/**
	 * Disabling the buy button here is what stops confirmPurchase from running without a
	 * selection.
	 */
	private void clearDetails() {
		previewTable.clearChildren();
		layerLabel.setText("-");
		premiumLabel.setText("-");
		vocationLabel.setText("-");
		shopCoinsLabel.setText("-");
		saleCoinsTable.clearChildren();
		buyButton.setDisabled(true);
	}

	private void updateDetails() {
		previewTable.clearChildren();
		int selected = addonList.getSelectedIndex();

		if (selected == -1) {
			clearDetails();
			return;
		}

		ObjectInfo addon = shopItems.get(selected);

		boolean correctMissingPixels = this.settings.isCorrectMissingPixels();
		// The 2.5 scale makes the detail preview larger than the list icons.
		OutfitStackBuilder builder = new OutfitStackBuilder(audio, 2.5f, correctMissingPixels);
		Stack preview = createPreview(addon, builder);
		previewTable.add(preview);

		Localizer localizer = new Localizer(assets, "ClothingShop");
		EnumLocalizer enumLocalizer = new EnumLocalizer(assets);

		// Only the first vocation is shown; "-" stands for an addon with no vocation restriction.
		String vocationText = addon.getVocationCount() == 0 ? "-" : enumLocalizer.localizedEnumName(addon.getVocation(0));
		layerLabel.setText(enumLocalizer.localizedEnumName(addon.getLayer()));
		premiumLabel.setText(localizer.translate(addon.getPremiumOnly() ? "yes" : "no"));
		vocationLabel.setText(vocationText);
		// The label shows the discounted price, while CoinDisplays receives the base price,
		// discount count and timeline hours to draw the sale breakdown.
		int priceKc = addon.getFastpassKakeleCoinsCost();
		ItemCounter itemCounter = context.getTimelineState().getTimeline();
		int saleDiscount = itemCounter.countById(addon.getObjectId());
		int finalPrice = DiscountMath.applyPercentReduction(priceKc, saleDiscount);
		shopCoinsLabel.setText(NumberFormatter.formatGrouped(finalPrice));
		CoinDisplays.update(priceKc, saleDiscount, itemCounter.getHours(), assets, saleCoinsTable);
		// Enabled only when the wallet total covers the discounted price from getPrice.
		buyButton.setDisabled(!canAfford(addon));
	}

	private boolean validatePurchase(ObjectInfo addon) {
		// A null reason means the purchase is allowed; any other value is used as a localization
		// key for the error alert.
		String rejection = AddonRules.getRejectionReason(addon, context);

		if (rejection != null) {
			Localizer localizer = new Localizer(assets, "ClothingShop");
			context.showAlert(new Alert(localizer.translate(rejection), Severity.ERROR));
			return false;
		}

		return true;
	}

	@Override
	protected void onPause() {
		// Hides any open confirmation so it cannot be accepted while the screen is paused.
		if (confirmDialog != null) {
			confirmDialog.hide();
		}

	}

	@Override
	protected Actor createContent() {
		Localizer localizer = new Localizer(assets, "ClothingShop");
		Skin skin = assets.show();
		previewTable = new Table();
		IconButton stateButtonPrevious = new IconButton(assets, "left");
		stateButtonPrevious.setName("leftDirectionButton");
		IconButton stateButtonNext = new IconButton(assets, "right");
		stateButtonNext.setName("rightDirectionButton");
		addonList = new IconList<String>(skin);
		addonList.setName("addonList");
		layerLabel = new Label("-", skin, "small");
		layerLabel.setName("layerLabel");
		premiumLabel = new Label("-", skin, "small");
		premiumLabel.setName("premiumLabel");
		vocationLabel = new Label("-", skin, "small");
		vocationLabel.setName("vocationLabel");
		Image shopIcon = new Image(skin.getRegion("icon_kakele_coins"));
		shopCoinsLabel = new Label("-", skin, "small");
		shopCoinsLabel.setName("shopCoinsLabel");
		saleCoinsTable = new Table();
		saleCoinsTable.setName("saleCoinsTable");
		Actor coinsTable = CoinDisplays.create(shopCoinsLabel, saleCoinsTable);
		FocusScrollPane addonListPane = new FocusScrollPane(addonList, skin, "semiTransparent");
		buyButton = ButtonFactory.createBigButton(localizer.translate("buy"), skin);
		buyButton.setName("buyButton");
		buyButton.setDisabled(true);
		Table leftTable = new Table();
		leftTable.add(addonListPane).prefWidth(302).prefHeight(220).growY().row();
		Table previewStack = new Table();
		// The preview cell spans both direction-button columns and is fixed at 80 units.
		previewStack.add(previewTable).colspan(2).size(80).row();
		previewStack.add(stateButtonPrevious).padTop(4).padRight(2).right();
		previewStack.add(stateButtonNext).left().padTop(4).padLeft(2).row();
		Label npcLabel = new Label(localizer.translate("npcHint"), skin, "small");
		Table rightTable = new Table();
		rightTable.add(previewStack).colspan(2).row();
		rightTable.add(new Label(localizer.translate("layer"), skin, "small")).left();
		rightTable.add(layerLabel).expandX().right().row();
		rightTable.add(new Label(localizer.translate("premium"), skin, "small")).left();
		rightTable.add(premiumLabel).expandX().right().row();
		rightTable.add(new Label(localizer.translate("vocation"), skin, "small")).left();
		rightTable.add(vocationLabel).expandX().right().row();
		rightTable.add(shopIcon).left().minWidth(shopIcon.getWidth());
		rightTable.add(coinsTable).expandX().right().row();
		rightTable.add(buyButton).colspan(2).padTop(4).row();
		// The hint row width of 302 matches the list pane's preferred width so both columns line
		// up.
		rightTable.add(HintRowFactory.createHintRow(skin, npcLabel, 302.0f)).colspan(2);
		Table mainTable = new Table();
		mainTable.add(leftTable).growY().padRight(4);
		mainTable.add(rightTable);
		stateButtonPrevious.addListener(new ActionClickListener() {
			@Override
			public void onAction() {
				rotateDirection(-1);
			}
		});
		stateButtonNext.addListener(new ActionClickListener() {
			@Override
			public void onAction() {
				rotateDirection(1);
			}
		});
		addonList.addListener(new ChangeListener() {
			@Override
			public void changed(ChangeEvent event, Actor actor) {
				updateDetails();
			}
		});
		buyButton.addListener(new ActionClickListener() {
			@Override
			public void onAction() {
				confirmPurchase();
			}
		});
		return mainTable;
	}

	@Override
	protected void onReady() {
		if (!watchers.refreshAndReport()) {
			return;
		}

		// populateList must run first, because updateDetails reads the selection index into the
		// freshly loaded shopItems.
		populateList();
		updateDetails();
	}

	@Override
	protected String getTitle() {
		Localizer localizer = new Localizer(assets, "ClothingShop");
		return localizer.translate("title");
	}

	@Override
	protected Image getTitleImage() {
		return new Image(assets.show().getRegion("icon_clothing_shop"));
	}

	private boolean canAfford(ObjectInfo addon) {
		// Compares against the discounted price, so a sale can make an item affordable that is not
		// affordable at its base cost.
		return context.getWallet().getTotal() >= getPrice(addon);
	}

	/**
	 * Runs only from the confirmation dialog's accept callback, after validatePurchase has passed.
	 */
	private void confirmBuyItem(ObjectInfo addon) {
		buyItem(addon);
	}

	@Override
	protected String getTargetScreen() {
		return "clothing";
	}
}
