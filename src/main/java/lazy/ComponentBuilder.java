/*
 * Describes one component of a container: the type it provides, its dependencies and the factory
 * that makes it. Builders never change: dependsOn and withFactory return new builders that carry
 * the other fields over, and build only checks that a factory is set and returns the same object.
 * The shown factory methods always leave the name null. The container passes itself to the
 * factory, so a factory can fetch what it depends on through get or getAll.
 */
package lazy;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * A component of a component container: the type it provides, what it depends on, and the factory
 * that makes it from the container. The static methods start one; withFactory and dependsOn give
 * changed copies, so a built component can be wrapped without changing it.
 */
public final class ComponentBuilder<T> {
    /**
     * Makes the component's instance from the container it lives in.
     */
    public interface Factory<T> {
        T create(ComponentContainer container);
    }

    private final String name;
    private final Class<? super T> type;
    private final Set<Dependency> dependencies;
    private final Factory<T> factory;

    private ComponentBuilder(String name, Class<? super T> type, Set<Dependency> dependencies, Factory<T> factory) {
        this.name = name;
        this.type = type;
        this.dependencies = dependencies;
        this.factory = factory;
    }

    public static <T> ComponentBuilder<T> forType(Class<T> type) {
        // Starts with no dependencies and no factory, so build throws until withFactory has been
        // called.
        return new ComponentBuilder<>(null, type, Collections.emptySet(), null);
    }

    public static <T> ComponentBuilder<T> of(Class<T> type) {
        return forType(type);
    }

    /**
     * A component that always provides the given instance.
     */
    public static <T> ComponentBuilder<T> withInstance(T instance, Class<T> type) {
        // The factory ignores the container and returns the same instance on every call.
        return forType(type).withFactory(container -> instance);
    }

    public ComponentBuilder<T> dependsOn(Dependency dependency) {
        // Copies into a new set so the source builder is untouched; an equal dependency (same type
        // and same kind) is kept only once, and the result is wrapped unmodifiable.
        Set<Dependency> all = new HashSet<>(this.dependencies);
        all.add(dependency);
        return new ComponentBuilder<>(this.name, this.type, Collections.unmodifiableSet(all), this.factory);
    }

    public ComponentBuilder<T> withFactory(Factory<T> factory) {
        return new ComponentBuilder<>(this.name, this.type, this.dependencies, factory);
    }

    public ComponentBuilder<T> build() {
        // Validation only; it returns this builder, not a copy.
        if (this.factory == null) {
            throw new IllegalStateException("Missing required property: factory.");
        }
        return this;
    }

    public String getName() {
        return this.name;
    }

    public Class<? super T> getType() {
        return this.type;
    }

    public Set<Dependency> getDependencies() {
        return this.dependencies;
    }

    public Factory<T> getFactory() {
        return this.factory;
    }
}
