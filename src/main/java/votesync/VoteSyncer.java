package votesync;

import app.common.DispatchingHandler;
import app.network3.HeaderPair;
import app.network3.RequestBuilder;
import app.network3.RequestCallbacks;

import com.instabug.featuresrequest.models.b$b;
import com.instabug.library.networkv2.NetworkManager;
import com.instabug.library.networkv2.RequestResponse;

import featuremodels.FeatureRequest;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Sends a user's vote on a feature request to the server: a vote up as POST, a vote taken back as
 * DELETE. Once the server has it, the request's stored row (FeatureRequestsDb) is dropped through
 * DispatchingHandler's feature-request kind; a failure is only logged, so the row stays.
 */
public final class VoteSyncer {
    private static VoteSyncer instance;

    public static synchronized VoteSyncer getInstance() {
        if (instance == null) {
            instance = new VoteSyncer();
        }
        return instance;
    }

    public void sync(FeatureRequest request) {
        final DispatchingHandler done = new DispatchingHandler(0, request);
        RequestBuilder builder = new RequestBuilder();
        builder.path = "/feature_reqs/:feature_req_id/like".replaceAll(":feature_req_id", String.valueOf(request.id));
        builder.method = request.voteState == b$b.USER_VOTED_UP ? "POST" : "DELETE";
        builder.addHeader(new HeaderPair("application/vnd.instabug.v1", "Accept"));
        builder.addHeader(new HeaderPair("1", "version"));
        NetworkManager.newInstance().doRequest("FEATURES_REQUEST", 1, builder.build(), new RequestCallbacks() {
            @Override
            public void onFailed(IOException iOException) {
                done.onFailed(iOException);
            }

            @Override
            public void onResponse(Object obj) {
                done.onFailed(obj);
            }

            @Override
            public void onStarted() {
            }

            @Override
            public void onSucceeded(Object obj) throws JSONException {
                Object body = ((RequestResponse) obj).getResponseBody();
                done.onSucceeded(body != null ? new JSONObject((String) body) : null);
            }
        });
    }
}
