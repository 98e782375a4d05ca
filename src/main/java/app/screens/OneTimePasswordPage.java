/*
 * Lets the player install or remove a time-based one-time password on the account. The content
 * table offers a set button, and an unset button only when OTP is already active. Setting opens a
 * dialog that generates a secret, renders it as a QR code of an otpauth URL and enables
 * confirmation once a numeric code is typed. Both actions go through sendOtpRequest, which
 * encrypts the profile, sends an envelope, registers a reply filter and opens the wait dialog that
 * showOtpResult later fills. On success the active flag is updated and the page moves to the
 * account screen, and dispose2 releases the QR resources.
 */
package app.screens;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Pixmap;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;
import com.google.protobuf.ByteString;

import app.assets.GameAssets;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitArray;
import com.google.zxing.common.BitMatrix;
import app.crypto.Base32Generator;
import app.crypto.SecureChannel;
import app.game.ColorScheme;
import app.game.Localizer;
import app.game.NumberFormatter;
import app.game.UrlOpener;
import app.game.Validators;
import app.hud.StateWatcher;
import app.inputs.BaseTextField;
import app.inputs.TextFieldFactory;
import app.network.LoginConnection;
import app.proto.CharacterData.CharacterEntry;
import app.proto.ConfigProto;
import com.google.zxing.qrcode.QRCodeWriter;
import app.render.GearRenderContext;
import app.session.UnitState;
import app.ui.ActionClickListener;
import app.ui.ButtonFactory;
import app.ui.DialogWindow;
import app.ui.FeedbackTextButton;
import app.ui.LabelUtils;
import app.ui.RuleLine;

public class OneTimePasswordPage extends ServerActionScreen {
  /** Stores the connection used for OTP request encryption and sending. */
  private final LoginConnection sessionData;
  /** Stores the account and character snapshot used by the OTP page. */
  private final UnitState characters;
  /** Generates the OTP secrets for the install dialog. */
  private final Base32Generator secretGenerator;
  /** Shows OTP installation and validation status messages. */
  private DialogWindow resultDialog;
  /** Stores the generated QR texture used by the install dialog. */
  private Texture qrTexture;
  /** Stores the generated QR pixels, disposed together with the page. */
  private Pixmap qrPixmap;

  /** Shows the one-time password overview and actions for installing or unsetting OTP. */
  public OneTimePasswordPage(GameAssets assets,
                             GearRenderContext renderContext,
                             ScreenBuilder builder) {
    // Delegates with a fresh generator; the package-private constructor below lets the generator
    // be supplied instead.
    this(assets, renderContext, builder, new Base32Generator());
  }

  /** Returns a black and white QR code pixmap for the provided content to encode. */
  private Pixmap createQrCode(String content) throws WriterException {
    // Encodes at a requested size of 200 by 200 and copies the resulting matrix into a pixmap one
    // pixel per matrix cell, with set bits drawn black and clear bits drawn white.
    QRCodeWriter writer = new QRCodeWriter();
    BitMatrix bitMatrix =
        writer.encode(content, BarcodeFormat.QR_CODE, 200, 200);
    int width = bitMatrix.getWidth();
    int height = bitMatrix.getHeight();
    Pixmap pixmap = new Pixmap(width, height, Pixmap.Format.RGB888);
    Color black = Color.BLACK;
    Color white = Color.WHITE;
    // One row buffer is reused across all rows, since getRow fills and returns it, so no new array
    // is allocated per line.
    BitArray row = new BitArray(width);
    for (int y = 0; y < height; y++) {
      row = bitMatrix.getRow(y, row);
      for (int x = 0; x < width; x++) {
        Color color;
        if (row.get(x)) {
          color = black;
        } else {
          color = white;
        }
        pixmap.setColor(color);
        pixmap.drawPixel(x, y);
      }
    }
    return pixmap;
  }

  /** Returns the name of the character with the highest timestamp. */
  private String newestCharacterName() {
    // Keeps the entry with the strictly greatest timestamp, and ties are skipped by the >= check,
    // so the earlier entry wins; for example, timestamps 5, 9, 9 select the first entry with 9.
    CharacterEntry newestEntry = null;
    for (CharacterEntry entry :
        characters.getItems()) {
      if (newestEntry != null) {
        long newestTimestamp = newestEntry.getTimestamp();
        long entryTimestamp = entry.getTimestamp();
        if (newestTimestamp >= entryTimestamp) {
          continue;
        }
      }
      newestEntry = entry;
    }
    return newestEntry.getName();
  }

  /**
   * Shows out of sync dialog, failure message dialog, or success message dialog depending on the OTP
   * install/uninstall success.
   */
  private void showOtpResult(
      final ConfigProto.VerifyResponse status, boolean installing) {
    ConfigProto.VerifyResponse.Status resultStatus = status.getStatus();
    // An out-of-sync reply leaves the result dialog untouched and hands off to the shared
    // out-of-sync handling.
    if (resultStatus == ConfigProto.VerifyResponse.Status.OUT_OF_SYNC) {
      ConnectionDialogs.showOutOfSync(this, assets);
      return;
    }
    // Any status other than SUCCESSFUL, including OTP_MISMATCH and unknown values, counts as
    // failure; this sets the message tint and decides what the close button does.
    boolean failed = resultStatus != ConfigProto.VerifyResponse.Status.SUCCESSFUL;
    Localizer bundle = new Localizer(assets, "OneTimePasswordDialog");
    Skin skin = assets.show();
    String message;
    switch (status.getStatus()) {
      case SUCCESSFUL:
        message = bundle.translate("success");
        break;
      case OTP_MISMATCH:
        message = bundle.translate("passwordMismatch");
        break;
      default:
        message = bundle.translate("unknownError");
        break;
    }
    Label label = new Label(message, skin, "small");
    label = ColorScheme.tintByFlag(failed, label);
    label.setName("messageLabel");
    FeedbackTextButton closeButton = ButtonFactory.createBigButton(bundle.translate("close"), skin);
    closeButton.setName("closeButton");
    Table table = resultDialog.getContentTableRefreshed();
    table.clearChildren();
    table.add(LabelUtils.wrapCentered(label)).prefWidth(302).row();
    table.add(closeButton).padTop(4).row();
    closeButton.addListener(new ActionClickListener() {
      @Override
      public void onAction() {
        // A failure only hides the result dialog, so the set dialog stays open for another
        // attempt. A success stores installing as the new active flag, so an unset reply clears
        // it, and then leaves for the account page.
        if (failed) {
          resultDialog.hide();
        } else {
          characters.setActive(installing);
          setNextScreen(getNextPage());
        }
      }
    });
  }

  /** Shows the install OTP dialog. */
  private void showSetOtpDialog() {
    Localizer bundle = new Localizer(assets, "OneTimePassword");
    // A new secret is generated each time the dialog opens, and this one value is captured for the
    // QR code, the URL and the later confirm request, so the confirm request carries the same
    // secret the QR code shows.
    final String otpSecret = secretGenerator.generate();
    final String hyphenName =
        newestCharacterName();
    // The URL pairs the newest character's name as the account label with the secret, using fixed
    // parameters of six digits, a thirty-second period and SHA1.
    final String url =
        NumberFormatter.formatText("otpauth://totp/SampleGame:%s?secret=%s&issuer=SampleGame&algorithm=SHA1&digits=6&period=30",
            hyphenName, otpSecret);
    try {
      qrPixmap = createQrCode(url);
      qrTexture = new Texture(qrPixmap);
    } catch (WriterException e) {
      // If encoding fails, a blank 200 by 200 texture still fills the image slot, and qrPixmap is
      // not assigned in this case.
      qrTexture = new Texture(200, 200, Pixmap.Format.RGB888);
    }
    Skin skin = assets.show();
    final BaseTextField otpField =
        TextFieldFactory.createOtpField(assets);
    otpField.setName("oneTimePasswordTextField");
    Label label = new Label(bundle.translate("installInfo"), skin, "small");
    label = ColorScheme.tintYellow(label);
    final FeedbackTextButton confirmButton =
        ButtonFactory.createBigButton(bundle.translate("confirm"), skin);
    // Confirm starts disabled and the field listener enables it only while the text passes the
    // numeric-code check.
    confirmButton.setDisabled(true);
    confirmButton.setName("confirmTextButton");
    Image qrImage = new Image(qrTexture);
    qrImage.setName("qrImage");
    Table table = dialog.getContentTableRefreshed();
    table.clearChildren();
    table.add(LabelUtils.wrapCentered(label)).prefWidth(302).row();
    table.add(qrImage).width(qrImage.getWidth()).height(qrImage.getHeight()).row();
    table.add(new Label(bundle.translate("oneTimePassword"), skin, "small")).padTop(4).row();
    table.add(otpField).prefWidth(302).row();
    table.add(confirmButton).padTop(4).row();
    qrImage.addListener(new ActionClickListener() {
          @Override
          public void onAction() {
            // Tapping the QR hands the same otpauth URL to the platform URL opener.
            UrlOpener.open(url);
          }
        });
    otpField.addListener(new ChangeListener() {
          @Override
          public void changed(ChangeListener.ChangeEvent event, Actor actor) {
            String otp = otpField.getText();
            confirmButton.setDisabled(!Validators.isNumericCode(otp));
          }
        });
    confirmButton.addListener(
        new ActionClickListener() {
          @Override
          public void onAction() {
            // Reads the field at click time, so the code sent is whatever was typed when confirm
            // was pressed.
            sendOtpSet(otpSecret, otpField.getText());
          }
        });
  }

  /** Sends the OTP payload for the provided action/status. */
  private void sendOtpRequest(ConfigProto.OtpPayload.Builder payload) {
    SecureChannel channel = sessionData.getManager().getSecureChannel();
    // For every OTP request, the serialized profile is encrypted with the session's secure channel
    // and set as the payload's first field.
    byte[] encryptedToken = channel.encrypt(characters.getProfile().toByteArray());
    ConfigProto.Envelope envelope =
        ConfigProto.Envelope.newBuilder()
            .setOtpPayload(payload.setFirst(ByteString.copyFrom(encryptedToken)))
            .build();
    sessionData.send(envelope);
    // The same SET_ONE_TIME_PASSWORD filter handles replies for both install and unset.
    requests.addFilter(
        new StateWatcher.Filter(
            ConfigProto.ActionMessage.RequestCase.SET_ONE_TIME_PASSWORD) {
          @Override
          protected void apply(ConfigProto.ActionMessage data) {
            // Only sendOtpSet sets the third field, so its presence tells an install apart from
            // the empty unset payload.
            boolean installing = payload.hasThird();
            showOtpResult(data.getSetOneTimePassword(), installing);
          }
        });
    // Creates resultDialog, which showOtpResult writes into when the reply is applied.
    showWaitDialog();
  }

  /** Sends the OTP secret and the entered confirmation password. */
  private void sendOtpSet(String otpSecret, String password) {
    SecureChannel channel =
        sessionData.getManager().getSecureChannel();
    // Secret and code are encrypted separately with the same channel, and getBytes uses the
    // platform default charset.
    byte[] encryptedSecret = channel.encrypt(otpSecret.getBytes());
    byte[] encryptedPassword = channel.encrypt(password.getBytes());
    sendOtpRequest(ConfigProto.OtpPayload.newBuilder()
        .setSecond(ByteString.copyFrom(encryptedSecret))
        .setThird(ByteString.copyFrom(encryptedPassword)));
  }

  /** Shows the please wait dialog after sending an OTP request. */
  private void showWaitDialog() {
    Localizer bundle = new Localizer(assets, "OneTimePasswordDialog");
    Skin skin = assets.show();
    resultDialog = new DialogWindow(bundle.translate("title"), skin);
    resultDialog.setName("oneTimePasswordDialog");
    resultDialog.text(new Label(bundle.translate("pleaseWait"), skin, "small"));
    resultDialog.show(mainStage);
  }

  @Override
  public void dispose2() {
    // Both QR resources exist only after the set dialog has been opened, hence the null checks; a
    // failed encode leaves only the texture to dispose.
    super.dispose2();
    if (qrTexture != null) {
      qrTexture.dispose();
    }
    if (qrPixmap != null) {
      qrPixmap.dispose();
    }
  }

  /**
   * Shows an explanation and buttons for setting a new OTP, or for unsetting it if one is already
   * set.
   */
  @Override
  void buildContent(Table table) {
    Localizer bundle = new Localizer(assets, "OneTimePassword");
    Skin skin = assets.show();
    Label label = new Label(bundle.translate("info"), skin, "small");
    label = ColorScheme.tintYellow(label);
    FeedbackTextButton setNewButton =
        ButtonFactory.createBigButton(bundle.translate("setNew"), skin);
    setNewButton.setName("setNewTextButton");
    FeedbackTextButton unsetButton =
        ButtonFactory.createBigDestructiveButton(bundle.translate("unset"), skin);
    unsetButton.setName("unsetTextButton");
    table.add(LabelUtils.wrapCentered(label)).prefWidth(302).row();
    table.add(new RuleLine(skin)).growX().pad(10).row();
    table.add(setNewButton).row();
    // The unset button is shown only while OTP is active, though its listener is attached either
    // way.
    if (characters.isActive()) {
      table.add(unsetButton).padTop(4).row();
    }
    setNewButton.addListener(new ChangeListener() {
          @Override
          public void changed(ChangeListener.ChangeEvent event, Actor actor) {
            showSetOtpDialog();
          }
        });
    unsetButton.addListener(new ActionClickListener() {
          @Override
          public void onAction() {
            unsetOtp();
          }
        });
  }

  /** Returns the one-time password page action icon. */
  @Override
  Image getIcon() {
    Texture texture = assets.get("image/account_actions/set_one_time_password.png",
        Texture.class);
    return new Image(texture);
  }

  /** Returns the one-time password page title. */
  @Override
  String getTitle() {
    return new Localizer(assets, "OneTimePassword").translate("title");
  }

  /**
   * Takes the connection and the account snapshot from the builder at construction, so all later
   * requests share them.
   */
  OneTimePasswordPage(GameAssets assets,
                      GearRenderContext renderContext,
                      ScreenBuilder builder,
                      Base32Generator secretGenerator) {
    super(assets, renderContext, builder);
    this.sessionData = builder.getNetwork().getConnection();
    this.characters = builder.getPlatform().getValue();
    this.secretGenerator = secretGenerator;
  }

  /** Sends the request to unset the OTP of the user. */
  private void unsetOtp() {
    // An empty builder sends only the encrypted profile, and with no third field the reply is
    // handled as an uninstall.
    sendOtpRequest(ConfigProto.OtpPayload.newBuilder());
  }

  /** Returns the account page as the next page of the one-time password page. */
  @Override
  Class<? extends BaseScreen> getNextPage() {
    // showOtpResult navigates here after a successful install or unset.
    return AccountScreen.class;
  }
}
