/*
 * Stores display options as independent boolean fields, each with a getter and setter that only
 * read or assign that field. There is no constructor, validation, reset or change notification, so
 * restoring the defaults means calling every setter with false. Readers see a new value only when
 * they next call the getter.
 */
package app.state;

/**
 * The player's seventeen display options (copied from GameSettings when the world is entered and
 * changed from the options page), all false until set; no setter changes any other flag.
 */
public class WidgetFlags {

    /**
     * The fields are plain, non-volatile booleans with no synchronization, so a value set on one
     * thread is not guaranteed to be visible to another thread without outside coordination.
     */
    private boolean roofs;
    private boolean cooldowns;
    private boolean staticCamera;
    private boolean attackAnimations;
    private boolean lightEffects;
    private boolean movementBlur;
    private boolean creatureShadows;
    private boolean damageVignette;
    private boolean movementSmoke;
    private boolean damagedEffect;
    private boolean receivingExperienceEffect;
    private boolean correctMissingPixels;
    private boolean drawPetsHealthBars;
    private boolean targetPlayerBlocks;
    private boolean teleportEffect;
    private boolean weatherEffects;
    private boolean particleEffects;

    public void setReceivingExperienceEffect(boolean receivingExperienceEffect) {
        // this. is needed because the parameter shadows the field; without it the assignment would
        // write to the parameter and the flag would never change. Every setter below follows the
        // same pattern.
        this.receivingExperienceEffect = receivingExperienceEffect;
    }

    public void setParticleEffects(boolean particleEffects) {
        this.particleEffects = particleEffects;
    }

    public void setCooldowns(boolean cooldowns) {
        this.cooldowns = cooldowns;
    }

    public void setCorrectMissingPixels(boolean correctMissingPixels) {
        this.correctMissingPixels = correctMissingPixels;
    }

    public void setStaticCamera(boolean staticCamera) {
        this.staticCamera = staticCamera;
    }

    public void setTeleportEffect(boolean teleportEffect) {
        this.teleportEffect = teleportEffect;
    }

    public void setMovementBlur(boolean movementBlur) {
        this.movementBlur = movementBlur;
    }

    public void setRoofs(boolean roofs) {
        this.roofs = roofs;
    }

    /**
     * The accessors follow no fixed order, neither the order of the fields nor a grouping of
     * getters and setters, so find a flag's pair by its name.
     */
    public boolean getDrawPetsHealthBars() {
        return drawPetsHealthBars;
    }

    public boolean getWeatherEffects() {
        return weatherEffects;
    }

    public boolean getParticleEffects() {
        return particleEffects;
    }

    public boolean getCooldowns() {
        return cooldowns;
    }

    public boolean getStaticCamera() {
        return staticCamera;
    }

    public boolean getTeleportEffect() {
        return teleportEffect;
    }

    public boolean getAttackAnimations() {
        return attackAnimations;
    }

    public boolean getCreatureShadows() {
        return creatureShadows;
    }

    public boolean getDamageVignette() {
        return damageVignette;
    }

    public boolean getDamagedEffect() {
        return damagedEffect;
    }

    public boolean getTargetPlayerBlocks() {
        return targetPlayerBlocks;
    }

    public boolean getLightEffects() {
        return lightEffects;
    }

    public boolean getMovementSmoke() {
        return movementSmoke;
    }

    public boolean getReceivingExperienceEffect() {
        return receivingExperienceEffect;
    }

    public boolean getCorrectMissingPixels() {
        return correctMissingPixels;
    }

    public boolean getMovementBlur() {
        return movementBlur;
    }

    public boolean getRoofs() {
        return roofs;
    }

    public void setAttackAnimations(boolean attackAnimations) {
        this.attackAnimations = attackAnimations;
    }

    public void setDrawPetsHealthBars(boolean drawPetsHealthBars) {
        this.drawPetsHealthBars = drawPetsHealthBars;
    }

    public void setCreatureShadows(boolean creatureShadows) {
        this.creatureShadows = creatureShadows;
    }

    public void setDamageVignette(boolean damageVignette) {
        this.damageVignette = damageVignette;
    }

    public void setDamagedEffect(boolean damagedEffect) {
        this.damagedEffect = damagedEffect;
    }

    public void setWeatherEffects(boolean weatherEffects) {
        this.weatherEffects = weatherEffects;
    }

    public void setTargetPlayerBlocks(boolean targetPlayerBlocks) {
        this.targetPlayerBlocks = targetPlayerBlocks;
    }

    public void setLightEffects(boolean lightEffects) {
        this.lightEffects = lightEffects;
    }

    public void setMovementSmoke(boolean movementSmoke) {
        this.movementSmoke = movementSmoke;
    }
}
