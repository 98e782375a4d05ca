/*
 * Immutable value holding a library name and a version string, both required non-null. Equality is
 * by those two strings against any LibraryVersion, so a value from another implementation with the
 * same getters compares equal. hashCode uses the same two fields, keeping it consistent with
 * equals.
 */
package app.libversion;

final class LibraryVersionValue extends LibraryVersion {
  private final String libraryName;
  private final String version;

  LibraryVersionValue(
      String libraryName,
      String version) {
    // Both fields are checked here, so equals, hashCode and toString can dereference them without
    // null checks.
    if (libraryName == null) {
      throw new NullPointerException("Null libraryName");
    }
    this.libraryName = libraryName;
    if (version == null) {
      throw new NullPointerException("Null version");
    }
    this.version = version;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof LibraryVersion) {
      LibraryVersion that = (LibraryVersion) o;
      return (this.libraryName.equals(that.getLibraryName()))
           && (this.version.equals(that.getVersion()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Starts at 1 and, for each field, multiplies by 1000003 and then XORs in that field's hash.
    // The field order matters: swapping name and version gives a different hash.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= libraryName.hashCode();
    h$ *= 1000003;
    h$ ^= version.hashCode();
    return h$;
  }

  @Override
  public String getLibraryName() {
    return libraryName;
  }

  @Override
  public String getVersion() {
    return version;
  }

  @Override
  public String toString() {
    return "LibraryVersion{"
         + "libraryName=" + libraryName + ", "
         + "version=" + version
        + "}";
  }

}
