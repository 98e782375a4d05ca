/*
 * Immutable holder for a three-part version number plus its target platform, built by
 * VersionLoader from a properties file; toVersionString joins only the three numbers with dots and
 * leaves the platform out.
 */
package app.config;

import app.proto.ChannelProto;

public class GameVersion {

    private final int major;
    private final int minor;
    private final int patch;
    private final ChannelProto.Request.DeviceInfo.Platform platform;

    public GameVersion(int major, int minor, int patch, ChannelProto.Request.DeviceInfo.Platform platform) {
        this.major = major;
        this.minor = minor;
        this.patch = patch;
        this.platform = platform;
    }

    public int getMajor() {
        return major;
    }

    public int getMinor() {
        return minor;
    }

    public int getPatch() {
        return patch;
    }

    public ChannelProto.Request.DeviceInfo.Platform getPlatform() {
        return platform;
    }

    /**
     * Example: major 1, minor 4, patch 0 gives "1.4.0".
     */
    public String toVersionString() {
        return getMajor() + "." + getMinor() + "." + getPatch();
    }
}
