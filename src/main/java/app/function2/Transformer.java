package app.function2;

/**
 * Represents a function that accepts one argument and produces a result.
 * This is a functional interface whose functional method is apply(Object).
 */
public interface Transformer {
    /**
     * Takes and returns Object, so callers cast arguments and results themselves.
     */
    Object apply(Object obj);
}
