/*
 * Builds the app's ApiService for tests. apiAt starts the dependency container if needed and wires
 * a NetworkParameters for the given base URL into the error handler and NetworkManager2. api
 * prefixes a domain with the server address read from a system property. The session credentials
 * live in a field, so tests set the token or cookie on the same object the header factory was
 * given.
 */
package tests.elearningserver;

import java.util.Base64;

import android.content.Context;

import org.robolectric.RuntimeEnvironment;

import app.api.ApiService;
import app.api.NetworkManager2;
import app.course.config.CourseListConfig;
import app.network.NetworkErrorHandler;
import app.network.headers.RequestHeaderFactory;
import logging.Logger2;
import schedulers.AppSchedulers;
import server.LearningServer;
import session3.PreferenceStore;
import session3.SessionCredentials;
import app.network.NetworkParameters;

/** The app's ApiService as NetworkManager2 builds it, for a domain on the server address setting, signed with the session. */
final class ApiClient {
    /**
     * A logger that discards every message, used both as the container's Logger2 and as the error
     * handler's log.
     */
    static final Logger2 LOG = new Logger2() {
        public void logInfo(String message, String tag) { }
        public void logWarning(String message, String tag) { }
        public void logDebug(String message, String tag) { }
    };

    final Context context = RuntimeEnvironment.getApplication();
    final CourseListConfig config = new CourseListConfig();
    final SessionCredentials credentials = new SessionCredentials(config, new PreferenceStore(context));

    ApiService api(String domain) {
        // For domain academy.portal.example the base URL is the property's address followed by
        // /academy.portal.example.
        return apiAt(System.getProperty(LearningServer.ADDRESS_PROPERTY) + "/" + domain);
    }

    ApiService apiAt(String baseUrl) {
        TestKoin.start(context, LOG);
        NetworkParameters server = new NetworkParameters() {
            public String getBaseUrl() {
                return baseUrl;
            }

            public String getServerUrl() {
                // The API root is the base URL followed by the config's apiPath.
                return getBaseUrl() + config.apiPath;
            }
        };
        NetworkErrorHandler errors = new NetworkErrorHandler(LOG, config, new RequestHeaderFactory(context, config, credentials), server);
        return new NetworkManager2(server, errors, new AppSchedulers()).getApi();
    }

    static String basic(String user, String password) {
        // Encodes user:password with the platform default charset. For example, basic("learner",
        // "pw") is "Basic " plus the Base64 of learner:pw.
        return "Basic " + Base64.getEncoder().encodeToString((user + ":" + password).getBytes());
    }
}
