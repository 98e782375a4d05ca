/*
 * Pairs a chat tag with a title and a mutable list of images.
 */
package app.hud2;

import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.utils.Array;

import app.proto.ChatProto;

import lombok.Getter;
import lombok.RequiredArgsConstructor;

/**
 * Holds a tag together with its images and a title.
 */
@RequiredArgsConstructor
public class ImageRow {
    private final ChatProto.Tag data;

    @Getter
    private final Array<Image> images;
    @Getter
    private final String title;

    /**
     * Replaces the contents of the existing array in place, so any holder of `getImages()` sees
     * the new images.
     */
    public void setImages(Array<Image> images) {
        this.images.clear();
        this.images.addAll(images);
    }

    public ChatProto.Tag getData() {
        return data;
    }
}
