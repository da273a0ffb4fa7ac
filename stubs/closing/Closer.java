// Stands in for OkHttp's quiet closing of sockets under an obfuscated name; hands on to okhttp3.internal.Util.closeQuietly.
package closing;

import java.net.Socket;

public final class Closer {
    private Closer() {
    }

    /** Closes each socket given, ignoring nulls and failures. */
    public static void closeAll(Socket... sockets) {
        for (Socket socket : sockets) {
            if (socket != null) {
                okhttp3.internal.Util.closeQuietly(socket);
            }
        }
    }
}
