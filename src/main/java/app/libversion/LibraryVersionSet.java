/*
 * Keeps one lazily created instance per process, holding a hash set of library versions. register
 * and getVersions both lock on that set, so a copy never sees an add half done.
 */
package app.libversion;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * Process-wide set of library versions registered outside the component container.
 */
public class LibraryVersionSet {
  /**
   * Volatile so that the unlocked first read in current sees a fully built instance.
   */
  private static volatile LibraryVersionSet current;

  private final Set<LibraryVersion> versions = new HashSet<>();

  LibraryVersionSet() {
  }

  /**
   * The shared set, created on first use.
   */
  public static LibraryVersionSet current() {
    LibraryVersionSet set = current;
    if (set == null) {
      synchronized (LibraryVersionSet.class) {
        set = current;
        // Checked again under the lock, because another thread may have created the instance since
        // the first check.
        if (set == null) {
          current = set = new LibraryVersionSet();
        }
      }
    }
    return set;
  }

  public void register(String name, String version) {
    synchronized (this.versions) {
      this.versions.add(LibraryVersion.create(name, version));
    }
  }

  /**
   * A copy, so later registrations do not change it.
   */
  public Set<LibraryVersion> getVersions() {
    synchronized (this.versions) {
      return Collections.unmodifiableSet(new HashSet<>(this.versions));
    }
  }
}
