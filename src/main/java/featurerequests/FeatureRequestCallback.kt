package featurerequests

import org.json.JSONObject

/** The answer to a feature request call (a new comment...), or its failure. */
interface FeatureRequestCallback {
    fun onSuccess(response: JSONObject)
    fun onError(error: Throwable)
}
