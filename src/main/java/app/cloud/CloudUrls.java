/*
 * Builds download URLs from an asset spec: a host segment, then the spec's parent, path and
 * extension, with the segment picked from the server and version assets held in GameAssets.
 */
package app.cloud;

import com.badlogic.gdx.assets.AssetDescriptor;
import com.badlogic.gdx.utils.Array;

import app.assets.GameAssets;
import app.assets2.AssetSpec;
import app.game.NumberFormatter;
import app.config.GameVersion;
import app.config.ServerInfo;

public class CloudUrls {
    static String buildUrl(AssetSpec spec, GameAssets manager) {
        return NumberFormatter.formatText(
                "https://game-assets.cdn.example/%s/%s/%s%s",
                getCdnHost(manager),
                spec.getParent(),
                spec.getPath(),
                spec.getExtension()
        );
    }

    /**
     * The two assets that getCdnHost reads.
     */
    static Array<AssetDescriptor> getDescriptors() {
        return Array.with(
                new AssetDescriptor<>("server", ServerInfo.class),
                new AssetDescriptor<>("version", GameVersion.class)
        );
    }

    private static String getCdnHost(GameAssets manager) {
        ServerInfo serverInfo = manager.get("server", ServerInfo.class);

        boolean staging = serverInfo.isTest();
        boolean offline = serverInfo.isDev();
        boolean hasDataServer = staging || offline;

        // Test and dev servers share the fixed segment test; any other server uses the game
        // version string, so each version reads its own folder.
        if (hasDataServer) {
            return "test";
        }

        GameVersion version = manager.get("version", GameVersion.class);

        return version.toVersionString();
    }
}
