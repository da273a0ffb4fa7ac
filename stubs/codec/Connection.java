// Stands in for OkHttp's connection as an exchange codec gives it (okhttp3.internal.connection.RealConnection).
package codec;

import java.io.IOException;

public interface Connection {
    /** Records that a call failed on this connection (OkHttp's trackFailure). */
    void connectionFailed(connection.RealCall call, IOException e);
}
