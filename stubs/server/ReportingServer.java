// Stand-in for the reporting SDK's server: a small server on loopback that keeps the reports, logs, attachments and data it is sent and answers from them.
package server;

import fi.iki.elonen.NanoHTTPD;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Every request is kept under its path (without the API prefix and the query). A POST or PUT answers
 * {"id": "..."}, the token of what it made; a path with a token in it ("/crashes/42/state_logs")
 * names what was made before. A GET answers the bodies kept under its path, as a JSON array (a feature
 * request's timeline: an object, its comments under "timeline").
 */
public final class ReportingServer extends NanoHTTPD {
    /** The SDK's server address setting; {@link #startLocal()} points it at this server. */
    public static final String ADDRESS_PROPERTY = "sdk.server.address";

    /** The bodies received, by path, in order. */
    public final Map<String, List<String>> received = new LinkedHashMap<>();
    /** The headers of the last request, by path (names in lower case). */
    public final Map<String, Map<String, String>> headers = new LinkedHashMap<>();
    /** The app's features, as the SDK's features fetch (GET /features) is answered: a feature's availability at the top
     * level ("announcements": true, "repro_steps": true, "instabug": true), a module's settings in its section. */
    public volatile String features = "{}";
    /** Paths answered 429 (Too Many Requests), with their limit period in seconds as Retry-After. */
    public final Map<String, Integer> limited = new LinkedHashMap<>();
    private long nextId = 1;

    public ReportingServer() {
        super("127.0.0.1", 0);
    }

    /** Starts a server and sets the SDK's server address to it. */
    public static ReportingServer startLocal() throws IOException {
        ReportingServer server = new ReportingServer();
        // As the learning server: idle connections are kept longer than the SDK's client keeps them.
        server.start(6 * 60 * 1000, true);
        System.setProperty(ADDRESS_PROPERTY, "http://127.0.0.1:" + server.getListeningPort());
        return server;
    }

    /** NanoHTTPD closes its connections before its listener ends, so a connection it accepted as it was stopped was
     * handed on after that and kept answering (kept alive by the client); closed too, once the listener has ended. */
    @Override
    public void stop() {
        super.stop();
        asyncRunner.closeAll();
    }

    @Override
    public synchronized Response serve(IHTTPSession session) {
        try {
            String path = session.getUri().replaceFirst("^/api/sdk/v3", "");
            List<String> kept = received.computeIfAbsent(path, k -> new ArrayList<>());
            headers.put(path, session.getHeaders());
            if (limited.containsKey(path)) {
                readBody(session); // drained, as the connection is kept for the next request
                Response answer = newFixedLengthResponse(Response.Status.TOO_MANY_REQUESTS, "application/json", "{}");
                answer.addHeader("Retry-After", String.valueOf(limited.get(path)));
                return answer;
            }
            if (session.getMethod() == Method.GET && path.equals("/features")) {
                return newFixedLengthResponse(Response.Status.OK, "application/json", features);
            }
            if (session.getMethod() == Method.GET && path.endsWith("/timeline")) {
                // A feature request's timeline is an object: its comments (those posted to it) under "timeline".
                JSONArray timeline = new JSONArray();
                for (String body : received.getOrDefault(path.replaceFirst("/timeline$", "/comment"), new ArrayList<>())) {
                    timeline.put(new JSONObject(body.startsWith("{") ? body : "{}").put("type", "comment"));
                }
                return newFixedLengthResponse(Response.Status.OK, "application/json", new JSONObject().put("timeline", timeline).toString());
            }
            if (session.getMethod() == Method.GET && path.equals("/announcements/v2")) {
                // The announcements fetch reads those kept under its path as the published ones.
                JSONArray published = new JSONArray();
                for (String body : kept) {
                    published.put(new JSONObject(body));
                }
                return newFixedLengthResponse(Response.Status.OK, "application/json", new JSONObject().put("published", published).toString());
            }
            if (session.getMethod() == Method.GET) {
                JSONArray answer = new JSONArray();
                for (String body : kept) {
                    answer.put(body.startsWith("{") ? new JSONObject(body) : body);
                }
                return newFixedLengthResponse(Response.Status.OK, "application/json", answer.toString());
            }
            kept.add(readBody(session));
            return newFixedLengthResponse(Response.Status.OK, "application/json",
                    new JSONObject().put("id", String.valueOf(nextId++)).toString());
        } catch (Exception e) {
            return newFixedLengthResponse(Response.Status.BAD_REQUEST, "application/json",
                    JSONObject.quote(String.valueOf(e.getMessage())));
        }
    }

    private static String readBody(IHTTPSession session) throws IOException {
        String length = session.getHeaders().get("content-length");
        int size = length == null ? 0 : Integer.parseInt(length);
        byte[] bytes = new byte[size];
        InputStream in = session.getInputStream();
        int read = 0;
        while (read < size) {
            int n = in.read(bytes, read, size - read);
            if (n < 0) {
                break;
            }
            read += n;
        }
        return new String(bytes, 0, read, StandardCharsets.UTF_8);
    }
}
