/*
 * Two-way conversion contract in which decode and encode each map one untyped object to another.
 */
package app.function;

public interface Codec {
    Object decode(Object obj);

    Object encode(Object obj);
}
