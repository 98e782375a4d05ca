/*
 * Builds the shared setup for the sync2 tests. One part is a GameRoom made from an empty HouseInfo
 * whose host is a first-clan player with exp 5. The other is a Localizer that reads a real
 * I18NBundle written to a temporary directory.
 */
package app.sync2;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

import app.game.Localizer;
import app.geometry2.ClanProto.ClanInfo.Clan;
import app.overlay.Character;
import app.proto.CreatureProto;
import app.proto.RequestProto;
import app.state2.GameRoom;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.assets.loaders.resolvers.AbsoluteFileHandleResolver;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.utils.I18NBundle;

/** A room with one player (actor id 42) and a "Status" localizer that returns "Status.key" texts. */
final class SyncFixtures {
    private SyncFixtures() {
    }

    static GameRoom room() {
        Character host = new Character(CreatureProto.Creature.newBuilder().setSeed(42).setClan(Clan.values()[0])
                .setPlayer(CreatureProto.Creature.Group2.newBuilder().setExp(5)).build());
        return new GameRoom(RequestProto.HouseInfo.getDefaultInstance(), 1, host);
    }

    /**
     * Each key becomes a line "Status.key=Status.key", so a lookup returns its own path, and keys
     * not passed are missing from the bundle.
     */
    static Localizer localizer(String... keys) throws IOException {
        // A fresh directory on every call keeps the bundles of different tests apart.
        File dir = Files.createTempDirectory("i18n").toFile();
        StringBuilder text = new StringBuilder();
        for (String key : keys) {
            text.append("Status.").append(key).append('=').append("Status.").append(key).append('\n');
        }
        Files.writeString(new File(dir, "bundle.properties").toPath(), text);
        // The handle names the base "bundle" without an extension, and createBundle finds
        // bundle.properties next to it.
        I18NBundle bundle = I18NBundle.createBundle(new FileHandle(new File(dir, "bundle")));
        // The instance initializer registers the prebuilt bundle under i18n/bundle, so the
        // AssetManager holds it without loading it from disk.
        AssetManager assets = new AssetManager(new AbsoluteFileHandleResolver()) {
            {
                addAsset("i18n/bundle", I18NBundle.class, bundle);
            }
        };
        return new Localizer(assets, "Status");
    }
}
