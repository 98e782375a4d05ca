/*
 * Shows a single report, chosen by id, from the report batch held in the panel layout's header.
 * The view is rebuilt in onReady whenever that header object differs by reference from the last
 * one shown. Message rows are cached per item so they survive rebuilds. Clicking a message first
 * adds a translation and on later clicks copies the text. Replies (typed, then sent on newline)
 * and closing (via a confirm dialog) each send a request only if their layout slot is empty, then
 * fill that slot with the request. Clicking a name opens a PlayerPanel, which is reopened along
 * with this window.
 */
package app.ui.panels;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.ui.Container;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.ObjectMap;

import app.assets.DialogFonts;
import app.assets.GameAssets;
import app.game.Clock;
import app.game.ColorScheme;
import app.game.EnumLocalizer;
import app.game.Emoticons;
import app.game.GameSettings;
import app.game.KeyBindings;
import app.game.Localizer;
import app.game.NumberFormatter;
import app.game.Roles;
import app.game.TimeFormatter;
import app.hud2.MessageBuilder;
import app.inputs.BaseTextField;
import app.inputs.TextFieldFactory;
import app.network.HeartbeatConnection;
import app.overlay.Alert;
import app.proto.ClientMessages;
import app.proto.RequestProto;
import app.services.Session;
import app.state2.GameRoom;
import app.translate.TranslationLabelFactory;
import app.ui.ActionClickListener;
import app.ui.ButtonFactory;
import app.ui.ConfirmDialogs;
import app.ui.DialogWindow;
import app.ui.FocusScrollPane;
import app.ui.HintRowFactory;
import app.ui.LabelUtils;
import app.ui.TextraLabelFactory;
import app.ui2.ServiceWindow;
import app.ui2.WindowManager;

import java.util.List;

public class ReportWindow extends ServiceWindow {

  private final TranslationLabelFactory translator;
  /**
   * Keyed by the protobuf item, whose equals and hashCode compare by value, so an identical item
   * in a new batch gets back the same row, including any translation already added. Entries are
   * only ever added.
   */
  private final ObjectMap<RequestProto.Dialog2.Item, Actor> messageActors;
  private final long reportId;
  private final Clock zoneProvider;
  /**
   * Compared by reference in onReady, so a new header object triggers a rebuild even if its
   * contents are equal.
   */
  private RequestProto.Request2.Batch2 lastState;
  private BaseTextField messageField;
  private Container<Actor> contentContainer;
  private DialogWindow confirmDialog;
  private PlayerPanel profileWindow;

  public ReportWindow(GameRoom context, HeartbeatConnection client,
              GameAssets assets, GameSettings settings, Session audio,
              WindowManager windowManager, long reportId) {
    // Uses a fresh Clock. The package-private constructor accepts a different one for formatting
    // message times.
    this(context, client, assets, settings, audio, windowManager, reportId, new Clock());
  }

  /**
   * Adds rows only when the report carries a chat excerpt. Clicking the excerpt copies its text to
   * the clipboard.
   */
  private void addReportDetails(Table contentTable, RequestProto.Dialog2 report, Localizer dialogLocalizer,
                                Skin skin) {
    var detail = report.getDetail();
    if (!detail.hasChat()) return;
    var chat = detail.getChat();
    var chatLabel = new Label(chat.getText(), skin, "small");
    chatLabel.setName("reportedMessageLabel");

    var pinnedLabel = new Label(dialogLocalizer.translate(
        chat.getPinned() ? "yes" : "no"), skin, "small");
    pinnedLabel.setName("privateChatLabel");

    contentTable.add(new Label(dialogLocalizer.translate("reportedMessage"), skin, "small")).left();
    contentTable.add(LabelUtils.wrapAligned(chatLabel, Align.right)).growX().row();
    contentTable.add(new Label(dialogLocalizer.translate("privateChat"), skin, "small")).left();
    contentTable.add(pinnedLabel).right().expandX().row();

    chatLabel.addListener(new ActionClickListener() {
      @Override
      public void onAction() {
        copyToClipboard(chat.getText());
      }
    });
  }

  /**
   * The row is added only when a reported name is present. Clicking the name opens that player's
   * profile.
   */
  private void addReportedPlayerRow(Table contentTable, RequestProto.Dialog2 report, Localizer dialogLocalizer,
                                    Skin skin) {
    var detail = report.getDetail();
    if (!detail.hasName()) return;
    var nameLabel = new Label(detail.getName(), skin, "small");
    nameLabel.setName("reportedPlayerLabel");
    contentTable.add(new Label(dialogLocalizer.translate("reportedPlayer"), skin, "small")).left();
    contentTable.add(nameLabel).right().expandX().row();

    nameLabel.addListener(new ActionClickListener() {
      @Override
      public void onAction() {
        openProfile(detail.getName());
      }
    });
  }

  private Table buildClosedStatus(RequestProto.Dialog2 report) {
    var skin = assets.show();
    var dialogLocalizer = new Localizer(assets, "Report");
    var closedStatus = new Table();
    var closedLabel = new Label(dialogLocalizer.translate("closed"), skin, "small");
    closedLabel.setName("closedLabel");
    var flaggedLabel = new Label(dialogLocalizer.translate("autoClosed"), skin, "small");
    flaggedLabel.setName("autoClosedLabel");
    // A set active flag adds the red closed label and then returns early with only the status
    // rows. The flag label is added whichever way the active flag is set.
    if (report.getActive()) {
      closedStatus.add(ColorScheme.tintRed(closedLabel)).colspan(2).row();
    }
    if (report.getFlag()) {
      closedStatus.add(ColorScheme.tintYellow(flaggedLabel)).colspan(2).row();
    }
    if (report.getActive()) return closedStatus;

    var maxMessageText = new Label(dialogLocalizer.translate("maxMessages"), skin, "small");
    maxMessageText.setName("maxMessagesLabel");
    // Builds the field only once, so text typed into it survives later rebuilds of the content.
    initMessageField(dialogLocalizer);
    var closeButton = ButtonFactory.createBigDestructiveButton(dialogLocalizer.translate("close"), skin);
    closeButton.setName("closeTextButton");

    // At 50 or more messages the input field is replaced by a red notice.
    boolean maxMessages = report.getItemList().size() >= 50;
    if (maxMessages) {
      closedStatus.add(ColorScheme.tintRed(maxMessageText)).colspan(2).row();
    } else {
      closedStatus.add(messageField).prefWidth(753f).row();
    }

    // The close button is added only for volunteer roles and above, although its listener is
    // attached either way.
    if (Roles.isVolunteerOrAbove(context.getRoleType())) {
      closedStatus.add(closeButton).padTop(4f).right().row();
    }

    closeButton.addListener(new ActionClickListener() {
      @Override
      public void onAction() {
        confirmClose();
      }
    });

    return closedStatus;
  }

  /**
   * Builds the whole report view. findReport may return null when the id is in neither list, and
   * then an empty table is returned.
   */
  private Actor buildContent() {
    var report = findReport();
    if (report == null) return new Table();
    var skin = assets.show();
    var dialogLocalizer = new Localizer(assets, "Report");
    var reportTypes = new EnumLocalizer(assets, "Report");
    var id = new Label(Long.toString(report.getId()), skin, "small");
    id.setName("idLabel");
    var creatorUserName = new Label(report.getReporter(), skin, "small");
    creatorUserName.setName("creatorLabel");
    var type = new Label(reportTypes.localizedEnumName(report.getType()), skin, "small");
    type.setName("typeLabel");

    var dialogTable = new Table();
    dialogTable.add(new Label(dialogLocalizer.translate("id"), skin, "small")).left();
    dialogTable.add(id).right().expandX().row();
    dialogTable.add(new Label(dialogLocalizer.translate("creator"), skin, "small")).left();
    dialogTable.add(creatorUserName).right().expandX().row();
    dialogTable.add(new Label(dialogLocalizer.translate("type"), skin, "small")).left();
    dialogTable.add(type).right().expandX().row();

    addReportedPlayerRow(dialogTable, report, dialogLocalizer, skin);
    addReportDetails(dialogTable, report, dialogLocalizer, skin);

    var messageActorList = new Array<Actor>();
    for (var message : report.getItemList()) {
      var messageActor = getMessageActor(message, dialogLocalizer);
      messageActorList.add(messageActor);
    }
    // Reversing the list puts the last item of the report at the top of the scroll pane.
    messageActorList.reverse();

    var messagesTable = new Table();
    messagesTable.setName("messagesTable");
    messagesTable.defaults().top().pad(2f);
    for (var messageActor : messageActorList) {
      messagesTable.add(messageActor).growX().row();
    }
    // The empty expanding cell takes up any leftover height, so the messages stay at the top.
    messagesTable.add().expandY().fill().row();
    var scrollPane = new FocusScrollPane(messagesTable, skin, "semiTransparent");
    var tipText = new Label(dialogLocalizer.translate("messageTip"), skin, "small");

    var table = new Table();
    table.add(dialogTable).growX().padBottom(4f).row();
    // 753 matches the width used for the hint row and the message field.
    table.add(scrollPane).prefWidth(753).prefHeight(150f).row();
    table.add(HintRowFactory.createHintRow(skin, tipText, 753)).padTop(4f).row();
    table.add(buildClosedStatus(report)).padTop(4f).row();

    creatorUserName.addListener(new ActionClickListener() {
      @Override
      public void onAction() {
        openProfile(report.getReporter());
      }
    });

    return table;
  }

  /**
   * If the sidebar slot already holds a request, this only shows notPossible. Otherwise it stores
   * the close request there and then sends it wrapped in a client response.
   */
  private void sendReport() {
    var panelLayout = context.getPanelLayout();
    if (panelLayout.getSidebar() != null) {
      var notificationLocalizer = new Localizer(assets, "Status");
      context.showAlert(new Alert(notificationLocalizer.translate("notPossible"), Alert.Severity.ERROR));
      return;
    }
    var request = RequestProto.Request.CloseRequest.newBuilder()
        .setId(reportId).build();
    panelLayout.setSidebar(request);
    keyedStage.send(ClientMessages.Response.newBuilder()
        .setMisc(RequestProto.ClientRequest.newBuilder()
            .setReports(RequestProto.Request.newBuilder().setCloseRequest(request))).build());
  }

  private void confirmClose() {
    var dialogLocalizer = new Localizer(assets, "Report");
    // replaceDialog is handed the previous dialog, and sendReport runs only when the user accepts.
    confirmDialog = ConfirmDialogs.replaceDialog(confirmDialog, stage, assets,
        dialogLocalizer.translate("confirmClose"), () -> sendReport());
  }

  private void copyToClipboard(String text) {
    Gdx.app.getClipboard().setContents(text);
    var notificationLocalizer = new Localizer(assets, "Status");
    context.showAlert(new Alert(notificationLocalizer.translate("copiedText")));
  }

  /**
   * Returns early when the field already exists, so only one key listener is ever attached.
   */
  private void initMessageField(Localizer dialogLocalizer) {
    if (messageField != null) return;
    messageField = TextFieldFactory.createDismissibleField(assets, false);
    messageField.setName("messageTextField");
    messageField.setMessageText(dialogLocalizer.translate("message"));

    messageField.addListener(new InputListener() {
      @Override
      public boolean keyTyped(InputEvent event, char character) {
        onMessageKey(character, messageField);
        // Every typed key is consumed, and onMessageKey decides whether to send.
        return true;
      }
    });
  }

  /**
   * Returns the cached row for an equal item if there is one. Otherwise it builds a table holding
   * the formatted message and caches it.
   */
  private Actor getMessageActor(RequestProto.Dialog2.Item message, Localizer dialogLocalizer) {
    Actor actor = messageActors.get(message);
    if (actor != null) return actor;
    var fonts = DialogFonts.ensureFonts(assets, audio.getStyles().getOverlay());
    var textraLabel = TextraLabelFactory.createLabel(formatMessage(message), fonts.getTertiaryFont());
    var label = LabelUtils.wrapAligned(textraLabel, Align.left);
    label.setName("messageLabel");

    var table = new Table();
    table.add(label).growX().left().row();
    label.addListener(new ActionClickListener() {
      @Override
      public void onAction() {
        // A single cell means no translation has been added yet, so the first click appends one
        // and every later click copies the raw text.
        if (table.getCells().size == 1) {
          var translatedLabel = translateMessage(message, dialogLocalizer);
          var wrappedLabel = LabelUtils.wrapAligned(translatedLabel, Align.left);
          table.add(wrappedLabel).growX().left();
        } else {
          copyToClipboard(message.getValue());
        }
      }
    });
    messageActors.put(message, table);
    return table;
  }

  /**
   * Builds "time name: text". The time comes from the item's count, read as seconds, in the
   * clock's default zone, and the text goes through Emoticons.escapeAndWhite.
   */
  private String formatMessage(RequestProto.Dialog2.Item item) {
    var zone = zoneProvider.getDefaultTimeZone();
    var showTime = TimeFormatter.formatDateTimeFromSeconds(item.getCount(), zone);
    var chatText = Emoticons.escapeAndWhite(item.getValue());
    StringBuilder builder = new StringBuilder();
    builder.append(showTime).append(" ");
    builder.append(item.getName()).append(": ").append(chatText);
    return builder.toString();
  }

  /**
   * Searches the open reports first, so if the same id appears in both lists the open entry wins.
   */
  private RequestProto.Dialog2 findReport() {
    RequestProto.Dialog2 dialog = findReportIn(lastState.getOpenReportsList());
    if (dialog != null) return dialog;
    return findReportIn(lastState.getClosedReportsList());
  }

  private RequestProto.Dialog2 findReportIn(List<RequestProto.Dialog2> dialogs) {
    for (var dialog : dialogs) {
      if (dialog.getId() == reportId) {
        return dialog;
      }
    }
    return null;
  }

  private Label translateMessage(RequestProto.Dialog2.Item item, Localizer dialogLocalizer) {
    String text = item.getValue();
    // When the factory returns null, a red noTextToTranslate label is shown instead.
    var label = translator.createLabel(text, null);
    if (label == null) {
      var skin = assets.show();
      label = ColorScheme.tintRed(new Label(dialogLocalizer.translate("noTextToTranslate"), skin, "small"));
    }
    label.setName("translateLabel");
    return label;
  }

  /**
   * Keys other than the platform's newline are ignored. An empty field only drops focus. Text
   * longer than 500 UTF-8 bytes is refused: 200 three-byte characters make 600. A footer that
   * already holds a request also blocks sending. Every exit path clears keyboard focus.
   */
  private void onMessageKey(char character, BaseTextField field) {
    if (character != KeyBindings.getNewline(Gdx.app.getType())) return;
    if (field.getText().isEmpty()) {
      clearKeyboardFocus();
      return;
    }
    if (NumberFormatter.utf8Length(field.getText()) > 500) {
      var notificationLocalizer = new Localizer(assets, "Status");
      context.showAlert(new Alert(notificationLocalizer.translate("messageTooBig"), Alert.Severity.ERROR));
      clearKeyboardFocus();
      return;
    }
    var panelLayout = context.getPanelLayout();
    if (panelLayout.getFooter() != null) {
      var notificationLocalizer = new Localizer(assets, "Status");
      context.showAlert(new Alert(notificationLocalizer.translate("notPossible"), Alert.Severity.ERROR));
      clearKeyboardFocus();
      return;
    }

    RequestProto.Request.AddMessageRequest message = RequestProto.Request.AddMessageRequest.newBuilder()
        .setId(reportId).setName(field.getText()).build();
    // The reply is stored in the footer slot before sending, which blocks another reply until that
    // slot is emptied.
    panelLayout.setFooter(message);
    keyedStage.send(ClientMessages.Response.newBuilder()
        .setMisc(RequestProto.ClientRequest.newBuilder()
            .setReports(RequestProto.Request.newBuilder().setAddMessage(message))).build());

    field.setText("");
    clearKeyboardFocus();
  }

  private void openProfile(String creatorName) {
    var playerBuilder = MessageBuilder.fromText(creatorName);
    profileWindow = new PlayerPanel(
        context, keyedStage, assets, settings, audio, windowManager, playerBuilder);
    windowManager.pushOver(profileWindow);
  }

  @Override
  protected void onPause() {
    if (confirmDialog != null) {
      confirmDialog.hide();
    }
  }

  @Override
  protected void onReady() {
    // A profile opened earlier is reopened each time this window becomes ready.
    if (profileWindow != null) profileWindow.open();

    var panelLayout = context.getPanelLayout();
    var batch = panelLayout.getHeader();
    if (lastState == batch) return;
    lastState = batch;

    // The content is rebuilt from the new batch and the window re-centred, because the content
    // size may have changed.
    contentContainer.setActor(buildContent());
    centerWindow();
  }

  @Override
  protected Actor createContent() {
    // The container stays empty until the first onReady fills it.
    contentContainer = new Container<>();
    return contentContainer;
  }

  @Override
  protected String getTitle() {
    return new Localizer(assets, "Report").translate("title");
  }

  @Override
  protected Image getTitleImage() {
    var skin = assets.show();
    var image = new Image(skin.getRegion("icon_report"));
    return image;
  }

  private void clearKeyboardFocus() {
    stage.setKeyboardFocus(null);
  }

  /**
   * Like the public constructor, but the caller supplies the clock used for message time zones.
   * The translation factory and the message cache are created per window.
   */
  ReportWindow(GameRoom context, HeartbeatConnection client, GameAssets assets,
               GameSettings settings, Session audio, WindowManager windowManager, long reportId,
               Clock zoneProvider) {
    super(context, client, assets, settings, audio, windowManager);
    this.reportId = reportId;
    this.zoneProvider = zoneProvider;
    this.translator = new TranslationLabelFactory(settings, assets, windowManager.getContext());
    this.messageActors = new ObjectMap<>();
  }
}
