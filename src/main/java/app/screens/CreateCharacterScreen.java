/*
 * Builds a character-creation form with a name field and a vocation picker, sends a create-player
 * request over the login connection, and reacts to the server's reply. buildContent wires the
 * widgets: each name edit re-runs validation, which enables or disables the create button, and
 * each vocation change refreshes the preview table. The create button opens a waiting dialog that
 * sends the request right away. The reply comes back through a filter registered on the inherited
 * request watcher for the CREATE_PLAYER case. Success records the character in the session and
 * moves on to the server-join screen; other statuses replace the dialog's text with a localized
 * error and a close button.
 */
package app.screens;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.SelectBox;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.Array;
import com.google.protobuf.ByteString;

import app.assets.GameAssets;
import app.game.ColorScheme;
import app.game.EnumLocalizer;
import app.game.Localizer;
import app.game.NameFormatter;
import app.game.Validators;
import app.geometry2.AssetLoader;
import app.hud.CharacterHelper;
import app.hud.StateWatcher;
import app.hud.VocationDetailsTable;
import app.inputs.BaseTextField;
import app.inputs.TextFieldFactory;
import app.network.LoginConnection;
import app.proto.ConfigProto;
import app.render.GearRenderContext;
import app.session.UnitState;
import app.ui.ActionClickListener;
import app.ui.ActorRow;
import app.ui.ButtonFactory;
import app.ui.DialogWindow;
import app.ui.FeedbackTextButton;
import app.ui.LabelUtils;
import app.ui.RuleLine;

public class CreateCharacterScreen extends ServerActionScreen {
    private final LoginConnection client;
    private final UnitState session;
    private BaseTextField nameField;
    private SelectBox<String> vocationBox;
    private VocationDetailsTable previewWidget;
    private Label nameErrorLabel;
    private Label vocationLabel;
    /**
     * Waiting dialog created by openDialog; onCreateResponse writes its error into this dialog's
     * content table, so it has to exist before a non-success reply is handled.
     */
    private DialogWindow dialog7;
    private FeedbackTextButton createButton;

    public CreateCharacterScreen(GameAssets assets, GearRenderContext batch, ScreenBuilder builder) {
        super(assets, batch, builder);
        client = builder.getNetwork().getConnection();
        session = builder.getPlatform().getValue();
    }

    /**
     * Shows the "please wait" dialog before sending, so a dialog already exists when the reply is
     * handled.
     */
    private void openDialog() {
        Localizer localizer = new Localizer(assets, "NewCharacterDialog");
        Skin skin = assets.show();
        dialog7 = new DialogWindow(localizer.translate("title"), skin);
        dialog7.getTitleLabel().setAlignment(Align.center);
        dialog7.text(new Label(localizer.translate("pleaseWait"), skin, "small"));
        dialog7.show(mainStage);
        sendCreateRequest();
    }

    private void sendCreateRequest() {
        // The request is authenticated by running the serialized session profile through the
        // connection's secure channel and putting the result in the signature field.
        byte[] signature = client.getManager().getSecureChannel().encrypt(session.getProfile().toByteArray());
        ConfigProto.Label2 request = ConfigProto.Label2.newBuilder()
                .setSignature(ByteString.copyFrom(signature))
                .setName(nameField.getText())
                .setVocation(getSelectedVocation())
                .build();
        client.send(ConfigProto.Envelope.newBuilder()
                .setCreatePlayer(request)
                .build());
        // The filter matches only CREATE_PLAYER responses and unwraps the nested payload for
        // onCreateResponse.
        requests.addFilter(new StateWatcher.Filter(ConfigProto.ActionMessage.RequestCase.CREATE_PLAYER) {
            @Override
            protected void apply(ConfigProto.ActionMessage message) {
                onCreateResponse(message.getCreatePlayer());
            }
        });
    }

    private void onCreateResponse(ConfigProto.JoinResponse response) {
        if (response.getStatus() == ConfigProto.JoinResponse.Status2.SUCCESSFUL) {
            onCreated();
            return;
        }
        // OUT_OF_SYNC is handed to the shared connection dialog instead of being shown inline.
        if (response.getStatus() == ConfigProto.JoinResponse.Status2.OUT_OF_SYNC) {
            ConnectionDialogs.showOutOfSync(this, assets);
            return;
        }
        Localizer localizer = new Localizer(assets, "NewCharacterDialog");
        Skin skin = assets.show();
        // Every other status becomes a translation key: its enum value descriptor is turned into
        // camel case by NameFormatter and looked up in the NewCharacterDialog bundle.
        String statusText = localizer.translate(NameFormatter.toCamelCase(response.getStatus().getValueDescriptor()));
        Label errorLabel = ColorScheme.tintRed(new Label(statusText, skin, "small"));
        errorLabel.setName("createCharacterErrorLabel");
        // Clearing removes the waiting text, so the error label replaces it instead of being
        // stacked under it.
        Table table = dialog7.getContentTableRefreshed();
        table.clearChildren();
        table.add(errorLabel).row();
        FeedbackTextButton closeButton = ButtonFactory.createBigButton(localizer.translate("close"), skin);
        dialog7.button(closeButton);
    }

    private void onCreated() {
        // Stores the new character in the session with the same name and vocation that were sent,
        // then switches to JoinServersScreen.
        CharacterHelper.addPlayerCharacter(session, nameField.getText(), getSelectedVocation());
        setNextScreen(JoinServersScreen.class);
    }

    /**
     * Runs on every change of the name field; one validity result drives both the error label and
     * the create button, so they always agree.
     */
    private void updateNameValidity() {
        boolean valid = Validators.isValidName(nameField.getText());
        nameErrorLabel.setVisible(!valid);
        createButton.setDisabled(!valid);
    }

    private void updatePreview() {
        previewWidget.showVocation(getSelectedVocation());
        // The heading above the preview shows the localized vocation name followed by a colon.
        vocationLabel.setText(vocationBox.getSelected() + ":");
    }

    @Override
    void buildContent(Table table) {
        Localizer localizer = new Localizer(assets, "NewCharacter");
        Skin skin = assets.show();
        createButton = ButtonFactory.createBigButton(localizer.translate("createCharacter"), skin);
        createButton.setName("createCharacterButton");
        // Stays disabled until the first name edit runs updateNameValidity.
        createButton.setDisabled(true);
        ActorRow buttonRow = new ActorRow().setSpacing(4f).addItem(createButton);
        Label nameLabel = new Label(localizer.translate("name"), skin);
        Label vocNamesLabel = new Label(localizer.translate("vocation"), skin);
        nameField = TextFieldFactory.createNoSpaceField(assets);
        nameField.addListener(new ChangeListener() {
            @Override
            public void changed(ChangeEvent event, Actor actor) {
                updateNameValidity();
            }
        });
        nameField.setName("nameTextField");
        vocationBox = new SelectBox<>(skin);
        vocationBox.setName("vocationSelectBox");
        EnumLocalizer enger = new EnumLocalizer(assets);
        Array<String> vocNames = new Array<>();
        // Names are added in enum declaration order, so list index i corresponds to values()[i +
        // 1]; getSelectedVocation depends on this order.
        for (AssetLoader.Item.Faction value : AssetLoader.Item.Faction.values()) {
            if (value.equals(AssetLoader.Item.Faction.UNKNOWN)) continue;
            vocNames.add(enger.localizedEnumName(value));
        }
        vocationBox.setItems(vocNames);
        // Selects the first entry before any listener is attached, so this does not trigger
        // updatePreview; the explicit call at the end does that.
        vocationBox.setSelectedIndex(0);
        previewWidget = new VocationDetailsTable(assets);
        nameErrorLabel = ColorScheme.tintRed(LabelUtils.wrapCentered(
                new Label(localizer.translate("nameError"), skin, "small")));
        nameErrorLabel.setName("nameErrorLabel");
        nameErrorLabel.setVisible(false);
        vocationLabel = new Label("", skin);
        vocationLabel.setName("selectedVocationLabel");
        Table left = new Table();
        left.add(nameLabel).row();
        left.add(nameField).prefWidth(302f).row();
        left.add(nameErrorLabel).prefWidth(302f).center().row();
        left.add(vocNamesLabel).padTop(-8f).row();
        left.add(vocationBox).prefWidth(302f).row();
        left.add(buttonRow).padTop(4f).row();
        Table right = new Table();
        right.add(vocationLabel).row();
        right.add(previewWidget).prefWidth(453f).row();
        table.add(left).top();
        table.add(new RuleLine(skin)).pad(10f).growY();
        table.add(right).top();
        vocationBox.addListener(new ChangeListener() {
            @Override
            public void changed(ChangeEvent event, Actor actor) {
                updatePreview();
                // A different vocation can change the preview's size, so the inherited dialog is
                // asked to repack.
                dialog.scheduleRepack();
            }
        });
        createButton.addListener(new ActionClickListener() {
            @Override
            public void onAction() {
                openDialog();
            }
        });
        // Fills the preview and heading for the default selection, because the change listener
        // only reacts to later changes.
        updatePreview();
    }

    @Override
    Image getIcon() {
        Texture texture = assets.get("image/account_actions/create_character.png", Texture.class);
        return new Image(texture);
    }

    @Override
    String getTitle() {
        return new Localizer(assets, "NewCharacter").translate("title");
    }

    // The select box leaves out the first constant (UNKNOWN), hence the offset.
    private AssetLoader.Item.Faction getSelectedVocation() {
        // For example, selected index 0 returns values()[1], the first non-UNKNOWN constant.
        return AssetLoader.Item.Faction.values()[vocationBox.getSelectedIndex() + 1];
    }

    @Override
    Class<? extends BaseScreen> getNextPage() {
        // With no characters stored in the session this returns LoginScreen; otherwise it returns
        // CharacterSelectScreen.
        if (session.getItems().isEmpty()) {
            return LoginScreen.class;
        }
        return CharacterSelectScreen.class;
    }
}
