/*
 * Mutable box for a single value, null until setValue is called.
 */
package app.game;

public class ValueHolder<T> {
    private T value;
    
    public T getValue() {
        return value;
    }
    
    public void setValue(T value) {
        this.value = value;
    }
}
