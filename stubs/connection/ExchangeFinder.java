// Stands in for OkHttp's okhttp3.internal.connection.ExchangeFinder (held by an exchange, no members called).
package connection;

public interface ExchangeFinder {
}
