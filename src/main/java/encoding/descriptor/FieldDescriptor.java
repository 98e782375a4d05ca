/*
 * Value object that names a serialized field and holds its annotations, keyed by annotation type.
 * It is built either bare through of or through Builder. The builder collects annotations in a
 * mutable map, and build freezes a copy of it, so equality and hashing, which cover both the name
 * and the annotations, stay stable once built.
 */
package encoding.descriptor;

import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Metadata descriptor for a serialized field, holding optional annotations.
 */
public final class FieldDescriptor {
    private final String name;
    private final Map<Class<?>, Object> properties;

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof FieldDescriptor)) return false;
        final FieldDescriptor fieldDescriptor = (FieldDescriptor) o;
        return name.equals(fieldDescriptor.name) &&
                properties.equals(fieldDescriptor.properties);
    }

    @Override
    public int hashCode() {
        return name.hashCode() * 31 + properties.hashCode();
    }

    private FieldDescriptor(String name, Map<Class<?>, Object> properties) {
        this.name = name;
        this.properties = properties;
    }

    public static Builder builder(String name) {
        return new Builder(name);
    }

    public static FieldDescriptor of(String name) {
        return new FieldDescriptor(name, Collections.emptyMap());
    }

    public String getName() {
        return name;
    }

    /**
     * The unchecked cast holds because addAnnotation keys each annotation by its own
     * annotationType. If no annotation of that type was added, the map lookup returns null.
     */
    public <T extends Annotation> T getAnnotation(Class<T> clazz) {
        return (T) properties.get(clazz);
    }

    @Override
    public String toString() {
        return "FieldDescriptor{" +
                "name=" + name +
                ", properties=" + properties.values() +
                '}';
    }

    public static final class Builder {
        private final String name;
        /**
         * Stays null until the first annotation is added, so a builder with no annotations yields
         * Collections.emptyMap().
         */
        private Map<Class<?>, Object> properties = null;

        Builder(String name) {
            this.name = name;
        }

        public FieldDescriptor build() {
            // The map is copied and wrapped, so later addAnnotation calls on the same builder do
            // not change descriptors that were already built.
            return new FieldDescriptor(name, properties == null
                    ? Collections.emptyMap()
                    : Collections.unmodifiableMap(new HashMap<>(properties)));
        }

        public <T extends Annotation> Builder addAnnotation(T annotation) {
            if (properties == null)
                properties = new HashMap<>();

            // A second annotation of the same type replaces the first one.
            properties.put(annotation.annotationType(), annotation);
            return this;
        }
    }
}
