// Stands in for OkHttp's connection with its two sockets (okhttp3.internal.connection.RealConnection: socket, rawSocket); closing it ends the connection.
package net;

import java.io.Closeable;
import java.net.Socket;

public abstract class Connection implements Closeable {
    public Socket socket;
    public Socket rawSocket;
}
