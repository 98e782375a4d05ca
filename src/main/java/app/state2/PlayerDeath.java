/*
 * Holds one value, the experience the player lost, fixed at construction; a later death needs a
 * new object.
 */
package app.state2;

/**
 * The player's death: what it cost. The room holds it from the moment the player died, and the
 * game screen leaves for the death dialog once it is there.
 */
public class PlayerDeath {
    private final long experienceLoss;

    public PlayerDeath(long experienceLoss) {
        this.experienceLoss = experienceLoss;
    }

    public long getExperienceLoss() {
        return experienceLoss;
    }
}
