/*
 * Notice shown for 5 seconds whose body joins the title and the text as "title:\n" followed by the
 * text.
 */
package app.overlay;

import app.progress.Progress;

public class TitledNotice extends Progress {
    public FormattedText getBody() { return body; }
    private final String title;
    private final FormattedText body;

    public TitledNotice(String title, String body) { super(5.0f); this.body = new FormattedText(title + ":\n" + body); this.title = title; } }
