/*
 * Registry of DataHandler.Quest protos, each stored under the int from getName.
 */
package app.registry2;

public class BadgeRegistry extends IdRegistry<app.text.DataHandler.Quest> {
    @Override
    int key(app.text.DataHandler.Quest p) {
        return p.getName();
    }
}
