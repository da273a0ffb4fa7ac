package featurecache;

import android.content.ContentValues;

import database.CacheDatabase;
import database.DatabaseHolder;
import featuremodels.FeatureRequest;

/**
 * The feature requests' table (feature_requests_table) in the SDK's cache database. Writers to the
 * table lock on this class, so a row is not deleted while another write to it runs.
 */
public final class FeatureRequestsDb {
    private FeatureRequestsDb() {
    }

    /** Stores the request as it is now (a vote changed on it), replacing its earlier row. */
    public static void update(FeatureRequest request) {
        synchronized (FeatureRequestsDb.class) {
            ContentValues values = new ContentValues();
            values.put("_id", Long.valueOf(request.id));
            values.put("title", request.title);
            values.put("description", request.description);
            values.put("owner", request.owner);
            values.put("status", request.status != null ? request.status.name() : null);
            values.put("status_message", request.statusMessage);
            values.put("date", Long.valueOf(request.date));
            values.put("comment_count", Integer.valueOf(request.commentCount));
            values.put("votes_count", Integer.valueOf(request.votesCount));
            values.put("user_voted", Integer.valueOf(request.userVoted ? 1 : 0));
            values.put("vote_state", request.voteState != null ? request.voteState.name() : null);
            CacheDatabase database = DatabaseHolder.getInstance().openDatabase();
            database.beginTransaction();
            try {
                database.insertOrReplace("feature_requests_table", values);
                database.setTransactionSuccessful();
            } finally {
                database.endTransaction();
                database.close();
            }
        }
    }
}
