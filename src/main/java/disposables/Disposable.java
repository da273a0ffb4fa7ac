/*
 * Single-method contract for releasing a held resource or registration through dispose().
 */
package disposables;

public interface Disposable {
    void dispose();
}
