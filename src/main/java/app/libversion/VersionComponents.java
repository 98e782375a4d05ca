/*
 * Builds container registrations that contribute LibraryVersion entries. One kind computes its
 * version lazily from the Android Context. The other wraps a fixed name and version.
 * VersionInfoComponent later gathers all of these as a set.
 */
package app.libversion;

import android.content.Context;

import lazy.ComponentBuilder;
import lazy.ComponentContainer;
import lazy.Dependency;

public class VersionComponents {
  public interface VersionExtractor<T> {
    String extract(T instance);
  }

  /**
   * The required Context dependency is what lets the factory call container.get(Context.class).
   * The extractor runs only when the container builds the component, not when it is registered.
   */
  public static ComponentBuilder<?> withExtractor(
      String name,
      VersionExtractor<Context> extractor) {
    return ComponentBuilder
        .forType(LibraryVersion.class)
        .dependsOn(Dependency.required(Context.class))
        .withFactory(container -> extractVersion(name, extractor, container))
        .build();
  }

  public static ComponentBuilder<?> constant(String name, String version) {
    return ComponentBuilder.withInstance(
        LibraryVersion.create(name, version),
        LibraryVersion.class);
  }

  private static LibraryVersion extractVersion(
      String name,
      VersionExtractor extractor,
      ComponentContainer container
  ) {
    return LibraryVersion.create(
        name,
        extractor.extract(container.get(Context.class)));
  }
}
