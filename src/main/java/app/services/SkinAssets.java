/*
 * Groups the sounds of a skin: six SoundListData lists, one for each kind (projectile, explosion,
 * typed, weather, item, tile), and a SoundMap of sounds by name. Every field starts null and is
 * filled through a setter that returns this, so the whole set can be assigned in one chained
 * expression. The getters return the stored reference as it is. Nothing here loads, copies or
 * releases sounds; the class only keeps the references.
 */
package app.services;

import app.audio.SoundListData;
import app.audio.SoundMap;

public class SkinAssets {
    /**
     * The sound lists of each kind, and the sounds by name.
     */
    private SoundListData projectileSounds;
    private SoundListData explosionSounds;
    private SoundListData typedSounds;
    private SoundListData weatherSounds;
    private SoundListData itemSounds;
    private SoundListData tileSounds;
    private SoundMap soundMap;

    /**
     * Leaves every list and the map null until their setters run.
     */
    public SkinAssets() {
    }

    public SoundListData getExplosionSounds() {
        return explosionSounds;
    }

    /**
     * Returns this so calls chain, for example new
     * SkinAssets().setExplosionSounds(a).setTypedSounds(b). A repeated call replaces the earlier
     * list.
     */
    public SkinAssets setExplosionSounds(SoundListData explosionSounds) {
        this.explosionSounds = explosionSounds;
        return this;
    }

    public SoundListData getTypedSounds() {
        return typedSounds;
    }

    public SkinAssets setTypedSounds(SoundListData typedSounds) {
        this.typedSounds = typedSounds;
        return this;
    }

    public SoundListData getItemSounds() {
        return itemSounds;
    }

    public SkinAssets setItemSounds(SoundListData itemSounds) {
        this.itemSounds = itemSounds;
        return this;
    }

    /**
     * Null until setSoundMap has been called.
     */
    public SoundMap getSoundMap() {
        return soundMap;
    }

    /**
     * Stores the map reference as given; null is accepted and clears it.
     */
    public SkinAssets setSoundMap(SoundMap soundMap) {
        this.soundMap = soundMap;
        return this;
    }

    public SoundListData getProjectileSounds() {
        return projectileSounds;
    }

    public SkinAssets setProjectileSounds(SoundListData projectileSounds) {
        this.projectileSounds = projectileSounds;
        return this;
    }

    public SoundListData getTileSounds() {
        return tileSounds;
    }

    public SkinAssets setTileSounds(SoundListData tileSounds) {
        this.tileSounds = tileSounds;
        return this;
    }

    public SoundListData getWeatherSounds() {
        return weatherSounds;
    }

    public SkinAssets setWeatherSounds(SoundListData weatherSounds) {
        this.weatherSounds = weatherSounds;
        return this;
    }
}
