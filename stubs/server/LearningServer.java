// Stand-in for the e-learning portal's mobile API (app/api/ApiService.kt): a small server on loopback, answering from its data files and keeping what it is sent.
package server;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

import fi.iki.elonen.NanoHTTPD;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Requests come as {@code /<domain host>/api/v2mobile/<endpoint>[/<key>:<value>,...]}: the app's server address
 * setting ({@link #ADDRESS_PROPERTY}) stands in for its scheme, and the domain it would call is the first segment.
 * The domain map is {@code /domainMap?name=}. Sessions are the tokens that {@code login} hands out.
 */
public final class LearningServer extends NanoHTTPD {
    /** The app's server address setting; {@link #startLocal()} points it at this server. */
    public static final String ADDRESS_PROPERTY = "app.server.address";
    /** The portal's key of the test questions, shared with the app (app.di.definitions.ServiceKey.crypto). */
    public static final String QUESTIONS_KEY_PROPERTY = "app.questions.key";
    private static final String API = "/api/v2mobile/";

    private final JsonAdapter<Object> json = new Moshi.Builder().build().adapter(Object.class);
    /**
     * All data is held in memory, read once from the JSON files when the server is built; what the
     * calls change lasts only as long as this server object and is never written back to the
     * files.
     */
    private final Map<String, Object> data = new LinkedHashMap<>();
    private final Map<String, Map<String, Object>> sessions = new LinkedHashMap<>();
    /** Every request body received, as "METHOD endpoint" followed by the body, in order. */
    public final List<String> received = new ArrayList<>();
    /** Every request, as "METHOD endpoint", in order. */
    public final List<String> asked = new ArrayList<>();
    private long nextId = 1000;
    /** The files uploaded (POST attachments), by id, as a message's or an answer's attachment names them. */
    private final Map<Long, Map<String, Object>> uploads = new LinkedHashMap<>();
    /** When set, every API call is refused (403) with this error type, as the portal refuses a client too old or mobile access. */
    public volatile String refusal;
    /** The units' files (their "/media/..." paths), served as they are, with the content type of their kind. */
    private final File mediaDir;

    public LearningServer(File dataDir) throws IOException {
        // Listens only on loopback, on a port the system chooses, so each server has its own
        // address, which address() can give only once the server has started.
        super("127.0.0.1", 0);
        mediaDir = new File(dataDir, "media");
        for (String name : new String[]{"domains", "users", "courses", "units", "discussions", "messages", "files",
                "recipients", "statistics", "events"}) {
            data.put(name, normalize(json.fromJson(new String(Files.readAllBytes(new File(dataDir, name + ".json").toPath()),
                    StandardCharsets.UTF_8))));
        }
        // A discussion's times below zero are seconds before the server starts, so that a recent topic reads "5 days ago" on any day.
        for (Map<String, Object> topic : list("discussions")) {
            List<Map<String, Object>> items = new ArrayList<>(objs(topic.get("replies")));
            items.add(topic);
            for (Map<String, Object> item : items) {
                for (String key : new String[]{"timestamp", "last_reply_timestamp"}) {
                    if (item.get(key) instanceof Long && (Long) item.get(key) < 0) {
                        item.put(key, System.currentTimeMillis() / 1000 + (Long) item.get(key));
                    }
                }
            }
        }
        // A course's units carry their content as the portal stores it (the app shows a stored unit without a fetch).
        for (Map<String, Object> course : list("courses")) {
            for (Map<String, Object> unit : objs(course.get("units"))) {
                Map<String, Object> full = find(list("units"), "id", String.valueOf(unit.get("id")));
                if (full != null) {
                    unit.putIfAbsent("data", full.get("data"));
                    unit.putIfAbsent("options", full.get("options"));
                    unit.putIfAbsent("file", full.get("file"));
                }
            }
        }
    }

    /** Starts a server on the data files beside this class and sets the app's server address to it. */
    public static LearningServer startLocal() throws IOException {
        LearningServer server = new LearningServer(new File(System.getProperty("app.server.data", "stubs/server/data")));
        // An idle connection is kept longer than the app's HTTP client keeps it (OkHttp's pool: 5 min): closed after
        // NanoHTTPD's 5 s, a POST the client sent 5 to 10 s later on it (not checked before 10 s) broke unanswered.
        server.start(6 * 60 * 1000, true);
        System.setProperty(ADDRESS_PROPERTY, server.address());
        if (System.getProperty(QUESTIONS_KEY_PROPERTY) == null) {
            // When no key is configured, this stub sets a fixed one itself, so the app, reading
            // the same property, decrypts with the key this server encrypts with.
            System.setProperty(QUESTIONS_KEY_PROPERTY, "stand-in-key-128");
        }
        return server;
    }

    /** NanoHTTPD closes its connections before its listener ends, so a connection it accepted as it was stopped was
     * handed on after that and kept answering (kept alive by the client); closed too, once the listener has ended
     * (as ReportingServer.stop). */
    @Override
    public void stop() {
        super.stop();
        asyncRunner.closeAll();
    }

    /** Ends every session, as the portal does when its tokens expire: their calls are answered token_expired_error. */
    public synchronized void expireSessions() {
        sessions.clear();
    }

    public String address() {
        return "http://127.0.0.1:" + getListeningPort();
    }

    @Override
    public synchronized Response serve(IHTTPSession session) {
        try {
            String body = readBody(session);
            String path = session.getUri();
            if (path.startsWith("/media/")) {
                File file = new File(mediaDir, new File(path).getName());
                asked.add("GET " + path);
                return file.isFile() ? newFixedLengthResponse(Response.Status.OK, getMimeTypeForFile(file.getName()),
                        new java.io.FileInputStream(file), file.length()) : error(Response.Status.NOT_FOUND, "unknown", "No such file");
            }
            if (path.equals("/domainMap")) {
                List<String> names = session.getParameters().get("name");
                Map<String, Object> domain = find(list("domains"), "name", names == null ? null : names.get(0));
                return domain == null ? error(Response.Status.NOT_FOUND, "unknown", "No such domain")
                        : ok(map("domain", domain.get("domain")));
            }
            int api = path.indexOf(API);
            if (!path.startsWith("/") || api < 0) {
                return error(Response.Status.NOT_FOUND, "unknown", "Not found");
            }
            Map<String, Object> domain = find(list("domains"), "domain", path.substring(1, api));
            for (Map<String, Object> d : list("domains")) { // a branch's host: its name before the domain
                for (Map<String, Object> branch : objs(obj(d.get("info")).get("branches"))) {
                    domain = domain == null && path.substring(1, api).equals(branch.get("name") + "." + d.get("domain")) ? d : domain;
                }
            }
            if (domain == null) {
                return error(Response.Status.NOT_FOUND, "unknown", "No such domain");
            }
            String[] parts = path.substring(api + API.length()).split("/", 2);
            String endpoint = parts[0];
            Map<String, String> args = new LinkedHashMap<>();
            if (parts.length > 1) {
                for (String pair : parts[1].split(",")) {
                    int colon = pair.indexOf(':');
                    if (colon > 0) {
                        args.put(pair.substring(0, colon), pair.substring(colon + 1));
                    }
                }
            }
            String method = session.getMethod().name();
            asked.add(method + " " + endpoint);
            if (body != null) {
                received.add(method + " " + endpoint + "\n" + body);
            }
            return refusal != null ? error(Response.Status.FORBIDDEN, refusal, "Refused") : answer(method, endpoint, args, body, domain, session.getHeaders());
        } catch (Exception e) {
            return error(Response.Status.INTERNAL_ERROR, "unknown", String.valueOf(e));
        }
    }

    private Response answer(String method, String endpoint, Map<String, String> args, String body,
                            Map<String, Object> domain, Map<String, String> headers) throws Exception {
        String domainName = (String) domain.get("domain");
        switch (endpoint) {
            case "domaininfo":
                return ok(domain.get("info"));
            case "login": {
                String[] credentials = basic(headers.get("authorization"));
                for (Map<String, Object> user : list("users")) {
                    if (credentials != null && domainName.equals(user.get("domain")) && credentials[0].equals(user.get("username"))
                            && credentials[1].equals(user.get("password"))) {
                        String token = UUID.randomUUID().toString();
                        sessions.put(token, user);
                        return ok(map("token", token, "status", true, "terms", user.get("terms_accepted"), "profile", user.get("profile")));
                    }
                }
                return error(Response.Status.UNAUTHORIZED, "invalid_request_error", "Invalid username or password");
            }
            case "resetpassword": {
                String who = args.get("email_or_username");
                for (Map<String, Object> user : list("users")) {
                    if (domainName.equals(user.get("domain")) && (who.equals(user.get("username")) || who.equals(user.get("email")))) {
                        user.put("password_reset_requested", true);
                        return ok(map("success", true));
                    }
                }
                return ok(map("success", false));
            }
        }
        String[] credentials = basic(headers.get("authorization"));
        Map<String, Object> user = credentials == null ? null : sessions.get(credentials[0]);
        if (user == null) {
            for (Map<String, Object> u : sessions.values()) {
                if (headers.get("phpsessid") != null && headers.get("phpsessid").equals(u.get("php_session"))) {
                    user = u;
                }
            }
        }
        if (user == null || !domainName.equals(user.get("domain"))) {
            return error(Response.Status.UNAUTHORIZED, "token_expired_error", "Session expired");
        }
        Map<String, Object> profile = obj(user.get("profile"));
        Map<String, Object> permissions = obj(profile.get("permissions"));
        Object userId = profile.get("id");
        switch (method + " " + endpoint) {
            case "GET profile":
                return ok(profile);
            case "GET getterms":
                return ok(map("terms", true, "terms_text", domain.get("terms_text"), "accepted", user.get("terms_accepted")));
            case "GET acceptterms":
                user.put("terms_accepted", true);
                profile.put("terms_accepted", true);
                return ok(map("accepted", true));
            case "GET usercourses": {
                // The user's courses: those whose user_ids name the user.
                List<Map<String, Object>> courses = new ArrayList<>();
                for (Map<String, Object> course : list("courses")) {
                    if (named(course.get("user_ids"), userId)) {
                        courses.add(course);
                    }
                }
                if (args.containsKey("id")) {
                    Map<String, Object> course = find(courses, "id", args.get("id"));
                    return course == null ? error(Response.Status.NOT_FOUND, "course_access_denied", "No such course") : ok(course);
                }
                return ok(courses);
            }
            case "GET zenrelia": {
                for (Map<String, Object> unit : list("units")) {
                    if (same(unit.get("course_id"), args.get("id")) && same(unit.get("id"), args.get("unit"))) {
                        return ok(withQuestions(unit));
                    }
                }
                return error(Response.Status.NOT_FOUND, "course_access_denied", "No such unit");
            }
            case "POST submitunits": {
                Map<String, Object> results = new LinkedHashMap<>();
                for (Map<String, Object> update : objs(obj(json.fromJson(body)).get("units"))) {
                    Map<String, Object> unit = find(list("units"), "id", String.valueOf(normalize(update.get("id"))));
                    Map<String, Object> result = map("success", unit != null);
                    if (unit != null) {
                        String status = "completed".equals(update.get("status")) || update.get("status") == null ? "completed" : (String) update.get("status");
                        unit.put("completion_status", status);
                        unit.put("completion_score", update.get("score"));
                        unit.put("completion_timestamp", System.currentTimeMillis() / 1000);
                        // The completion date as the portal writes its dates (enrolled_on, issued_on).
                        unit.put("completion_date", new java.text.SimpleDateFormat("dd/MM/yyyy", Locale.ROOT).format(new java.util.Date()));
                        unit.put("attempts_so_far", ((Number) unit.getOrDefault("attempts_so_far", 0L)).longValue() + 1);
                        // An assignment's answer (its text or uploaded file) is kept as the unit's reply, which the unit read again gives.
                        if (update.get("reply_type") != null) {
                            Map<String, Object> assignment = new LinkedHashMap<>(obj(unit.get("assignment")));
                            assignment.put("reply", map("type", update.get("reply_type"), "text", update.get("reply"),
                                    "attachment", uploads.get(normalize(update.get("attachment_id")))));
                            unit.put("assignment", assignment);
                        }
                        // The answers are kept as the questions' user_answers, which the test's report reads.
                        for (Map<String, Object> answered : objs(update.get("questions"))) {
                            Map<String, Object> question = find(objs(unit.get("questions_plaintext")), "id", String.valueOf(normalize(answered.get("id"))));
                            if (question != null) {
                                question.put("user_answers", answered.get("answers"));
                            }
                        }
                        result.put("unit_status", status);
                        result.put("score", update.get("score"));
                        result.put("completion_timestamp", unit.get("completion_timestamp"));
                        result.put("completion_date", unit.get("completion_date"));
                        result.put("attempts_so_far", unit.get("attempts_so_far"));
                    } else {
                        result.put("message", "No such unit");
                    }
                    results.put(String.valueOf(normalize(update.get("id"))), result);
                }
                return ok(results);
            }
            case "POST attachments": {
                // A file uploaded as a form (its category and the file); its id is what a reply names.
                java.util.regex.Matcher name = java.util.regex.Pattern.compile("filename=\"([^\"]*)\"").matcher(body == null ? "" : body);
                long id = nextId++;
                String fileName = name.find() ? name.group(1) : "attachment";
                uploads.put(id, map("id", id, "title", fileName, "url", "/media/" + fileName));
                return ok(map("success", true, "data", map("file_id", id, "file_name", fileName)));
            }
            case "PATCH initiatetestunits":
                // A test with a password (kept here as stand_in_password, with its salt in the options' feedbackText)
                // starts only with it: the app sends the SHA-256 hex of the SHA-256 hex of password and salt, encrypted
                // as the questions are; any other is refused as the portal does.
                for (Map<String, Object> started : objs(obj(json.fromJson(body)).get("units"))) {
                    Map<String, Object> unit = find(list("units"), "id", String.valueOf(normalize(started.get("id"))));
                    if (unit != null && unit.get("stand_in_password") != null && !sha256(sha256(unit.get("stand_in_password")
                            + (String) obj(unit.get("options")).get("feedbackText"))).equals(decrypt((String) started.get("password")))) {
                        return ok(map("success", false, "error", map("type", "invalid_password_error", "message", "Wrong password")));
                    }
                    // A start the portal refuses for another reason (kept here as stand_in_refusal: its error type).
                    if (unit != null && unit.get("stand_in_refusal") != null) {
                        return ok(map("success", false, "error", map("type", unit.get("stand_in_refusal"), "message", "The test cannot be started")));
                    }
                }
                return ok(map("success", true));
            case "POST iltsession": {
                List<Object> results = new ArrayList<>();
                for (Map<String, Object> action : objs(json.fromJson(body))) {
                    boolean register = "register".equals(action.get("action"));
                    Map<String, Object> result = map("action", action.get("action"), "event_id", action.get("event_id"),
                            "unit_id", action.get("unit_id"), "success", true,
                            "registration", map("registered", register, "registered_timestamp", register ? System.currentTimeMillis() / 1000 : null));
                    // The registration is kept on the unit's session (its id or one of its meetings' is the event_id),
                    // so that the unit read again tells it.
                    Map<String, Object> unit = find(list("units"), "id", String.valueOf(normalize(action.get("unit_id"))));
                    for (Map<String, Object> session : unit == null ? new ArrayList<Map<String, Object>>() : objs(obj(unit.get("ilt")).get("multisessions"))) {
                        String event = String.valueOf(normalize(action.get("event_id")));
                        if (same(session.get("id"), event) || find(objs(session.get("sessions")), "id", event) != null) {
                            session.put("registration", result.get("registration"));
                        }
                    }
                    results.add(result);
                }
                return ok(results);
            }
            case "POST courseunitsviewed": {
                List<Object> results = new ArrayList<>();
                for (Map<String, Object> viewed : objs(json.fromJson(body))) {
                    Map<String, Object> course = find(list("courses"), "id", String.valueOf(normalize(viewed.get("course_id"))));
                    if (course != null) {
                        course.put("last_unit_viewed", normalize(viewed.get("unit_id")));
                    }
                    results.add(map("course_id", viewed.get("course_id"), "last_unit_viewed", viewed.get("unit_id"),
                            "success", course != null, "error_type", course == null ? "course_access_denied" : null));
                }
                return ok(results);
            }
            case "GET coursefiles":
                return ok(map("files", filter(list("files"), "course_id", args.get("id"))));
            case "GET searchuserfiles":
                return ok(search(list("files"), "name", args.get("term")));
            case "GET searchrecipient":
            case "GET searchaudience": {
                Map<String, Object> found = new LinkedHashMap<>();
                for (Map.Entry<String, Object> group : obj(data.get("recipients")).entrySet()) {
                    found.put(group.getKey(), search(objs(group.getValue()), "name", args.get("term")));
                }
                return ok(found);
            }
            case "GET discussions":
                if (args.containsKey("id")) {
                    Map<String, Object> topic = find(list("discussions"), "id", args.get("id"));
                    return topic == null ? error(Response.Status.NOT_FOUND, "unknown", "No such discussion") : ok(topic);
                }
                return ok(map("discussions", list("discussions"), "total", list("discussions").size()));
            case "POST discussions": {
                Map<String, Object> topic = obj(json.fromJson(body));
                Map<String, Object> stored = map("id", nextId++, "title", topic.get("title"), "body", topic.get("description"),
                        "body_simplified", topic.get("description"), "timestamp", System.currentTimeMillis() / 1000,
                        "sender", sender(profile), "replies", new ArrayList<>(), "total_replies", 0L,
                        "visibility_options", topic.get("visibility_options"), "can_be_modified_before_timestamp", System.currentTimeMillis() + 3_600_000L);
                list("discussions").add(0, stored);
                return ok(map("success", true, "discussion", stored));
            }
            case "PUT discussions": {
                Map<String, Object> topic = find(list("discussions"), "id", args.get("id"));
                if (topic == null) {
                    return error(Response.Status.NOT_FOUND, "unknown", "No such discussion");
                }
                Map<String, Object> update = obj(json.fromJson(body));
                topic.put("title", update.get("title"));
                topic.put("body", update.get("description"));
                topic.put("body_simplified", update.get("description"));
                return ok(map("success", true));
            }
            case "DELETE discussions":
                return ok(map("success", list("discussions").remove(find(list("discussions"), "id", args.get("id")))));
            case "POST replies": {
                Map<String, Object> reply = obj(json.fromJson(body));
                Map<String, Object> topic = find(list("discussions"), "id", String.valueOf(normalize(reply.get("discussion_id"))));
                if (topic == null) {
                    return error(Response.Status.NOT_FOUND, "unknown", "No such discussion");
                }
                objs(topic.get("replies")).add(map("id", nextId++, "parent_id", reply.get("parent_id"), "body", reply.get("reply_text"),
                        "body_simplified", reply.get("reply_text"), "timestamp", System.currentTimeMillis() / 1000,
                        "sender", sender(profile), "votes_count", 0L, "voted", false,
                        "can_be_modified_before_timestamp", System.currentTimeMillis() + 3_600_000L));
                topic.put("total_replies", (long) objs(topic.get("replies")).size());
                return ok(map("success", true));
            }
            case "PUT replies":
            case "PATCH replies":
            case "DELETE replies": {
                for (Map<String, Object> topic : list("discussions")) {
                    Map<String, Object> reply = find(objs(topic.get("replies")), "id", args.get("id"));
                    if (reply == null) {
                        continue;
                    }
                    if (method.equals("DELETE")) {
                        objs(topic.get("replies")).remove(reply);
                    } else if (method.equals("PUT")) {
                        reply.put("body", obj(json.fromJson(body)).get("reply_text"));
                        reply.put("body_simplified", reply.get("body"));
                    } else {
                        boolean up = !"0".equals(args.get("voted"));
                        long votes = ((Number) reply.getOrDefault("votes_count", 0L)).longValue();
                        if (up != Boolean.TRUE.equals(reply.get("voted"))) {
                            reply.put("votes_count", up ? votes + 1 : votes - 1);
                        }
                        reply.put("voted", up);
                    }
                    return ok(map("success", true));
                }
                return error(Response.Status.NOT_FOUND, "unknown", "No such reply");
            }
            case "GET messages": {
                // The user's messages: those sent to the user (its id among the recipients' user_ids, or to all users)
                // are its inbox, those it sent its sent folder.
                List<Map<String, Object>> inbox = new ArrayList<>();
                List<Map<String, Object>> sent = new ArrayList<>();
                for (Map<String, Object> message : list("messages")) {
                    Map<String, Object> to = obj(message.get("to"));
                    if (same(obj(message.get("sender")).get("id"), String.valueOf(userId))) {
                        sent.add(withFolder(message, "sent"));
                    } else if (named(to.get("user_ids"), userId) || Boolean.TRUE.equals(to.get("all_users"))) {
                        inbox.add(withFolder(message, "inbox"));
                    }
                }
                if (args.containsKey("id")) {
                    Map<String, Object> message = find(inbox, "id", args.get("id"));
                    message = message == null ? find(sent, "id", args.get("id")) : message;
                    return message == null ? error(Response.Status.NOT_FOUND, "unknown", "No such message") : ok(message);
                }
                List<Map<String, Object>> folder = "true".equals(args.get("sent")) ? sent : inbox;
                return ok(map("messages", folder, "total", folder.size()));
            }
            case "PUT messages": {
                Map<String, Object> message = find(list("messages"), "id", args.get("id"));
                if (message == null) {
                    return error(Response.Status.NOT_FOUND, "unknown", "No such message");
                }
                message.put("viewed", Boolean.parseBoolean(args.get("viewed")));
                return ok(withFolder(message, "inbox")); // marked read by its recipient
            }
            case "DELETE messages":
                return ok(map("success", list("messages").remove(find(list("messages"), "id", args.get("id")))));
            case "POST messages": {
                if (!Boolean.TRUE.equals(permissions.get("message_send_all")) && !Boolean.TRUE.equals(permissions.get("message_send_cgb"))) {
                    return error(Response.Status.FORBIDDEN, "forbidden", "Not allowed to send messages");
                }
                Map<String, Object> message = obj(json.fromJson(body));
                // Kept as sent: its recipients ("to", the ids; "recipients", the users' names as the portal lists them),
                // its attachment (an uploaded file) and the message it answers.
                Map<String, Object> to = obj(message.get("recipients"));
                List<Object> names = new ArrayList<>();
                for (Map<String, Object> recipient : objs(obj(data.get("recipients")).get("users"))) {
                    if (named(to.get("user_ids"), recipient.get("id"))) {
                        names.add(recipient.get("name_formatted"));
                    }
                }
                Map<String, Object> stored = map("id", nextId++, "title", message.get("title"), "body", message.get("body"),
                        "body_simplified", message.get("body"), "viewed", true,
                        "timestamp", System.currentTimeMillis() / 1000, "sender", sender(profile), "to", to,
                        "recipients", map("users", names), "attachment", uploads.get(normalize(message.get("attachment_id"))),
                        "reply_id", message.get("reply_id"));
                list("messages").add(0, stored);
                return ok(map("success", true, "message", stored));
            }
            case "GET domainStatistics":
                return allowed(permissions, "domain_statistics_view", map("statistics", data.get("statistics")));
            case "GET domainUsers": {
                List<Map<String, Object>> users = new ArrayList<>();
                for (Map<String, Object> u : list("users")) {
                    Map<String, Object> p = obj(u.get("profile"));
                    if (domainName.equals(u.get("domain")) && (p.get("name") + " " + p.get("surname")).toLowerCase(Locale.ROOT)
                            .contains(args.getOrDefault("query", "").toLowerCase(Locale.ROOT))) {
                        long id = ((Number) p.get("id")).longValue();
                        if ((args.containsKey("afterId") && id <= Long.parseLong(args.get("afterId")))
                                || (args.containsKey("beforeId") && id >= Long.parseLong(args.get("beforeId")))) {
                            continue;
                        }
                        users.add(map("id", id, "name", p.get("name"), "surname", p.get("surname"),
                                "name_formatted", p.get("name_formatted"), "avatar", p.get("avatar")));
                    }
                }
                int limit = Integer.parseInt(args.getOrDefault("limit", "20"));
                return allowed(permissions, "domain_users_view", map("domain_users", users.subList(0, Math.min(limit, users.size()))));
            }
            case "GET domainUser": {
                for (Map<String, Object> u : list("users")) {
                    if (domainName.equals(u.get("domain")) && same(obj(u.get("profile")).get("id"), args.get("id"))) {
                        return allowed(permissions, "domain_user_view", u.get("profile"));
                    }
                }
                return error(Response.Status.NOT_FOUND, "unknown", "No such user");
            }
            case "GET userEvents":
                return allowed(permissions, "user_events_view", map("entries", filter(list("events"), "user_id", args.get("userId"))));
            default:
                return error(Response.Status.NOT_FOUND, "unknown", "Not found");
        }
    }

    /** The message as one user's folder shows it. */
    private static Map<String, Object> withFolder(Map<String, Object> message, String folder) {
        Map<String, Object> shown = new LinkedHashMap<>(message);
        shown.put("folder", folder);
        return shown;
    }

    /** Whether the ids (a list, as the data files give them, or a comma-separated string, as the app sends them) hold the id. */
    private static boolean named(Object ids, Object id) {
        for (Object each : ids instanceof List ? (List<?>) ids : ids instanceof String ? List.of(((String) ids).split(",")) : new ArrayList<>()) {
            if (same(normalize(each), String.valueOf(normalize(id)))) {
                return true;
            }
        }
        return false;
    }

    private Response allowed(Map<String, Object> permissions, String permission, Object answer) {
        return Boolean.TRUE.equals(permissions.get(permission)) ? ok(answer)
                : error(Response.Status.FORBIDDEN, "forbidden", "Not allowed");
    }

    private static Map<String, Object> sender(Map<String, Object> profile) {
        return map("id", profile.get("id"), "first_name", profile.get("name"), "last_name", profile.get("surname"),
                "name_formatted", profile.get("name_formatted"), "avatar", profile.get("avatar"));
    }

    /** The unit as the portal sends it: its questions encrypted as the app reads them ("iv.data", Base64, AES/CBC). */
    private Map<String, Object> withQuestions(Map<String, Object> unit) throws Exception {
        if (!unit.containsKey("questions_plaintext")) {
            return unit;
        }
        Map<String, Object> sent = new LinkedHashMap<>(unit);
        // In this stub a test's password is kept on the unit in its own data, so it is dropped
        // from the copy that is sent; the other stored fields go out as they are.
        sent.remove("stand_in_password");
        byte[] iv = new byte[16];
        new SecureRandom().nextBytes(iv);
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(System.getProperty(QUESTIONS_KEY_PROPERTY).getBytes(), "AES"), new IvParameterSpec(iv));
        byte[] questions = cipher.doFinal(json.toJson(sent.remove("questions_plaintext")).getBytes(StandardCharsets.UTF_8));
        sent.put("questions", Base64.getEncoder().encodeToString(iv) + "." + Base64.getEncoder().encodeToString(questions));
        return sent;
    }

    private static String sha256(String text) throws Exception {
        StringBuilder hex = new StringBuilder();
        for (byte b : java.security.MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8))) {
            hex.append(String.format("%02x", b));
        }
        return hex.toString();
    }

    /** A value the app encrypted ("iv.data", as the questions), or null. */
    private static String decrypt(String sent) throws Exception {
        if (sent == null || sent.indexOf('.') < 0) {
            return null;
        }
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(System.getProperty(QUESTIONS_KEY_PROPERTY).getBytes(), "AES"),
                new IvParameterSpec(Base64.getDecoder().decode(sent.substring(0, sent.indexOf('.')))));
        return new String(cipher.doFinal(Base64.getDecoder().decode(sent.substring(sent.indexOf('.') + 1))), StandardCharsets.UTF_8);
    }

    private Response ok(Object body) {
        return newFixedLengthResponse(Response.Status.OK, "application/json", json.serializeNulls().toJson(withAddress(body)));
    }

    /** The answer with its media paths as the portal gives them: full addresses (here, of this server). */
    private Object withAddress(Object value) {
        if (value instanceof String && ((String) value).startsWith("/media/")) {
            return address() + value;
        }
        if (value instanceof Map) {
            Map<Object, Object> copy = new LinkedHashMap<>();
            ((Map<?, ?>) value).forEach((key, item) -> copy.put(key, withAddress(item)));
            return copy;
        }
        if (value instanceof List) {
            List<Object> copy = new ArrayList<>();
            ((List<?>) value).forEach(item -> copy.add(withAddress(item)));
            return copy;
        }
        return value;
    }

    private Response error(Response.Status status, String type, String message) {
        return newFixedLengthResponse(status, "application/json", json.toJson(map("error", map("type", type, "message", message))));
    }

    private static String readBody(IHTTPSession session) throws IOException {
        String length = session.getHeaders().get("content-length");
        if (length == null || Integer.parseInt(length) == 0) {
            return null;
        }
        byte[] bytes = new byte[Integer.parseInt(length)];
        InputStream in = session.getInputStream();
        int read = 0;
        while (read < bytes.length) {
            int n = in.read(bytes, read, bytes.length - read);
            if (n < 0) {
                break;
            }
            read += n;
        }
        return new String(bytes, 0, read, StandardCharsets.UTF_8);
    }

    /** user:password (or token:) from a Basic Authorization header. */
    private static String[] basic(String header) {
        if (header == null || !header.startsWith("Basic ")) {
            return null;
        }
        String decoded = new String(Base64.getDecoder().decode(header.substring(6).trim()), StandardCharsets.UTF_8);
        int colon = decoded.indexOf(':');
        return colon < 0 ? null : new String[]{decoded.substring(0, colon), decoded.substring(colon + 1)};
    }

    @SuppressWarnings("unchecked")
    private List<Map<String, Object>> list(String name) {
        return (List<Map<String, Object>>) data.get(name);
    }

    @SuppressWarnings("unchecked")
    private static List<Map<String, Object>> objs(Object value) {
        return value == null ? new ArrayList<>() : (List<Map<String, Object>>) value;
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> obj(Object value) {
        return value == null ? new LinkedHashMap<>() : (Map<String, Object>) value;
    }

    private static Map<String, Object> find(List<Map<String, Object>> items, String key, String value) {
        for (Map<String, Object> item : items) {
            if (same(item.get(key), value)) {
                return item;
            }
        }
        return null;
    }

    private static List<Map<String, Object>> filter(List<Map<String, Object>> items, String key, String value) {
        List<Map<String, Object>> found = new ArrayList<>();
        for (Map<String, Object> item : items) {
            if (same(item.get(key), value)) {
                found.add(item);
            }
        }
        return found;
    }

    private static List<Map<String, Object>> search(List<Map<String, Object>> items, String key, String term) {
        List<Map<String, Object>> found = new ArrayList<>();
        for (Map<String, Object> item : items) {
            if (String.valueOf(item.get(key)).toLowerCase(Locale.ROOT).contains(term == null ? "" : term.toLowerCase(Locale.ROOT))) {
                found.add(item);
            }
        }
        return found;
    }

    private static boolean same(Object stored, String value) {
        return value != null && stored != null && String.valueOf(stored).equals(value);
    }

    private static Map<String, Object> map(Object... pairs) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < pairs.length; i += 2) {
            map.put((String) pairs[i], pairs[i + 1]);
        }
        return map;
    }

    /** Moshi reads every number as a double: whole ones become longs, so they are written back without ".0". */
    @SuppressWarnings("unchecked")
    private static Object normalize(Object value) {
        if (value instanceof Double && (Double) value == Math.rint((Double) value)) {
            return ((Double) value).longValue();
        }
        if (value instanceof Map) {
            Map<String, Object> map = (Map<String, Object>) value;
            map.replaceAll((k, v) -> normalize(v));
        } else if (value instanceof List) {
            List<Object> list = (List<Object>) value;
            list.replaceAll(LearningServer::normalize);
        }
        return value;
    }
}
