package s.featurerequest;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.os.Bundle;

import java.net.HttpURLConnection;
import java.net.URL;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import com.instabug.featuresrequest.models.b$a;
import com.instabug.library.h_2;

import app.instabug.InstabugState2;
import f.SignedIn;
import featuremodels.FeatureRequest;
import featurerequest.details.FeatureRequestDetailsFragment;
import server.ReportingServer;

/** A feature request's details screen loads its timeline from the reporting server and lists its comments. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class FeatureTimelineTest {
    @Test
    public void theDetailsScreenListsTheCommentsOfTheRequestsTimeline() throws Exception {
        ReportingServer server = ReportingServer.startLocal();
        try {
            h_2.c = RuntimeEnvironment.getApplication();
            InstabugState2.getInstance().appToken = "token-1";
            HttpURLConnection post = (HttpURLConnection) new URL(System.getProperty(ReportingServer.ADDRESS_PROPERTY) + "/api/sdk/v3/feature_reqs/7/comment").openConnection();
            post.setRequestMethod("POST");
            post.setDoOutput(true);
            post.getOutputStream().write("{\"body\":\"Please add dark mode\"}".getBytes());
            assertEquals(200, post.getResponseCode());

            FeatureRequest request = new FeatureRequest();
            request.id = 7;
            request.status = b$a.values()[0];
            Bundle args = new Bundle();
            args.putSerializable("key_feature", request);
            FeatureRequestDetailsFragment screen = new FeatureRequestDetailsFragment();
            screen.setArguments(args);
            SignedIn.show(screen);
            SignedIn.until(() -> screen.comments.size() == 1);

            assertEquals(1, screen.comments.size());
        } finally {
            server.stop();
        }
    }
}
