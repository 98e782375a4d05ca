package app.ui.panels;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Container;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.SelectBox;
import com.badlogic.gdx.scenes.scene2d.ui.Stack;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.IntIntMap;
import com.badlogic.gdx.utils.IntMap;
import com.badlogic.gdx.utils.ObjectMap;

import app.hud.OutfitStackBuilder;

import app.hud2.ClothingSelectBox;
import app.hud2.ColorsTable;

import app.geometry.NavProto;

import proto.Session.BlinkSettings;

import app.avatar.AvatarProto;

import app.proto.ClientMessages;
import app.proto.InventoryProto2;
import app.proto.OutfitProto;

import app.overlay.Alert;

import app.analytics.AnalyticsSink;

import app.assets.GameAssets;

import app.game.AddonRules;
import app.game.Constants;
import app.game.ColorPalette;
import app.game.DefaultAppearances;
import app.game.EnumLocalizer;
import app.game.GameSettings;
import app.game.Localizer;
import app.game.AnimationSelector;
import app.game.SlotInserter;

import app.item.ObjectDefinitions;

import app.network.HeartbeatConnection;

import app.services.Session;

import app.state2.GameRoom;
import app.state2.PlayerState;

import app.ui.ActionClickListener;
import app.ui.ButtonFactory;
import app.ui.FeedbackTextButton;
import app.ui.HighlightContainer;
import app.ui.IconButton;
import app.ui.ImageCenteredCheckBox;
import app.ui.RuleLine;

import app.ui2.ServiceWindow;
import app.ui2.WindowManager;

import java.util.Locale;
import java.util.Random;

public class ClothingScreen extends ServiceWindow {

  private OutfitScreen outfitScreen;
  private ClothingShopScreen shopScreen;
  private Container<Stack> previewContainer;
  private SelectBox<String> animationBox;
  private ImageCenteredCheckBox allAddonsBox;
  private FeedbackTextButton shopButton;
  private HighlightContainer<FeedbackTextButton> shopHighlight;
  private ColorsTable colorsTable;

  private boolean selectingClothing;
  private final Random random;
  private final SlotInserter inserter;
  private final IntMap<ClothingSelectBox> selectBoxes;
  private OutfitProto.PlayerOutfit.Clothing clothing;
  private NavProto.Heading.Direction direction;
  private final IntIntMap colorIndexes;

  /**
   * Initializes the clothing-screen instance by sharing game dependencies.
   *
   * @param context        gameplay context for current state.
   * @param gameSocket     connection used to send messages to the server.
   * @param assets         shared asset manager.
   * @param settings       persistent game settings.
   * @param audio          session services such as the item repository.
   * @param windowManager  UI window manager for dialogs.
   */
  public ClothingScreen(
        final GameRoom context,
        final HeartbeatConnection gameSocket,
        final GameAssets assets,
        final GameSettings settings,
        final Session audio,
        final WindowManager windowManager
  ) {
    this(context, gameSocket, assets, settings, audio, windowManager, new Random());
  }

  /**
   * Picks a random addon for a layer and stores the selection.
   *
   * @param layer   layer being randomized.
   * @param builder clothing builder to update.
   */
  private void randomizeLayer(
        final AvatarProto.AvatarLayer layer,
        final OutfitProto.PlayerOutfit.Clothing.Builder builder) {
    // Assumes buildLayerRow has already created a box for this layer; a layer without a row gives
    // null here.
    final var box = selectBoxes.get(layer.getNumber());
    // An empty list would make nextInt throw, since its bound must be positive.
    if (box.getItems().isEmpty()) {
      return;
    }

    final var index = random.nextInt(box.getItems().size);
    final var selection = box.getSelection();

    // Programmatic change events are turned off so this selection does not fire
    // onSelectionChanged, which would rebuild clothing from the old value and render a preview for
    // every layer; randomize builds the clothing itself and renders once.
    selection.setProgrammaticChangeEvents(false);
    box.setSelectedIndex(index);
    selection.setProgrammaticChangeEvents(true);

    final var info = box.getSelected();
    // The default entry stands for no addon on this layer, so it adds nothing to the builder and
    // the layer stays empty.
    if (!Constants.DEFAULT_APPEARANCE.equals(info)) {
      final var colorIndex = random.nextInt(ColorPalette.colors.size);
      builder.addAddons(OutfitProto.PlayerOutfit.Clothing.ClothingAddon.newBuilder()
            .setSlot(info.getObjectId())
            .setColorIndex(colorIndex));
    }
  }

  /**
   * Checks whether selecting clothing.
   *
   * @return true when in the clothing creation flow.
   */
  private boolean isSelectingClothing() {
    return context.getPhase() == PlayerState.SELECTING_CLOTHING;
  }

  /**
   * Sorts addon items by localized name.
   *
   * @param lhs left item.
   * @param rhs right item.
   * @return comparison result for sorting.
   */
  private int compareByName(
        final ObjectDefinitions.ObjectInfo lhs,
        final ObjectDefinitions.ObjectInfo rhs) {
    final var language = settings.getLanguage();
    return language.pickDescription(lhs.getName())
          .compareTo(language.pickDescription(rhs.getName()));
  }

  /**
   * Resolves the currently selected pose type.
   *
   * @return animation pose to render.
   */
  private AnimationSelector.PoseType selectedPose() {
    // The order of these indexes must match the order of the items set on animationBox in
    // createContent.
    return switch (animationBox.getSelectedIndex()) {
      case 0 -> AnimationSelector.PoseType.STANDING;
      case 1 -> AnimationSelector.PoseType.WALKING;
      case 2 -> AnimationSelector.PoseType.ATTACKING;
      default -> throw new IllegalStateException(
            "Could not find animation for: " + animationBox.getSelectedIndex());
    };
  }

  /**
   * Builds the available addon list for a layer.
   *
   * @param layer layer to filter by.
   * @return array of addon options.
   */
  private Array<ObjectDefinitions.ObjectInfo> listChoices(
        final AvatarProto.AvatarLayer layer) {
    final var infos = new Array<ObjectDefinitions.ObjectInfo>();
    // Layers not listed in EXEMPT_LAYERS get the default entry first, which lets the player pick
    // no addon there.
    if (!AddonRules.EXEMPT_LAYERS.contains(layer, false)) {
      infos.add(ObjectDefinitions.ObjectInfo.getDefaultInstance());
    }

    final var registry = audio.getServices().getQuestRegistry();
    for (final var info : registry.values()) {
      // The all-addons checkbox skips only the isAllowed check; an addon must still pass
      // isUnlocked to be listed.
      final var allowed = allAddonsBox.isChecked()
            || AddonRules.isAllowed(info, context);
      final var unlocked = AddonRules.isUnlocked(info, context)
            && allowed;

      if (info.getLayer() == layer && unlocked) {
        infos.add(info);
      }
    }

    return infos;
  }

  /**
   * Builds the body colors row.
   *
   * @param language localizer for labels.
   * @return table with the colors button.
   */
  private Table buildBodyColorsRow(final Localizer language) {
    final var skin = assets.show();
    final var label = new Label(language.translate("body"), skin, "small");

    final var colorsButton = new IconButton(assets, "colors");
    colorsButton.setName("bodyColorsButton");
    colorsButton.addListener(new ActionClickListener() {
      @Override
      public void onAction() {
        final var colorIndex = clothing.getColorIndex();
        colorsTable.showAt(colorsButton, AvatarProto.AvatarLayer.UNKNOWN_LAYER,
              ColorPalette.getColor(colorIndex));
      }
    });

    final var row = new Table();
    row.add().growX();
    row.add(label).right().padRight(4f);
    row.add(colorsButton);

    return row;
  }

  /**
   * Finds a mutable addon builder for a layer or returns null when absent.
   *
   * @param layer   layer to look up.
   * @param builder clothing builder being edited.
   * @return addon builder or null.
   */
  private OutfitProto.PlayerOutfit.Clothing.ClothingAddon.Builder findBuilder(
        final AvatarProto.AvatarLayer layer,
        final OutfitProto.PlayerOutfit.Clothing.Builder builder) {
    // Returns the first addon whose registry layer matches; a second addon on the same layer is
    // never returned. The registry must hold every slot in the builder, since a missing entry
    // would throw here.
    for (var i = 0; i < builder.getAddonsCount(); i++) {
      final var addon = builder.getAddonsBuilder(i);
      final var registry = audio.getServices().getQuestRegistry();
      final var addonInfo = registry.get(addon.getSlot());
      if (addonInfo.getLayer() == layer) {
        return addon;
      }
    }
    return null;
  }

  /**
   * Finds the current addon for a layer or returns a default addon instance.
   *
   * @param layer    layer to inspect.
   * @param clothing current clothing selection.
   * @return addon for the layer.
   */
  private OutfitProto.PlayerOutfit.Clothing.ClothingAddon findAddon(
        final AvatarProto.AvatarLayer layer,
        final OutfitProto.PlayerOutfit.Clothing clothing) {
    for (var i = 0; i < clothing.getAddonsCount(); i++) {
      final var addon = clothing.getAddons(i);
      final var registry = audio.getServices().getQuestRegistry();
      final var addonInfo = registry.get(addon.getSlot());
      if (addonInfo.getLayer() == layer) {
        return addon;
      }
    }
    // The default instance has slot and color index zero, so a layer with no addon opens the color
    // table on palette color zero.
    return OutfitProto.PlayerOutfit.Clothing.ClothingAddon.getDefaultInstance();
  }

  /**
   * Builds a row for a layer selection.
   *
   * @param layer    layer to configure.
   * @param language localized layer names.
   * @return layer row table.
   */
  private Table buildLayerRow(
        final AvatarProto.AvatarLayer layer,
        final EnumLocalizer language) {

    final var skin = assets.show();
    final var prefix = layer.name().toLowerCase(Locale.ROOT);

    final var layerLabel = new Label(
          language.localizedEnumName(layer) + ":", skin, "small");

    final var selectBox = new ClothingSelectBox(
          assets, context, settings);
    selectBox.setName(prefix + "SelectBox");
    // The box is stored before refreshItems runs because refreshItems looks it up by layer number.
    selectBoxes.put(layer.getNumber(), selectBox);
    refreshItems(layer);

    final var leftButton = new IconButton(assets, "left");
    leftButton.setName(prefix + "LeftButton");
    final var rightButton = new IconButton(assets, "right");
    rightButton.setName(prefix + "RightButton");
    final var colorsButton = new IconButton(assets, "colors");
    colorsButton.setName(prefix + "ColorsButton");

    selectBox.addListener(new ChangeListener() {
      @Override
      public void changed(
            final ChangeEvent event, final Actor actor) {

        onSelectionChanged(layer);
      }
    });

    leftButton.addListener(new ActionClickListener() {
      @Override
      public void onAction() {
        cycleSelection(selectBox, -1);
      }
    });

    rightButton.addListener(new ActionClickListener() {
      @Override
      public void onAction() {
        cycleSelection(selectBox, 1);
      }
    });

    colorsButton.addListener(new ActionClickListener() {
      @Override
      public void onAction() {
        final var addon = findAddon(layer, clothing);
        final var colorIndex = addon.getColorIndex();
        colorsTable.showAt(colorsButton, layer, ColorPalette.getColor(colorIndex));
      }
    });

    final var row = new Table();
    row.add().growX();
    row.add(layerLabel).padRight(4f);
    // During first clothing selection the dropdown is left out, so the player can change a layer
    // only with the arrow buttons.
    if (!selectingClothing) {
      row.add(selectBox).width(226.5f).padRight(4f);
    }
    row.add(leftButton).padRight(2f);
    row.add(rightButton).padRight(4f);
    row.add(colorsButton);

    return row;
  }

  /**
   * Briefly highlights the shop button unless it is already highlighted.
   */
  private void flashShopButton() {
    // Any state other than UNKNOWN counts as already highlighted, so repeated failed saves neither
    // stack delayed clears nor restart the glow.
    if (shopHighlight.getState()
          != BlinkSettings.BlinkType.UNKNOWN) {
      return;
    }

    shopHighlight.setState(BlinkSettings.BlinkType.GLOW);
    // After 1.15 seconds the glow is cleared by resetting the state to UNKNOWN, which also lets
    // the next flash run.
    shopButton.addAction(
          Actions.delay(1.15f, Actions.run(this::clearShopHighlight)));
    ButtonFactory.applyBigStyle(shopButton);
  }

  /**
   * Updates direction by the given delta and rerenders preview.
   *
   * @param delta direction step.
   */
  private void rotateDirection(final int delta) {
    final var maxTier = Constants.MAX_TIER;
    // Wraps the one-based direction number into the range 1..MAX_TIER: subtract one, add the step
    // and MAX_TIER so a negative step stays non-negative, take the remainder, then add one back.
    // With MAX_TIER 8 and direction 1, a step of -1 gives (0 - 1 + 8) % 8 = 7, so forNumber(8).
    final var index = ((direction.getNumber() - 1 + delta) + maxTier) % maxTier;
    direction = NavProto.Heading.Direction.forNumber(index + 1);
    renderPreview(clothing);
  }

  /**
   * Cycles the selection index of a select box.
   *
   * @param selectBox target select box.
   * @param delta     step size.
   */
  private void cycleSelection(
        final SelectBox<?> selectBox, final int delta) {
    final var count = selectBox.getItems().size;
    // With zero or one item there is nothing to cycle to, and a remainder by zero would throw.
    if (count <= 1) {
      return;
    }
    final var next = selectBox.getSelectedIndex() + delta;
    // Adding count before the remainder keeps a step of -1 from index 0 non-negative: with 5
    // items, (0 - 1 + 5) % 5 = 4 selects the last item.
    selectBox.setSelectedIndex((next + count) % count);
  }

  /**
   * Sends analytics for an addon that was not saved.
   *
   * @param addonId id of the addon.
   */
  private void warnAddonNotSaved(final int addonId) {
    final AnalyticsSink analytics = windowManager.getContext();
    final var params = new ObjectMap<String, String>();
    params.put("addon_id", Integer.toString(addonId));
    analytics.sendEvent("clothing_addon_not_saved", params);
  }

  /**
   * Sends analytics for each selected addon the player may not use.
   */
  private void warnInvalidAddons() {
    final var registry = audio.getServices().getQuestRegistry();
    for (final var addon : clothing.getAddonsList()) {
      final var addonInfo = registry.<ObjectDefinitions.ObjectInfo>get(
            addon.getSlot());
      if (!AddonRules.isAllowed(addonInfo, context)) {
        warnAddonNotSaved(addonInfo.getObjectId());
      }
    }
  }

  /**
   * Opens the shop window.
   */
  private void openShop() {
    if (shopScreen == null) {
      shopScreen = new ClothingShopScreen(
            context, keyedStage, assets, settings, audio, windowManager);
    }
    windowManager.pushOver(shopScreen);
  }

  /**
   * Opens the outfits window.
   */
  private void openOutfits() {
    if (outfitScreen == null) {
      outfitScreen = new OutfitScreen(
            context, keyedStage, assets, settings, audio, windowManager);
    }
    windowManager.pushOver(outfitScreen);
  }

  /**
   * Randomizes the body color and the addon of every layer.
   */
  private void randomize() {
    final var colorIndex = random.nextInt(ColorPalette.colors.size);
    var builder = OutfitProto.PlayerOutfit.Clothing.newBuilder()
          .setColorIndex(colorIndex);
    for (final var layer : AvatarProto.AvatarLayer.values()) {
      if (layer != AvatarProto.AvatarLayer.UNKNOWN_LAYER) {
        randomizeLayer(layer, builder);
      }
    }
    clothing = builder.build();
    renderPreview(clothing);
  }

  /**
   * Clears the select boxes and resets the preview direction.
   */
  private void resetState() {
    selectBoxes.clear();
    direction = NavProto.Heading.Direction.SOUTH;
  }

  /**
   * Resets the preview by reloading active clothing.
   */
  private void reset() {
    loadFromPlayer();
    syncAllSelections();
  }

  /**
   * Saves clothing changes and notifies the server.
   */
  private void save() {
    // When validation fails, nothing is sent and the window stays open; validateAddons has already
    // shown an alert for the first invalid addon.
    if (!validateAddons()) {
      flashShopButton();
      warnInvalidAddons();
      return;
    }

    // The whole current clothing, including body color and each addon color, goes to the server as
    // the new outfit.
    keyedStage.sendTracked(ClientMessages.Response.newBuilder()
          .setInventory(InventoryProto2.Payload.newBuilder()
                .setChangeOutfit(InventoryProto2.OutfitChoice.newBuilder()
                      .setOutfit(clothing)))
          .build());

    windowManager.closeAll();
  }

  /**
   * Renders the preview with the selected clothing and pose.
   *
   * @param clothing    clothing selection to render.
   */
  private void renderPreview(
        final OutfitProto.PlayerOutfit.Clothing clothing) {

    this.clothing = clothing;
    // The equipped map and the color indexes are rebuilt from every clothing change that goes
    // through here, so both follow the preview.
    loadEquipped();
    loadColorIndexes();
    final var outfit = OutfitProto.PlayerOutfit.newBuilder()
          .setClothing(clothing)
          .build();
    final var pose = selectedPose();

    final var scale = 4f;
    final var correctMissingPixels = settings.isCorrectMissingPixels();
    final var diaphragm = new OutfitStackBuilder(audio, scale, correctMissingPixels);
    final var stack = diaphragm.buildOutfitStack(
          outfit, direction, pose);

    previewContainer.setActor(stack);
    // The attacking pose uses a left padding of -128 and a bottom padding of 128 to shift its
    // stack inside the container; other poses reset both to zero.
    previewContainer.padLeft(pose == AnimationSelector.PoseType.ATTACKING
          ? -128f : 0f);
    previewContainer.padBottom(pose == AnimationSelector.PoseType.ATTACKING
          ? 128f : 0f);
  }

  /**
   * Loads the current player clothing or default outfit.
   */
  private void loadFromPlayer() {
    final var character = context.getPlayer();
    var outfit = character.getAppearance();

    // A character with no clothing yet starts from the default appearance for its kind.
    if (!outfit.hasClothing()) {
      outfit = DefaultAppearances.forKind(character.getKind());
    }

    final var clung = outfit.getClothing();
    renderPreview(clung);
  }

  /**
   * Selects the addon matching the current preview for a layer.
   *
   * @param layer layer to sync.
   */
  private void selectCurrent(final AvatarProto.AvatarLayer layer) {
    final var box = selectBoxes.get(layer.getNumber());
    final var infos = box.getItems();
    final var addon = findAddon(layer, clothing);

    // If more than one item shares the slot, the last match wins. When no item matches, the box
    // keeps its previous selection.
    for (var i = 0; i < box.getItems().size; i++) {
      if (infos.get(i).getObjectId() == addon.getSlot()) {
        box.setSelectedIndex(i);
      }
    }
  }

  /**
   * Syncs all layer selectors to the current preview.
   */
  private void syncAllSelections() {
    for (final var layer : AvatarProto.AvatarLayer.values()) {
      if (layer != AvatarProto.AvatarLayer.UNKNOWN_LAYER) {
        selectCurrent(layer);
      }
    }
  }

  /**
   * Rebuilds clothing when a layer selection changes.
   *
   * @param layer layer that changed.
   */
  private void onSelectionChanged(
        final AvatarProto.AvatarLayer layer) {

    final var box = selectBoxes.get(layer.getNumber());
    var info = box.getSelected();

    // A box with no selection is treated as the default appearance, so the inserter gets that
    // object id rather than a null.
    if (info == null) {
      info = Constants.DEFAULT_APPEARANCE;
    }

    final var objectId = info.getObjectId();
    // Reuses the last color stored for this layer, so swapping an addon keeps its color; a layer
    // never colored falls back to index 0.
    final var colorIndex = colorIndexes.get(layer.getNumber(), 0);
    clothing = inserter.withItemInserted(clothing, layer, objectId,
            colorIndex);
    renderPreview(clothing);
  }

  /**
   * Applies a color index to an addon or the body.
   *
   * @param layer layer to update.
   * @param color selected color.
   */
  private void applyColor(
        final AvatarProto.AvatarLayer layer,
        final Color color) {

    // indexOf compares by identity (true), so only a Color instance taken from the palette is
    // found; anything else gives -1, which is then stored as the index.
    final var index = ColorPalette.colors.indexOf(color, true);
    final var builder = clothing.toBuilder();
    // UNKNOWN_LAYER marks the body color from the body colors button, not an addon layer.
    if (layer == AvatarProto.AvatarLayer.UNKNOWN_LAYER) {
      builder.setColorIndex(index);
    } else {
      final var addon = findBuilder(layer, builder);
      // A layer with no addon has nothing to color, so the color is dropped but the preview is
      // still rendered.
      if (addon != null) {
        addon.setColorIndex(index);
      }
    }
    clothing = builder.build();
    renderPreview(clothing);
  }

  /**
   * Loads the current color indexes for equipped addons.
   */
  private void loadColorIndexes() {
    final var registry = audio.getServices().getQuestRegistry();
    for (final var addon : clothing.getAddonsList()) {
      final var info = registry.<ObjectDefinitions.ObjectInfo>get(
            addon.getSlot());
      // Entries are only added or overwritten, never cleared, so a layer keeps its last color
      // after its addon is removed.
      colorIndexes.put(info.getLayer().getNumber(), addon.getColorIndex());
    }
  }

  /**
   * Stores the equipped addon of each layer in the context.
   */
  private void loadEquipped() {
    final var registery = audio.getServices().getQuestRegistry();
    // Cleared first so a layer emptied in the preview does not keep an old entry.
    context.getLastSelectedAddons().clear();
    for (final var addon : clothing.getAddonsList()) {
      final var info = registery.<ObjectDefinitions.ObjectInfo>get(
            addon.getSlot());
      context.getLastSelectedAddons().put(info.getLayer().getNumber(), info.getObjectId());
    }
  }

  /**
   * Refreshes addon items for a single layer.
   *
   * @param layer layer to update.
   */
  private void refreshItems(
        final AvatarProto.AvatarLayer layer) {

    final var infos = listChoices(layer);
    infos.sort(this::compareByName);

    final var addon = findAddon(layer, clothing);
    // -1 means the current addon is not in the new list; the box then keeps whatever selection
    // setItems left.
    var target = -1;
    for (var i = 0; i < infos.size; i++) {
      if (infos.get(i).getObjectId() == addon.getSlot()) {
        target = i;
      }
    }

    final var box = selectBoxes.get(layer.getNumber());
    box.setItems(infos);
    if (target != -1) {
      box.setSelectedIndex(target);
    }
  }

  /**
   * Refreshes addon items for all layer select boxes.
   */
  private void refreshAllItems() {
    for (final var layer : AvatarProto.AvatarLayer.values()) {
      if (layer != AvatarProto.AvatarLayer.UNKNOWN_LAYER) {
        refreshItems(layer);
      }
    }
  }

  /**
   * Validates that the selected addons are allowed.
   *
   * @return true when all addons are valid.
   */
  private boolean validateAddons() {
    final var registry = audio.getServices().getQuestRegistry();
    final var language = new Localizer(assets, "Clothing");
    // Stops at the first addon with an error, so only one alert is shown per save.
    for (final var addon : clothing.getAddonsList()) {
      final var addonInfo = registry.<ObjectDefinitions.ObjectInfo>get(
            addon.getSlot());
      final var error = AddonRules.validationError(
            addonInfo, context);
      if (error != null) {
        context.showAlert(new Alert(language.translate(error),
              Alert.Severity.ERROR));
        return false;
      }
    }
    return true;
  }

  @Override
  protected void onClose() {
    // Closing the window during first clothing selection moves the player on to the first story
    // dialogue.
    if (selectingClothing) {
      context.setPhase(PlayerState.READING_FIRST_STORY_DIALOGUE);
      context.getDialogueQueue().add(1);
    }
  }

  @Override
  protected Actor createContent() {
    // Clears the boxes from an earlier build so each rebuild creates them again with
    // buildLayerRow.
    resetState();
    selectingClothing = isSelectingClothing();

    final var language = new Localizer(assets, "Clothing");
    final var enumLang = new EnumLocalizer(assets);

    final var skin = assets.show();
    previewContainer = new Container<>();

    animationBox = new SelectBox<>(skin);
    animationBox.setName("animationSelectBox");
    animationBox.setItems(
            language.translate("standing"),
            language.translate("walking"),
            language.translate("attacking"));

    // Must run after animationBox has items, because renderPreview reads the selected pose, and
    // before the layer rows are built, because refreshItems selects from the loaded clothing.
    loadFromPlayer();

    final var leftDirectionButton = new IconButton(assets, "left");
    leftDirectionButton.setName("leftDirectionButton");

    final var rightDirectionButton = new IconButton(
          assets, "right");
    rightDirectionButton.setName("rightDirectionButton");

    allAddonsBox = new ImageCenteredCheckBox(
          language.translate("allAddons"),
          skin, "small");
    allAddonsBox.setName("allAddonsCheckBox");
    // The all-addons box starts checked outside first selection and unchecked during it, where it
    // is not shown, so listChoices then applies isAllowed.
    allAddonsBox.setChecked(!selectingClothing);

    final var randomizeButton = ButtonFactory
          .createShortSecondaryButton(
                language.translate("randomize"), skin);
    randomizeButton.setName("randomizeButton");

    final var addonRow = new Table();
    addonRow.add(randomizeButton).padRight(4f);
    if (!selectingClothing) {
      addonRow.add(allAddonsBox).padRight(4f);
    } else {
      // A 52-wide empty actor holds the space of the hidden checkbox so the body colors row keeps
      // its place.
      addonRow.add(new Actor()).width(52f);
    }
    addonRow.add(buildBodyColorsRow(language)).growX();

    final var addonsTable = new Table();
    addonsTable.add(addonRow).growX().padBottom(4f).row();
    addonsTable.add(buildLayerRow(
            AvatarProto.AvatarLayer.HEAD,
            enumLang)).growX().padBottom(4f).row();
    addonsTable.add(buildLayerRow(
            AvatarProto.AvatarLayer.HAIR,
            enumLang)).growX().padBottom(4f).row();
    addonsTable.add(buildLayerRow(
            AvatarProto.AvatarLayer.FACE,
            enumLang)).growX().padBottom(4f).row();
    addonsTable.add(buildLayerRow(
            AvatarProto.AvatarLayer.CLOTHING,
            enumLang)).growX().padBottom(4f).row();
    addonsTable.add(buildLayerRow(
            AvatarProto.AvatarLayer.WEAPON,
            enumLang)).growX().padBottom(4f).row();

    final var outfitsButton = ButtonFactory.createShortSecondaryButton(
          language.translate("outfits"), skin);
    outfitsButton.setName("outfitsButton");

    shopButton = ButtonFactory.createBigSecondaryButton(
          language.translate("shop"), skin);
    shopButton.setName("shopButton");

    shopHighlight = new HighlightContainer<>(assets);
    shopHighlight.setActor(shopButton);
    colorsTable = new ColorsTable(this::applyColor, assets);

    final var saveButton = ButtonFactory.createBigSensitiveButton(
          language.translate("save"), skin);
    saveButton.setName("saveButton");

    final var resetButton = ButtonFactory.createBigSecondaryButton(
          language.translate("reset"), skin);
    resetButton.setName("resetButton");

    final var animationRow = new Table();
    animationRow.add(animationBox).prefWidth(149f).padRight(4f);
    animationRow.add(leftDirectionButton).padRight(2f);
    animationRow.add(rightDirectionButton).row();

    final var previewTable = new Table();
    if (!selectingClothing) {
      previewTable.add(animationRow).row();
    }
    previewTable.add(previewContainer).expandY().row();

    final var previewStack = new Table();
    previewStack.add(previewTable).growY().row();
    previewStack.add(saveButton).row();
    if (!selectingClothing) {
      previewStack.add(resetButton).padTop(4f).row();
    }

    final var secondaryTable = new Table();
    secondaryTable.add(new RuleLine(skin))
          .pad(10f).growX().colspan(2).row();
    secondaryTable.add(shopHighlight).left();
    secondaryTable.add(outfitsButton).right();

    final var rightTable = new Table();
    rightTable.add(addonsTable).growY().row();
    if (!selectingClothing) {
      rightTable.add(secondaryTable);
    }

    final var mainTable = new Table();
    mainTable.add(previewStack).growY();
    mainTable.add(new RuleLine(skin)).pad(10f).growY();
    mainTable.add(rightTable).growY();

    animationBox.addListener(new ChangeListener() {
      @Override
      public void changed(
            final ChangeEvent event,
            final Actor actor) {
        renderPreview(clothing);
      }
    });

    leftDirectionButton.addListener(new ActionClickListener() {
      @Override
      public void onAction() {
        rotateDirection(-1);
      }
    });

    rightDirectionButton.addListener(new ActionClickListener() {
      @Override
      public void onAction() {
        rotateDirection(1);
      }
    });

    outfitsButton.addListener(new ActionClickListener() {
      @Override
      public void onAction() {
        openOutfits();
      }
    });

    shopButton.addListener(new ActionClickListener() {
      @Override
      public void onAction() {
        openShop();
      }
    });

    randomizeButton.addListener(new ActionClickListener() {
      @Override
      public void onAction() {
        randomize();
      }
    });

    allAddonsBox.addListener(new ChangeListener() {
      @Override
      public void changed(
            final ChangeEvent event,
            final Actor actor) {
        refreshAllItems();
      }
    });

    saveButton.addListener(new ActionClickListener() {
      @Override
      public void onAction() {
        save();
      }
    });

    resetButton.addListener(new ActionClickListener() {
      @Override
      public void onAction() {
        reset();
      }
    });

    return mainTable;
  }

  @Override
  protected void onReady() {
    // Screens opened before are created once and reused; this reopens any that exist when the
    // window is ready.
    if (outfitScreen != null) {
      outfitScreen.open();
    }
    if (shopScreen != null) {
      shopScreen.open();
    }
  }

  @Override
  protected String getTitle() {
    return new Localizer(assets, "Clothing").translate("title");
  }

  /**
   * Constructs an instance with injectable randomness.
   *
   * @param context        gameplay context for the current session.
   * @param gameSocket     connection used to send messages to the server.
   * @param assets         shared asset manager.
   * @param settings       persistent game settings.
   * @param audio          session services such as the item repository.
   * @param windowManager  window manager for dialogs.
   * @param random         random source for randomized selections.
   */
  ClothingScreen(
        final GameRoom context,
        final HeartbeatConnection gameSocket,
        final GameAssets assets,
        final GameSettings settings,
        final Session audio,
        final WindowManager windowManager,
        final Random random
  ) {
    super(context, gameSocket, assets, settings, audio, windowManager);

    this.random = random;
    inserter = new SlotInserter(audio);
    selectBoxes = new IntMap<>();
    direction = NavProto.Heading.Direction.SOUTH;
    colorIndexes = new IntIntMap();
  }

  /**
   * Clears the shop button highlight.
   */
  private void clearShopHighlight() {
    shopHighlight.setState(BlinkSettings.BlinkType.UNKNOWN);
  }

  /**
   * Hides the close button while clothing is being selected.
   */
  @Override
  protected void onOpened() {
    // During first clothing selection the player can leave only by saving.
    getCloseButton().setVisible(!selectingClothing);
  }

  @Override
  protected String getTargetScreen() {
    return "clothing";
  }

  @Override
  protected Image getTitleImage() {
    return new Image(assets.show().getRegion("icon_clothing"));
  }

  @Override
  protected boolean shouldRefresh() {
    // Rebuilds the content when the player enters or leaves the clothing selection phase, since
    // the layout depends on it.
    return selectingClothing != isSelectingClothing();
  }
}
