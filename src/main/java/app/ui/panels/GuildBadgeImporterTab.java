/*
 * Lets the user paste or type a link and downloads a guild badge image from it through libGDX's
 * Pixmap.downloadFromUrl. The import button is enabled only while the text is a valid URL, and it
 * stays disabled while a download runs. Either download outcome enables it again. A finished
 * download is accepted only when it is exactly 16 by 16 pixels and this window is still on top.
 * Only then is the badge passed to the listener and the window stack popped back to this window.
 * Every downloaded pixmap is disposed afterwards.
 */
package app.ui.panels;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Pixmap;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;

import app.assets.GameAssets;
import app.game.ColorScheme;
import app.game.GameSettings;
import app.game.Localizer;
import app.game.UrlOpener;
import app.inputs.BaseTextField;
import app.inputs.TextFieldFactory;
import app.network.HeartbeatConnection;
import app.overlay.Alert;
import app.services.Session;
import app.state2.GameRoom;
import app.ui.ActionClickListener;
import app.ui.ButtonFactory;
import app.ui.FeedbackTextButton;
import app.ui.LabelUtils;
import app.ui2.ServiceWindow;
import app.ui2.WindowManager;

/**
 * Window for importing a guild badge image from a user-provided URL.
 */
public class GuildBadgeImporterTab extends ServiceWindow {

  private FeedbackTextButton importButton;
  private final BadgeListener badgeListener;
  protected final Pixmap.DownloadPixmapResponseListener downloadListener;

  /**
   * Receives the validated badge pixmap after a successful download.
   */
  interface BadgeListener {
    /**
     * Called when a valid 16x16 badge has been downloaded.
     *
     * @param badge the downloaded badge pixmap
     */
    void onBadgeReady(Pixmap badge);
  }

  GuildBadgeImporterTab(GameRoom gameContext,
                        HeartbeatConnection networkConnection,
                        GameAssets assets,
                        GameSettings settings,
                        Session audio,
                        WindowManager windowManager,
                        BadgeListener badgeListener) {
    super(gameContext, networkConnection, assets, settings, audio, windowManager);
    this.badgeListener = badgeListener;
    // Routes the download outcome back into this window. A failure is reported through
    // onDownloadFailed and a completed download goes to applyBadge.
    downloadListener = new Pixmap.DownloadPixmapResponseListener() {
      private void notifyFailed() {
        onDownloadFailed();
      }

      @Override
      public void downloadComplete(Pixmap pixmap) {
        applyBadge(pixmap);
      }

      @Override
      public void downloadFailed(Throwable error) {
        // The failure is posted as a runnable to the application thread before the alert and the
        // button are touched.
        Gdx.app.postRunnable(this::notifyFailed);
      }
    };
  }

  private void applyBadge(Pixmap pixmap) {
    importButton.setDisabled(false);
    Localizer localizer = new Localizer(assets, "Status");
    // The size must match exactly. For example, a 32 by 32 image is rejected with the
    // badgeSizeInvalid alert.
    if (pixmap.getWidth() == 16 && pixmap.getHeight() == 16) {
      // If the user has moved to another window before the download finished, a valid badge is
      // dropped without notice.
      if (windowManager.getCurrent() == this) {
        badgeListener.onBadgeReady(pixmap);
        windowManager.popUntil(this);
      }
    } else {
      context.showAlert(new Alert(localizer.translate("badgeSizeInvalid"), Alert.Severity.ERROR));
    }
    // The pixmap is disposed in every case once the listener returns, so a listener must not keep
    // the object after onBadgeReady.
    pixmap.dispose();
  }

  private void onDownloadFailed() {
    importButton.setDisabled(false);
    Localizer localizer = new Localizer(assets, "Status");
    context.showAlert(new Alert(localizer.translate("downloadingBadgeFailed"), Alert.Severity.ERROR));
  }

  /**
   * Starts downloading the badge from the given URL and tells the user that it has begun.
   */
  protected void startDownload(String url) {
    Localizer localizer = new Localizer(assets, "Status");
    context.showAlert(new Alert(localizer.translate("downloadingBadge")));
    // Disabling the button prevents a second download from starting before one of the two
    // callbacks enables it again.
    importButton.setDisabled(true);
    Pixmap.downloadFromUrl(url, downloadListener);
  }

  @Override
  protected Actor createContent() {
    Localizer localizer = new Localizer(assets, "GuildBadgeImporter");
    Skin skin = assets.show();
    BaseTextField linkTextField = TextFieldFactory.createTextField("", assets);
    linkTextField.setName("linkTextField");
    Label help = LabelUtils.wrapCentered(ColorScheme.tintYellow(new Label(localizer.translate("help"), skin, "small")));
    importButton = ButtonFactory.createBigButton(localizer.translate("import"), skin);
    importButton.setName("importTextButton");
    importButton.setDisabled(true);

    Table content = new Table();
    content.add(new Label(localizer.translate("link"), skin, "small")).row();
    content.add(linkTextField).prefWidth(604).row();
    content.add(help).prefWidth(604).row();
    content.add(importButton).padTop(4).row();

    linkTextField.addListener(new ChangeListener() {
      @Override
      public void changed(ChangeEvent event, Actor actor) {
        // The URL is checked again on every edit, so the button always matches the current text.
        boolean valid = UrlOpener.isValidUrl(linkTextField.getText());
        importButton.setDisabled(!valid);
      }
    });
    importButton.addListener(new ActionClickListener() {
      @Override
      public void onAction() {
        String link = linkTextField.getText();
        startDownload(link);
      }
    });

    // A valid URL on the clipboard is copied into the field and import is enabled right away,
    // which saves a paste.
    String contents = Gdx.app.getClipboard().getContents();
    if (UrlOpener.isValidUrl(contents)) {
      linkTextField.setText(contents);
      importButton.setDisabled(false);
    }
    return content;
  }

  @Override
  protected Image getTitleImage() {
    return new Image(assets.show().getRegion("icon_guild"));
  }

  @Override
  protected String getTitle() {
    return new Localizer(assets, "GuildBadgeImporter").translate("title");
  }

}
