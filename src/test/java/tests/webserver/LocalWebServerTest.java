/*
 * Checks the local web server that serves a unit's offline files from a root folder. Files are
 * written under units/42 in a temporary folder, fetched over HTTP through the server's base URL,
 * and a missing file is shown to give 404. Then the process lifecycle is driven by hand: a stop
 * makes the server no longer alive and marked for restart, and the next start brings it back,
 * serving the same file again. The server is always stopped in finally, even when an assertion
 * fails.
 */
package tests.webserver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ProcessLifecycleOwner;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import server.WebServer;

/** The local web server serves a unit's offline files, stops when the app goes to the background and comes back with it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class) // MainApplication is not in the build yet
public class LocalWebServerTest {

    @Rule public TemporaryFolder folder = new TemporaryFolder();

    /**
     * Returns the HTTP status and appends the body to the buffer only on 200, because
     * HttpURLConnection throws from getInputStream for error statuses such as 404.
     */
    private static int get(String url, StringBuilder body) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        int code = connection.getResponseCode();
        if (code == 200) {
            try (InputStream in = connection.getInputStream()) {
                body.append(new String(in.readAllBytes(), StandardCharsets.UTF_8));
            }
        }
        connection.disconnect();
        return code;
    }

    @Test
    public void servesUnitFilesAndFollowsTheAppLifecycle() throws Exception {
        File unit = new File(folder.getRoot(), "units/42");
        assertTrue(unit.mkdirs());
        Files.write(new File(unit, "index.html").toPath(), "<p>unit</p>".getBytes(StandardCharsets.UTF_8));
        // The server is rooted at the temporary folder, so the path units/42/index.html maps to
        // the file written above.
        WebServer server = new WebServer(folder.getRoot(), 0);
        server.start();
        try {
            StringBuilder body = new StringBuilder();
            String page = server.getBaseUrl() + "units/42/index.html";
            assertEquals(200, get(page, body));
            assertEquals("<p>unit</p>", body.toString());
            assertTrue(server.isLocalUrl(page));
            assertEquals(404, get(server.getBaseUrl() + "units/42/missing.html", new StringBuilder()));

            // The process lifecycle is cast to LifecycleRegistry so the test can send events
            // itself; ON_CREATE and ON_START come first because the lifecycle only moves through
            // its states in order before ON_STOP can be sent.
            LifecycleRegistry app = (LifecycleRegistry) ProcessLifecycleOwner.get().getLifecycle();
            app.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
            app.handleLifecycleEvent(Lifecycle.Event.ON_START);
            app.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
            assertFalse(server.httpServer.isAlive());
            // After the stop the server is not alive but remembers that it should restart, which
            // is what lets the next ON_START bring it back.
            assertTrue(server.shouldRestart());
            app.handleLifecycleEvent(Lifecycle.Event.ON_START);
            assertTrue(server.httpServer.isAlive());
            // The buffer is cleared because get appends, and the body from the first request is
            // still in it.
            body.setLength(0);
            assertEquals(200, get(server.getBaseUrl() + "units/42/index.html", body));
        } finally {
            server.httpServer.stop();
        }
    }
}
