/*
 * Holds the look of the user interface: one texture atlas, many ClientServices styles, a pair of
 * styles chosen by a flag, and guild badge palettes with the badge textures built from them. Every
 * field starts null and is filled by a setter that returns this, so the whole set can be built in
 * one chained expression. Session owns one StyleSet and disposes its atlas when the session ends.
 * ContextMenuBuilder reads image regions from these styles by name. It uses selectStyle for NPC
 * icons and the pressed style for speech icons. setBadges is the only setter with a side effect:
 * it rebuilds the badge textures.
 */
package app.services;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.ObjectMap;

import app.client.ClientServices;

public class StyleSet {
    /**
     * Session.dispose disposes whatever atlas is held here at that moment. setSheet just
     * overwrites the reference, so an atlas replaced by a later call is not disposed by this
     * class.
     */
    private TextureAtlas sheet;
    /**
     * Each ClientServices slot from here on is a separate style and stays null until its setter
     * runs.
     */
    private ClientServices title;
    private ClientServices heading;
    private ClientServices caption;
    private ClientServices subtitle;
    private ClientServices tooltip;
    private ClientServices arrow;
    private ClientServices icon;
    private ClientServices frame;
    private ClientServices background;
    private ClientServices track;
    private ClientServices foreground;
    private ClientServices highlight;
    private ClientServices shadow;
    private ClientServices overlay;
    private ClientServices hover;
    private ClientServices pressed;
    private ClientServices disabled;
    private ClientServices checked;
    private ClientServices focused;
    private ClientServices progress;
    private ClientServices cursor;
    private ClientServices badge;
    private ClientServices hint;

    public StyleSet() {
    }

    public TextureAtlas getSheet() {
        return sheet;
    }

    /**
     * Returns this for chaining, like every setter in this class.
     */
    public StyleSet setSheet(TextureAtlas sheet) {
        this.sheet = sheet;
        return this;
    }

    public ClientServices getTitle() {
        return title;
    }

    public StyleSet setTitle(ClientServices title) {
        this.title = title;
        return this;
    }

    public ClientServices getHeading() {
        return heading;
    }

    public StyleSet setHeading(ClientServices heading) {
        this.heading = heading;
        return this;
    }

    public ClientServices getCaption() {
        return caption;
    }

    public StyleSet setCaption(ClientServices caption) {
        this.caption = caption;
        return this;
    }

    public ClientServices getSubtitle() {
        return subtitle;
    }

    public StyleSet setSubtitle(ClientServices subtitle) {
        this.subtitle = subtitle;
        return this;
    }

    public ClientServices getTooltip() {
        return tooltip;
    }

    public StyleSet setTooltip(ClientServices tooltip) {
        this.tooltip = tooltip;
        return this;
    }

    public ClientServices getArrow() {
        return arrow;
    }

    public StyleSet setArrow(ClientServices arrow) {
        this.arrow = arrow;
        return this;
    }

    public ClientServices getIcon() {
        return icon;
    }

    public StyleSet setIcon(ClientServices icon) {
        this.icon = icon;
        return this;
    }

    public ClientServices getFrame() {
        return frame;
    }

    public StyleSet setFrame(ClientServices frame) {
        this.frame = frame;
        return this;
    }

    public ClientServices getBackground() {
        return background;
    }

    public StyleSet setBackground(ClientServices background) {
        this.background = background;
        return this;
    }

    public ClientServices getTrack() {
        return track;
    }

    public StyleSet setTrack(ClientServices track) {
        this.track = track;
        return this;
    }

    public ClientServices getForeground() {
        return foreground;
    }

    public StyleSet setForeground(ClientServices foreground) {
        this.foreground = foreground;
        return this;
    }

    public ClientServices getHighlight() {
        return highlight;
    }

    public StyleSet setHighlight(ClientServices highlight) {
        this.highlight = highlight;
        return this;
    }

    public ClientServices getShadow() {
        return shadow;
    }

    public StyleSet setShadow(ClientServices shadow) {
        this.shadow = shadow;
        return this;
    }

    public ClientServices getOverlay() {
        return overlay;
    }

    public StyleSet setOverlay(ClientServices overlay) {
        this.overlay = overlay;
        return this;
    }

    /**
     * The two styles that selectStyle chooses between; both start null.
     */
    private ClientServices selectedStyle;
    private ClientServices unselectedStyle;

    /**
     * Picks a style by a flag: true gives selectedStyle and false gives unselectedStyle.
     * ContextMenuBuilder passes whether an NPC has bestiary info, so NPCs with it draw their icon
     * regions from the selected style. The result is null if the chosen style has not been set.
     */
    public ClientServices selectStyle(boolean isSelected) {
        return isSelected ? selectedStyle : unselectedStyle;
    }

    public StyleSet setSelectedStyle(ClientServices style) {
        this.selectedStyle = style;
        return this;
    }

    public StyleSet setUnselectedStyle(ClientServices style) {
        this.unselectedStyle = style;
        return this;
    }

    public ClientServices getHover() {
        return hover;
    }

    public StyleSet setHover(ClientServices hover) {
        this.hover = hover;
        return this;
    }

    public ClientServices getPressed() {
        return pressed;
    }

    public StyleSet setPressed(ClientServices pressed) {
        this.pressed = pressed;
        return this;
    }

    public ClientServices getDisabled() {
        return disabled;
    }

    public StyleSet setDisabled(ClientServices disabled) {
        this.disabled = disabled;
        return this;
    }

    public ClientServices getChecked() {
        return checked;
    }

    public StyleSet setChecked(ClientServices checked) {
        this.checked = checked;
        return this;
    }

    public ClientServices getFocused() {
        return focused;
    }

    public StyleSet setFocused(ClientServices focused) {
        this.focused = focused;
        return this;
    }

    /**
     * Declared in the middle of the class; field order in the class body does not change how the
     * accessors see these fields.
     */
    private ClientServices activeMark;
    private ClientServices knob;

    public ClientServices getActiveMark() {
        return activeMark;
    }

    public StyleSet setActiveMark(ClientServices activeMark) {
        this.activeMark = activeMark;
        return this;
    }

    public ClientServices getProgress() {
        return progress;
    }

    public StyleSet setProgress(ClientServices progress) {
        this.progress = progress;
        return this;
    }

    public ClientServices getCursor() {
        return cursor;
    }

    public StyleSet setCursor(ClientServices cursor) {
        this.cursor = cursor;
        return this;
    }

    public ClientServices getBadge() {
        return badge;
    }

    public StyleSet setBadge(ClientServices badge) {
        this.badge = badge;
        return this;
    }

    public ClientServices getKnob() {
        return knob;
    }

    public StyleSet setKnob(ClientServices knob) {
        this.knob = knob;
        return this;
    }

    public ClientServices getThumb() {
        return thumb;
    }

    public StyleSet setThumb(ClientServices thumb) {
        this.thumb = thumb;
        return this;
    }

    /**
     * Declared after the accessors that use it, which Java allows for instance fields read inside
     * methods.
     */
    private ClientServices thumb;

    public ClientServices getHint() {
        return hint;
    }

    public StyleSet setHint(ClientServices hint) {
        this.hint = hint;
        return this;
    }

    /**
     * Guild badge palettes by badge name.
     */
    private ObjectMap<String, Array<Color>> badges;

    /**
     * Returns the stored map itself, not a copy.
     */
    public ObjectMap<String, Array<Color>> getBadges() {
        return badges;
    }

    /**
     * Stores the palettes and at once builds a new BadgeTextures from them, so the textures
     * correspond to the last map passed in. A later call replaces both the map and the textures.
     */
    public StyleSet setBadges(ObjectMap<String, Array<Color>> badges) {
        this.badges = badges;
        this.badgeTextures = new BadgeTextures(badges);
        return this;
    }

    /**
     * The badges drawn from those palettes.
     */
    private BadgeTextures badgeTextures;

    /**
     * Null until setBadges has been called.
     */
    public BadgeTextures getBadgeTextures() {
        return badgeTextures;
    }
}
