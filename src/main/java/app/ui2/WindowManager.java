/*
 * Keeps a stack of dialog windows: one current window is on the stage while the windows it covered
 * wait in history, paused and hidden. pushOver stacks a new window over the current one, popUntil
 * unwinds back past a given window, switchTo leaves a single window, and closeAll empties
 * everything. Each open sends an opened_container analytics event carrying the window's title.
 */
package app.ui2;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Stage;

import java.util.Stack;

import app.analytics.AnalyticsSink;
import app.analytics.EventSender;
import app.ui.DialogWindow;

public class WindowManager {
    private final Stage stage;
    private final AnalyticsSink context;
    private final ServiceLocator services;
    private final Stack<BaseWindow> history;

    private BaseWindow current;

    /**
     * Pauses and hides the window, clears current if it is that window, and only then calls
     * onClose.
     */
    private void closeWindow(BaseWindow window) {
        if (window == null) return;
        suspendWindow(window);

        if (window == current) {
            current = null;
        }

        window.onClose();
    }

    private void suspendWindow(BaseWindow window) {
        if (window == null) return;
        window.onPause();
        window.hideWindow();
    }

    private void openWindow(BaseWindow window) {
        window.onBeforeShow();
        // current is set before show so the window already counts as in the stack while it is
        // built, which lets a window that closes itself during build skip being shown.
        current = window;
        window.show(stage);
        window.onOpened();
        EventSender.sendEvent(context, "opened_container",
                "container", window.getTitle());
    }

    public WindowManager(Stage stage, AnalyticsSink context) {
        this.stage = stage;
        this.context = context;
        this.services = new ServiceLocator();
        this.history = new Stack<>();
    }

    public void popUntil(BaseWindow target) {
        if (!isInStack(target)) return;

        closeWindow(current);

        // Pops and closes windows until the target is gone, so everything above it goes too: with
        // history A, B and current C, popUntil(B) closes C and B, then reopens A.
        while (history.contains(target)) {
            BaseWindow w = history.pop();
            closeWindow(w);
        }

        if (!history.isEmpty()) {
            current = history.pop();
            openWindow(current);
        }
    }

    public void closeAll() {
        closeWindow(current);

        while (!history.isEmpty()) {
            BaseWindow w = history.pop();
            closeWindow(w);
        }
    }

    public void switchTo(BaseWindow target) {
        BaseWindow old = current;

        // The target opens before the old window closes; if the target was waiting in history it
        // is only removed from it, not closed.
        openWindow(target);

        if (old != current) {
            closeWindow(old);
        }

        while (!history.isEmpty()) {
            BaseWindow w = history.pop();

            if (w != target) {
                closeWindow(w);
            }
        }
    }

    public void pushOver(BaseWindow next) {
        // Needs a current window; the next one is centered on its center, so for a 400x300 dialog
        // at 100,50 the center is 300,200 and a 200x100 dialog goes to 200,150.
        Actor window = current.getWindow();

        Vector2 position = new Vector2(
                window.getX() + window.getWidth() / 2,
                window.getY() + window.getHeight() / 2);

        history.push(current);

        suspendWindow(current);
        openWindow(next);

        DialogWindow nextWindow = next.getWindow();
        nextWindow.setPosition(position.x - nextWindow.getWidth() / 2,
                position.y - nextWindow.getHeight() / 2);

        boolean wasStageConforming = nextWindow.isKeepWithinStage();
        // Keep-within-stage is forced on for one clamp and then set back to the window's own
        // setting.
        nextWindow.setKeepWithinStage(true);
        nextWindow.keepWithinStage();
        nextWindow.setKeepWithinStage(wasStageConforming);
    }

    /**
     * Rebuilds the window's content in place, for example after an offer it shows was sent.
     */
    public void refreshPanel(BaseWindow window) {
        window.layoutContent();
    }

    public AnalyticsSink getContext() {
        return context;
    }

    public BaseWindow getCurrent() {
        return current;
    }

    public ServiceLocator getServices() {
        return services;
    }

    public boolean isInStack(BaseWindow target) {
        return (current == target) || history.contains(target);
    }

    /**
     * Rebuilds the current window and every window waiting below it.
     */
    public void refreshAll() {
        if (current != null) {
            this.refreshPanel(current);
        }
        for (BaseWindow window : history) {
            this.refreshPanel(window);
        }
    }
}
