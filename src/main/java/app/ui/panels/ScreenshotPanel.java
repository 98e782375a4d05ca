/*
 * Lets the player browse screenshots saved in local storage, preview one, share it, delete it or
 * delete all after confirming, and open an options tab. createContent builds the widgets, then
 * loads the list and the initial preview. Each selection change calls showPreview, which disposes
 * the old preview texture, loads the new one through imageLoader and enables the action buttons
 * only when a texture loaded. Deletions remove files by name via ScreenshotFiles.pathFor and then
 * reread the directory. onOpenFallback reopens the options tab if one was created, and reloads the
 * list only when the room's round value has changed since the last reload.
 */
package app.ui.panels;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.List;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.ObjectMap;

import app.assets.GameAssets;
import app.game.GameSettings;
import app.game.Localizer;
import core.Throwables;
import app.network.HeartbeatConnection;
import app.overlay.Alert;
import app.proto.ClientMessages;
import app.proto.ValueProto;
import app.services.Session;
import app.state2.GameRoom;
import app.ui.ActionClickListener;
import app.ui.ButtonFactory;
import app.ui.ConfirmDialogs;
import app.ui.DialogWindow;
import app.ui.FeedbackTextButton;
import app.ui.FocusScrollPane;
import app.ui.RuleLine;
import app.ui2.ServiceWindow;
import app.ui2.WindowManager;
import screenshots.ScreenshotFiles;
import app.share.ImageSharer;

public class ScreenshotPanel extends ServiceWindow {

    private final ImageSharer sharer;
    /**
     * Source of preview textures. The public constructor uses loadTexture, while the
     * package-private one accepts any other loader.
     */
    private final ImageLoader imageLoader;
    private List<String> screenshotList;
    private Image previewImage;
    private FeedbackTextButton shareButton;
    private FeedbackTextButton deleteButton;
    private FeedbackTextButton deleteAllButton;
    /**
     * Current confirmation dialog. It is handed to ConfirmDialogs.replaceDialog so a new request
     * replaces the old one, and onClose hides it.
     */
    private DialogWindow confirmPopup;
    /**
     * Last context.getRound value seen by onOpenFallback; it starts at 0.
     */
    private int lastScreenshotCount;
    /**
     * Null until the options button is first pressed; kept so onOpenFallback can reopen the same
     * tab.
     */
    private ScreenshotOptionsTab optionsScreen;
    /**
     * Texture owned by this panel for the current preview. It is disposed before each new load, so
     * at most one is held.
     */
    private Texture previewTexture;

    public ScreenshotPanel(GameRoom context, HeartbeatConnection keyedStage, GameAssets assets, GameSettings settings, Session audio, WindowManager windowManager, ImageSharer sharer) {
        this(context, keyedStage, assets, settings, audio, windowManager, sharer, defaultImageLoader());
    }

    ScreenshotPanel(GameRoom context, HeartbeatConnection keyedStage, GameAssets assets, GameSettings settings, Session audio, WindowManager windowManager, ImageSharer sharer, ImageLoader imageLoader) {
        super(context, keyedStage, assets, settings, audio, windowManager);
        this.sharer = sharer;
        this.imageLoader = imageLoader;
    }

    private void confirmDeleteAll() {
        String title = new Localizer(assets, "Screenshot").translate("confirmDeleteAll");
        // deleteAll runs only if the dialog confirms.
        confirmPopup = ConfirmDialogs.replaceDialog(confirmPopup, stage, assets, title, () -> deleteAll());
    }

    /**
     * Deletes every listed name, not just the selected one, then rereads the list from disk.
     */
    private void deleteAll() {
        for (String name : screenshotList.getItems()) {
            deleteFile(name);
        }
        reloadList();
    }

    /**
     * List items are names without extension; pathFor turns a name back into its local path.
     */
    private void deleteFile(String name) {
        String filename = ScreenshotFiles.pathFor(name);
        Gdx.files.local(filename).delete();
    }

    /**
     * Deletes the selected file, then rereads the directory so the list matches the files that
     * remain.
     */
    private void deleteSelected() {
        deleteFile(screenshotList.getSelected());
        reloadList();
    }

    private void openOptions() {
        optionsScreen = new ScreenshotOptionsTab(context, keyedStage, assets, settings, audio, windowManager);
        windowManager.pushOver(optionsScreen);
    }

    /**
     * Placeholder state: the "shape" region tinted black, with all three action buttons disabled.
     * Delete-all is therefore unavailable whenever no preview is shown.
     */
    private void clearPreview() {
        previewImage.setColor(Color.BLACK);
        previewImage.setDrawable(new TextureRegionDrawable(assets.show().getRegion("shape")));
        shareButton.setDisabled(true);
        deleteButton.setDisabled(true);
        deleteAllButton.setDisabled(true);
    }

    /**
     * Any exception while reading or decoding the file yields null, which showPreview treats like
     * an empty selection.
     */
    private static Texture loadTexture(String name) {
        try {
            return new Texture(Gdx.files.local(ScreenshotFiles.pathFor(name)));
        } catch (Exception ex) {
            // ignore and return null
        }
        return null;
    }

    /**
     * Shares the underlying java.io.File. On success it sends a "shared_image" event; any
     * exception from the sharer goes to showShareError instead.
     */
    private void shareSelected() {
        String name = screenshotList.getSelected();
        String filename = ScreenshotFiles.pathFor(name);
        FileHandle local = Gdx.files.local(filename);
        try {
            sharer.shareImage(local.file());
            notifySharedImage();
        } catch (Exception ex) {
            showShareError(ex);
        }
    }

    /**
     * Shows a localized error alert, and also sends the full stack trace to the server as a debug
     * message prefixed "Sharing failed: ".
     */
    private void showShareError(Exception ex) {
        Localizer localizer = new Localizer(assets, "Status");
        context.showAlert(new Alert(localizer.translate("sharingFailed"), app.overlay.Alert.Severity.ERROR));
        String value = "Sharing failed: " + Throwables.stackTraceToString(ex);
        keyedStage.sendTracked(ClientMessages.Response.newBuilder().setDebug(ValueProto.ValueMessage.newBuilder().setValue(value)).build());
    }

    private void notifySharedImage() {
        windowManager.getContext().sendEvent("shared_image", new ObjectMap<>());
    }

    private void disposePreviewTexture() {
        if (previewTexture != null) {
            previewTexture.dispose();
            previewTexture = null;
        }
    }

    private void showPreview() {
        // Disposed first, so the previous selection's texture is freed even when the new selection
        // is empty or fails to load.
        disposePreviewTexture();
        String name = screenshotList.getSelected();
        if (name == null) {
            clearPreview();
            return;
        }
        // A new texture is created on each selection change; the previous one is disposed.
        Texture texture = imageLoader.load(name);
        if (texture == null) {
            clearPreview();
            return;
        }
        previewTexture = texture;
        previewImage.setDrawable(new TextureRegionDrawable(texture));
        // The white tint undoes the black tint that clearPreview applies.
        previewImage.setColor(Color.WHITE);
        shareButton.setDisabled(false);
        deleteButton.setDisabled(false);
        deleteAllButton.setDisabled(false);
    }

    /**
     * Rebuilds the items from the screenshot directory listing, keeping file names without
     * extension in the order listFiles returns them.
     */
    private void reloadList() {
        Array<String> items = new Array<>();
        for (FileHandle file : ScreenshotFiles.listFiles()) {
            items.add(file.nameWithoutExtension());
        }
        screenshotList.setItems(items);
    }

    @Override
    protected void onClose() {
        if (confirmPopup != null) {
            confirmPopup.hide();
        }
    }

    @Override
    protected Actor createContent() {
        Skin skin = assets.show();
        Localizer localizer = new Localizer(assets, "Screenshot");

        //
        // Create the widgets
        //
        screenshotList = new List<>(skin, "dense");
        screenshotList.setName("screenshotList");
        Actor optionsButton = ButtonFactory.createBigSecondaryButton(localizer.translate("options"), skin);
        optionsButton.setName("optionsButton");
        previewImage = new Image();
        previewImage.setName("screenshotImage");
        shareButton = ButtonFactory.createBigButton(localizer.translate("share"), skin);
        shareButton.setName("shareButton");
        deleteButton = ButtonFactory.createBigDestructiveButton(localizer.translate("delete"), skin);
        deleteButton.setName("deleteButton");
        deleteAllButton = ButtonFactory.createBigDestructiveButton(localizer.translate("deleteAll"), skin);
        deleteAllButton.setName("deleteAllButton");
        FocusScrollPane scrollPane = new FocusScrollPane(screenshotList, skin, "semiTransparent");

        //
        // Arrange the widgets
        //
        Table leftTable = new Table();
        leftTable.add(new Label(localizer.translate("screenshots"), skin, "small")).row();
        leftTable.add(scrollPane).prefWidth(302).prefHeight(99).growY().row();
        leftTable.add(optionsButton).padTop(4).row();
        leftTable.add(deleteAllButton).padTop(4).row();
        Table rightTable = new Table();
        rightTable.add(new Label(localizer.translate("preview"), skin, "small")).row();
        rightTable.add(previewImage).width(422.80f).height(253.68f).row();
        rightTable.add(shareButton).padTop(4).row();
        rightTable.add(deleteButton).padTop(4).row();

        //
        // Initialize the widgets
        //
        reloadList();
        showPreview();

        //
        // Wire the scene2d graph
        //
        screenshotList.addListener(new ChangeListener() {
            @Override
            public void changed(ChangeEvent event, Actor actor) {
                showPreview();
            }
        });
        optionsButton.addListener(new ActionClickListener() {
            @Override
            public void onAction() {
                openOptions();
            }
        });
        deleteButton.addListener(new ActionClickListener() {
            @Override
            public void onAction() {
                deleteSelected();
            }
        });
        shareButton.addListener(new ActionClickListener() {
            @Override
            public void onAction() {
                shareSelected();
            }
        });
        deleteAllButton.addListener(new ActionClickListener() {
            @Override
            public void onAction() {
                confirmDeleteAll();
            }
        });

        Table result = new Table();
        result.add(leftTable).growY();
        result.add(new RuleLine(skin)).growY().pad(10);
        result.add(rightTable).top();

        return result;
    }

    /**
     * Returns true only when the list was reloaded. For example, if the round was 3 at the last
     * reload and is now 4, the list is reread and lastScreenshotCount becomes 4. If it is still 3,
     * nothing is reloaded and false is returned.
     */
    @Override
    protected boolean onOpenFallback() {
        if (optionsScreen != null) {
            optionsScreen.open();
        }

        int currentCount = context.getRound();
        if (currentCount == lastScreenshotCount) {
            return false;
        }
        lastScreenshotCount = currentCount;

        reloadList();

        return true;
    }

    @Override
    protected String getTitle() {
        Localizer localizer = new Localizer(assets, "Screenshot");
        return localizer.translate("title");
    }

    @Override
    protected String getTargetScreen() {
        return "screenshot";
    }

    @Override
    protected Image getTitleImage() {
        return new Image(assets.show().getRegion("icon_screenshot"));
    }

    private static ImageLoader defaultImageLoader() {
        return ScreenshotPanel::loadTexture;
    }

    /**
     * Loads a preview texture from a screenshot name; a null result makes showPreview fall back to
     * the placeholder.
     */
    interface ImageLoader {
        Texture load(String name);
    }
}
