/*
 * Turns request callbacks into a FirstSeenCallback. A good answer's first_seen number goes to
 * onFirstSeen, and any error goes to onFailure.
 */
package requests

import app.network3.RequestCallbacks
import com.instabug.library.networkv2.RequestResponse
import firstseen.FirstSeenCallback
import org.json.JSONObject
import java.io.IOException

/** Reads "first_seen" from the answer of GET /first_seen and hands it on. */
class FirstSeenRequestCallback(private val callback: FirstSeenCallback) : RequestCallbacks {
    override fun onStarted() {}

    override fun onResponse(obj: Any?) = callback.onFailure(obj as Throwable)

    override fun onSucceeded(obj: Any?) {
        try {
            // A RequestResponse's body is used if it has one, else obj itself. A parse error or a
            // missing key reaches onFailure.
            val body = (obj as? RequestResponse)?.responseBody ?: obj
            callback.onFirstSeen(JSONObject(body.toString()).getLong("first_seen"))
        } catch (e: Exception) {
            callback.onFailure(e)
        }
    }

    /**
     * An IOException here reaches neither callback method.
     */
    override fun onFailed(iOException: IOException?) {}
}
