/*
 * Singleton with no state; the private constructor makes INSTANCE the one shared value.
 */
package core;

public final class UnitValue {
    public static final UnitValue INSTANCE = new UnitValue();

    private UnitValue() {
    }

    @Override
    public String toString() {
        return "kotlin.Unit";
    }
}
