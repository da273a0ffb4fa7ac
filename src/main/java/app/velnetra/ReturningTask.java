/*
 * A task run for its result, which is returned as an untyped Object.
 */
package app.velnetra;

public interface ReturningTask {
    Object run();
}
