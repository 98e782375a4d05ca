/*
 * Returns cached text layouts, parsing markup only the first time a given font, text, colour,
 * width and line limit are requested.
 */
package app.textlayout;

import com.badlogic.gdx.graphics.Color;
import com.github.tommyettinger.textra.Font;
import com.github.tommyettinger.textra.Layout;

public class LayoutFactory {
    private final LayoutCache cache;

    public LayoutFactory() {
        cache = new LayoutCache();
    }

    public Layout buildLayout(Font font, String content, Color color, float maxWidth, int maxLines) {
        MarkupLayout layout = cache.get(font, content, color, maxWidth, maxLines);
        // A parsed layout is returned as is; its settings were applied when it was first built.
        if (layout.isParsed()) {
            return layout;
        }
        layout.setFont(font);
        layout.setTargetWidth(maxWidth);
        layout.setBaseColor(color);
        layout.setMaxLines(maxLines);
        // An unlimited line count disables the ellipsis; any other limit truncates with "...".
        layout.setEllipsis(maxLines == Integer.MAX_VALUE ? null : "...");
        layout.applyMarkup(content);
        return layout;
    }

    public Layout layout(Font font, String content) {
        return layoutWithWidth(font, content, 0);
    }

    /**
     * The width-only and line-limited variants always tint white; layoutWithWidth also leaves
     * lines unlimited.
     */
    public Layout layoutWithWidth(Font font, String content, float width) {
        return buildLayout(font, content, Color.WHITE, width, Integer.MAX_VALUE);
    }

    public Layout layoutWithLines(Font font, String content, float width, int maxLines) {
        return buildLayout(font, content, Color.WHITE, width, maxLines);
    }
}
