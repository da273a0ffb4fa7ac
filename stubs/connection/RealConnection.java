// Stands in for OkHttp's okhttp3.internal.connection.RealConnection (an exchange codec's connection).
package connection;

public interface RealConnection extends codec.Connection {
}
