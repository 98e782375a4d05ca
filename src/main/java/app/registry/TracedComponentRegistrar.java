/*
 * Rebuilds a registrar's component list, in order, so each named component's factory runs inside
 * an Android trace section labelled with its name, while unnamed components are passed through as
 * they are.
 */
package app.registry;

import com.google.firebase.components.ComponentRegistrar;

import android.os.Trace;

import java.util.ArrayList;
import java.util.List;

import lazy.ComponentBuilder;
import lazy.ComponentContainer;
import lazy.ComponentProvider;

/**
 * Wraps each named component so that its factory runs inside a trace section
 * carrying the component's name.
 */
public class TracedComponentRegistrar implements ComponentProvider {

  @Override
  public List<ComponentBuilder<?>> wrapComponents(ComponentRegistrar registrar) {
    List<ComponentBuilder<?>> traced = new ArrayList<>();
    for (ComponentBuilder builder : registrar.getComponents()) {
      String name = builder.getName();
      if (name == null) {
        traced.add(builder);
        continue;
      }
      // The new factory delegates to the original builder's factory, captured together with the
      // name in the lambda.
      traced.add(
          builder.withFactory(
              container -> runTraced(name, builder, container)));
    }
    return traced;
  }

  private static Object runTraced(String name, ComponentBuilder<?> builder,
      ComponentContainer container) {
    // endSection sits in finally so the section closes even if the factory throws, keeping begin
    // and end paired.
    try {
      Trace.beginSection(name);
      return builder.getFactory().create(container);
    } finally {
      Trace.endSection();
    }
  }
}
