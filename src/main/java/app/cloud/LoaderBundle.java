/*
 * Holds one album, card and music loader so they can be passed around together; each getter
 * returns null until its setter has run, and the setters return the bundle so calls can be
 * chained.
 */
package app.cloud;

public class LoaderBundle {
    private AlbumLoader albumLoader;
    private CardLoader cardLoader;
    private MusicLoader2 musicLoader;

    public AlbumLoader getAlbumLoader() {
        return albumLoader;
    }

    public CardLoader getCardLoader() {
        return cardLoader;
    }

    public MusicLoader2 getMusicLoader() {
        return musicLoader;
    }

    public LoaderBundle setAlbumLoader(AlbumLoader albumLoader) {
        this.albumLoader = albumLoader;
        return this;
    }

    public LoaderBundle setCardLoader(CardLoader cardLoader) {
        this.cardLoader = cardLoader;
        return this;
    }

    public LoaderBundle setMusicLoader(MusicLoader2 musicLoader) {
        this.musicLoader = musicLoader;
        return this;
    }
}
