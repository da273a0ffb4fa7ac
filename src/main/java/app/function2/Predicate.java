package app.function2;

/**
 * Represents a predicate (boolean-valued function) of one argument.
 * This is a functional interface whose functional method is test(Object).
 */
public interface Predicate {
    /**
     * Accepts any Object, so there is no compile-time check on the argument type.
     */
    boolean test(Object obj);
}
