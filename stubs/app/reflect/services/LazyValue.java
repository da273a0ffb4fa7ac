// Stands in for the kotlin-reflect lazy value (a key and the factory that computes its value from the key) that
// QuestionFunction's default kind computes.
package app.reflect.services;

public final class LazyValue {
    public final Object key;
    public final Factory factory;

    public LazyValue(Object key, Factory factory) {
        this.key = key;
        this.factory = factory;
    }

    /** Computes the value for a key. */
    public interface Factory {
        Object create(Object key);
    }
}
