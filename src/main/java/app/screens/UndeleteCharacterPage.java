/*
 * Lets the player restore a deleted character. Building the content shows a wait label, hides the
 * close button and asks the server for the deleted characters. The reply fills the inherited
 * dialog either with a picker or with an error when there are no entries or no free slot. Choosing
 * a name opens a wait dialog and sends an undelete request. On success the reply adds the entry to
 * the local list, and a back button then returns to the account page.
 */
package app.screens;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.SelectBox;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Array;
import com.google.protobuf.ByteString;

import app.assets.GameAssets;
import app.crypto.SecureChannel;
import app.game.Clock;
import app.game.ColorScheme;
import app.game.Localizer;
import app.hud.CharacterLimits;
import app.hud.StateWatcher;
import app.network.LoginConnection;
import app.proto.CharacterData.CharacterEntry;
import app.proto.ConfigProto;
import app.session.UnitState;
import app.ui.ActionClickListener;
import app.ui.ButtonFactory;
import app.ui.DialogWindow;
import app.ui.FeedbackTextButton;

import java.util.List;

import app.render.GearRenderContext;

public class UndeleteCharacterPage extends ServerActionScreen {
  /** Stores the connection used for deleted player and undelete socket requests. */
  private final LoginConnection sessionData;
  /** Stores the account and character snapshot used by the undelete page. */
  private final UnitState characters;
  /** Clock used when computing the character slot limit. */
  private final Clock slotCounter;
  /** Shows the wait and result status dialogs for deleted character recovery. */
  private DialogWindow resultDialog;

  /** Shows the means to undelete a character on the user account. */
  public UndeleteCharacterPage(GameAssets assets,
                               GearRenderContext renderContext,
                               ScreenBuilder builder) {
    super(assets, renderContext, builder);
    this.sessionData = builder.getNetwork().getConnection();
    this.characters = builder.getPlatform().getValue();
    // Used only as input to the character slot limit computed in showDeletedCharacters.
    this.slotCounter = new Clock();
  }

  /** Requests the deleted characters from the server. */
  private void requestDeletedPlayers() {
    SecureChannel channel = sessionData.getManager().getSecureChannel();
    // The serialized profile, encrypted with the session channel, is the only payload of the
    // deleted-players request.
    byte[] encryptedToken = channel.encrypt(characters.getProfile().toByteArray());
    ConfigProto.PayloadMessage.Builder syncMessage =
        ConfigProto.PayloadMessage.newBuilder()
            .setPayload(ByteString.copyFrom(encryptedToken));
    ConfigProto.Envelope envelope =
        ConfigProto.Envelope.newBuilder().setMessage(syncMessage).build();
    sessionData.send(envelope);
    requests.addFilter(
        new StateWatcher.Filter(
            ConfigProto.ActionMessage.RequestCase.GET_DELETED_PLAYERS) {
          @Override
          protected void apply(final ConfigProto.ActionMessage data) {
            // Restores the close button that buildContent hid, once the reply arrives.
            setCloseButtonVisible(true);
            showDeletedCharacters(data.getGetDeletedPlayers());
          }
        });
  }

  /** Shows a picker that lets the user select one of the deleted characters to undelete. */
  private void showDeletedCharacters(ConfigProto.DeletedPlayersResponse deletedPlayers) {
    int characterCount = characters.getItems().size();
    int maxSlots = CharacterLimits.maxCharacters(characters, slotCounter);
    // A free slot needs the current count to be strictly below the limit; for example, 3
    // characters with a limit of 3 leave no room.
    boolean enoughSlots = characterCount < maxSlots;
    boolean canRestore = deletedPlayers.getItemsCount() > 0 && enoughSlots;
    if (canRestore) {
      showCharacterPicker(deletedPlayers.getItemsList());
    } else {
      Localizer bundle = new Localizer(assets, "UndeleteCharacter");
      Skin skin = assets.show();
      String detailKey;
      // Slots are checked first, so with no free slot the room message is shown even when the
      // deleted list is empty. The empty-list message appears only when there is room but no
      // entries.
      if (enoughSlots) {
        detailKey = "noDeletedCharacters";
      } else {
        detailKey = "noRoomForCharacters";
      }
      Label label = new Label(bundle.translate(detailKey), skin, "small");
      label = ColorScheme.tintRed(label);
      label.setName("errorLabel");
      // Errors replace the content of the page's own dialog, not resultDialog, which exists only
      // after an undelete request.
      Table table = dialog.getContentTableRefreshed();
      table.clearChildren();
      table.add(label).row();
    }
  }

  /** Shows a success or failure dialog depending on the result of the undelete action. */
  private void handleUndeleteResult(ConfigProto.SyncResult result,
                                        final CharacterEntry entry) {
    ConfigProto.SyncResult.Status status = result.getStatus();
    // An out-of-sync status skips both the local list update and the result dialog.
    if (status == ConfigProto.SyncResult.Status.OUT_OF_SYNC) {
      ConnectionDialogs.showOutOfSync(this, assets);
      return;
    }
    boolean failed = status != ConfigProto.SyncResult.Status.SUCCESSFUL;
    // Adding the restored entry locally keeps the character count and slot check current without
    // another fetch.
    if (!failed) {
      characters.getItems().add(entry);
    }
    Localizer bundle = new Localizer(assets, "UndeleteCharacterDialog");
    Skin skin = assets.show();
    String message;
    // Only SUCCESSFUL has its own text; every other status that reaches this point gets the
    // generic error.
    switch (result.getStatus()) {
      case SUCCESSFUL:
        message = bundle.translate("success");
        break;
      default:
        message = bundle.translate("unknownError");
        break;
    }
    Label label = new Label(message, skin, "small");
    label = ColorScheme.tintByFlag(failed, label);
    label.setName("messageLabel");
    FeedbackTextButton backButton = ButtonFactory.createBigButton(bundle.translate("back"), skin);
    backButton.setName("closeButton");
    Table table = resultDialog.getContentTableRefreshed();
    table.clearChildren();
    table.add(label).row();
    table.add(backButton).padTop(4).row();
    backButton.addListener(new ActionClickListener() {
          @Override
          public void onAction() {
            // Back leaves for the account page whether the undelete succeeded or failed.
            setNextScreen(getNextPage());
          }
        });
  }

  /** Shows a picker with the provided entries. */
  private void showCharacterPicker(List<CharacterEntry> entries) {
    Localizer bundle = new Localizer(assets, "UndeleteCharacter");
    Skin skin = assets.show();
    // Names are added in the same order as the entries, so the picker's selected index maps
    // straight back into entries; for example, picking the second name sends entries.get(1).
    final Array<String> items = new Array();
    for (CharacterEntry entry : entries) {
      items.add(entry.getName());
    }
    final SelectBox<String> picker = new SelectBox(skin);
    picker.setItems(items);
    picker.setName("charactersSelectBox");
    Actor undeleteButton =
        ButtonFactory.createBigButton(bundle.translate("undelete"), skin);
    undeleteButton.setName("undeleteButton");
    Table table = dialog.getContentTableRefreshed();
    table.clearChildren();
    table.add(new Label(bundle.translate("characters"), skin, "small")).row();
    table.add(picker).prefWidth(302).row();
    table.add(undeleteButton).padTop(4).row();
    undeleteButton.addListener(new ActionClickListener() {
          @Override
          public void onAction() {
            // The selection is read at click time, so the character selected at that moment is the
            // one requested.
            requestUndelete(
                entries.get(picker.getSelectedIndex()));
          }
        });
  }

  /** Shows the please wait dialog after sending an undelete request. */
  private void showWaitDialog() {
    Localizer bundle = new Localizer(assets, "UndeleteCharacterDialog");
    Skin skin = assets.show();
    resultDialog = new DialogWindow(bundle.translate("title"), skin);
    resultDialog.setName("undeleteCharacterDialog");
    resultDialog.text(new Label(bundle.translate("pleaseWait"), skin, "small"));
    resultDialog.show(mainStage);
  }

  /** Requests undeletion of the provided character. */
  private void requestUndelete(final CharacterEntry entry) {
    // The wait dialog is opened before sending, so resultDialog exists when handleUndeleteResult
    // fills it.
    showWaitDialog();
    SecureChannel channel = sessionData.getManager().getSecureChannel();
    byte[] encryptedToken = channel.encrypt(characters.getProfile().toByteArray());
    ConfigProto.UndeleteRequest.Builder undeleteMessage =
        ConfigProto.UndeleteRequest.newBuilder()
            .setData(ByteString.copyFrom(encryptedToken))
            .setText(entry.getName());
    ConfigProto.Envelope envelope =
        ConfigProto.Envelope.newBuilder().setLabel(undeleteMessage).build();
    sessionData.send(envelope);
    // Each registered filter captures the entry chosen for its own request.
    requests.addFilter(
        new StateWatcher.Filter(
            ConfigProto.ActionMessage.RequestCase.UNDELETE_PLAYER) {
          @Override
          protected void apply(final ConfigProto.ActionMessage data) {
            handleUndeleteResult(data.getUndeletePlayer(), entry);
          }
        });
  }

  /** Requests the deleted character list and shows a waiting message until the result arrives. */
  @Override
  void buildContent(Table table) {
    Localizer bundle = new Localizer(assets, "UndeleteCharacter");
    Skin skin = assets.show();
    table.add(new Label(bundle.translate("pleaseWait"), skin, "small"));
    requestDeletedPlayers();
    // The close button stays hidden until the deleted-players reply arrives and shows it again.
    setCloseButtonVisible(false);
  }

  /** Returns the undelete character page action icon. */
  @Override
  Image getIcon() {
    Texture texture = assets.get("image/account_actions/undelete_character.png",
        Texture.class);
    return new Image(texture);
  }

  /** Returns the undelete character page title. */
  @Override
  String getTitle() {
    return new Localizer(assets, "UndeleteCharacter").translate("title");
  }

  /** Returns the account page as the next page of the undelete character page. */
  @Override
  Class<? extends BaseScreen> getNextPage() {
    // handleUndeleteResult's back button navigates here.
    return AccountScreen.class;
  }
}
