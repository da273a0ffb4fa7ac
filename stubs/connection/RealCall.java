// Stands in for OkHttp's okhttp3.internal.connection.RealCall, as an exchange reports to it.
package connection;

import java.io.IOException;

public interface RealCall {
    /** The exchange (app.notification.Exchange in its network form) is done with its request and/or response. */
    IOException messageDone(Object exchange, boolean requestDone, boolean responseDone, IOException e);
}
