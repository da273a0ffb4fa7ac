/*
 * Declares the two calls a view offers to close or hide itself.
 */
package app.common.callbacks;

public interface ClosableView {
    void close();

    void hide();
}
