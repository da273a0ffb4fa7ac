package tests.featurerequest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.os.Bundle;
import android.view.View;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import com.instabug.featuresrequest.R;
import com.instabug.featuresrequest.models.b$a;
import com.instabug.library.h_2;

import app.comments.FeatureRequestComment;
import app.instabug.InstabugState2;
import app.instabug.InstabugTaskHandler;
import app.remote.ApiClient;
import database.DatabaseHolder;
import tests.SignedIn;
import featuremodels.FeatureRequest;
import featurerequests.FeatureRequestCallback;
import featurerequest.details.FeatureRequestDetailsFragment;
import network2.RateLimitedException;
import server.ReportingServer;

/** The comments added to a feature request (ApiClient.addComment, its answer handed to the comment's callback) are listed, each with its text and author, when the request's details screen loads its timeline from the reporting server; a vote tapped there is sent. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class FeatureTimelineTest {
    @Test
    public void theDetailsScreenListsTheCommentsOfTheRequestsTimeline() throws Exception {
        ReportingServer server = ReportingServer.startLocal();
        try {
            h_2.c = RuntimeEnvironment.getApplication();
            InstabugState2.getInstance().appToken = "token-1";
            comment(7, "Please add dark mode", "Ana");
            comment(7, "And a larger font", "Ben");

            FeatureRequestDetailsFragment screen = details(0);
            SignedIn.until(() -> SignedIn.texts(screen).contains("And a larger font"));

            assertEquals(2, screen.comments.size());
            List<String> shown = SignedIn.texts(screen);
            assertTrue(shown.toString(), shown.containsAll(Arrays.asList("Ana", "Please add dark mode", "Ben", "And a larger font")));
        } finally {
            server.stop();
        }
    }

    /** A comment added to the feature request (ApiClient.addComment), its answer handed to the comment's callback. */
    private static void comment(long request, String body, String name) throws InterruptedException {
        FeatureRequestComment comment = new FeatureRequestComment();
        comment.featureRequestId = request;
        comment.body = body;
        comment.name = name;
        comment.createdAt = System.currentTimeMillis();
        AtomicReference<JSONObject> answer = new AtomicReference<>();
        ApiClient.getDefaultInstance().addComment(comment, new InstabugTaskHandler(12, new FeatureRequestCallback() {
            public void onSuccess(JSONObject response) { answer.set(response); }
            public void onError(Throwable error) { }
        }, null));
        SignedIn.until(() -> answer.get() != null);
        assertTrue(answer.get().has("id"));
    }

    /** The vote button of the details screen counts the user's vote, keeps it until the server has it (the like sent) and
     * takes it back on a second tap (sent too). */
    @Test
    public void aVoteTappedOnTheDetailsScreenIsCountedAndSent() throws Exception {
        ReportingServer server = ReportingServer.startLocal();
        try {
            h_2.c = RuntimeEnvironment.getApplication();
            FeatureRequestDetailsFragment screen = details(12);
            View vote = screen.getView().findViewById(R.id.ib_feature_request_toolbar_vote_action_layout);
            vote.performClick();
            SignedIn.until(() -> server.received.containsKey("/feature_reqs/7/like") && pendingVotes() == 0 && "13".equals(screen.voteCountView.getText().toString()));
            assertEquals("13", screen.voteCountView.getText().toString());
            assertEquals(0, pendingVotes());

            vote.performClick();
            SignedIn.until(() -> server.received.get("/feature_reqs/7/like").size() == 2 && "12".equals(screen.voteCountView.getText().toString()));
            assertEquals("12", screen.voteCountView.getText().toString());
        } finally {
            server.stop();
        }
    }

    /** The details screen of feature request 7, with its votes. */
    private static FeatureRequestDetailsFragment details(int votes) {
        FeatureRequest request = new FeatureRequest();
        request.id = 7;
        request.votesCount = votes;
        request.status = b$a.values()[0];
        Bundle args = new Bundle();
        args.putSerializable("key_feature", request);
        FeatureRequestDetailsFragment screen = new FeatureRequestDetailsFragment();
        screen.setArguments(args);
        SignedIn.show(screen);
        return screen;
    }

    /** The votes stored and not yet on the server. */
    private static long pendingVotes() {
        return DatabaseHolder.getInstance().openDatabase().countRows("feature_requests_table");
    }

    /** A comment the server refuses (429: rate limited for 60 s) reaches the comment's callback as its error. */
    @Test
    public void aRateLimitedCommentReachesItsCallbacksError() throws Exception {
        ReportingServer server = ReportingServer.startLocal();
        server.limited.put("/feature_reqs/7/comment", 60);
        try {
            h_2.c = RuntimeEnvironment.getApplication();
            FeatureRequestComment comment = new FeatureRequestComment();
            comment.featureRequestId = 7;
            AtomicReference<Throwable> error = new AtomicReference<>();
            ApiClient.getDefaultInstance().addComment(comment, new InstabugTaskHandler(12, new FeatureRequestCallback() {
                public void onSuccess(JSONObject response) { }
                public void onError(Throwable e) { error.set(e); }
            }, null));
            SignedIn.until(() -> error.get() != null);

            assertEquals(60, ((RateLimitedException) error.get()).period);
        } finally {
            server.stop();
        }
    }
}
