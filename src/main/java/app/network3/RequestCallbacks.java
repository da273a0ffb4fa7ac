/*
 * Callbacks a request reports to as it starts, responds, succeeds or fails.
 */
package app.network3;

import java.io.IOException;

import org.json.JSONException;

public interface RequestCallbacks {
    void onFailed(IOException iOException);

    void onResponse(Object obj);

    void onStarted();

    void onSucceeded(Object obj) throws JSONException;
}
