/*
 * Declares a single stop action for objects that can be halted.
 */
package app.ui.base2;

public interface Stoppable {

    void stop();
}
