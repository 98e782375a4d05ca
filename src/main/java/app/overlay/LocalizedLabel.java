/*
 * Label named by a string and a Sample key, carrying an ordered list of text and icon parts built
 * from the constructor arguments.
 */
package app.overlay;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.utils.Array;

import app.text.SampleProto.Sample;

public class LocalizedLabel {
    private final String name;
    public Sample getKey() { return key; }
    private final Sample key;
    public String getName() { return name; }
    private final Array<Part> parts;
    public LocalizedLabel(String name, Sample key, Object... args) { this.name = name; this.key = key; this.parts = buildParts(args); }

    // Each argument is either an icon name or a texture region.
    private Array<Part> buildParts(Object... args) {
        // Parts keep the order of the arguments.
        Array<Part> result = new Array<>();
        for (Object arg : args) {
            if (arg instanceof String maybeId) { result.add(new Part(maybeId)); }
            else {
                // Any other type, null included, throws IllegalArgumentException, so the
                // constructor fails on it.
                if (arg instanceof TextureRegion maybeIcon) { result.add(new Part(maybeIcon)); }
                else throw new IllegalArgumentException("Invalid region or icon name: " + arg); } }
        return result; }

    public Array<Part> getParts() { return parts; }

    /**
     * Exactly one of icon and text is set; the other is null.
     */
    public static class Part {
        private final TextureRegion icon;
        private final String text;

        public Part(String text) { this.icon = null; this.text = text; }

        public String getText() { return text; }

        public Part(TextureRegion icon) { this.icon = icon; this.text = null; }
        public TextureRegion getIcon() { return icon; } } }
