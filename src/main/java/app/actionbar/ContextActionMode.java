/*
 * Runs a contextual action mode inside an ActionBarContextView. Title, subtitle and custom view
 * calls go straight to that view. The menu is a MenuBuilder that reports item selections and menu
 * mode changes back to this class, which passes them on to the client's ActionMode.Callback. The
 * callback's prepare step runs on every invalidate, and its destroy step runs once, on the first
 * finish call.
 */
package app.actionbar;

import android.content.Context;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.view.ActionMode;
import androidx.appcompat.view.SupportMenuInflater;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.widget.ActionBarContextView;

import java.lang.ref.WeakReference;

public class ContextActionMode extends ActionMode implements MenuBuilder.Callback {
    private Context context;
    private ActionBarContextView contextView;
    private MenuBuilder menu;
    /**
     * Held weakly, so this mode never keeps a custom view alive; getCustomView returns null once
     * the view has been collected or when none was set.
     */
    private WeakReference<View> customViewRef;
    private ActionMode.Callback callback;
    private boolean finished;
    private boolean titleOptional;

    public ContextActionMode(Context context, ActionBarContextView contextView, ActionMode.Callback callback, boolean isFocusable) {
        this.context = context;
        this.contextView = contextView;
        this.callback = callback;
        // The menu is built with the context view's context rather than the constructor's, and
        // registering this class as its callback routes selections to onMenuItemSelected.
        menu = new MenuBuilder(contextView.getContext()).setDefaultShowAsAction(1);
        menu.setCallback(this);
        titleOptional = isFocusable;
    }
    @Override
    public void finish() {
        // This flag makes finish idempotent, so repeated calls never reach onDestroyActionMode a
        // second time.
        if (this.finished) {
            return;
        }
        this.finished = true;
        contextView.sendAccessibilityEvent(32);
        callback.onDestroyActionMode(this);
    }
    @Override
    public void invalidate() {
        this.callback.onPrepareActionMode(this, menu);
    }
    @Override
    public Menu getMenu() {
        return this.menu;
    }
    @Override
    public MenuInflater getMenuInflater() {
        return new SupportMenuInflater(contextView.getContext());
    }
    @Override
    public CharSequence getSubtitle() {
        return contextView.getSubtitle();
    }
    @Override
    public CharSequence getTitle() {
        return contextView.getTitle();
    }
    @Override
    public void setSubtitle(int resId) {
        // Resolves the resource through the constructor's context, then takes the CharSequence
        // path so the view is updated in one place.
        setSubtitle(this.context.getString(resId));
    }
    @Override
    public void setSubtitle(CharSequence subtitle) {
        contextView.setSubtitle(subtitle);
    }
    @Override
    public void setTitle(int resId) {
        setTitle(this.context.getString(resId));
    }
    @Override
    public void setTitle(CharSequence title) {
        contextView.setTitle(title);
    }
    @Override
    public void setTitleOptionalHint(boolean titleOptional) {
        // The hint is stored in the base class and also pushed to the view, and the view's own
        // flag is what isTitleOptional reports.
        super.setTitleOptionalHint(titleOptional);
        contextView.setTitleOptional(titleOptional);
    }
    @Override
    public View getCustomView() {
        if(customViewRef != null){
            return customViewRef.get();
        }
        return null;
    }
    @Override
    public void setCustomView(View view) {
        contextView.setCustomView(view);
        customViewRef = view != null ? new WeakReference<>(view) : null;
    }

    @Override
    public boolean onMenuItemSelected(MenuBuilder menu, MenuItem item) {
        // The client's return value tells the menu whether the click was handled.
        return callback.onActionItemClicked(this, item);
    }

    @Override
    public void onMenuModeChange(MenuBuilder appFrameMenu) {
        // Re-running the prepare callback before the overflow opens lets the client adjust items
        // for the new menu mode.
        invalidate();
        contextView.showOverflowMenu();
    }

    @Override
    public boolean isTitleOptional() {
        return contextView.isTitleOptional();
    }
}
