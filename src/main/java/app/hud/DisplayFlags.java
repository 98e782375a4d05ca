/*
 * Three boolean display flags, all false by default. The setters return the same instance so calls
 * chain, as in new DisplayFlags().setEnabled(true).setVisible(true).
 */
package app.hud;

/** Flags controlling how an item actor is displayed. */
public class DisplayFlags {
  private boolean visible;
  private boolean enabled;
  private boolean locked;

  public boolean getLocked() {
    return locked;
  }

  public boolean getVisible() {
    return visible;
  }

  public boolean getEnabled() {
    return enabled;
  }

  public DisplayFlags setVisible(boolean visible) {
    this.visible = visible;
    return this;
  }

  public DisplayFlags setEnabled(boolean enabled) {
    this.enabled = enabled;
    return this;
  }
}
