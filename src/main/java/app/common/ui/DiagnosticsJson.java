package app.common.ui;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import apm.log.ApmLogger;
import app.dispatch3.AssetDownloadListener;
import app.dispatch3.AssetDownloads;
import app.dispatch3.PendingAsset;
import com.instabug.library.model.AssetEntity;

/** The app's static helpers that its callers reach under this name. */
public final class DiagnosticsJson {

    /** Tints an image view with a colour resource, resolved against the given context. */
    public static void setImageTint(android.widget.ImageView imageView, int colorRes, android.content.Context context) {
        androidx.core.widget.ImageViewCompat.setImageTintList(imageView, android.content.res.ColorStateList.valueOf(androidx.core.content.ContextCompat.getColor(context, colorRes)));
    }

    /** The metadata of a new incident: a fresh random uuid. */
    public static com.instabug.bug.l_2 createReport() {
        return new com.instabug.bug.l_2(java.util.UUID.randomUUID().toString());
    }

    /** Base64 of the text's UTF-8 bytes, in lines as Android's default encoding writes them. */
    /** The text of an HTML fragment without its tags, as the assignment screen and the test report show it. */
    public static String sanitize(String html) {
        return app.util.HtmlKt.htmlToPlainText(html);
    }

    public static String encodeBase64(String text) {
        return Base64.encodeToString(text.getBytes(StandardCharsets.UTF_8), Base64.DEFAULT);
    }

    /** A request's Basic credentials as text (the reverse of encodeBase64). */
    public static String decodeBase64(String text) {
        return new String(Base64.decode(text, Base64.DEFAULT), StandardCharsets.UTF_8);
    }

    /** An error of the APM jobs: logged through the APM logger, to logcat and the SDK's log. */
    public static void reportError(ApmLogger logger, String message, Throwable error) {
        logger.logException(message, error);
    }

    /**
     * The text of the regex's group in its first match in the input, or null without a match. The
     * two values after the group and the mask of the callers' defaults are not read.
     */
    public static String findGroup(CharSequence input, String regex, int group, Object unused, Object unused2, int defaults) {
        Matcher matcher = Pattern.compile(regex).matcher(input);
        return matcher.find() ? matcher.group(group) : null;
    }

    /**
     * An intent link (intent://, as UrlRouter tells them) handed to the handler, which starts the app it names;
     * whether it was. Any other link is not handled here: the web view client routes it on.
     */
    public static boolean tryHandle(app.player2.UriHandler handler, String url) {
        return url.toLowerCase(java.util.Locale.ROOT).startsWith("intent://") && handler.handleUri(url);
    }

    /**
     * Every match of the regex in the input, joined, or null when there is none. The two values
     * after the start and the mask of the callers' defaults are not read.
     */
    public static String findAllJoined(CharSequence input, String regex, int startIndex, Object unused, Object unused2, int defaults) {
        Matcher matcher = Pattern.compile(regex).matcher(input);
        StringBuilder joined = null;
        int from = startIndex;
        while (from <= input.length() && matcher.find(from)) {
            joined = (joined == null ? new StringBuilder() : joined).append(matcher.group());
            from = matcher.end() > matcher.start() ? matcher.end() : matcher.end() + 1;
        }
        return joined == null ? null : joined.toString();
    }

    /** One day's network diagnostics as JSON: its date (epoch millis) and its two counts. */
    public static String toJson(network.NetworkDiagnostics day) throws org.json.JSONException {
        return new org.json.JSONObject().put("date", day.date.getTime()).put("success_count", day.successCount)
                .put("fail_count", day.failCount).toString();
    }

    /** The day that toJson wrote. */
    public static network.NetworkDiagnostics fromJson(String json) throws org.json.JSONException {
        org.json.JSONObject object = new org.json.JSONObject(json);
        return new network.NetworkDiagnostics(new java.util.Date(object.getLong("date")), object.getInt("success_count"), object.getInt("fail_count"));
    }

    /**
     * A stored course copied out of storage: every field, save those named in leftOut (by their stored
     * names; "units" is its unit list). Lists are copied, their items shared.
     */
    public static course.db.CourseRealm copyCourse(course.db.CourseRealm course, java.util.List<String> leftOut) {
        if (course instanceof io.realm.internal.x_2) {
            // A stored row keeps its values in the Realm, not in its fields: they are read through its getters.
            return toCourseRealm(course, leftOut); // its units too
        }
        course.db.CourseRealm copy = new course.db.CourseRealm();
        for (java.lang.reflect.Field field : course.db.CourseRealm.class.getDeclaredFields()) {
            boolean isList = field.getType() == io.realm.RealmList.class;
            if (java.lang.reflect.Modifier.isStatic(field.getModifiers())
                    || leftOut != null && leftOut.contains(isList ? "units" : field.getName())) {
                continue;
            }
            field.setAccessible(true);
            try {
                Object value = field.get(course);
                if (isList) {
                    io.realm.RealmList list = new io.realm.RealmList();
                    list.addAll((java.util.Collection) value);
                    value = list;
                }
                field.set(copy, value);
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
        return copy;
    }

    /**
     * The stored form of a course the server sent: each value its CourseInfo getter gives goes to the field that
     * CourseRealm's own getter reads, save the fields named in leftOut; a value of another type than the field's
     * stays unset; the server's rules and availability go to their stored forms.
     */
    public static course.db.CourseRealm toCourseRealm(app.course.model.CourseInfo info, java.util.List<String> leftOut) {
        course.db.CourseRealm course = new course.db.CourseRealm();
        Object rules = info.getSettings();
        if (rules instanceof io.realm.internal.x_2) {
            // A stored course's rules: copied out of their Realm, which closes after the read.
            rules = ((io.realm.Realm) ((io.realm.internal.x_2) rules).v3().getRealm$realm()).copyFromRealm(java.util.Collections.singletonList((io.realm.RealmModel) rules)).get(0);
        } else if (rules != null && !(rules instanceof app.model2.CourseRuleDb)) {
            rules = toRuleDb((app.unit.model.CourseRule) rules);
        }
        Object[][] values = {
            {"id", info.getId()}, {"name", info.getName()}, {"code", info.getCode()}, {"title", info.getTitle()},
            {"slug", info.getSlug()}, {"description", info.getDescription()}, {"position", info.getPosition()},
            {"sortOrder", info.getSortOrder()}, {"category", toWindow(info.getProgress())}, {"categoryName", info.getCategory()},
            {"thumbnail", info.getThumbnail()}, {"rating", info.getRating()}, {"author", info.getAuthor()},
            {"studentCount", info.getStudentCount()}, {"teacherCount", info.getTeacherCount()}, {"color", info.getColor()},
            {"sectionCount", info.getSectionCount()}, {"summary", info.getSummary()}, {"expiryTime", info.getExpiryTime()},
            {"rules", rules}, {"startDate", info.getStartDate()}, {"createdDate", info.getCreatedDate()},
            {"maxScore", info.getMaxScore()}, {"imageUrl", info.getImageUrl()}, {"language", info.getLanguage()},
            {"unitCount", info.getUnitCount()}, {"lessonCount", info.getLessonCount()},
            {"durationMinutes", info.getDurationMinutes()}, {"featured", info.isFeatured()}, {"enrolled", info.isEnrolled()},
            {"hidden", info.isArchived()}, {"status", info.getUrl()},
        };
        setFields(course, values, leftOut);
        if (leftOut == null || !leftOut.contains("completionStatus")) {
            course.setStatus(info.getCompletionStatus());
        }
        if ((leftOut == null || !leftOut.contains("units")) && info.getTags() != null) {
            java.util.List units = new java.util.ArrayList<>();
            for (Object unit : info.getTags()) units.add(app.support.SupportUtils.courseUnitDb((app.unit.model.Unit) unit, null));
            course.replaceUnits(units);
        }
        return course;
    }

    /** The stored form of a course's availability window (the server's availability): its start, end and flag, which the
     * access check's course dates read (MultiFunction 13). */
    static course.db.ScheduleWindow toWindow(app.course.model.CourseProgress progress) {
        if (progress == null) {
            return null;
        }
        course.db.ScheduleWindow window = new course.db.ScheduleWindow();
        setFields(window, new Object[][]{{"enabled", progress.isCompleted()}, {"startTime", progress.getScore()}, {"endTime", progress.getTimeSpent()}}, null);
        return window;
    }

    /** The stored form of a server course's rules: their completion order, rule, score method and score. */
    static app.model2.CourseRuleDb toRuleDb(app.unit.model.CourseRule rule) {
        app.model2.CourseRuleDb db = new app.model2.CourseRuleDb();
        Object[][] values = {{"locked", rule.isCompletionRequired()}, {"requiredScoreValue", rule.getRequiredScore()},
            {"ruleName", rule.getCompletionRule() != null ? rule.getCompletionRule().name() : null},
            {"scoreMethodName", rule.getScoreMethod() != null ? rule.getScoreMethod().name() : null}};
        setFields(db, values, null);
        // its learning paths (prerequisites): each course, group and name, as the access check reads them (MultiFunction 14)
        for (Object item : rule.getLessons() != null ? rule.getLessons() : java.util.List.of()) {
            app.unit.model.LearningPathCourse path = (app.unit.model.LearningPathCourse) item;
            app.model2.Attempt attempt = new app.model2.Attempt();
            attempt.attemptNumber = path.getCourseId();
            attempt.score = path.getGroupIndex();
            attempt.status = path.getLabel();
            db.getPrerequisites().add(attempt);
        }
        return db;
    }

    /** Sets each named field of the target to its value, save the names in leftOut; a value of another type stays unset. */
    private static void setFields(Object target, Object[][] values, java.util.List<String> leftOut) {
        for (Object[] value : values) {
            if (leftOut != null && leftOut.contains((String) value[0])) {
                continue;
            }
            try {
                java.lang.reflect.Field field = target.getClass().getDeclaredField((String) value[0]);
                if (value[1] == null || field.getType().isPrimitive() || field.getType().isInstance(value[1])) {
                    field.setAccessible(true);
                    field.set(target, value[1]);
                }
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /**
     * Fetches the asset at the url for the listener: from the assets cache when it is there, else
     * downloaded once (on a background thread) into the app's cache folder. Listeners asking for an
     * asset already being downloaded wait on that download; each is held weakly.
     */
    public static void fetchAsset(android.content.Context context, String url, AssetDownloadListener listener) {
        String key = String.valueOf(url.hashCode());
        AssetEntity cached = (AssetEntity) AssetDownloads.getAssetsCache().get(key);
        if (cached != null && cached.file.exists()) {
            listener.onDownloaded(cached);
            return;
        }
        PendingAsset fresh = new PendingAsset();
        PendingAsset pending = AssetDownloads.downloadingAssets.putIfAbsent(key, fresh);
        (pending != null ? pending : fresh).callbacks.add(new java.lang.ref.WeakReference<>(listener));
        if (pending != null) {
            return;
        }
        java.io.File file = new java.io.File(new java.io.File(context.getCacheDir(), "assets"), key);
        new Thread(() -> {
            AssetEntity asset = null;
            Throwable failure = null;
            try {
                file.getParentFile().mkdirs();
                java.net.HttpURLConnection connection = (java.net.HttpURLConnection) new java.net.URL(url).openConnection();
                try (java.io.InputStream in = connection.getInputStream();
                     java.io.OutputStream out = new java.io.FileOutputStream(file)) {
                    byte[] buffer = new byte[8192];
                    int read;
                    while ((read = in.read(buffer)) != -1) {
                        out.write(buffer, 0, read);
                    }
                } finally {
                    connection.disconnect();
                }
                asset = new AssetEntity(key, file);
                AssetDownloads.getAssetsCache().put(key, asset);
            } catch (Exception e) {
                failure = e;
            }
            PendingAsset done = AssetDownloads.downloadingAssets.remove(key);
            if (done == null) {
                return;
            }
            for (java.lang.ref.WeakReference<AssetDownloadListener> reference : done.callbacks) {
                AssetDownloadListener waiting = reference.get();
                if (waiting == null) {
                    continue;
                }
                if (asset != null) {
                    waiting.onDownloaded(asset);
                } else {
                    waiting.onDownloadFailed(failure);
                }
            }
        }, "asset-download").start();
    }

    /**
     * Saves the drawable as a PNG named by the timestamp in the SDK's view-icons folder and gives the file's Uri;
     * null without a context.
     */
    public static android.net.Uri saveDrawable(android.graphics.drawable.Drawable drawable, long timestamp) throws java.io.IOException {
        android.content.Context context = app.config.FileIo.getContext();
        if (context == null) {
            return null;
        }
        java.io.File directory = new java.io.File(context.getFilesDir(), "instabug/view_icons");
        directory.mkdirs();
        java.io.File file = new java.io.File(directory, "icon_" + timestamp + ".png");
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(file)) {
            app.config.FileIo.drawableToBitmap(drawable).compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        }
        return android.net.Uri.fromFile(file);
    }

    /** The bitmap scaled to width by height (in dp, at the screen's density), as an icon is shown. */
    public static android.graphics.Bitmap processBitmap(android.graphics.Bitmap bitmap, float width, float height) {
        float density = android.content.res.Resources.getSystem().getDisplayMetrics().density;
        int w = Math.max(1, Math.round(width * density));
        int h = Math.max(1, Math.round(height * density));
        return android.graphics.Bitmap.createScaledBitmap(bitmap, w, h, true);
    }

    /** Writes the bitmap to the stream in the format at full quality; whether it was written. */
    public static boolean compressBitmap(android.graphics.Bitmap bitmap, android.graphics.Bitmap.CompressFormat format, java.io.OutputStream stream) {
        return bitmap.compress(format, 100, stream);
    }

    /** Saves the bitmap as a PNG named name in the directory (made if missing) and gives the file's Uri. */
    public static android.net.Uri saveBitmap(android.graphics.Bitmap bitmap, java.io.File directory, String name) throws java.io.IOException {
        directory.mkdirs();
        java.io.File file = new java.io.File(directory, name + ".png");
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(file)) {
            compressBitmap(bitmap, android.graphics.Bitmap.CompressFormat.PNG, out);
        }
        return android.net.Uri.fromFile(file);
    }

    /** The files in the directory; empty when it holds none or cannot be read. */
    public static java.util.ArrayList<java.io.File> listFiles(java.io.File directory) {
        java.util.ArrayList<java.io.File> files = new java.util.ArrayList<>();
        java.io.File[] listed = directory.listFiles();
        if (listed != null) {
            java.util.Collections.addAll(files, listed);
        }
        return files;
    }

    /**
     * Whether the unit is an xAPI (TinCan) package: supported on mobile, but not opened without a
     * connection.
     */
    public static boolean isOfflinePackage(app.unit.model.Unit unit) {
        // The type is stored inferred when the unit is synced (a Scorm unit whose hint says TinCan).
        return unit.getUnitType() == com.ixnolor.android.core.domain.entities.unit.UnitType.tincan;
    }

    /** The JSON that the file holds (an object or an array), read whole; a failed read or parse is thrown unchecked. */
    public static Object readJson(java.io.File file) {
        try {
            return new org.json.JSONTokener(kotlin.io.FilesKt.readText(file, kotlin.text.Charsets.UTF_8)).nextValue();
        } catch (org.json.JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}
