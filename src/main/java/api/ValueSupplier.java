/*
 * Single-method supplier returning an untyped value, taking no arguments and throwing no checked
 * exceptions.
 */
package api;

public interface ValueSupplier {

    Object get();
}
