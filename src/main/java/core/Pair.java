/*
 * Immutable two-value holder with value semantics: equality and hash code come from both
 * components, either of which may be null, and the two accessor pairs return the same fields.
 */
package core;

import java.io.Serializable;

import java.util.Objects;

public final class Pair<A, B> implements Serializable {
    private final A first;
    private final B second;

    public Pair(A first, B second) {
        this.first = first;
        this.second = second;
    }

    public final A getFirst() {
        return this.first;
    }

    public final B getSecond() {
        return this.second;
    }

    public final A first() {
        return this.first;
    }

    public final B second() {
        return this.second;
    }

    @Override
    public String toString() {
        return "(" + this.first + ", " + this.second + ')';
    }

    @Override
    public int hashCode() {
        A firstValue = this.first;
        int i = 0;
        // Combines as 31 * hash(first) + hash(second), with null counting as 0; for example
        // Pair(null, "x") hashes to "x".hashCode().
        int result = (firstValue != null ? firstValue.hashCode() : 0) * 31;
        B secondValue = this.second;
        if (secondValue != null) {
            i = secondValue.hashCode();
        }
        return result + i;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            // The raw cast lets any Pair match regardless of its type arguments, and the fields
            // are compared with null-safe equality.
            return (other instanceof Pair) && Objects.equals(this.first, ((Pair) other).first) && Objects.equals(this.second, ((Pair) other).second);
        }
        return true;
    }
}
