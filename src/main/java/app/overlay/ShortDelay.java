/*
 * A FixedDelay with a wait time of 1 second.
 */
package app.overlay;

public class ShortDelay extends FixedDelay {
    public ShortDelay(){ super(1.0f); }
}
