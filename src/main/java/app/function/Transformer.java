/*
 * Single-method contract that maps a value of type F to a value of type T.
 */
package app.function;

public interface Transformer<F, T> {
    T transform(F obj);
}
