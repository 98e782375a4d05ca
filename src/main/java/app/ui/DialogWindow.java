/*
 * Gives every dialog the same compact layout: a centered title, tight padding, and spacing set
 * only on the button table. show() adds the dialog without an action, then centers and raises it.
 * Content changed after showing needs a repack, which scheduleRepack posts to the next frame. It
 * runs only if the dialog is still on a stage, because centering needs the stage size. The title
 * bar can also be rebuilt with an icon and buttons on either side of the title.
 */
package app.ui;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Cell;
import com.badlogic.gdx.scenes.scene2d.ui.Dialog;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.ImageButton;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.GdxRuntimeException;

/**
 * Dialog with the app's default layout that centers itself on its stage
 * when shown.
 */
public class DialogWindow extends Dialog {
    /**
     * Mirrors the value passed to the superclass so that isKeepWithinStage can report it back.
     */
    private boolean keepWithinStage;

    public DialogWindow(String title, Skin skin, String windowStyleName) {
        super(title, skin, windowStyleName);
        applyDefaultLayout();
    }

    public DialogWindow(String title, Skin skin) {
        super(title, skin);
        applyDefaultLayout();
    }

    private void repackAndCenter() {
        // The posted runnable may run after the dialog has been removed, so it does nothing when
        // there is no stage.
        if (getStage() == null) return;
        pack();
        centerOnStage();
    }

    private void applyDefaultLayout() {
        getTitleLabel().setAlignment(Align.center);
        getTitleTable().padBottom(4);
        padTop(50);

        // Keeping the window inside the stage is turned on only for desktop builds.
        setKeepWithinStage(Gdx.app.getType() == Application.ApplicationType.Desktop);

        Table contentTable = getContentTable();
        contentTable.padTop(2);
        contentTable.defaults().space(0);
        contentTable.padLeft(1).padRight(1);

        Table buttonTable = getButtonTable();
        buttonTable.defaults().space(4).padTop(4);

        // Cells of the window itself, such as the title, content and button tables, get no
        // spacing; the paddings set above provide the gaps.
        for (Cell<?> cell : getCells()) {
            cell.space(0);
        }
    }

    public void centerAt(float x, float y) {
        // Takes the container's width and height, not a center point. For example, a 300-wide
        // dialog on an 800-wide stage gets x = (800 - 300) / 2 = 250, rounded to a whole unit.
        setPosition(Math.round((x - getWidth()) / 2), Math.round((y - getHeight()) / 2));
    }

    private void centerOnStage() {
        centerAt(getStage().getWidth(), getStage().getHeight());
    }

    public void centerAndRaise() {
        centerOnStage();
        toFront();
    }

    public boolean isKeepWithinStage() {
        return keepWithinStage;
    }

    @Override
    public void setKeepWithinStage(boolean keepWithinStage) {
        super.setKeepWithinStage(keepWithinStage);
        this.keepWithinStage = keepWithinStage;
    }

    @Override
    public void hide() {
        // Routes through hide(null), so the no-argument hide also removes the dialog without an
        // action.
        hide(null);
    }

    @Override
    public Dialog show(Stage stage) {
        // A null action adds the dialog right away, without the default fade.
        super.show(stage, null);
        centerAndRaise();
        return this;
    }

    /**
     * Unlike show, this neither centers nor raises the dialog, so it keeps whatever position it
     * already had.
     */
    public void showImmediately(Stage stage) {
        super.show(stage, null);
    }

    public Table getContentTableRefreshed() {
        // This may only be called while the dialog is shown, because the queued repack needs a
        // stage. The caller edits the returned table now, and the next frame packs and recenters
        // the dialog.
        if (getStage() == null) throw new GdxRuntimeException("Cannot get content table to update if dialog is not shown.");
        scheduleRepack();
        return super.getContentTable();
    }

    public void scheduleRepack() {
        Gdx.app.postRunnable(this::repackAndCenter);
    }

    @Override
    public float getPrefWidth() {
        // A floor of 250 stops dialogs with little content from packing narrower than that.
        return Math.max(250f, super.getPrefWidth());
    }

    @Override
    public Dialog text(Label label) {
        // Labels narrower than 302 go through Dialog.text unchanged. Wider ones are wrapped,
        // centered and put in a cell with a preferred width of 302, so they break onto more lines
        // instead of widening the dialog.
        if (label.getPrefWidth() < 302) {
            return super.text(label);
        }
        getContentTable().add(LabelUtils.wrapCentered(label)).prefWidth(302);
        return this;
    }

    public void repackKeepingTop() {
        float packedHeight = getHeight();
        pack();
        // pack keeps the bottom-left corner fixed, so Y is moved by the change in height to keep
        // the top edge in place. For example, when the height grows from 200 to 260, Y drops by 60
        // and the top stays at the old Y + 200.
        setY(getY() + (packedHeight - getHeight()));
    }

    /**
     * Replaces the default title bar with an optional icon or left button,
     * the title label and an optional right button.
     */
    public void buildTitleBar(Image icon, ImageButton leftButton, Label title, ImageButton rightButton) {
        // let long titles wrap and ellipsize
        title.setEllipsis(true);
        title.setWrap(true);

        Table leftWidgets = new Table();
        if (icon != null) {
            // A minWidth equal to the actor's current width keeps the cell from squeezing it when
            // the growing title takes the remaining space.
            leftWidgets.add(icon).left().padTop(8).minWidth(icon.getWidth());
        }
        if (leftButton != null) {
            leftButton.pad(4);
            leftWidgets.add(leftButton).left().padTop(8).minWidth(leftButton.getWidth());
        }
        Table rightWidgets = new Table();
        if (rightButton != null) {
            rightButton.pad(4);
            rightWidgets.add(rightButton).right().padTop(8).minWidth(rightButton.getWidth());
        }

        // Padding the title's right side by the left width minus the right width centers the text
        // across the whole bar. For example, left widgets of 40 and right widgets of 24 give 16.
        float offset = leftWidgets.getPrefWidth() - rightWidgets.getPrefWidth();

        Table titleTable = getTitleTable();
        titleTable.clearChildren();
        titleTable.add(leftWidgets).left();
        titleTable.add(title).growX().padRight(offset);
        titleTable.add(rightWidgets).right();
    }

    @Override
    public void hide(Action action) {
        super.hide(action);
    }

    /**
     * Same as buildTitleBar, with no left button.
     */
    public void buildSimpleTitleBar(Image icon, Label title, ImageButton rightButton) {
        buildTitleBar(icon, null, title, rightButton);
    }
}
