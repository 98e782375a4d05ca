/*
 * Produces a one-line, space-separated "name/version" description. It combines every
 * LibraryVersion registered in the container with the versions in LibraryVersionSet.current(). The
 * container set is formatted once at construction. The LibraryVersionSet is queried again on each
 * describe call.
 */
package app.libversion;

import java.util.Iterator;
import java.util.Set;

import lazy.ComponentBuilder;
import lazy.ComponentContainer;
import lazy.Dependency;

public class VersionInfoComponent implements VersionInfo {

  public static ComponentBuilder<VersionInfo> component() {
    return ComponentBuilder
        .of(VersionInfo.class)
        .dependsOn(Dependency.setOf(LibraryVersion.class))
        .withFactory(VersionInfoComponent::create)
        .build();
  }

  private static VersionInfo create(ComponentContainer container) {
    return new VersionInfoComponent(
        container.getAll(LibraryVersion.class),
        LibraryVersionSet.current());
  }

  private final String versions;
  private final LibraryVersionSet versionSet;

  VersionInfoComponent(Set<LibraryVersion> versions,
      LibraryVersionSet versionSet) {
    this.versions = formatVersions(versions);
    this.versionSet = versionSet;
  }

  /**
   * Joins entries in the set's iteration order, with a space only between entries. For example
   * {a/1, b/2} gives "a/1 b/2" and an empty set gives "".
   */
  private static String formatVersions(Set<LibraryVersion> versions) {
    StringBuilder text = new StringBuilder();
    for (Iterator<LibraryVersion> iter = versions.iterator(); iter.hasNext();) {
      LibraryVersion version = iter.next();
      text.append(version.getLibraryName());
      text.append('/');
      text.append(version.getVersion());
      if (iter.hasNext()) {
        text.append(' ');
      }
    }
    return text.toString();
  }

  @Override
  public String describe() {
    // The extra versions are appended after a single space. If the container set was empty and
    // versionSet is not, the result therefore begins with a space.
    if (versionSet.getVersions().isEmpty()) {
      return versions;
    } else {
      return
          versions + " "
              + formatVersions(versionSet.getVersions());
    }
  }
}
