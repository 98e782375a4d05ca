/*
 * Counts a delay down for one CounterToken: tick subtracts elapsed time, and it is ready once the
 * remainder is zero or below.
 */
package app.battle;

public class Cooldown {

    private final CounterToken owner;

    private float remaining;

    public Cooldown(CounterToken owner, float remaining) {
        this.owner = owner;
        this.remaining = remaining;
    }

    public CounterToken getOwner() {
        return owner;
    }

    public boolean isReady() {
        return remaining <= 0;
    }

    public void tick(float delta) {
        remaining -= delta;
    }
}
