/*
 * Builds a confirmation dialog with a localized title, the given message, a cancel button that
 * only hides the dialog, and a confirm button that hides it and then runs the callback. showDialog
 * opens a modal dialog in the default window style. replaceDialog first hides a previous dialog,
 * if any, then opens a non-modal one. Both return the new dialog, which a caller can later pass
 * back to replaceDialog.
 */
package app.ui;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Table;

import app.assets.GameAssets;
import app.game.ColorScheme;
import app.game.Localizer;

public class ConfirmDialogs {
    private static DialogWindow buildDialog(Stage stage, GameAssets assets, String text, Runnable onConfirm, boolean replaceExisting) {
        Localizer localizer = new Localizer(assets, "ConfirmDialog");
        Skin skin = assets.show();

        // In replace mode the window uses the semiTransparentNoStageBackground style and is not
        // modal, so input still reaches other actors on the stage. A fresh dialog is modal and
        // uses the default style.
        DialogWindow dialog = new DialogWindow(localizer.translate("title"), skin, replaceExisting ? "semiTransparentNoStageBackground" : "default");
        dialog.setModal(!replaceExisting);

        Actor cancelButton = ButtonFactory.createBigSecondaryButton(localizer.translate("cancel"), skin);
        cancelButton.setName("cancelButton");

        Actor confirmButton = ButtonFactory.createBigSensitiveButton(localizer.translate("confirm"), skin);
        confirmButton.setName("confirmButton");

        Label dialogText = LabelUtils.wrapCentered(ColorScheme.tintYellow(new Label(text, skin, "small")));

        Table dialogContent = dialog.getContentTable();
        // 302 is the same width at which DialogWindow.text wraps long labels, so messages here
        // wrap at the same width.
        dialogContent.add(dialogText).prefWidth(302).row();
        dialogContent.add(cancelButton).padTop(4).row();
        dialogContent.add(confirmButton).padTop(4).row();

        cancelButton.addListener(new ActionClickListener() {
            @Override
            public void onAction() {
                dialog.hide();
            }
        });

        confirmButton.addListener(new ActionClickListener() {
            @Override
            public void onAction() {
                // The dialog is hidden before the callback runs, so a callback that opens another
                // dialog does so after this one is already hidden.
                dialog.hide();
                onConfirm.run();
            }
        });

        // DialogWindow.show also centers the dialog on the stage and raises it above its siblings.
        dialog.show(stage);

        return dialog;
    }

    public static DialogWindow replaceDialog(DialogWindow dialog, Stage stage, GameAssets assets, String text, Runnable onConfirm) {
        // A null dialog is accepted, so the first call in a chain can pass null.
        if (dialog != null) dialog.hide();
        return buildDialog(stage, assets, text, onConfirm, true);
    }

    public static DialogWindow showDialog(Stage stage, GameAssets assets, String text, Runnable onConfirm) {
        return buildDialog(stage, assets, text, onConfirm, false);
    }
}
