/*
 * Abstract name and version pair. The package-private create factory returns a LibraryVersionValue
 * built from the two strings.
 */
package app.libversion;

/**
 * Name and version of one library, as reported in the version description.
 */
public abstract class LibraryVersion {
  static LibraryVersion create(String name, String version) {
    return new LibraryVersionValue(name, version);
  }

  public abstract String getLibraryName();

  public abstract String getVersion();
}
