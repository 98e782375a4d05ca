/*
 * Runs a pet window whose list starts with a "none" entry followed by the player's pets, sorted by
 * pet value. The player can send a selection, open a hotkey binding for the selected pet, and
 * toggle a health-check setting that is stored in the room and sent to the server. onOpenFallback
 * rebuilds the pet values and list when the PET_COUNT tracker reports, then refreshes button
 * states. List position i maps to petIndices[i - 1], and each value keys both the room's pet map
 * and the card registry. On open, a hint popup is offered and shows only while the player is below
 * level 20.
 */
package app.ui.panels;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Container;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.IntArray;
import com.badlogic.gdx.utils.IntMap;

import app.assets.GameAssets;
import app.game.ColorScheme;
import app.game.EvolvedNames;
import app.game.FrameUtils;
import app.game.GameSettings;
import app.game.Localizer;
import app.game.NumberFormatter;
import app.game.ProtoMapper;
import app.client.ClientServices;
import app.hud2.ActionQueuer;
import app.network.HeartbeatConnection;
import app.proto.ClientMessages;
import app.proto.CreatureProto;
import app.proto.InventoryProto2;
import app.proto.RequestProto;
import app.services.Session;
import app.state2.GameRoom;
import app.sync.PropertyWatchers;
import app.text.ItemProto;
import app.ui.ActionClickListener;
import app.ui.AnimatedImage;
import app.ui.ButtonFactory;
import app.ui.FeedbackTextButton;
import app.ui.FocusScrollPane;
import app.ui.HintPopup;
import app.ui.HintRowFactory;
import app.ui.ImageCenteredCheckBox;
import app.ui.ItemList;
import app.ui.LabelUtils;
import app.ui.RuleLine;
import app.ui.details.DetailsListeners;
import app.ui2.ServiceWindow;
import app.ui2.WindowManager;
import cards.CardProto;

public class PetScreen extends ServiceWindow {

    // Constructor inputs
    private final PropertyWatchers positionTracker;
    /**
     * Sorted pet values; list entry i (from 1) corresponds to element i - 1, since entry 0 is
     * "none".
     */
    private final IntArray petIndices;

    // Managed actors
    private ItemList<String> petList;
    private FeedbackTextButton selectButton;
    private FeedbackTextButton hotkeyButton;
    /**
     * Supplies the hint popup's content and rules; built in createContent and used in onOpened.
     */
    private HintPopup.HintContent hintProvider;
    /**
     * The last hotkey tab pushed; onOpenFallback reopens it when set.
     */
    private HotkeyTab tab;

    public PetScreen(GameRoom context,
                     HeartbeatConnection connection,
                     GameAssets assets,
                     GameSettings settings,
                     Session audio,
                     WindowManager windowManager) {
        super(context, connection, assets, settings, audio, windowManager);
        positionTracker = new PropertyWatchers(context, PropertyWatchers.PropertyType.PET_COUNT);
        petIndices = new IntArray();
    }

    /**
     * An animated icon beside a yellow, centered, wrapped hint label 149 wide.
     */
    private Actor createHintActor() {
        Localizer localizer = new Localizer(assets, "Pet");
        Skin skin = assets.show();
        Table table = new Table();
        table.add(new AnimatedImage(skin.getRegions("icon_pet_hint"))).padRight(4);
        table.add(ColorScheme.tintYellow(LabelUtils.wrapCentered(new Label(localizer.translate("holdHint"), skin, "small")))).prefWidth(149);
        return table;
    }

    /**
     * The card description alone when the pet has no name, otherwise "name (description)", for
     * example a pet named Rex whose card says Dog gives "Rex (Dog)".
     */
    private String describePet(CreatureProto.Series.Point entry) {
        CardProto.Card card = audio.getServices().getDialogRegistry().get(entry.getValue());
        String description = settings.getLanguage().pickDescription(card.getDescription());
        if (entry.getName().isEmpty()) {
            return description;
        } else {
            return NumberFormatter.formatText("%s (%s)", entry.getName(), description);
        }
    }

    /**
     * Returns null for the "none" entry and for no selection; list index 3 maps to petIndices[2],
     * the key into the room's pets.
     */
    private CreatureProto.Series.Point selectedPet() {
        int index = petList.getSelectedIndex();
        // Index 0 is the "none" entry
        if (index < 1) return null;
        int petIndex = petIndices.get(index - 1);
        return context.getPets().get(petIndex);
    }

    /**
     * Same index mapping as selectedPet, but the value keys the card registry.
     */
    private CardProto.Card selectedPetType() {
        int index = petList.getSelectedIndex();
        if (index < 1) return null;
        int petIndex = petIndices.get(index - 1);
        return audio.getServices().getDialogRegistry().get(petIndex);
    }

    /**
     * Names and icons are parallel arrays; the null icon pairs with the "none" entry so later
     * indices line up with petIndices.
     */
    private void refreshPetList() {
        Array<String> names = new Array<>();
        Array<Image> regions = new Array<>();
        Localizer localizer = new Localizer(assets, "Pet");
        names.add(localizer.translate("none"));
        regions.add(null);
        ClientServices sprites = audio.getStyles().getActiveMark();
        for (int i = 0; i < petIndices.size; i++) {
            int petIndex = petIndices.get(i);
            CreatureProto.Series.Point pet = context.getPets().get(petIndex);
            names.add(describePet(pet));
            regions.add(FrameUtils.buildImage(sprites.getRegions(EvolvedNames.formatKey(pet))));
        }
        petList.setItems(names);
        petList.setIconsFromImages(regions);
    }

    /**
     * For the "none" entry the count is sent with no value set; otherwise it carries the selected
     * pet's value.
     */
    private void applySelection() {
        int index = petList.getSelectedIndex();
        RequestProto.Count.Builder count = RequestProto.Count.newBuilder();
        if (index > 0) count.setValue(petIndices.get(index - 1));
        ClientMessages.Response response = ClientMessages.Response.newBuilder().setPayload(RequestProto.Payload.newBuilder().setCount(count).build()).build();
        keyedStage.send(response);
    }

    /**
     * When hotkey keys are off for this platform (checked with a desktop flag), the pet's action
     * is queued directly instead of opening the binding tab.
     */
    private void openHotkeyScreen() {
        ItemProto.ItemBinding binding = ProtoMapper.ofIndex(selectedPet().getValue());
        if (!settings.isHotkeysKeysEnabled(Gdx.app.getType() == Application.ApplicationType.Desktop)) {
            ActionQueuer.queueWrappedAction(binding, context, windowManager, this);
            return;
        }
        tab = new HotkeyTab(context, keyedStage, assets, settings, audio, windowManager, binding);
        windowManager.pushOver(tab);
    }

    /**
     * The room's settings are updated first, so the message sends the new full settings.
     */
    private void setHealthCheck(boolean value) {
        context.setPetSettings(context.getPetSettings().toBuilder().setHealthCheck(value).build());
        ClientMessages.Response messages = ClientMessages.Response.newBuilder()
                .setRequest(InventoryProto2.ClientRequest.newBuilder()
                        .setWrapper(InventoryProto2.WrapperMessage.newBuilder()
                                .setPayload(context.getPetSettings())))
                .build();
        keyedStage.send(messages);
    }

    /**
     * Swaps in the hint text matching the current health-check flag, then recenters since the
     * window size may change.
     */
    private void updateHealthHint(Container<Actor> container, Localizer localizer) {
        boolean hasHealth = context.getPetSettings().getHealthCheck();
        String healthTranslation = localizer.translate(hasHealth ? "petHasHealthHint" : "petHasNoHealthHint");
        Skin skin = assets.show();
        container.setActor(HintRowFactory.createHintRow(skin, new Label(healthTranslation, skin, "small"), 451));
        centerWindow();
    }

    @Override
    protected String getTitle() {
        Localizer localizer = new Localizer(assets, "Pet");
        return localizer.translate("title");
    }

    @Override
    protected Image getTitleImage() {
        return new Image(assets.show().getRegion("icon_pet"));
    }

    @Override
    protected String getTargetScreen() {
        return "pets";
    }

    @Override
    protected Actor createContent() {
        Localizer localizer = new Localizer(assets, "Pet");
        Skin skin = assets.show();
        petList = new ItemList<>(skin);
        petList.setName("petList");
        petList.setDefaultIconSize(32);
        petList.setIconSize(32);
        // Holds only "none" until onOpenFallback fills the list; both buttons start disabled for
        // the same reason.
        petList.setItems(localizer.translate("none"));
        selectButton = ButtonFactory.createBigButton(localizer.translate("select"), skin);
        selectButton.setName("selectButton");
        selectButton.setDisabled(true);
        hotkeyButton = ButtonFactory.createShortSecondaryButton(localizer.translate("hotkey"), skin);
        hotkeyButton.setName("hotkeyButton");
        hotkeyButton.setDisabled(true);
        ImageCenteredCheckBox healthCheck = new ImageCenteredCheckBox(localizer.translate("petHasHealth"), skin);
        healthCheck.setName("petHasHealthCheckBox");
        // Starts from the stored settings so the box matches the room state.
        healthCheck.setChecked(context.getPetSettings().getHealthCheck());
        FocusScrollPane pane = new FocusScrollPane(petList, skin, "semiTransparent");
        Container<Actor> healthHint = new Container<>();
        healthHint.fill();
        updateHealthHint(healthHint, localizer);
        Table table = new Table();
        table.add(pane).prefWidth(451).prefHeight(200).colspan(2).row();
        table.add(selectButton).padTop(4);
        table.add(hotkeyButton).padTop(4).row();
        table.add(new RuleLine(skin)).growX().pad(10).colspan(2).row();
        table.add(healthCheck).colspan(2).row();
        table.add(healthHint).padTop(4).colspan(2).row();
        selectButton.addListener(new ActionClickListener() {
            @Override
            public void onAction() {
                applySelection();
            }
        });
        hotkeyButton.addListener(new ActionClickListener() {
            @Override
            public void onAction() {
                openHotkeyScreen();
            }
        });
        // Any selection change re-checks whether the hotkey button can be used.
        petList.addListener(new ChangeListener() {
            @Override
            public void changed(ChangeEvent event, Actor actor) {
                updateHotkeyEnabled();
            }
        });
        // The setting is sent before the hint reads it back, so the hint shows the new value.
        healthCheck.addListener(new ChangeListener() {
            @Override
            public void changed(ChangeEvent event, Actor actor) {
                setHealthCheck(healthCheck.isChecked());
                updateHealthHint(healthHint, localizer);
            }
        });
        // Detail views get the selected pet and its card through suppliers, so they read the
        // selection at the time they are shown.
        DetailsListeners.attachOwnedPetDetails(petList, assets, audio, settings, () -> selectedPet(), () -> selectedPetType());
        hintProvider = new HintPopup.HintContent() {
            @Override
            public Actor createContent() {
                return createHintActor();
            }

            @Override
            public boolean shouldShow() {
                // The hint is shown only to players below level 20.
                return context.getPlayer().getLevel() < 20;
            }

            @Override
            public boolean isLeftAligned() {
                return false;
            }
        };
        return table;
    }

    @Override
    protected void onOpened() {
        HintPopup.showHint(getWindow(), assets.show(), hintProvider);
    }

    @Override
    protected boolean onOpenFallback() {
        // Reopens a hotkey tab pushed earlier, before the tracker check.
        if (tab != null) {
            tab.open();
        }
        // Returns false without rebuilding when the tracker does not report.
        if (!positionTracker.refreshAndReport()) return false;
        IntMap<CreatureProto.Series.Point> pets = context.getPets();
        petIndices.clear();
        for (CreatureProto.Series.Point pet : pets.values()) {
            petIndices.add(pet.getValue());
        }
        // Ascending sort fixes the list order and the index mapping used by every lookup.
        petIndices.sort();
        refreshPetList();
        // With any pets, select stays enabled even on "none", which sends a count with no value.
        selectButton.setDisabled(pets.isEmpty());
        updateHotkeyEnabled();
        return true;
    }

    private void updateHotkeyEnabled() {
        // Disabled when there are no pets or the selection is "none" or empty, so openHotkeyScreen
        // is reached with a selected pet.
        boolean disabled = context.getPets().isEmpty() || selectedPet() == null;
        hotkeyButton.setDisabled(disabled);
    }
}
