package app.state;

/**
 * Seventeen independent UI flags, all false until set; no setter changes any other flag.
 */
public class WidgetFlags {

    private boolean visible;
    private boolean enabled;
    private boolean locked;
    private boolean selected;
    private boolean hovered;
    private boolean pressed;
    private boolean focused;
    private boolean dragging;
    private boolean resizable;
    private boolean collapsible;
    private boolean expanded;
    private boolean checked;
    private boolean animated;
    private boolean repeating;
    private boolean muted;
    private boolean looping;
    private boolean ready;

    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }

    public void setReady(boolean ready) {
        this.ready = ready;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public void setLocked(boolean locked) {
        this.locked = locked;
    }

    public void setMuted(boolean muted) {
        this.muted = muted;
    }

    public void setPressed(boolean pressed) {
        this.pressed = pressed;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public boolean getAnimated() {
        return animated;
    }

    public boolean getLooping() {
        return looping;
    }

    public boolean getReady() {
        return ready;
    }

    public boolean getEnabled() {
        return enabled;
    }

    public boolean getLocked() {
        return locked;
    }

    public boolean getMuted() {
        return muted;
    }

    public boolean getSelected() {
        return selected;
    }

    public boolean getFocused() {
        return focused;
    }

    public boolean getDragging() {
        return dragging;
    }

    public boolean getCollapsible() {
        return collapsible;
    }

    public boolean getRepeating() {
        return repeating;
    }

    public boolean getHovered() {
        return hovered;
    }

    public boolean getResizable() {
        return resizable;
    }

    public boolean getExpanded() {
        return expanded;
    }

    public boolean getChecked() {
        return checked;
    }

    public boolean getPressed() {
        return pressed;
    }

    public boolean getVisible() {
        return visible;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public void setAnimated(boolean animated) {
        this.animated = animated;
    }

    public void setFocused(boolean focused) {
        this.focused = focused;
    }

    public void setDragging(boolean dragging) {
        this.dragging = dragging;
    }

    public void setCollapsible(boolean collapsible) {
        this.collapsible = collapsible;
    }

    public void setLooping(boolean looping) {
        this.looping = looping;
    }

    public void setRepeating(boolean repeating) {
        this.repeating = repeating;
    }

    public void setHovered(boolean hovered) {
        this.hovered = hovered;
    }

    public void setResizable(boolean resizable) {
        this.resizable = resizable;
    }
}
