/*
 * Contract for sending a Request with a priority and callbacks, either with a tag through
 * doRequest or without one through doRequestOnSameThread.
 */
package network2;

import app.network3.Request;
import app.network3.RequestCallbacks;

public interface RequestDispatcher {
    void doRequest( String tag, int priority, Request request, RequestCallbacks callback);
    void doRequestOnSameThread(int priority, Request request, RequestCallbacks callback);
}
