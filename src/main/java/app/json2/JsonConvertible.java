/*
 * Implemented by types that turn themselves into a Pair2 result and may throw JSONException.
 */
package app.json2;

import base.Pair2;

import org.json.JSONException;

public interface JsonConvertible {
    Pair2 toJson() throws JSONException;
}
