/*
 * Contract for any object that can supply a text description.
 */
package app.http.server;

public interface Described {
    String getDescription();
}
