/*
 * Callback that receives one string message per call.
 */
package app.lifecycle4;

public interface MessageListener {

    void onMessage(String message);
}
