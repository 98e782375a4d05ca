/*
 * Holds the factory for the default SdkInfo, version 1.5.10, which SdkInfo.DEFAULT uses.
 */
package core;

final class VersionConstants {
    public static final VersionConstants INSTANCE = new VersionConstants();

    private VersionConstants() {
    }

    public static final SdkInfo create() {
        return new SdkInfo(1, 5, 10);
    }
}
