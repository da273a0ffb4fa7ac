package runnables;

import app.features.TimelineCallback;
import app.remote.ApiClient;

import com.instabug.featuresrequest.models.b$a;

import featurecallbacks.ResultCallback;

import java.io.IOException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import requestmodels.CommentItem;
import requestmodels.StatusChange;
import requestmodels.Timeline;

/**
 * A job about one item, picked by kind. Kind 2 loads the feature request's timeline with that id
 * and hands it (a Timeline) to the callback, or the error that stopped it.
 */
public final class IdRunnable implements Runnable {
    public final int kind;
    public final long id;
    public final Object target;

    public IdRunnable(int kind, long id, Object target) {
        this.kind = kind;
        this.id = id;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            default: {
                final ResultCallback callback = (ResultCallback) this.target;
                ApiClient.getDefaultInstance().fetchFeatureRequestTimeline(this.id, new TimelineCallback() {
                    @Override
                    public void onFailed(IOException iOException) {
                    }

                    @Override
                    public void onResponse(Object obj) {
                        callback.onError((Throwable) obj);
                    }

                    @Override
                    public void onStarted() {
                    }

                    @Override
                    public void onSucceeded(Object obj) throws JSONException {
                        callback.onResult(toTimeline((JSONObject) obj));
                    }
                });
                return;
            }
        }
    }

    /**
     * The body's "timeline" array, in order: entries of type "status_change" carry the new status
     * (its index in b$a) under "new_status"; every other entry is a comment (its body, name and created_at).
     */
    static Timeline toTimeline(JSONObject body) throws JSONException {
        Timeline timeline = new Timeline();
        JSONArray entries = body.optJSONArray("timeline");
        if (entries == null) {
            return timeline;
        }
        for (int i = 0; i < entries.length(); i++) {
            JSONObject entry = entries.getJSONObject(i);
            if ("status_change".equals(entry.optString("type"))) {
                StatusChange change = new StatusChange();
                change.status = b$a.values()[entry.getInt("new_status")];
                timeline.items.add(change);
            } else {
                CommentItem comment = new CommentItem();
                comment.body = entry.optString("body", null);
                comment.name = entry.optString("name", null);
                comment.createdAt = entry.optLong("created_at");
                timeline.items.add(comment);
            }
        }
        return timeline;
    }
}
