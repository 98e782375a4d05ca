/*
 * A single mutable boolean, false until setEnabled is called.
 */
package app.state;

public class Toggle {

    private boolean enabled;

    public boolean getEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
