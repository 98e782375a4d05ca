/*
 * A FixedDelay with a wait time of 2 seconds.
 */
package app.overlay;

public class MediumDelay extends FixedDelay {
    public MediumDelay(){ super(2.0f); }
}
