/*
 * Text layout that parses markup through its font, re-lays out multi-line results, and flags
 * itself as parsed.
 */
package app.textlayout;

import com.github.tommyettinger.textra.Layout;

public class MarkupLayout extends Layout {
    private boolean parsed;

    public void applyMarkup(String rawContent) {
        font.markup(rawContent, this);
        if (lines.size > 1) {
            font.regenerateLayout(this);
        }
        parsed = true;
    }

    public boolean isParsed() {
        return parsed;
    }
}
