package app.libversion;

import core.SdkInfo;

/**
 * Reads the SDK version string without failing when the runtime class is absent.
 */
public final class VersionFinder {
  /**
   * Returns the version string, or null when its class is not available.
   */
  public static String getVersion() {
    try {
      return SdkInfo.DEFAULT.toString();
    } catch (NoClassDefFoundError ignored) {
      return null;
    }
  }
}
