/*
 * Value object for a dependency: a type plus whether the set of all its instances is wanted.
 * Equality and hashing use both, so sets of dependencies drop duplicates.
 */
package lazy;

/**
 * What a component needs from the container: one instance of a type, or the set of all of them.
 */
public final class Dependency {
    private final Class<?> type;
    private final boolean set;

    private Dependency(Class<?> type, boolean set) {
        this.type = type;
        this.set = set;
    }

    /**
     * Exactly one instance of the type.
     */
    public static Dependency required(Class<?> type) {
        return new Dependency(type, false);
    }

    /**
     * The set of every instance of the type.
     */
    public static Dependency setOf(Class<?> type) {
        return new Dependency(type, true);
    }

    public Class<?> getType() {
        return this.type;
    }

    public boolean isSet() {
        return this.set;
    }

    @Override
    public boolean equals(Object other) {
        // Class objects are compared with ==, and the kind (single or set) must match as well.
        return other instanceof Dependency && ((Dependency) other).type == this.type && ((Dependency) other).set == this.set;
    }

    @Override
    public int hashCode() {
        // The type hash times two is always even and a set adds one, so required(X) and setOf(X)
        // never share a hash code.
        return this.type.hashCode() * 2 + (this.set ? 1 : 0);
    }
}
