package app.services;

import com.badlogic.gdx.graphics.g2d.BitmapFont.BitmapFontData;

import app.audio.SoundListData;

/**
 * Mutable holder of skin resources; all fields are null until set, and setters return this for
 * chaining.
 */
public class SkinAssets {
    /**
     * The texture fields are typed SoundListData whatever their names say; only fontData holds a
     * BitmapFontData.
     */
    private SoundListData iconTexture;
    private SoundListData buttonTexture;
    private SoundListData panelTexture;
    private SoundListData borderTexture;
    private SoundListData glowTexture;
    private SoundListData shadowTexture;
    private BitmapFontData fontData;

    public SkinAssets() {
    }

    public SoundListData getButtonTexture() {
        return buttonTexture;
    }

    public SkinAssets setButtonTexture(SoundListData buttonTexture) {
        this.buttonTexture = buttonTexture;
        return this;
    }

    public SoundListData getPanelTexture() {
        return panelTexture;
    }

    public SkinAssets setPanelTexture(SoundListData panelTexture) {
        this.panelTexture = panelTexture;
        return this;
    }

    public SoundListData getGlowTexture() {
        return glowTexture;
    }

    public SkinAssets setGlowTexture(SoundListData glowTexture) {
        this.glowTexture = glowTexture;
        return this;
    }

    public BitmapFontData getFontData() {
        return fontData;
    }

    public SkinAssets setFontData(BitmapFontData fontData) {
        this.fontData = fontData;
        return this;
    }

    public SoundListData getIconTexture() {
        return iconTexture;
    }

    public SkinAssets setIconTexture(SoundListData iconTexture) {
        this.iconTexture = iconTexture;
        return this;
    }

    public SoundListData getShadowTexture() {
        return shadowTexture;
    }

    public SkinAssets setShadowTexture(SoundListData shadowTexture) {
        this.shadowTexture = shadowTexture;
        return this;
    }

    public SoundListData getBorderTexture() {
        return borderTexture;
    }

    public SkinAssets setBorderTexture(SoundListData borderTexture) {
        this.borderTexture = borderTexture;
        return this;
    }
}
