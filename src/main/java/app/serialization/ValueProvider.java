/*
 * Single-method supplier whose get may fail with reflection or JSON exceptions.
 */
package app.serialization;

import org.json.JSONException;

public interface ValueProvider {
    Object get() throws IllegalAccessException, NoSuchFieldException, JSONException;
}
