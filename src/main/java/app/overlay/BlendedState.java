package app.overlay;

import app.geometry.WeatherProto.Weather.WeatherType;

// Fades the current state out, switches to the target once the blend reaches zero, then fades back in.
public class BlendedState {
    private float blend;
    private WeatherType current;

    // The blend changes by 1.0 every 2 seconds.
    public void update(float deltaTime) {
        float rate = deltaTime / 2.0f;
        if (isTransitioning()) {
            blend = Math.max(0.0f, blend - rate);
            // The state changes only once the blend reaches exactly zero.
            if (blend == 0.0f) { current = target; } }
        else blend = Math.min(1.0f, blend + rate); }

    public float getBlend() { return blend; }

    public WeatherType getCurrent() { return current; }

    private WeatherType target;
    private boolean isTransitioning() { return current != target; }

    /**
     * Setting the current state again cancels a pending change, and the blend then rises back.
     */
    public void setTarget(WeatherType target) { this.target = target; }

    public BlendedState() { reset(WeatherType.NONE); }

    /**
     * Jumps straight to the state at full blend, with no fade.
     */
    public void reset(WeatherType state) { current = state; target = state; blend = 1.0f; } }
