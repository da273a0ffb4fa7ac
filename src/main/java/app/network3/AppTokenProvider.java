/*
 * Supplies the app token that a request attaches as a header.
 */
package app.network3;

public interface AppTokenProvider {
    String getAppToken();
}
