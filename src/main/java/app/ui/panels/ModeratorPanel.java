/*
 * Builds a moderator window aimed at one named player and turns its buttons into server commands.
 * createContent lays out ten buttons. Go-to, kick, temple, network check and captcha send a
 * command at once, and list entries also acts at once. Message, custom command, mute and pet-name
 * reset first open a popup through showPopup and send only when its execute button fires. Most
 * commands are a CommandProto.Command carrying playerName, wrapped by sendPacket into a tracked
 * client response. The single dialog field is shared by all popups, so opening one hides the
 * previous one, and onPause hides it too.
 */
package app.ui.panels;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.SelectBox;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Array;

import app.assets.GameAssets;
import app.game.ColorScheme;
import app.game.GameSettings;
import app.game.Localizer;
import app.hud.ActionGuards;
import app.inputs.BaseTextField;
import app.inputs.TextFieldFactory;
import app.network.HeartbeatConnection;
import app.proto.ClientMessages;
import app.proto.CommandProto;
import app.proto.RequestProto;
import app.services.Session;
import app.state2.GameRoom;
import app.text.ReasonProto;
import app.ui.ActionClickListener;
import app.ui.ButtonFactory;
import app.ui.DialogWindow;
import app.ui.FeedbackTextButton;
import app.ui.LabelUtils;
import app.ui.IconButtonFactory;
import app.ui.RuleLine;
import app.ui.SoundImageButton;
import app.ui2.ServiceWindow;
import app.ui2.WindowManager;
import cards.CardProto;

public class ModeratorPanel extends ServiceWindow {

    /**
     * Fixed target of the commands this panel sends; it is also shown in the name label at the top
     * of the window.
     */
    private final String playerName;
    /**
     * Popup currently open, or null before the first one. It is replaced by showPopup and hidden
     * by onPause, and only one popup is tracked at a time.
     */
    private DialogWindow dialog;

    public ModeratorPanel(GameRoom context, HeartbeatConnection keyedStage, GameAssets assets, GameSettings settings, Session audio, WindowManager windowManager, String playerName) {
        super(context, keyedStage, assets, settings, audio, windowManager);
        this.playerName = playerName;
    }

    /**
     * Sends the typed text as a key/value pair whose key is the player name and whose value is the
     * text; the message popup uses it.
     */
    private void sendMessage(String line) {
        sendPacket(CommandProto.Command.newBuilder()
                .setPair(CommandProto.Command.Pair.newBuilder()
                        .setKey(playerName)
                        .setValue(line)
                ).build());
    }

    private void checkNetwork() {
        sendPacket(CommandProto.Command.newBuilder()
                .setLabel2(CommandProto.Command.Label2.newBuilder()
                        .setText(playerName))
                .build());
    }

    private void goTo() {
        sendPacket(CommandProto.Command.newBuilder()
                .setGotoTarget(CommandProto.Command.GotoTarget.newBuilder()
                        .setPlayerName(playerName)
                ).build());
    }

    private void kick() {
        sendPacket(CommandProto.Command.newBuilder()
                .setKick(CommandProto.Command.Kick.newBuilder()
                        .setText(playerName)
                ).build());
    }

    /**
     * Unlike the other actions, this does not go through sendPacket. It hands a Reason carrying a
     * ListAdminEntries request with the player name to ActionGuards.tryLogout, together with the
     * room, assets and connection.
     */
    private void listEntries() {
        ActionGuards.tryLogout(ReasonProto.Reason.newBuilder()
                .setListAdminEntries(ReasonProto.Reason.ListAdminEntries.newBuilder().setName(playerName))
                .build(), context, assets, keyedStage);
    }

    /**
     * Builds an Entry command: name is the player, count is the mute length in hours and title is
     * the reason text.
     */
    private void sendMute(int hours, String reason) {
        sendPacket(CommandProto.Command.newBuilder()
                .setEntry(CommandProto.Command.Entry.newBuilder()
                        .setName(playerName)
                        .setCount(hours)
                        .setTitle(reason)
                ).build());
    }

    /**
     * Converts the hours text before sending. Any text Integer.parseInt rejects falls back to 2
     * hours, the value the field starts with. For example "5" sends 5, while "" or "2h" send 2.
     */
    private void muteFromText(String hoursText, String reason) {
        int hours;
        try {
            hours = Integer.parseInt(hoursText);
        } catch (NumberFormatException ex) {
            hours = 2;
        }
        sendMute(hours, reason);
    }

    /**
     * Packs a pet reset into a Kick2 command, with the player name in the reason field and the pet
     * number in the duration field.
     */
    private void sendPetReset(int petId) {
        sendPacket(CommandProto.Command.newBuilder()
                .setKick2(CommandProto.Command.Kick2.newBuilder()
                        .setReason(playerName)
                        .setDurationSeconds(petId)
                ).build());
    }

    /**
     * Common exit for the command builders: puts the command in a ClientRequest's misc slot inside
     * a Response and sends it through the connection's sendTracked.
     */
    private void sendPacket(CommandProto.Command command) {
        keyedStage.sendTracked(ClientMessages.Response.newBuilder()
                .setMisc(RequestProto.ClientRequest.newBuilder()
                        .setCommand(command)
                ).build());
    }

    /**
     * Sends the text from the custom-command popup unchanged as the command's ascii field, with no
     * player name attached.
     */
    private void sendCommand(String command) {
        sendPacket(CommandProto.Command.newBuilder()
                .setAsciiCommand(command)
                .build());
    }

    private void sendToTemple() {
        sendPacket(CommandProto.Command.newBuilder()
                .setHeader(CommandProto.Command.Header.newBuilder()
                        .setValue(playerName))
                .build());
    }

    private void showCaptcha() {
        sendPacket(CommandProto.Command.newBuilder()
                .setCaptcha(CommandProto.Command.Captcha.newBuilder()
                        .setMessage(playerName))
                .build());
    }

    /**
     * Opens a popup with one empty text field. The text is read only when execute fires, so edits
     * made after the popup opens are what gets sent.
     */
    private void checkMessage() {
        Localizer localizer = new Localizer(assets, "Moderator");
        Skin skin = assets.show();

        BaseTextField messageTextField = TextFieldFactory.createTextField("", assets);
        messageTextField.setName("messageTextField");

        Table table = new Table();
        table.add(new Label(localizer.translate("message"), skin, "small")).row();
        table.add(messageTextField).prefWidth(604).row();

        showPopup(table, () -> sendMessageFromField(messageTextField));
    }

    private void sendMessageFromField(BaseTextField messageTextField) {
        sendMessage(messageTextField.getText());
    }

    private void customCommand() {
        Localizer localizer = new Localizer(assets, "Moderator");
        Skin skin = assets.show();

        BaseTextField commandTextField = TextFieldFactory.createTextField("", assets);
        commandTextField.setName("commandTextField");

        Table table = new Table();
        table.add(new Label(localizer.translate("command"), skin, "small")).row();
        table.add(commandTextField).prefWidth(604).row();

        showPopup(table, () -> sendCommandFromField(commandTextField));
    }

    private void sendCommandFromField(BaseTextField commandTextField) {
        sendCommand(commandTextField.getText());
    }

    /**
     * Shared popup builder: shows content in a non-modal dialog titled from the "Moderator"
     * strings, with a close icon and an execute button, and runs action whenever execute fires.
     */
    private void showPopup(Actor content, Runnable action) {
        Localizer localizer = new Localizer(assets, "Moderator");
        Skin skin = assets.show();

        SoundImageButton closeButton = IconButtonFactory.createNamed(assets, "button_close");
        closeButton.setName("closeButton");
        FeedbackTextButton executeButton = ButtonFactory.createBigButton(localizer.translate("execute"), skin);
        executeButton.setName("executeTextButton");

        // Hides a popup that is still shown before the field is overwritten, so the earlier one
        // never stays on screen untracked.
        if (dialog != null) {
            dialog.hide();
        }
        dialog = new DialogWindow(localizer.translate("title"), skin, "semiTransparentNoStageBackground");
        dialog.buildSimpleTitleBar(null, dialog.getTitleLabel(), closeButton);
        dialog.getContentTable().add(content);
        dialog.button(executeButton);
        // Non-modal, so the panel's own buttons stay usable while the popup is shown.
        dialog.setModal(false);
        dialog.show(stage);

        // The close icon hides the popup on touch down. Returning false means this listener does
        // not claim the touch, so it receives no later events of that press.
        closeButton.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                dialog.hide();
                return false;
            }
        });
        executeButton.addListener(new ActionClickListener() {
            @Override
            public void onAction() {
                action.run();
            }
        }.setAllowDetached(true));
    }

    /**
     * Builds the mute popup with hours prefilled as "2", an empty reason field and a red, wrapped
     * info label under the reason.
     */
    private void mute() {
        Localizer localizer = new Localizer(assets, "Moderator");
        Skin skin = assets.show();

        BaseTextField muteHoursTextField = TextFieldFactory.createTextField("2", assets);
        muteHoursTextField.setName("muteHoursTextField");
        BaseTextField muteReasonTextField = TextFieldFactory.createTextField("", assets);
        muteReasonTextField.setName("muteReasonTextField");

        Label muteReasonInfoLabel = ColorScheme.tintRed(LabelUtils.wrapCentered(
                new Label(localizer.translate("muteReasonInfo"), skin, "small")));

        Table table = new Table();
        table.add(new Label(localizer.translate("muteHours"), skin, "small")).row();
        table.add(muteHoursTextField).prefWidth(302).padBottom(4).row();
        table.add(new Label(localizer.translate("muteReason"), skin, "small")).row();
        table.add(muteReasonTextField).prefWidth(302).padBottom(4).row();
        table.add(muteReasonInfoLabel).prefWidth(302).padBottom(4).row();

        // Both fields are read at execute time, and muteFromText then parses the hours.
        showPopup(table, () -> muteFromFields(muteHoursTextField, muteReasonTextField));
    }

    private void muteFromFields(BaseTextField muteHoursTextField, BaseTextField muteReasonTextField) {
        muteFromText(muteHoursTextField.getText(), muteReasonTextField.getText());
    }

    /**
     * Lists every card in the dialog registry by its description in the current language. pets and
     * petNames are filled in the same loop, so a select box index maps straight back to its card
     * in pets.
     */
    private void resetPetName() {
        Localizer localizer = new Localizer(assets, "Moderator");
        Skin skin = assets.show();

        Array<CardProto.Card> pets = new Array<>();
        Array<String> petNames = new Array<>();
        for (CardProto.Card pet : audio.getServices().getDialogRegistry().values()) {
            pets.add(pet);
            petNames.add(settings.getLanguage().pickDescription(pet.getDescription()));
        }

        SelectBox<String> selectBox = new SelectBox<>(skin);
        selectBox.setItems(petNames);

        Table table = new Table();
        table.add(new Label(localizer.translate("pet"), skin, "small")).row();
        table.add(selectBox).prefWidth(302).padBottom(4).row();

        // The lambda captures pets, so execute uses the list built when the popup opened, even if
        // the registry changes later.
        showPopup(table, () -> resetPetFromSelection(pets, selectBox));
    }

    /**
     * Looks up the card at the selected index and sends its getName value as the pet number.
     */
    private void resetPetFromSelection(Array<CardProto.Card> pets, SelectBox<String> selectBox) {
        sendPetReset(pets.get(selectBox.getSelectedIndex()).getName());
    }

    /**
     * Hides the open popup when the window pauses. The field keeps its reference, so the next
     * showPopup hides it again before replacing it.
     */
    @Override
    protected void onPause() {
        if (dialog != null) {
            dialog.hide();
        }
    }

    /**
     * Creates all buttons, lays them out and attaches a click listener to each; every listener
     * just calls the matching private method above.
     */
    @Override
    protected Actor createContent() {
        Localizer localizer = new Localizer(assets, "Moderator");
        Skin skin = assets.show();

        // Three button styles are mixed here. Kick, mute, temple and pet-name reset use the
        // sensitive variant, captcha and custom command use the destructive one, and the rest use
        // the plain one.
        Actor goToButton = ButtonFactory.createBigButton(localizer.translate("goTo"), skin);
        goToButton.setName("goToTextButton");
        Actor kickButton = ButtonFactory.createBigSensitiveButton(localizer.translate("kick"), skin);
        kickButton.setName("kickTextButton");
        Actor sendToTempleButton = ButtonFactory.createBigSensitiveButton(localizer.translate("sendToTemple"), skin);
        sendToTempleButton.setName("sendToTempleTextButton");
        Actor checkNetworkButton = ButtonFactory.createBigButton(localizer.translate("checkNetwork"), skin);
        checkNetworkButton.setName("checkNetworkTextButton");
        Actor showCaptchaButton = ButtonFactory.createBigDestructiveButton(localizer.translate("showCaptcha"), skin);
        showCaptchaButton.setName("showCaptchaTextButton");
        Actor muteButton = ButtonFactory.createBigSensitiveButton(localizer.translate("mute"), skin);
        muteButton.setName("muteTextButton");
        Actor checkMessageButton = ButtonFactory.createBigButton(localizer.translate("checkMessage"), skin);
        checkMessageButton.setName("checkMessageTextButton");
        Actor customButton = ButtonFactory.createBigDestructiveButton(localizer.translate("custom"), skin);
        customButton.setName("customTextButton");
        Actor resetPetNameButton = ButtonFactory.createBigSensitiveButton(localizer.translate("resetPetName"), skin);
        resetPetNameButton.setName("resetPetNameTextButton");
        Actor listEntriesButton = ButtonFactory.createBigButton(localizer.translate("listEntries"), skin);
        listEntriesButton.setName("listEntriesTextButton");

        Actor playerNameLabel = new Label(playerName, skin, "small");
        playerNameLabel.setName("nameLabel");

        // Header row: a translated "name" caption on the left, with the player name pushed right
        // by expandX.
        Table playerPanel = new Table();
        playerPanel.add(new Label(localizer.translate("name"), skin, "small")).left();
        playerPanel.add(playerNameLabel).right().expandX();

        Table leftTable = new Table();
        leftTable.add(goToButton).row();
        leftTable.add(checkNetworkButton).padTop(4).row();
        leftTable.add(checkMessageButton).padTop(4).row();
        leftTable.add(customButton).padTop(4).row();
        leftTable.add(listEntriesButton).padTop(4).row();

        Table rightTable = new Table();
        rightTable.add(kickButton).row();
        rightTable.add(muteButton).padTop(4).row();
        rightTable.add(sendToTempleButton).padTop(4).row();
        rightTable.add(resetPetNameButton).padTop(4).row();
        rightTable.add(showCaptchaButton).padTop(4).row();

        // Three-column grid: a header row spanning all columns, then the left button column, then
        // a vertical rule that grows to full height with 10 padding, then the right button column,
        // both columns aligned top.
        Table content = new Table();
        content.add(playerPanel).growX().colspan(3).padBottom(4).row();
        content.add(leftTable).top();
        content.add(new RuleLine(skin)).pad(10).growY();
        content.add(rightTable).top();

        // BUTTON HANDLERS

        goToButton.addListener(new ActionClickListener() {
            @Override
            public void onAction() {
                goTo();
            }
        });
        kickButton.addListener(new ActionClickListener() {
            @Override
            public void onAction() {
                kick();
            }
        });
        sendToTempleButton.addListener(new ActionClickListener() {
            @Override
            public void onAction() {
                sendToTemple();
            }
        });
        checkNetworkButton.addListener(new ActionClickListener() {
            @Override
            public void onAction() {
                checkNetwork();
            }
        });
        showCaptchaButton.addListener(new ActionClickListener() {
            @Override
            public void onAction() {
                showCaptcha();
            }
        });
        muteButton.addListener(new ActionClickListener() {
            @Override
            public void onAction() {
                mute();
            }
        });
        checkMessageButton.addListener(new ActionClickListener() {
            @Override
            public void onAction() {
                checkMessage();
            }
        });
        customButton.addListener(new ActionClickListener() {
            @Override
            public void onAction() {
                customCommand();
            }
        });
        resetPetNameButton.addListener(new ActionClickListener() {
            @Override
            public void onAction() {
                resetPetName();
            }
        });
        listEntriesButton.addListener(new ActionClickListener() {
            @Override
            public void onAction() {
                listEntries();
            }
        });

        return content;
    }

    @Override
    protected String getTitle() {
        Localizer localizer = new Localizer(assets, "Moderator");
        return localizer.translate("title");
    }

    @Override
    protected Image getTitleImage() {
        return new Image(assets.show().getRegion("icon_moderator"));
    }
}
