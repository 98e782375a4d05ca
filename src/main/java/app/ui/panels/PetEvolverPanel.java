/*
 * Shows the player's pets that can be evolved at this NPC and sends an evolve request for the
 * chosen one. refreshOptions rebuilds eligiblePetIds (pets without the flag, at stage 100 or more,
 * sorted) only when the eligible count changes or the gold and shop-coin watchers report a change.
 * It then refreshes the list rows and the button state. Rows are built in eligiblePetIds order, so
 * a list index picks its pet id there. evolvePet refuses while the room already holds a pending
 * evolve request, or when the pet has no actor on the map; otherwise it sends the request and
 * records it as pending.
 */
package app.ui.panels;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.IntArray;
import com.badlogic.gdx.utils.IntMap;

import app.assets.GameAssets;
import app.game.EvolvedNames;
import app.game.ExperienceTable;
import app.game.FrameUtils;
import app.game.GameSettings;
import app.game.Localizer;
import app.game.NumberFormatter;
import app.hud.CoinDisplay;
import app.network.HeartbeatConnection;
import app.overlay.Actor2;
import app.overlay.Alert;
import app.overlay.TrainingActor;
import app.proto.ClientMessages;
import app.proto.CreatureProto;
import app.proto.house.ShopProto;
import app.services.Session;
import app.state2.GameRoom;
import app.ui.ActionClickListener;
import app.ui.ButtonFactory;
import app.ui.FeedbackTextButton;
import app.ui.FocusScrollPane;
import app.ui.HintRowFactory;
import app.ui.ItemList;
import app.ui.RuleLine;
import app.ui2.WindowManager;
import cards.CardProto;
import app.client.ClientServices;
import app.sync.PropertyWatchers;

public class PetEvolverPanel extends NpcPanelBase {

    /**
     * Watches the player's gold and shop coins so refreshOptions can rebuild when either changes,
     * even if the pet count does not.
     */
    private final PropertyWatchers watchers;
    private ItemList<String> petList;
    private FeedbackTextButton evolveButton;
    /**
     * Starts at -1, which no count can equal, so the first refreshOptions always rebuilds.
     */
    private int lastPetCount = -1;
    /**
     * Sorted pet values of the listed pets; entry i matches row i of petList.
     */
    private final IntArray eligiblePetIds;

    public PetEvolverPanel(GameRoom context, HeartbeatConnection keyedStage, GameAssets assets, GameSettings settings, Session audio, WindowManager windowManager) {
        super(context, keyedStage, assets, settings, audio, windowManager);
        watchers = new PropertyWatchers(context, PropertyWatchers.PropertyType.GOLD, PropertyWatchers.PropertyType.SHOP_COINS);
        eligiblePetIds = new IntArray();
    }

    private void evolvePet() {
        //
        // Refuse while another transaction is still pending
        //
        if (context.getPendingPetEvolveRequest() != null) {
            Localizer localizer = new Localizer(assets, "Status");
            context.showAlert(new Alert(localizer.translate("notPossible"), app.overlay.Alert.Severity.ERROR));
            return;
        }

        // The pet's value serves as its id for both the map check and the request.
        int petId = selectedPet().getValue();
        if (!isPetOnMap(petId)) {
            Localizer localizer = new Localizer(assets, "Status");
            context.showAlert(new Alert(localizer.translate("petNotInTheMap"), app.overlay.Alert.Severity.ERROR));
            return;
        }

        // Request layout: the timestamp field carries the player id and the count field carries
        // the pet id.
        ShopProto.PairMessage transaction = ShopProto.PairMessage.newBuilder()
                .setTimestamp(context.getPlayerId())
                .setCount(petId)
                .build();
        keyedStage.sendTracked(ClientMessages.Response.newBuilder()
                .setNpc(ShopProto.ShopRequest.newBuilder()
                        .setEvolvePet(transaction).build())
                .build());
        // Stored after sending, so the check at the top refuses another evolve while the room
        // still holds this request.
        context.setPendingPetEvolveRequest(transaction);
    }

    /**
     * Counts pets that refreshOptions would list: flag not set and stage 100 or more.
     */
    private int countEvolvablePets() {
        int value = 0;
        for (CreatureProto.Series.Point pet : context.getPets().values()) {
            if (!pet.getFlag() && ExperienceTable.stageFor(pet.getTimestamp()) >= 100) {
                value++;
            }
        }
        return value;
    }

    /**
     * Builds the row text from the card registered under the pet's value. A pet with no name shows
     * just the localized type; otherwise it shows name and type, so a pet named Rex of type Wolf
     * shows "Rex (Wolf)".
     */
    private String petLabel(CreatureProto.Series.Point pet) {
        CardProto.Card card = audio.getServices().getDialogRegistry().get(pet.getValue());
        String petType = settings.getLanguage().pickDescription(card.getDescription());
        String text = pet.getName().isEmpty()
            ? petType
            : NumberFormatter.formatText("%s (%s)", pet.getName(), petType);
        return text;
    }

    /**
     * Maps the list selection back through eligiblePetIds to the room's pet map; returns null when
     * nothing is selected.
     */
    private CreatureProto.Series.Point selectedPet() {
        int index = petList.getSelectedIndex();
        if (index == -1) {
            return null;
        }
        int petId = eligiblePetIds.get(index);
        return context.getPets().get(petId);
    }

    /**
     * A pet counts as present only if a TrainingActor of that kind has getStartTime equal to the
     * player's id (its owner).
     */
    private boolean isPetOnMap(int petId) {
        for (Actor2 actor : context.getEntities().values()) {
            if (!(actor instanceof TrainingActor)) {
                continue;
            }
            TrainingActor petActor = (TrainingActor) actor;
            if (petActor.getStartTime() == context.getPlayerId() && petActor.getKind() == petId) {
                return true;
            }
        }
        return false;
    }

    @Override
    Actor buildOptions() {
        Localizer localizer = new Localizer(assets, "PetEvolverNpc");
        Skin skin = assets.show();

        //
        // Create the widgets
        //
        petList = new ItemList<>(skin);
        petList.setName("petList");
        petList.setIconSize(32);
        evolveButton = ButtonFactory.createBigButton(localizer.translate("evolve"), skin);
        evolveButton.setName("evolveButton");
        FocusScrollPane scrollPane = new FocusScrollPane(petList, skin, "semiTransparent");
        // The coin displays show fixed costs, 100 shop coins and 50,000,000 gold, which are the
        // same thresholds updateEvolveButton checks.
        Actor shopCoins = CoinDisplay.ofNumber(100L, assets, CoinDisplay.CoinType.SHOP_COINS);
        Actor gold = CoinDisplay.ofNumber(50000000L, assets, CoinDisplay.CoinType.GOLD);
        Label hintLabel = new Label(localizer.translate("hint"), skin, "small");

        //
        // Arrange the widgets
        //
        Table content = new Table();
        content.add(scrollPane).prefWidth(302).prefHeight(180).colspan(2).row();
        content.add(shopCoins).left().expand().padTop(4);
        content.add(gold).right().padTop(4).row();
        content.add(evolveButton).padTop(4).colspan(2).row();
        content.add(new RuleLine(skin)).pad(10).colspan(2).growX().row();
        content.add(HintRowFactory.createHintRow(skin, hintLabel, 302)).colspan(2).row();

        //
        // Wire the scene2d graph
        //
        evolveButton.addListener(new ActionClickListener() {
            @Override
            public void onAction() {
                evolvePet();
            }
        });

        return content;
    }

    /**
     * Builds labels and icons in eligiblePetIds order. Each icon comes from the active style's
     * regions for the evolved form id of that pet's value.
     */
    private void refreshPetList() {
        Array<String> items = new Array<>();
        Array<Image> images = new Array<>();
        ClientServices services = audio.getStyles().getActiveMark();
        for (int index = 0; index < eligiblePetIds.size; index++) {
            int petId = eligiblePetIds.get(index);
            CreatureProto.Series.Point pet = context.getPets().get(petId);
            String value = petLabel(pet);
            items.add(value);
            Image image = FrameUtils.buildImage(services.getRegions(EvolvedNames.formatEvolvedId(pet.getValue(), true)));
            images.add(image);
        }
        petList.setItems(items);
        petList.setIconsFromImages(images);
    }

    /**
     * Disabled when no pet is eligible, gold is below 50,000,000 or the wallet total is below 100.
     * For example, 49,999,999 gold keeps it disabled even with eligible pets. The pending request
     * and map presence are checked only on click.
     */
    private void updateEvolveButton() {
        boolean insufficientGold = context.getGold() < 50000000L;
        boolean insufficientShopCoins = context.getWallet().getTotal() < 100L;
        evolveButton.setDisabled(eligiblePetIds.isEmpty() || insufficientGold || insufficientShopCoins);
    }

    @Override
    void refreshOptions() {
        int newPetCount = countEvolvablePets();
        // When the count is unchanged, the watchers decide whether to rebuild. When the count
        // changed, the rebuild happens without calling refreshAndReport.
        if (newPetCount == lastPetCount) {
            if (!watchers.refreshAndReport()) {
                return;
            }
        }
        lastPetCount = newPetCount;

        IntMap<CreatureProto.Series.Point> pets = context.getPets();
        eligiblePetIds.clear();
        for (CreatureProto.Series.Point pet : pets.values()) {
            if (pet.getFlag()) {
                continue;
            }
            int stage = ExperienceTable.stageFor(pet.getTimestamp());
            if (stage < 100) {
                continue;
            }
            eligiblePetIds.add(pet.getValue());
        }
        // Sorting makes the row order independent of the map's iteration order.
        eligiblePetIds.sort();

        refreshPetList();
        updateEvolveButton();
    }

    @Override
    protected String getTitle() {
        Localizer localizer = new Localizer(assets, "PetEvolverNpc");
        return localizer.translate("title");
    }

    @Override
    protected String getTargetScreen() {
        return "pets";
    }

    @Override
    protected Image getTitleImage() {
        return new Image(assets.show().getRegion("icon_pet"));
    }
}
