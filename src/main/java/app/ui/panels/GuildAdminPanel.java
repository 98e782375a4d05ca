/*
 * A guild administration window that lets the local player invite someone by name, and pick a
 * member or invitee to give a new role or to kick. Changes in the player and role boxes recompute
 * which buttons are enabled by comparing role numbers with the local player's own role. Each
 * invite, kick or role-change request is stored on the shared game object data before it is sent
 * through keyedStage. While that stored value is non-null, a new request of the same kind is
 * refused with an alert. Kicks and leadership handovers first go through a confirmation dialog,
 * which is hidden when the window pauses.
 */
package app.ui.panels;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.SelectBox;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;
import com.badlogic.gdx.utils.Array;

import app.overlay.Alert;

import app.proto.ClientMessages;
import app.proto.SettingsProto;

import app.network.HeartbeatConnection;

import app.game.EnumLocalizer;
import app.game.GameSettings;
import app.game.Localizer;
import app.game.Validators;

import app.ui.ActionClickListener;
import app.ui.ButtonFactory;
import app.ui.ConfirmDialogs;
import app.ui.DialogWindow;
import app.ui.FeedbackTextButton;
import app.ui.RuleLine;

import app.ui2.ServiceWindow;
import app.ui2.WindowManager;

import app.inputs.BaseTextField;
import app.inputs.TextFieldFactory;

import app.hud2.GuildRoles;

import app.services.Session;

import app.state2.GameRoom;

import app.assets.GameAssets;

public class GuildAdminPanel extends ServiceWindow {
    /**
     * Holds member and invitee names merged in one sorted list; its selection is the target for
     * both kick and role change.
     */
    private SelectBox<String> playerBox;
    private SelectBox<String> roleBox;
    private FeedbackTextButton changeRoleButton;
    private FeedbackTextButton kickButton;
    /**
     * Null until the first confirmation is shown, then holds the latest dialog returned by
     * ConfirmDialogs.replaceDialog.
     */
    private DialogWindow confirmDialog;

    public GuildAdminPanel(GameRoom room,
                           HeartbeatConnection connection,
                           GameAssets assets,
                           GameSettings settings,
                           Session session,
                           WindowManager windowManager) {
        super(room, connection, assets, settings, session, windowManager);
    }

    @Override
    protected Image getTitleImage() {
        Skin skin = assets.show();
        return new Image(skin.getRegion("icon_guild"));
    }

    @Override
    protected String getTitle() {
        Localizer localizer = new Localizer(assets, "AdminGuild");
        return localizer.translate("title");
    }

    @Override
    protected Actor createContent() {
        Localizer localizer = new Localizer(assets, "AdminGuild");
        Skin skin = assets.show();
        BaseTextField inviteTextField = app.inputs.TextFieldFactory.createNoSpaceField(assets);
        inviteTextField.setName("invitePlayerTextField");
        Actor inviteButton = ButtonFactory.createBigButton(localizer.translate("invite"), skin);
        inviteButton.setName("inviteTextButton");
        // The names list holds member entries with a name field, while the results list holds
        // invitee names as plain strings.
        SettingsProto.Reply.BatchResult currentGuild = context.getGameObjectData().getMoveType();
        Array<String> items = new Array<>();

        for (SettingsProto.Reply.BatchResult.Member member : currentGuild.getNamesList()) {
            items.add(member.getName());
        }

        for (String invitee : currentGuild.getResultsList()) {
            items.add(invitee);
        }

        // After sorting, members and invitees are interleaved, so the box does not mark which
        // entries are invitees; updateButtons tells them apart only through GuildRoles.findRole.
        items.sort();
        playerBox = new SelectBox<>(skin);
        playerBox.setName("playersSelectBox");
        playerBox.setItems(items);
        EnumLocalizer enumLocalizer = new EnumLocalizer(assets);
        Array<String> roleItems = new Array<>();

        // Box indices follow values() order with UNKNOWN skipped; getSelectedRole maps index i
        // back through forNumber(i + 1), so this holds only while the remaining roles are numbered
        // consecutively from 1 in declaration order.
        for (SettingsProto.CreateRequest.Role role : SettingsProto.CreateRequest.Role.values()) {
            if (role != SettingsProto.CreateRequest.Role.UNKNOWN) {
                roleItems.add(enumLocalizer.localizedEnumName(role));
            }
        }

        roleBox = new SelectBox<>(skin);
        roleBox.setName("rolesSelectBox");
        roleBox.setItems(roleItems);
        changeRoleButton = ButtonFactory.createShortButton(localizer.translate("changeRole"), assets.show());
        changeRoleButton.setName("changeRoleTextButton");
        Table changeTable = new Table();
        changeTable.add(roleBox).width(147.0F);
        changeTable.add(changeRoleButton).padLeft(4.0F);
        kickButton = ButtonFactory.createBigDestructiveButton(localizer.translate("kick"), assets.show());
        kickButton.setName("kickTextButton");
        Table table = new Table();
        table.add(new Label(localizer.translate("invitePlayer"), skin, "small")).row();
        table.add(inviteTextField).prefWidth(302.0F).row();
        table.add(inviteButton).padTop(4.0F).row();
        table.add(new RuleLine(skin)).expandX().fillX().pad(10.0F).row();
        table.add(new Label(localizer.translate("player"), skin, "small")).row();
        table.add(playerBox).prefWidth(302.0F).row();
        table.add(changeTable).padTop(4.0F).row();
        table.add(kickButton).padTop(4.0F).row();
        // Runs once after both boxes have items and both buttons exist, so the initial enabled
        // state matches the default selections; calling it earlier would hit null buttons.
        updateButtons();
        playerBox.addListener(new ChangeListener() {
            @Override
            public void changed(ChangeEvent event, Actor actor) {
                GuildAdminPanel.this.updateButtons();
            }
        });
        roleBox.addListener(new ChangeListener() {
            @Override
            public void changed(ChangeEvent event, Actor actor) {
                GuildAdminPanel.this.updateButtons();
            }
        });
        inviteButton.addListener(new ActionClickListener() {
            @Override
            public void onAction() {
                // The text is read when the button is clicked, not when the form is built.
                invitePlayer(inviteTextField.getText());
            }
        });
        kickButton.addListener(new ActionClickListener() {
            @Override
            public void onAction() {
                confirmKick(playerBox.getSelected());
            }
        });
        changeRoleButton.addListener(new ActionClickListener() {
            @Override
            public void onAction() {
                // Both the player and the role are read at click time, so they match the current
                // box selections.
                changeRole(playerBox.getSelected(), getSelectedRole());
            }
        });
        return table;
    }

    @Override
    public void onPause() {
        // Dismisses any open kick or leader confirmation so it cannot be accepted while the window
        // is paused.
        if (confirmDialog != null) {
            confirmDialog.hide();
        }
    }

    /**
     * Runs only as the confirm callback from confirmKick, after the user accepts.
     */
    private void applyKick(String player) {
        sendKickRequest(player);
    }

    // UNKNOWN is not listed in the role box, so indices are shifted by one
    private SettingsProto.CreateRequest.Role getSelectedRole() {
        // For example, a selected index of 2 gives forNumber(3), the third role listed.
        return SettingsProto.CreateRequest.Role.forNumber(roleBox.getSelectedIndex() + 1);
    }

    /**
     * Action is allowed only on a player whose role number is strictly below ours. With our role
     * at 3, a target at 3 disables both buttons. With a target at 2, choosing 3 leaves change role
     * enabled, while choosing 4 disables it. Kick depends only on that rule, so a target whose
     * role is UNKNOWN cannot get a role change but can still be kicked.
     */
    private void updateButtons() {
        SettingsProto.Reply.BatchResult currentGuild = context.getGameObjectData().getMoveType();
        SettingsProto.CreateRequest.Role role = GuildRoles.findRole(currentGuild, playerBox.getSelected());
        SettingsProto.CreateRequest.Role ourRole = GuildRoles.findRole(currentGuild, context.getPlayer().getName());
        boolean unknown = role == SettingsProto.CreateRequest.Role.UNKNOWN;
        boolean ruleError = role.getNumber() >= ourRole.getNumber();
        boolean selectableError = getSelectedRole().getNumber() > ourRole.getNumber();
        changeRoleButton.setDisabled(unknown || ruleError || selectableError);
        kickButton.setDisabled(ruleError);
    }

    /**
     * The player name is captured in the lambda when the kick button is clicked, so a later change
     * of selection does not alter who is kicked.
     */
    private void confirmKick(String player) {
        Localizer localizer = new Localizer(assets, "AdminGuild");
        confirmDialog = ConfirmDialogs.replaceDialog(
                confirmDialog,
                stage,
                assets,
                localizer.translate("confirm"),
                () -> applyKick(player)
        );
    }

    private void invitePlayer(String playerName) {
        Localizer localizer = new Localizer(assets, "Status");
        SettingsProto.Reply.BatchResult currentGuild = context.getGameObjectData().getMoveType();

        // Member or invitee limit reached
        if (currentGuild.getNamesCount() == 200 || currentGuild.getResultsCount() == 20) {
            context.showAlert(new Alert(localizer.translate("tooManyGuildPlayers")));
        } else if (!Validators.isValidName(playerName)) {
            context.showAlert(new Alert(localizer.translate("guildPlayerOffline")));
        } else if (context.getGameObjectData().getSkin() != null) {
            context.showAlert(new Alert(localizer.translate("notPossible"), Alert.Severity.ERROR));
        } else {
            SettingsProto.Envelope.Tag tag = SettingsProto.Envelope.Tag.newBuilder()
                .setPlayerName(playerName)
                .build();
            // The tag is stored before sending, so a repeated click is caught by the check above
            // instead of sending twice.
            context.getGameObjectData().setSkin(tag);
            keyedStage.send(ClientMessages.Response.newBuilder()
                .setGuild(SettingsProto.Envelope.newBuilder()
                    .setTag(tag))
                .build());
        }
    }

    private void sendKickRequest(String player) {
        Localizer localizer = new Localizer(assets, "Status");

        // A stored kick note blocks further kicks in the same way pending invites are blocked.
        if (context.getGameObjectData().getSprite() != null) {
            context.showAlert(new Alert(localizer.translate("notPossible"), Alert.Severity.ERROR));
        } else {
            SettingsProto.Envelope.Note note = SettingsProto.Envelope.Note.newBuilder()
                .setPlayerName(player)
                .build();
            // The note is stored before sending so that a second confirmation cannot send a
            // duplicate kick.
            context.getGameObjectData().setSprite(note);
            keyedStage.send(ClientMessages.Response.newBuilder()
                .setGuild(SettingsProto.Envelope.newBuilder()
                    .setNote(note))
                .build());
        }
    }

    private void changeRole(String player, SettingsProto.CreateRequest.Role newRole) {
        // Only a leader choosing LEADER for someone needs confirmation; every other role change is
        // sent at once.
        boolean leaderChange = GuildRoles.isLeader(context)
            && newRole == SettingsProto.CreateRequest.Role.LEADER;

        if (!leaderChange) {
            sendRoleChange(player, newRole);
        } else {
            Localizer localizer = new Localizer(assets, "AdminGuild");
            String confirmationMessage = localizer.translate("confirmNewLeader");
            confirmDialog = ConfirmDialogs.replaceDialog(
                    confirmDialog,
                    stage,
                    assets,
                    confirmationMessage,
                    () -> applyRoleChange(player, newRole)
            );
        }
    }

    /**
     * Runs as the confirm callback for a leader handover, with player and role captured when
     * changeRole was called.
     */
    private void applyRoleChange(String player, SettingsProto.CreateRequest.Role newRole) {
        sendRoleChange(player, newRole);
    }

    private void sendRoleChange(String player, SettingsProto.CreateRequest.Role newRole) {
        Localizer localizer = new Localizer(assets, "Status");

        // A non-null stored attribute means a role change is already pending, so this one is
        // refused with an error alert.
        if (context.getGameObjectData().getLayout() != null) {
            context.showAlert(new Alert(localizer.translate("notPossible"), Alert.Severity.ERROR));
        } else {
            SettingsProto.Envelope.Attribute attribute = SettingsProto.Envelope.Attribute.newBuilder()
                .setPlayerName(player)
                .setRole(newRole)
                .build();
            // Stored before sending, matching the invite and kick flows, so duplicate requests are
            // blocked.
            context.getGameObjectData().setLayout(attribute);
            keyedStage.send(ClientMessages.Response.newBuilder()
                .setGuild(SettingsProto.Envelope.newBuilder()
                    .setAttribute(attribute))
                .build());
        }
    }
}
