/*
 * Receives newly arrived messages and returns a list in reply.
 */
package app.messaging;

import java.util.List;

public interface NewMessageListener {
    List onNewMessagesReceived(List list);
}
