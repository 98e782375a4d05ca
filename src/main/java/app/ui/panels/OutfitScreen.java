/*
 * Builds an outfit window that previews a player outfit, lets the player step through catalog
 * outfits and recolor three layers, and sends the choice through keyedStage. The outfit field
 * holds the previewed value, and showOutfit is the single place that replaces it and redraws the
 * preview, name, premium label and save button. cycleOutfit and applyColor each build a changed
 * copy and pass it to showOutfit. Here the primary color index holds the outfit id looked up in
 * the services' NPC registry, while the three layers map to the secondary, skin and body indices.
 */
package app.ui.panels;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Container;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.SelectBox;
import com.badlogic.gdx.scenes.scene2d.ui.Stack;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.IntArray;

import app.assets.GameAssets;
import app.game.ColorPalette;
import app.game.ColorScheme;
import app.game.DefaultAppearances;
import app.game.GameSettings;
import app.game.Localizer;
import app.hud.OutfitStackBuilder;
import app.hud2.ColorPicker;
import app.item.ItemProto;
import app.network.HeartbeatConnection;
import app.proto.ClientMessages;
import app.proto.InventoryProto2;
import app.proto.OutfitProto;
import app.services.Session;
import app.state2.GameRoom;
import app.ui.ActionClickListener;
import app.ui.ActorRow;
import app.ui.ButtonFactory;
import app.ui.FeedbackTextButton;
import app.ui.FocusScrollPane;
import app.ui2.ServiceWindow;
import app.ui2.WindowManager;

public class OutfitScreen extends ServiceWindow {
  private Container<Stack> previewContainer;
  private ColorPicker colorPicker;
  private Label nameLabel;
  private Label premiumLabel;
  private SelectBox<String> layersSelectBox;
  private FeedbackTextButton saveButton;
  /**
   * Previewed outfit; it is null until createContent calls showCurrentOutfit, so it must be set
   * before any layer or color handler runs.
   */
  private OutfitProto.PlayerOutfit.OutfitColors outfit;

  public OutfitScreen(
      GameRoom session,
      HeartbeatConnection keyedStage,
      GameAssets assets,
      GameSettings settings,
      Session audio,
      WindowManager windowManager) {
    super(session, keyedStage, assets, settings, audio, windowManager);
  }

  @Override
  protected Actor createContent() {
    var localizer = new Localizer(assets, "Outfit");
    var skin = this.assets.show();

    previewContainer = new Container<>();
    nameLabel = new Label("", this.assets.show(), "small");
    nameLabel.setName(Widgets.NAME_LABEL);
    nameLabel.setEllipsis(true);
    nameLabel.setAlignment(Align.center);
    premiumLabel = new Label("", this.assets.show(), "small");
    premiumLabel.setName(Widgets.PREMIUM_LABEL);
    saveButton = ButtonFactory.createBigSensitiveButton(localizer.translate("save"), skin);
    saveButton.setName(Widgets.SAVE_BUTTON);
    var previousButton = ButtonFactory.createShortButton(localizer.translate("previous"), skin);
    previousButton.setName(Widgets.PREVIOUS_BUTTON);
    var nextButton = ButtonFactory.createShortButton(localizer.translate("next"), skin);
    nextButton.setName(Widgets.NEXT_BUTTON);

    // Box indices 0, 1 and 2 map to the secondary, skin and body color indices in both selectLayer
    // and applyColor.
    layersSelectBox = new SelectBox<>(skin);
    layersSelectBox.setName(Widgets.LAYERS_SELECT_BOX);
    layersSelectBox.setItems(
        localizer.translate("primary"),
        localizer.translate("secondary"),
        localizer.translate("skin"));

    var changeTable =
        new ActorRow().setSpacing(4).addItem(previousButton).addItem(nextButton);

    var leftTable = new Table();
    leftTable.padRight(4).top();
    leftTable.add(nameLabel).width(302).row();
    leftTable.add(previewContainer).row();
    leftTable.add(premiumLabel).row();
    leftTable.add(changeTable).padTop(4).row();
    leftTable.add(new Label(localizer.translate("layer"), skin, "small")).row();
    leftTable.add(layersSelectBox).width(302).row();
    leftTable.add(saveButton).padTop(4).row();

    // Picking a swatch calls applyColor, which recolors the layer chosen in layersSelectBox.
    this.colorPicker =
        new ColorPicker(this::applyColor, this.assets, ColorPalette.colors);

    var colorsScrollPane = new FocusScrollPane(colorPicker.build(), skin, "semiTransparent");

    var rootTable = new Table();
    rootTable.add(leftTable).top();
    rootTable.add(colorsScrollPane).prefHeight(310).row();

    layersSelectBox.addListener(
        new ChangeListener() {
          public void changed(ChangeEvent event, Actor selectedActor) {
            var layerIndex = layersSelectBox.getSelectedIndex();
            selectLayer(layerIndex);
          }
        });
    saveButton.addListener(
        new ActionClickListener() {
          @Override
          public void onAction() {
            saveOutfit();
          }
        });
    nextButton.addListener(
        new ActionClickListener() {
          @Override
          public void onAction() {
            cycleOutfit(1);
          }
        });
    previousButton.addListener(
        new ActionClickListener() {
          @Override
          public void onAction() {
            cycleOutfit(-1);
          }
        });

    // showCurrentOutfit must run first, since it sets outfit; the selectColor call after it
    // matches the picker to layer 0, which is the box's initial selection.
    showCurrentOutfit();
    selectColor(outfit.getSecondaryColorIndex());

    return rootTable;
  }

  /**
   * Sends all four indices of the previewed outfit as the outfit choice over keyedStage, then
   * closes every window.
   */
  private void saveOutfit() {
    this.keyedStage.send(
        ClientMessages.Response.newBuilder()
            .setInventory(
                InventoryProto2.Payload.newBuilder()
                    .setOutfitChoice(
                                OutfitProto.PlayerOutfit.OutfitColors.newBuilder()
                                    .setPrimaryColorIndex(outfit.getPrimaryColorIndex())
                                    .setSecondaryColorIndex(outfit.getSecondaryColorIndex())
                                    .setSkinColorIndex(outfit.getSkinColorIndex())
                                    .setBodyColorIndex(outfit.getBodyColorIndex())))
            .build());
    this.windowManager.closeAll();
  }

  private void selectColor(int index) {
    var actualColor = ColorPalette.getColor(index);
    this.colorPicker.setSelectedColor(actualColor);
  }

  /**
   * Shows the stored color of the chosen layer in the picker; any index other than 0 to 2 changes
   * nothing.
   */
  private void selectLayer(int selectedIndex) {
    if (selectedIndex == 0) {
      selectColor(this.outfit.getSecondaryColorIndex());
    } else if (selectedIndex == 1) {
      selectColor(this.outfit.getSkinColorIndex());
    } else if (selectedIndex == 2) {
      selectColor(this.outfit.getBodyColorIndex());
    }
  }

  /**
   * Moves offset steps through the ranked list and wraps around: with 5 entries, index 0 and
   * offset -1 give ((-1 % 5) + 5) % 5 = 4. If the previewed id is not in the list, indexOf returns
   * -1, so an offset of 1 lands on index 0. The list must hold at least one entry, since its size
   * is the modulus.
   */
  private void cycleOutfit(int offset) {
    var ownedSlots = ownedSlots();
    var currentIndex = ownedSlots.indexOf(this.outfit.getPrimaryColorIndex());
    var newIndex = currentIndex + offset;

    // Wraps around in both directions
    int mod = ownedSlots.size;
    newIndex = ((newIndex % mod) + mod) % mod;

    var newOutfitId = ownedSlots.get(newIndex);
    showOutfit(this.outfit.toBuilder().setPrimaryColorIndex(newOutfitId).build());
  }

  /**
   * Uses the player's worn outfit when the appearance has one; otherwise it uses a default
   * appearance built for the first ranked entry.
   */
  private void showCurrentOutfit() {
    var currentOutfit = this.context.getPlayer().getAppearance();
    if (currentOutfit.hasOutfit()) {
      showOutfit(currentOutfit.getOutfit());
    } else {
      var defaultOutfit = DefaultAppearances.forOutfit(firstOwnedSlot());
      showOutfit(defaultOutfit.getOutfit());
    }
  }

  /**
   * First ranked id, or -1 when the registry is empty.
   */
  private int firstOwnedSlot() {
    var ownedSlots = ownedSlots();
    return ownedSlots.isEmpty() ? -1 : ownedSlots.first();
  }

  /**
   * Collects the item id of every NPC registry entry, not only the unlocked ones, and sorts them
   * by slotRank and then by id.
   */
  private IntArray ownedSlots() {
    var slots = new Array<Integer>();
    for (ItemProto.Item ownedItem : this.audio.getServices().getNpcRegistry().values()) {
      slots.add(ownedItem.getItemId());
    }
    slots.sort((a, b) -> compareSlots(a, b));
    var ownedSlots = new IntArray();
    for (int i : slots) {
      ownedSlots.add(i);
    }
    return ownedSlots;
  }

  /**
   * Ties in rank are ordered by ascending id, e.g. with 7 worn, 3 and 9 unlocked, and 1 and 5
   * locked, the order is 7, 3, 9, 1, 5.
   */
  private int compareSlots(int a, int b) {
    var aRank = slotRank(a);
    var bRank = slotRank(b);
    return aRank == bRank ? a - b : aRank - bRank;
  }

  // Worn outfit first, then unlocked ones, then locked ones
  private int slotRank(int slot) {
    // Reads the outfit the player wears, not the previewed one, so the ranking stays fixed while
    // the player browses.
    var currentSlot =
        this.context.getPlayer().getAppearance().getOutfit().getPrimaryColorIndex();
    if (currentSlot == slot) {
      return 0;
    }
    var unlockedSlots = this.context.getOutfits();
    if (unlockedSlots.contains(slot)) {
      return 1;
    }
    return 2;
  }

  /**
   * Array.indexOf with identity set to true compares by reference, so the index is found only when
   * the picker passes back the same Color object held in ColorPalette.colors; otherwise the result
   * is -1.
   */
  private void applyColor(Color color) {
    var outfitBuilder = this.outfit.toBuilder();
    var colorPalette = ColorPalette.colors;
    int index = colorPalette.indexOf(color, true);

    var layer = layersSelectBox.getSelectedIndex();
    if (layer == 0) {
      outfitBuilder.setSecondaryColorIndex(index);
    } else if (layer == 1) {
      outfitBuilder.setSkinColorIndex(index);
    } else if (layer == 2) {
      outfitBuilder.setBodyColorIndex(index);
    }

    showOutfit(outfitBuilder.build());
  }

  /**
   * Looks up the registry entry for the primary color index to name the outfit and decide its
   * premium status. The save button reads "locked" and is disabled when that id is not among the
   * player's unlocked outfits. It is also disabled for a premium outfit when the player is not
   * premium.
   */
  private void showOutfit(OutfitProto.PlayerOutfit.OutfitColors outfit) {
    this.outfit = outfit;
    var outfitItem = this.audio.getServices().getNpcRegistry().get(outfit.getPrimaryColorIndex());
    var stackBuilder =
        new OutfitStackBuilder(
            this.audio,
            2,
            this.settings.isCorrectMissingPixels()
        );
    var outfitProto = OutfitProto.PlayerOutfit.newBuilder().setOutfit(outfit).build();
    var previewStack = stackBuilder.buildStandingStack(outfitProto);
    previewContainer.setActor(previewStack);
    var name = this.settings.getLanguage().pickDescription(outfitItem.getName());
    nameLabel.setText(name);

    var localizer = new Localizer(assets, "Outfit");
    // Entries with getCountAsAchievement set are shown and treated as premium.
    if (outfitItem.getCountAsAchievement()) {
      premiumLabel.setText(localizer.translate("premium"));
      ColorScheme.tintCyan(this.premiumLabel);
    } else {
      premiumLabel.setText(localizer.translate("notPremium"));
      premiumLabel.setColor(Color.WHITE);
    }

    var locked = !this.context.getOutfits().contains(outfit.getPrimaryColorIndex());
    saveButton.getLabel().setText(localizer.translate(locked ? "locked" : "save"));
    saveButton.setDisabled(
        (outfitItem.getCountAsAchievement() && !this.context.getPlayer().isPremium()) || locked);
  }

  @Override
  protected String getTitle() {
    return new Localizer(assets, "Outfit").translate("title");
  }

  @Override
  protected Image getTitleImage() {
    return new Image(this.assets.show().getRegion("icon_outfit"));
  }

  @Override
  protected boolean shouldRefresh() {
    return true;
  }

  @Override
  protected String getTargetScreen() {
    return "outfit";
  }

  /**
   * Actor names set through setName, which scene2d can use to find these widgets by name.
   */
  private static class Widgets {
    private static final String NAME_LABEL = "nameLabel";
    private static final String PREMIUM_LABEL = "premiumLabel";
    private static final String SAVE_BUTTON = "saveButton";
    private static final String LAYERS_SELECT_BOX = "layersSelectBox";
    private static final String PREVIOUS_BUTTON = "previousButton";
    private static final String NEXT_BUTTON = "nextButton";
  }
}
