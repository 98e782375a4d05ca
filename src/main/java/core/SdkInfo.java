/*
 * Represents a major.minor.patch version packed into one int, and that int alone drives ordering,
 * equality and hashing. Construction rejects any component outside 0..255. DEFAULT is built by
 * VersionConstants as 1.5.10.
 */
package core;

import java.util.Objects;

public final class SdkInfo implements Comparable<SdkInfo> {
    public static final Companion Companion = new Companion(null);
    public static final SdkInfo DEFAULT = VersionConstants.create();
    private final int major;
    private final int minor;
    private final int patch;
    private final int code;

    public SdkInfo(int major, int minor, int patch) {
        this.major = major;
        this.minor = minor;
        this.patch = patch;
        this.code = packVersion(major, minor, patch);
    }

    // Packs each component (0..255) into its own byte of a single int.
    private final int packVersion(int major, int minor, int patch) {
        if (major < 0 || 255 < major || minor < 0 || 255 < minor || patch < 0 || 255 < patch) {
            throw new IllegalArgumentException(("Version components are out of range: " + major + "." + minor + "." + patch).toString());
        }
        // Example: 1.5.10 gives (1 << 16) + (5 << 8) + 10 = 66826, so a higher component always
        // outweighs all lower ones.
        return (major << 16) + (minor << 8) + patch;
    }

    @Override
    public int compareTo(SdkInfo other) {
        Objects.requireNonNull(other, "other");
        // Codes lie in 0..16777215, so plain subtraction cannot overflow and its sign gives the
        // order.
        return this.code - other.code;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        SdkInfo sdkInfo = other instanceof SdkInfo ? (SdkInfo) other : null;
        if (sdkInfo == null) {
            return false;
        }
        // Two versions with the same three components always share a code, so this matches
        // component-wise equality.
        return this.code == sdkInfo.code;
    }

    @Override
    public int hashCode() {
        return this.code;
    }

    @Override
    public String toString() {
        return this.major + "." + this.minor + "." + this.patch;
    }

    public static final class Companion {
        /**
         * The marker argument is ignored; both constructors build an instance with no state.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }
    }
}
