/*
 * Declares what a window must supply (title, title image, content) and the no-op lifecycle hooks
 * that WindowManager and BaseWindow call around showing and closing.
 */
package app.ui2;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

abstract class WidgetBase {
    protected abstract String getTitle();

    protected abstract Image getTitleImage();

    protected abstract Actor createContent();

    protected String getTargetScreen() {
        return null;
    }

    protected void onClose() {

    }

    protected void onBeforeShow() {

    }

    protected void onOpened() {

    }

    protected void onPause() {

    }

    /**
     * Refreshes touchability, then lets onOpenFallback run onReady; its false result is what
     * buildWindow returns.
     */
    public boolean open() {
        updateTouchable();
        return onOpenFallback();
    }

    abstract void updateTouchable();

    protected boolean shouldRefresh() {
        return false;
    }

    protected void onReady() {

    }

    protected boolean onOpenFallback() {
        onReady();
        return false;
    }

}
