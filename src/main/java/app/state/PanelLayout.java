/*
 * Holds four request messages that make up a panel, plus a visibility flag. The four messages
 * start null, and getVisible returns true for a new layout until setVisible(false) is called.
 */
package app.state;

import app.proto.RequestProto.Request2.Batch2;
import app.proto.RequestProto.Request.AddMessageRequest;
import app.proto.RequestProto.Request.AddMessageRequest2;
import app.proto.RequestProto.Request.CloseRequest;

public class PanelLayout {

    /**
     * Set independently; nothing here requires header, body, footer and sidebar to be present
     * together.
     */
    private Batch2 header;
    private AddMessageRequest2 body;
    private AddMessageRequest footer;
    private CloseRequest sidebar;
    private boolean visible;

    /**
     * Sets visible to true because a boolean field would otherwise default to false.
     */
    public PanelLayout() {
        visible = true;
    }

    public AddMessageRequest getFooter() {
        return footer;
    }

    public CloseRequest getSidebar() {
        return sidebar;
    }

    public AddMessageRequest2 getBody() {
        return body;
    }

    public boolean getVisible() {
        return visible;
    }

    public Batch2 getHeader() {
        return header;
    }

    public void setFooter(AddMessageRequest footer) {
        this.footer = footer;
    }

    public void setSidebar(CloseRequest sidebar) {
        this.sidebar = sidebar;
    }

    public void setBody(AddMessageRequest2 body) {
        this.body = body;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public void setHeader(Batch2 header) {
        this.header = header;
    }
}
