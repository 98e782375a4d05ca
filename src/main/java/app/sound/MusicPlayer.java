/*
 * Plays one looping background track at a time, taken from client-bundled files or cloud-hosted
 * region, world and monster music. Each play method writes a lookup key into keyBuilder and an
 * asset path into pathBuilder, reusing both builders and the three AssetSpec fields across calls.
 * It then calls loadMusic, which stops and unloads the previous track and only queues the new one
 * with GameAssets. resume must be called afterwards, until the asset reports loaded, to fetch the
 * Music, set it looping and start it at volume times masterVolume.
 */
package app.sound;

import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.utils.StringBuilder;

import app.assets.GameAssets;
import app.assets2.AssetSpec;
import app.assets2.MusicParameters;
import app.cloud.CloudPaths;
import app.game.Clock;

public class MusicPlayer {
    private Music music;
    private String currentKey;
    private MusicSource currentSource;
    private String currentPath;
    private long lastChangeTime;
    private final GameAssets assets;
    protected final StringBuilder pathBuilder;
    private final StringBuilder keyBuilder;
    private final AssetSpec mapTag;
    private final AssetSpec worldTag;
    private final AssetSpec monsterTag;
    private final long throttleMillis;
    private final Clock clock;
    private float volume;
    private float masterVolume;

    public MusicPlayer(GameAssets assets) {
        this(assets, new Clock(), 1L);
    }

    public void playTrack(String track) {
        this.playIndexedTrack(track, -1);
    }

    /**
     * Example: track intro with index 2 gives path music/intro_2.mp3 but key intro, so indexes of
     * one track share a key and loadMusic skips switching between them while that track is
     * current.
     */
    public void playIndexedTrack(String track, int index) {
        this.keyBuilder.clear();
        this.keyBuilder.append(track);
        this.pathBuilder.clear();
        this.pathBuilder.append("music/");
        this.pathBuilder.append(this.keyBuilder);
        this.appendIndex(this.pathBuilder, index);
        this.pathBuilder.append(".mp3");
        this.loadDirect(this.pathBuilder, this.keyBuilder, MusicSource.CLIENT);
    }

    /**
     * Example: region 5, floor 2, battle, variant 3 gives key 5_floor2_battle; the variant is
     * appended to the map spec's path through getPath rather than to keyBuilder, and CloudPaths
     * builds the full path from the spec.
     */
    public void playRegionMusic(int regionId, int floor, boolean battle, int variant) {
        this.keyBuilder.clear();
        this.keyBuilder.append(regionId).append("_floor").append(floor);

        if (battle) {
            this.keyBuilder.append("_battle");
        }

        this.mapTag.setPath(this.keyBuilder);
        this.appendIndex(this.mapTag.getPath(), variant);
        this.pathBuilder.clear();
        CloudPaths.appendFullPath(this.pathBuilder, this.mapTag);
        this.loadMusic(this.pathBuilder, this.keyBuilder, MusicPlayer.MusicSource.REGION, this.mapTag);
    }

    public void playWorldMusic(int x, int y, boolean battle) {
        this.keyBuilder.clear();
        this.keyBuilder.append(x).append("_").append(y);

        if (battle) {
            this.keyBuilder.append("_battle");
        }

        this.worldTag.setPath(this.keyBuilder);
        this.pathBuilder.clear();
        CloudPaths.appendFullPath(this.pathBuilder, this.worldTag);
        // World music is tagged REGION too, so the duplicate check in loadMusic compares world
        // keys such as 3_4 against region keys under one source.
        this.loadMusic(this.pathBuilder, this.keyBuilder, MusicSource.REGION, this.worldTag);
    }

    public void playMonsterMusic(int id) {
        this.keyBuilder.clear();
        this.keyBuilder.append(id);
        this.monsterTag.setPath(this.keyBuilder);
        this.pathBuilder.clear();
        CloudPaths.appendFullPath(this.pathBuilder, this.monsterTag);
        this.loadMusic(this.pathBuilder, this.keyBuilder, MusicSource.MONSTER, this.monsterTag);
    }

    protected void loadMusic(StringBuilder path, StringBuilder key, MusicSource source, AssetSpec cloudSpec) {
        // A request for the current source and key, ignoring case, does nothing; while volume is 0
        // every request is dropped, so the old track stays selected after unmuting.
        if (source == this.currentSource && key.equalsIgnoreCase(this.currentKey)
                || this.volume == 0.0F) {
            return;
        }

        // Ignores requests that arrive within the throttle interval of the last change.
        long now = this.clock.currentTimeMillis();
        if (now - this.lastChangeTime < this.throttleMillis) {
            return;
        }

        this.lastChangeTime = now;

        // The old stream is stopped before its asset is unloaded, and music is nulled so resume
        // knows a new asset is pending.
        if (this.music != null) {
            this.music.stop();
        }

        if (this.currentPath != null) {
            this.assets.unload(this.currentPath);
        }

        this.currentSource = source;
        this.currentKey = key.toString();
        this.currentPath = path.toString();
        this.music = null;

        // The AssetSpec fields are overwritten by every play call, so the queued parameters take a
        // copy(); client tracks pass no spec and load with null parameters.
        MusicParameters parameters = cloudSpec != null ? new MusicParameters().setFile(cloudSpec.copy()) : null;
        this.assets.load(this.currentPath, Music.class, parameters);
    }

    private void appendIndex(StringBuilder path, int index) {
        if (index != -1) {
            path.append('_').append(index);
        }
    }

    public void resume() {
        // Acts only while a path is pending and no stream is held yet, so calling it again once
        // playing does nothing.
        boolean needsLoad = this.currentPath != null && this.music == null;

        if (needsLoad && this.volume != 0.0F && this.assets.isLoaded(this.currentPath, Music.class)) {
            this.music = this.assets.get(this.currentPath, Music.class);
            this.music.setLooping(true);
            this.music.setVolume(this.volume * this.masterVolume);
            this.music.play();
        }
    }

    public void setVolume(float volume) {
        if (this.volume == volume) {
            return;
        }

        this.volume = volume;

        if (this.music == null) {
            return;
        }

        // Muting stops but keeps the stream; a later nonzero volume reapplies it and calls play
        // again, since isPlaying is then false.
        if (volume == 0.0F) {
            this.music.stop();
            return;
        }

        // Example: volume 0.5 with master volume 0.8 plays at 0.4.
        this.music.setVolume(volume * this.masterVolume);
        if (!this.music.isPlaying()) {
            this.music.play();
        }
    }

    public void setMasterVolume(float masterVolume) {
        if (masterVolume == this.masterVolume) {
            return;
        }

        this.masterVolume = masterVolume;

        if (this.music == null) {
            return;
        }

        this.music.setVolume(this.volume * this.masterVolume);
    }

    private void loadDirect(StringBuilder path, StringBuilder key, MusicSource source) {
        this.loadMusic(path, key, source, null);
    }

    /**
     * Lets a caller supply the clock and the throttle interval; the public constructor uses a new
     * Clock and 1 ms.
     */
    MusicPlayer(GameAssets assets, Clock clock, long throttleMillis) {
        this.assets = assets;
        this.pathBuilder = new StringBuilder();
        this.keyBuilder = new StringBuilder();
        this.mapTag = new AssetSpec().setParent("map").setType(AssetSpec.AssetType.MUSIC);
        this.worldTag = new AssetSpec().setParent("world").setType(AssetSpec.AssetType.MUSIC);
        this.monsterTag = new AssetSpec().setParent("monster").setType(AssetSpec.AssetType.MUSIC);
        this.throttleMillis = throttleMillis;
        this.clock = clock;
        this.volume = 1.0F;
        this.masterVolume = 1.0F;
    }

    protected enum MusicSource {
        CLIENT,
        MONSTER,
        REGION,
        MAP
    }
}
