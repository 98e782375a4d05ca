/*
 * Collects a resident name and up to five permission checkboxes, then sends them as one house
 * update request. createContent builds the widgets and wires the button to submitResident. onReady
 * keeps that button disabled while the typed name fails Validators.isValidName. submitResident
 * does nothing but show an error while the grid state already holds settings; otherwise it stores
 * the built result there, sends it tracked and closes the panel.
 */
package app.ui.panels;

import app.game.Localizer;
import app.game.Validators;
import app.inputs.BaseTextField;
import app.inputs.TextFieldFactory;
import app.network.HeartbeatConnection;
import app.overlay.Alert;
import app.proto.ClientMessages;
import app.proto.HouseProto;
import app.services.Session;
import app.state.GridState;
import app.ui.ActionClickListener;
import app.ui.ButtonFactory;
import app.ui.FeedbackTextButton;
import app.ui.ImageCenteredCheckBox;
import app.ui2.ServiceWindow;
import app.ui2.WindowManager;
import app.state2.GameRoom;
import app.assets.GameAssets;
import app.game.GameSettings;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Table;

public class AddHouseResidentPanel extends ServiceWindow {

    /**
     * Each checkbox adds one permission value in submitResident; all widget fields are assigned in
     * createContent, so they are null until content is built.
     */
    private ImageCenteredCheckBox dropItemsBox;
    private ImageCenteredCheckBox pickItemsBox;
    private ImageCenteredCheckBox useTilesBox;
    private ImageCenteredCheckBox constructBox;
    private ImageCenteredCheckBox useVaultBox;
    private FeedbackTextButton addResidentButton;
    private BaseTextField residentNameField;

    @Override
    protected void onReady() {
        // Evaluated on every onReady call, so the button follows edits to the name field; an empty
        // or invalid name leaves it disabled.
        addResidentButton.setDisabled(!Validators.isValidName(residentNameField.getText()));
    }

    private void submitResident() {
        GridState gridState = context.getGridState();
        // A non-null stored value blocks the request: the panel shows an error alert and sends
        // nothing. This method stores its own result before sending, so a second submit is refused
        // while that value stays set.
        if (gridState.getSettings() != null) {
            Localizer localizer = new Localizer(assets, "Status");
            context.showAlert(new Alert(
                    localizer.translate("notPossible"), Alert.Severity.ERROR));
            return;
        }
        // ENTER_HOUSE is always the first value, and each checked box appends one more in a fixed
        // order; with only drop items and vault checked the values are ENTER_HOUSE, DROP_ITEMS,
        // VAULT.
        HouseProto.HouseUpdateResult.Builder builder = HouseProto.HouseUpdateResult.newBuilder()
                .setText(findResidentName(residentNameField.getText()))
                .addValues(HouseProto.Request.Action2.ENTER_HOUSE);
        if (dropItemsBox.isChecked()) builder.addValues(HouseProto.Request.Action2.DROP_ITEMS);
        if (pickItemsBox.isChecked()) builder.addValues(HouseProto.Request.Action2.PICK_ITEMS);
        if (useTilesBox.isChecked()) builder.addValues(HouseProto.Request.Action2.USE_TILES);
        if (constructBox.isChecked()) builder.addValues(HouseProto.Request.Action2.SET_TILES);
        if (useVaultBox.isChecked()) builder.addValues(HouseProto.Request.Action2.VAULT);
        // Stored before the send so the guard at the top sees it on any later click.
        gridState.setSettings(builder.build());
        // The same builder goes into the request, so the message carries exactly the name and
        // values stored just above.
        keyedStage.sendTracked(ClientMessages.Response.newBuilder()
                .setHouse(HouseProto.HouseRequest.newBuilder()
                        .setHouseUpdateResult(builder))
                .build());
        // Closes this panel together with any window stacked above it.
        windowManager.popUntil(this);
    }

    /**
     * Compares the typed name case-insensitively with the keys of the map reached through the
     * observer at getHeight(), returning the key's own spelling on a match: typed "bob" with a key
     * "Bob" gives "Bob". The first match in iteration order wins, and with no match the typed text
     * is returned unchanged.
     */
    private String findResidentName(String name) {
        GridState gridState = context.getGridState();
        for (String resident : gridState.getObservers().get(gridState.getHeight())
                .getBidEvent().getMap().keySet()) {
            if (resident.equalsIgnoreCase(name)) return resident;
        }
        return name;
    }

    @Override
    protected Actor createContent() {
        final Skin skin = assets.show();
        Localizer localizer = new Localizer(assets, "AddHouseResident");
        addResidentButton = ButtonFactory.createBigButton(localizer.translate("addResident"), skin);
        addResidentButton.setName("addResidentTextButton");
        // Each actor gets a fixed name so it can be found by name in the scene graph.
        residentNameField = TextFieldFactory.createNoSpaceField(assets);
        residentNameField.setName("addResidentTextField");
        dropItemsBox = new ImageCenteredCheckBox(localizer.translate("dropItems"), skin);
        dropItemsBox.setName("dropItemsPermissionCheckBox");
        pickItemsBox = new ImageCenteredCheckBox(localizer.translate("pickItems"), skin);
        pickItemsBox.setName("pickItemsPermissionCheckBox");
        useTilesBox = new ImageCenteredCheckBox(localizer.translate("useTiles"), skin);
        useTilesBox.setName("useTilesPermissionCheckBox");
        constructBox = new ImageCenteredCheckBox(localizer.translate("construct"), skin);
        constructBox.setName("constructPermissionCheckBox");
        useVaultBox = new ImageCenteredCheckBox(localizer.translate("useVault"), skin);
        useVaultBox.setName("useVaultPermissionCheckBox");

        // One column: name label and field, permissions label, the five boxes, then the button,
        // each on its own row.
        Table table = new Table();
        table.add(new Label(localizer.translate("name"), skin, "small")).row();
        table.add(residentNameField).prefWidth(302).row();
        table.add(new Label(localizer.translate("permissions"), skin, "small")).row();
        table.add(dropItemsBox).padTop(4).row();
        table.add(pickItemsBox).padTop(4).row();
        table.add(useTilesBox).padTop(4).row();
        table.add(constructBox).padTop(4).row();
        table.add(useVaultBox).padTop(4).row();
        table.add(addResidentButton).padTop(4).row();

        addResidentButton.addListener(new ActionClickListener() {
            @Override
            public void onAction() {
                submitResident();
            }
        });
        return table;
    }

    @Override
    protected String getTitle() {
        return new Localizer(assets,"AddHouseResident").translate("title");
    }

    public AddHouseResidentPanel(GameRoom context, HeartbeatConnection connection, GameAssets assets, GameSettings settings,
                                 Session session, WindowManager windowManager) {
        super(context, connection, assets, settings, session, windowManager);
    }

    @Override
    protected Image getTitleImage() {
        return new Image(assets.show().getRegion("icon_house"));
    }

}
