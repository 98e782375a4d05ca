/*
 * Lets the player buy four cosmetic changes: name color, light color, pet name and pet name color.
 * createContent builds the select boxes, text field, cost labels and buy buttons. onOpened seeds
 * them, and a shared ActionBuilder in the context, from the player's appearance and active skill.
 * Change listeners write each new pick into that builder and rebuild its cost label. Each buy
 * button sends one tracked inventory request and stores it as pending in the context, which blocks
 * a second request of that kind. refreshButtons enables a button only when its pick differs from
 * the current value and the wallet covers the cost.
 */
package app.ui.panels;

import app.assets.GameAssets;
import app.game.ColorPalette2;
import app.game.ColorScheme;
import app.game.DiscountMath;
import app.game.EnumLocalizer;
import app.game.GameSettings;
import app.game.ItemCounter;
import app.game.Localizer;
import app.game.NumberFormatter;
import app.game.Validators;
import app.geometry2.BrushProto;
import app.hud.CoinDisplay;
import app.hud.CoinDisplays;
import app.hud.SkillLookup;
import app.inputs.BaseTextField;
import app.inputs.TextFieldFactory;
import app.network.HeartbeatConnection;
import app.overlay.Alert;
import app.overlay.TrainingActor;
import app.proto.ClientMessages;
import app.proto.InventoryProto2.CouponUsage;
import app.proto.InventoryProto2.Discount;
import app.proto.InventoryProto2.Payload;
import app.proto.InventoryProto2.Setting;
import app.proto.InventoryProto2.TypedValue;
import app.proto.OutfitProto.PlayerOutfit;
import app.proto.OutfitProto.EmptyMessage.ColorName;
import app.proto.GameScreen.Product.SaleTypeCase;
import app.services.Session;
import app.state.ActionBuilder;
import app.state2.GameRoom;
import app.ui.ActionClickListener;
import app.ui.AnimatedImage;
import app.ui.ButtonFactory;
import app.ui.FeedbackTextButton;
import app.ui.HintRowFactory;
import app.ui.IconSelectBox;
import app.ui.LabelUtils;
import app.ui.RuleLine;
import app.ui2.ServiceWindow;
import app.ui2.WindowManager;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Container;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Stack;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.ui.WidgetGroup;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;
import com.badlogic.gdx.utils.Array;

public class CosmeticsWindow extends ServiceWindow {
  /**
   * Selects which selection, counter query and request a cost or stock lookup refers to.
   * getStockCount and getCost switch over these four values.
   */
  private static enum CosmeticType {
    NAME_COLOR,
    LIGHT_COLOR,
    PET_NAME,
    PET_NAME_COLOR
  }

  /**
   * The three select boxes skip the unknown enum value, so item index i holds the enum value at
   * ordinal i + 1.
   */
  private IconSelectBox<String> nameColorBox;
  private IconSelectBox<String> lightColorBox;
  /**
   * Cost labels are held in containers so the change handlers can swap in a fresh label for the
   * current pick. The pet name cost label is added directly and has no container.
   */
  private Container<Actor> nameColorContainer;
  private Container<Actor> lightColorContainer;
  private BaseTextField petNameField;
  private IconSelectBox<String> petNameColorBox;
  private Container<Actor> petNameColorContainer;
  private FeedbackTextButton changeNameColorButton;
  private FeedbackTextButton changeLightColorButton;
  private FeedbackTextButton changePetNameButton;
  private FeedbackTextButton changePetNameColorButton;

  /**
   * A pending name color request in the context makes this show a "notPossible" error and send
   * nothing. That pending entry is only set at the end of this method, so a rapid second click
   * cannot queue a duplicate.
   */
  private void requestNameColorChange() {
    if (context.getPendingNameColor() != null) {
      Localizer localizer = new Localizer(assets, "Status");
      context.showAlert(
          new Alert(localizer.translate("notPossible"),
              Alert.Severity.ERROR)
      );
      return;
    }
    // Cost is recomputed at click time from the current stock count, so it matches what the label
    // showed for the same pick.
    Setting cosmeticRequest = Setting.newBuilder()
        .setColor(selectedNameColor())
        .setCost(getCost(CosmeticType.NAME_COLOR))
        .build();
    keyedStage.sendTracked(ClientMessages.Response.newBuilder()
        .setInventory(Payload.newBuilder()
            .setNameColorChange(cosmeticRequest)
        )
        .build()
    );
    // Marking the request pending after sending makes the guard above reject further clicks until
    // the context clears it.
    context.setPendingNameColor(cosmeticRequest);
  }

  /**
   * Works like requestNameColorChange, but for the light color. It carries the selected brush type
   * and cost in a TypedValue and guards on the pending light change.
   */
  private void requestLightColorChange() {
    if (context.getPendingLightChange() != null) {
      Localizer localizer = new Localizer(assets, "Status");
      context.showAlert(new Alert(
          localizer.translate("notPossible"),
          Alert.Severity.ERROR)
      );
      return;
    }
    TypedValue cosmeticRequest = TypedValue.newBuilder()
        .setType(selectedLightColor())
        .setValue(getCost(CosmeticType.LIGHT_COLOR))
        .build();
    keyedStage.sendTracked(ClientMessages.Response.newBuilder()
        .setInventory(Payload.newBuilder()
            .setLightColorChange(cosmeticRequest)
        )
        .build()
    );
    context.setPendingLightChange(cosmeticRequest);
  }

  /**
   * Checks in order: a pending pet name request, then Validators.isValidName on the field text.
   * Either failure shows an error alert and returns before anything is sent.
   */
  private void requestPetNameChange() {
    if (context.getPendingPetName() != null) {
      Localizer localizer = new Localizer(assets, "Status");
      context.showAlert(new Alert(
          localizer.translate("notPossible"),
          Alert.Severity.ERROR)
      );
      return;
    }
    if (!Validators.isValidName(selectedPetName())) {
      Localizer localizer = new Localizer(assets, "Status");
      context.showAlert(new Alert(
          localizer.translate("invalidPetName"),
          Alert.Severity.ERROR)
      );
      return;
    }
    Discount cosmeticRequest = Discount.newBuilder()
        .setPetName(selectedPetName())
        .setPetKind(SkillLookup.findCurrentSkill(context).getKind())
        .setCost(getCost(CosmeticType.PET_NAME))
        .build();
    keyedStage.sendTracked(ClientMessages.Response.newBuilder()
        .setInventory(Payload.newBuilder()
            .setPetNameChange(cosmeticRequest)
        )
        .build()
    );
    context.setPendingPetName(cosmeticRequest);
  }

  /**
   * Works like the other request methods. The pending guard and the stored request use the
   * context's coupon slot, holding a CouponUsage built from the selected pet color, skill kind and
   * cost.
   */
  private void requestPetNameColorChange() {
    if (context.getPendingCoupon() != null) {
      Localizer localizer = new Localizer(assets, "Status");
      context.showAlert(new Alert(
          localizer.translate("notPossible"),
          Alert.Severity.ERROR)
      );
      return;
    }
    CouponUsage cosmeticRequest = CouponUsage.newBuilder()
        .setColor(selectedPetColor())
        .setPetKind(SkillLookup.findCurrentSkill(context).getKind())
        .setCost(getCost(CosmeticType.PET_NAME_COLOR))
        .build();
    keyedStage.sendTracked(ClientMessages.Response.newBuilder()
        .setInventory(Payload.newBuilder()
            .setPetNameColorChange(cosmeticRequest)
        )
        .build()
    );
    context.setPendingCoupon(cosmeticRequest);
  }

  /**
   * Draws a 24-pixel square of the "shape" skin region tinted with the given color. It is wrapped
   * in a Table so the size constraint applies inside a Stack.
   */
  private Actor createColorSwatch(Color color) {
    Image actor = new Image(assets.show().getRegion("shape"));
    actor.setColor(color);
    Table table = new Table();
    table.add(actor).size(24);
    return table;
  }

  /**
   * Builds a light color icon, whose swatch gets the animated "icon_sale" overlay only when the
   * timeline counts at least one entry of this brush type.
   */
  private WidgetGroup createColorOption(BrushProto.Brush.Type type) {
    Stack stack = new Stack(
        createColorSwatch(ColorPalette2.basicColor(type))
    );
    if (context.getTimelineState().getTimeline().countByKind(type) > 0) {
      stack.add(new AnimatedImage(
          assets.show().getRegions("icon_sale")));
    }
    return stack;
  }

  /**
   * Name color counterpart of createColorOption; the sale overlay depends on the timeline's
   * countByOrigin for the tone.
   */
  private WidgetGroup createToneOption(ColorName tone) {
    Stack stack = new Stack(
        createColorSwatch(ColorPalette2.namedColor(tone))
    );
    if (context.getTimelineState().getTimeline().countByOrigin(tone) > 0) {
      stack.add(new AnimatedImage(
          assets.show().getRegions("icon_sale")));
    }
    return stack;
  }

  /**
   * Falls back to an empty string when no skill is active, so refreshButtons can compare the field
   * text without a null check.
   */
  private String getCurrentPetName() {
    TrainingActor skill = SkillLookup.findCurrentSkill(context);
    return (skill == null) ? "" : skill.getLabel();
  }

  /**
   * Falls back to GRAY when no skill is active. The pet color button is still disabled in that
   * case by the no-skill check.
   */
  private ColorName getCurrentPetColor() {
    TrainingActor skill = SkillLookup.findCurrentSkill(context);
    return (skill == null) ? ColorName.GRAY : skill.getTier();
  }

  /**
   * Pet color counterpart of createColorOption; the sale overlay depends on countByFamily for the
   * color.
   */
  private WidgetGroup createPetColorOption(ColorName color) {
    Stack stack = new Stack(
        createColorSwatch(ColorPalette2.namedColor(color))
    );
    if (context.getTimelineState().getTimeline().countByFamily(color) > 0) {
      stack.add(new AnimatedImage(
          assets.show().getRegions("icon_sale")));
    }
    return stack;
  }

  /**
   * A player outfit with no clothing type reads as WHITE, so the light color box opens on WHITE
   * rather than on the unknown value it omits.
   */
  private BrushProto.Brush.Type getCurrentLightColor() {
    PlayerOutfit appearance = context.getPlayer().getAppearance();
    return (!appearance.hasClothingType())
        ? BrushProto.Brush.Type.WHITE
        : appearance.getClothingType();
  }

  /**
   * A player outfit with no clothing slot reads as GRAY.
   */
  private ColorName getCurrentNameColor() {
    PlayerOutfit appearance = context.getPlayer().getAppearance();
    return (!appearance.hasClothingSlot())
        ? ColorName.GRAY
        : appearance.getClothingSlot();
  }

  /**
   * Each type reads the timeline counter for its current pick, so the count follows the select
   * boxes. The pet name count does not depend on the field; it counts CHANGE_PET_NAME sale
   * entries.
   */
  private int getStockCount(CosmeticType type) {
    ItemCounter counter = context.getTimelineState().getTimeline();
    switch (type) {
      case NAME_COLOR:
        return counter.countByOrigin(
            selectedNameColor());
      case LIGHT_COLOR:
        return counter.countByKind(
            selectedLightColor());
      case PET_NAME:
        return counter.countByState(
            SaleTypeCase.CHANGE_PET_NAME);
      case PET_NAME_COLOR:
        return counter.countByFamily(
            selectedPetColor());
      default:
        throw new IllegalStateException(
            "Unknown cosmetic type: " + type);
    }
  }

  /**
   * Derives the price from a base of 100 and the stock count for the current pick. The same base
   * 100 is passed to CoinDisplays.update in createCostLabel.
   */
  private int getCost(CosmeticType type) {
    return DiscountMath.applyPercentReduction(
        100, getStockCount(type));
  }

  /**
   * Reads the wallet once and compares it with each cost. For example, with 80 coins and a cost of
   * 100, the matching button is disabled whatever is selected. Name and light color compare enum
   * identity with ==; the pet name uses equals on the field text.
   */
  private void refreshButtons() {
    final long userCoins = context.getWallet().getTotal();
    final long nameColorCost = getCost(
        CosmeticType.NAME_COLOR
    );
    final boolean cannotBuyNameColor = (userCoins < nameColorCost);
    final boolean cannotBuyLightColor = (
        userCoins < getCost(CosmeticType.LIGHT_COLOR));
    changeNameColorButton.setDisabled(
        (selectedNameColor() == getCurrentNameColor())
            || cannotBuyNameColor);
    changeLightColorButton.setDisabled(
        (selectedLightColor() == getCurrentLightColor())
            || cannotBuyLightColor);
    // Pet buttons are also disabled with no active skill, which keeps the request methods from
    // dereferencing a null skill.
    final boolean noActiveSkill = (SkillLookup.findCurrentSkill(context) == null);
    changePetNameButton.setDisabled(
        (selectedPetName().equals(getCurrentPetName()))
            || (userCoins < getCost(CosmeticType.PET_NAME))
            || noActiveSkill
    );
    changePetNameColorButton.setDisabled(
        (selectedPetColor() == getCurrentPetColor())
            || (userCoins < getCost(CosmeticType.PET_NAME_COLOR))
            || noActiveSkill
    );
  }

  /**
   * Stores the new light pick in the shared ActionBuilder and replaces the cost label, since price
   * and sale display depend on the pick. It does not call refreshButtons; that happens in onOpened
   * and onReady.
   */
  private void onLightColorChanged() {
    context.getActionBuilder().setKind(selectedLightColor());
    lightColorContainer.setActor(
        createCostLabel(CosmeticType.LIGHT_COLOR)
    );
  }

  private void onNameColorChanged() {
    context.getActionBuilder().setSource(selectedNameColor());
    nameColorContainer.setActor(
        createCostLabel(CosmeticType.NAME_COLOR)
    );
  }

  private void onPetNameColorChanged() {
    context.getActionBuilder().setTarget(selectedPetColor());
    petNameColorContainer.setActor(
        createCostLabel(CosmeticType.PET_NAME_COLOR)
    );
  }

  /**
   * Builds the ActionBuilder from the live appearance and skill and stores it in the context
   * before touching the widgets. Any change listener fired by the updates below then finds a
   * builder to write into.
   */
  @Override
  protected void onOpened() {
    ActionBuilder model = new ActionBuilder()
        .setSource(getCurrentNameColor())
        .setKind(getCurrentLightColor())
        .setLabel(getCurrentPetName())
        .setTarget(getCurrentPetColor());
    context.setActionBuilder(model);
    // the select boxes leave out the unknown value at ordinal 0
    nameColorBox.setSelectedIndex(
        model.getSource().ordinal() - 1);
    // For example, a light color at ordinal 3 selects box index 2, which selectedLightColor maps
    // back to values()[3].
    lightColorBox.setSelectedIndex(
        model.getKind().ordinal() - 1);
    petNameField.setText(model.getLabel());
    petNameColorBox.setSelectedIndex(
        model.getTarget().ordinal() - 1);
    // Run last so the enabled state reflects the picks just restored.
    refreshButtons();
  }

  /**
   * Built once, before onOpened sets the selections. Each box takes its items and icons from the
   * same loop, so label and swatch indices line up. The loops skip UNKNOWN and UNKNOWN_TYPE, which
   * the index offset in the selected* methods assumes. Layout: hint row, red warning, horizontal
   * rule, then the color column and pet column separated by a vertical rule.
   */
  @Override
  protected Actor createContent() {
    Skin skin = assets.show();
    Localizer localizer = new Localizer(
        assets,
        "Cosmetic"
    );
    EnumLocalizer t = new EnumLocalizer(assets);
    Array<String> nameColorItems = new Array<>();
    Array<WidgetGroup> nameColorIcons =
        new Array<>();
    for (ColorName name : ColorName.values()) {
      if (name == ColorName.UNKNOWN) {
        continue;
      }
      nameColorItems.add(
          t.localizedEnumName(name));
      nameColorIcons.add(
          createToneOption(name));
    }
    Array<String> lightColorItems = new Array<>();
    Array<WidgetGroup> lightColorOptions = new Array<>();
    for (BrushProto.Brush.Type c : BrushProto.Brush.Type.values()) {
      if (c == BrushProto.Brush.Type.UNKNOWN_TYPE) {
        continue;
      }
      lightColorItems.add(
          t.localizedEnumName(c));
      lightColorOptions.add(
          createColorOption(c));
    }
    nameColorBox = new IconSelectBox<>(skin);
    nameColorBox.setName(
        "nameColorSelectBox");
    nameColorBox.setItems(
        nameColorItems);
    nameColorBox.setIcons(
        nameColorIcons);
    nameColorBox.setIconWidth(34);
    lightColorBox = new IconSelectBox<>(skin);
    lightColorBox.setName(
        "lightColorSelectBox");
    lightColorBox.setItems(
        lightColorItems);
    lightColorBox.setIcons(
        lightColorOptions);
    lightColorBox.setIconWidth(34);
    // The first cost labels are made before any selection is restored; the change handlers replace
    // them once the boxes are set.
    nameColorContainer = new Container<>(
        createCostLabel(CosmeticType.NAME_COLOR)
    );
    lightColorContainer = new Container<>(
        createCostLabel(CosmeticType.LIGHT_COLOR)
    );
    changeNameColorButton = ButtonFactory.createShortButton(
        localizer.translate("changeNameColor"),
        skin
    );
    changeNameColorButton.setName(
        "changeNameColorTextButton");
    changeLightColorButton = ButtonFactory.createShortButton(
        localizer.translate("changeLightColor"),
        skin
    );
    changeLightColorButton.setName(
        "changeLightColorTextButton");
    final Actor hint = HintRowFactory.createHintRow(skin,
        new Label(
            localizer.translate("tip"),
            skin,
            "small"
        ),
        604
    );
    Label warn = ColorScheme.tintRed(
        LabelUtils.wrapCentered(new Label(
            localizer.translate("warn"),
            skin,
            "small"
        ))
    );
    Table nameColorContent = new Table();
    nameColorContent.add(new Label(
        localizer.translate("nameColor"),
        skin,
        "small"
    )).colspan(2).row();
    nameColorContent.add(nameColorBox)
        .prefWidth(302).colspan(2).row();
    nameColorContent.add(changeNameColorButton)
        .left().padTop(4);
    nameColorContent.add(nameColorContainer)
        .right().row();
    nameColorContent.add(new Label(
        localizer.translate("lightColor"),
        skin,
        "small"
    )).colspan(2).row();
    nameColorContent.add(lightColorBox)
        .prefWidth(302).colspan(2).row();
    nameColorContent.add(changeLightColorButton)
        .left().padTop(4);
    nameColorContent.add(lightColorContainer)
        .right().row();
    // The no-space factory field gives the pet name text. The name is still checked by
    // Validators.isValidName before sending.
    petNameField = TextFieldFactory.createNoSpaceField(assets);
    petNameField.setName("petNameTextField");
    Array<String> petNameColorItems = new Array<>();
    Array<WidgetGroup> petNameColorIcons =
        new Array<>();
    for (ColorName name : ColorName.values()) {
      if (name == ColorName.UNKNOWN) {
        continue;
      }
      petNameColorItems.add(
          t.localizedEnumName(name));
      petNameColorIcons.add(
          createPetColorOption(name));
    }
    petNameColorBox = new IconSelectBox<>(skin);
    petNameColorBox.setName(
        "petNameColorSelectBox");
    petNameColorBox.setItems(
        petNameColorItems);
    petNameColorBox.setIcons(
        petNameColorIcons);
    petNameColorBox.setIconWidth(34);
    petNameColorContainer = new Container<>(
        createCostLabel(CosmeticType.PET_NAME_COLOR)
    );
    changePetNameButton = ButtonFactory.createShortButton(
        localizer.translate("changePetName"),
        skin
    );
    changePetNameButton.setName(
        "changePetNameTextButton");
    changePetNameColorButton = ButtonFactory.createShortButton(
        localizer.translate("changePetNameColor"),
        skin
    );
    changePetNameColorButton.setName(
        "changePetNameColorTextButton");
    Table petNameContent = new Table();
    Label petNameWarning = LabelUtils.wrapCentered(
        ColorScheme.tintRed(new Label(
            localizer.translate("petNameWarning"),
            skin,
            "small"
        ))
    );
    petNameContent.add(new Label(
        localizer.translate("petName"),
        skin,
        "small"
    )).colspan(2).row();
    petNameContent.add(petNameField)
        .prefWidth(302).colspan(2).row();
    petNameContent.add(changePetNameButton)
        .left().padTop(4);
    // This label is built once and not kept in a field, so no handler replaces it.
    petNameContent.add(createCostLabel(CosmeticType.PET_NAME))
        .right().row();
    petNameContent.add(petNameWarning)
        .prefWidth(302).colspan(2).row();
    petNameContent.add(new Label(
        localizer.translate("petNameColor"),
        skin,
        "small"
    )).colspan(2).row();
    petNameContent.add(petNameColorBox)
        .prefWidth(302).colspan(2).row();
    petNameContent.add(changePetNameColorButton)
        .left().padTop(4);
    petNameContent.add(petNameColorContainer)
        .right().row();
    Table layer = new Table();
    layer.add(hint).colspan(3).row();
    layer.add(warn)
        .prefWidth(604).colspan(3)
        .row();
    layer.add(new RuleLine(skin))
        .colspan(3).padTop(10)
        .padBottom(10).expandX()
        .fillX().row();
    // Three columns: color content, vertical rule, pet content. The rows above span all three with
    // colspan(3).
    layer.add(nameColorContent).top();
    layer.add(new RuleLine(skin)).growY().pad(10);
    layer.add(petNameContent).top();
    nameColorBox.addListener(new ChangeListener() {
      @Override
      public void changed(
          ChangeEvent event,
          Actor actor
      ) {
        onNameColorChanged();
      }
    });
    lightColorBox.addListener(new ChangeListener() {
      @Override
      public void changed(
          ChangeEvent event,
          Actor actor
      ) {
        onLightColorChanged();
      }
    });
    // Edits to the pet name only update the ActionBuilder label, with no cost refresh, because the
    // pet name cost does not depend on the text.
    petNameField.addListener(new ChangeListener() {
      @Override
      public void changed(
          ChangeEvent event,
          Actor actor
      ) {
        context.getActionBuilder().setLabel(selectedPetName());
      }
    });
    petNameColorBox.addListener(new ChangeListener() {
      @Override
      public void changed(
          ChangeEvent event,
          Actor actor
      ) {
        onPetNameColorChanged();
      }
    });
    changeNameColorButton.addListener(new ActionClickListener() {
      @Override
      public void onAction() {
        requestNameColorChange();
      }
    });
    changeLightColorButton.addListener(new ActionClickListener() {
      @Override
      public void onAction() {
        requestLightColorChange();
      }
    });
    changePetNameButton.addListener(new ActionClickListener() {
      @Override
      public void onAction() {
        requestPetNameChange();
      }
    });
    changePetNameColorButton.addListener(new ActionClickListener() {
      @Override
      public void onAction() {
        requestPetNameColorChange();
      }
    });
    return layer;
  }

  /**
   * Refreshes the buttons only while this window is the one on top of the window manager.
   */
  @Override
  protected void onReady() {
    if (windowManager.getCurrent() != this) {
      return;
    }
    refreshButtons();
  }

  @Override
  protected String getTitle() {
    return new Localizer(assets, "Cosmetic")
        .translate("title");
  }

  public CosmeticsWindow(
      GameRoom room,
      HeartbeatConnection connection,
      GameAssets assets,
      GameSettings settings,
      Session player,
      WindowManager windowManager
  ) {
    super(room, connection, assets, settings, player, windowManager);
  }

  // select box indices are offset by one because the unknown value is skipped
  private BrushProto.Brush.Type selectedLightColor() {
    return BrushProto.Brush.Type.values()[
        lightColorBox.getSelectedIndex() + 1];
  }

  private ColorName selectedNameColor() {
    return ColorName.values()[
        nameColorBox.getSelectedIndex() + 1];
  }

  private String selectedPetName() {
    return petNameField.getText();
  }

  private ColorName selectedPetColor() {
    return ColorName.values()[
        petNameColorBox.getSelectedIndex() + 1];
  }

  /**
   * Clears the shared builder, so change listeners that read context.getActionBuilder() are only
   * meaningful between onOpened and this pause.
   */
  @Override
  protected void onPause() {
    context.setActionBuilder(null);
  }

  @Override
  protected String getTargetScreen() {
    return "cosmetics";
  }

  @Override
  protected Image getTitleImage() {
    return new Image(
        assets.show().getRegion(
            "icon_cosmetic"
        )
    );
  }

  @Override
  protected boolean shouldRefresh() {
    return true;
  }

  /**
   * Shows the grouped cost plus a sale area that CoinDisplays.update fills from the same base 100,
   * the stock count and the timeline hours. The result is wrapped with the shop coin icon.
   */
  private Actor createCostLabel(
      CosmeticType type
  ) {
    final int count = getStockCount(type);
    final int cost = getCost(type);
    final Skin skin = assets.show();
    final Label cost_coins = new Label(
        NumberFormatter.formatGrouped(cost),
        skin
    );
    cost_coins.setName("coinsLabel");
    final Table sale_coins = new Table();
    sale_coins.setName("saleCoinsTable");
    final Actor layer = CoinDisplays.create(
        cost_coins,
        sale_coins
    );
    CoinDisplays.update(
        100,
        count,
        context.getTimelineState().getTimeline().getHours(),
        assets,
        sale_coins
    );
    return CoinDisplay.withIcon(
        layer,
        assets,
        CoinDisplay.CoinType.SHOP_COINS
    );
  }
}
