/*
 * Holds a pixel width and height. The of method builds a filled instance, while the no-argument
 * constructor leaves both values at zero until the setters are called.
 */
package app.client;

/**
 * A width and a height in whole pixels, such as a viewport size or the size of a sprite.
 */
public class ChatLine {
    private int width;
    private int height;

    public ChatLine() {
    }

    public static ChatLine of(int width, int height) {
        ChatLine size = new ChatLine();
        size.width = width;
        size.height = height;
        return size;
    }

    public int getWidth() { return width; }

    public void setWidth(int width) { this.width = width; }

    public int getHeight() { return height; }

    public void setHeight(int height) { this.height = height; }
}
