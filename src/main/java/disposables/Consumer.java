/*
 * Callback interface that receives one event of type T for each accept call.
 */
package disposables;

public interface Consumer<T> {
    void accept(T event);
}
