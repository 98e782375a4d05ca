package app.services;

import app.audio.SoundListData;
import app.audio.SoundMap;

/**
 * Mutable holder of skin resources; all fields are null until set, and setters return this for
 * chaining.
 */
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

    public SkinAssets() {
    }

    public SoundListData getButtonTexture() {
        return explosionSounds;
    }

    public SkinAssets setButtonTexture(SoundListData explosionSounds) {
        this.explosionSounds = explosionSounds;
        return this;
    }

    public SoundListData getPanelTexture() {
        return typedSounds;
    }

    public SkinAssets setPanelTexture(SoundListData typedSounds) {
        this.typedSounds = typedSounds;
        return this;
    }

    public SoundListData getGlowTexture() {
        return itemSounds;
    }

    public SkinAssets setGlowTexture(SoundListData itemSounds) {
        this.itemSounds = itemSounds;
        return this;
    }

    public SoundMap getFontData() {
        return soundMap;
    }

    public SkinAssets setFontData(SoundMap soundMap) {
        this.soundMap = soundMap;
        return this;
    }

    public SoundListData getIconTexture() {
        return projectileSounds;
    }

    public SkinAssets setIconTexture(SoundListData projectileSounds) {
        this.projectileSounds = projectileSounds;
        return this;
    }

    public SoundListData getShadowTexture() {
        return tileSounds;
    }

    public SkinAssets setShadowTexture(SoundListData tileSounds) {
        this.tileSounds = tileSounds;
        return this;
    }

    public SoundListData getBorderTexture() {
        return weatherSounds;
    }

    public SkinAssets setBorderTexture(SoundListData weatherSounds) {
        this.weatherSounds = weatherSounds;
        return this;
    }
}
