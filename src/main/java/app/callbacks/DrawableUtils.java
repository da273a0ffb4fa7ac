package app.callbacks;

import android.content.ContentResolver;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Looper;
import android.provider.OpenableColumns;
import android.text.TextUtils;
import android.view.View;
import android.webkit.MimeTypeMap;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Future;

import kotlin.jvm.functions.Function0;
import org.json.JSONException;
import org.json.JSONObject;
import base.Pair2;

/**
 * Fragment lifecycle callbacks with nothing to do by default, and shared view, thread, content and
 * database helpers.
 */
public abstract class DrawableUtils extends FragmentManager.FragmentLifecycleCallbacks {

    /** Templates the shape recognizer fills on first use. */
    public static List rectTemplates;
    public static List ovalTemplates;

    /** Tints the drawable with the SDK's primary colour (in place). */
    public static void tint(android.graphics.drawable.Drawable drawable) {
        drawable.setColorFilter(new android.graphics.PorterDuffColorFilter(app.instabug.InstabugState2.getInstance().primaryColor, android.graphics.PorterDuff.Mode.SRC_IN));
    }

    public static boolean hasContentDescription(View view) {
        return !TextUtils.isEmpty(view.getContentDescription());
    }

    public static boolean hasText(TextView view) {
        return !TextUtils.isEmpty(view.getText());
    }

    public static <V> Future<V> immediateFuture(V value) {
        return CompletableFuture.completedFuture(value);
    }

    public static boolean isMainThread(Thread thread) {
        return thread == Looper.getMainLooper().getThread();
    }

    public static void post(View view, Function0<?> action) {
        view.post(action::invoke);
    }

    /** Runs the action once, just before the view is next drawn (AndroidX OneShotPreDrawListener). */
    public static void addPreDrawListener(View view, Function0<?> action) {
        androidx.core.view.OneShotPreDrawListener.add(view, action::invoke);
    }

    /**
     * Runs the callback after the list's next layout pass, once its item animations have finished: while they
     * run, the check is queued on the item animator and tried again when they end.
     */
    public static void runAfterAnimations(RecyclerView recyclerView, Function0<?> callback) {
        recyclerView.post(() -> {
            RecyclerView.ItemAnimator animator = recyclerView.getItemAnimator();
            if (animator != null && animator.isRunning()) {
                animator.isRunning(new app.player2.RecyclerViewBinding(recyclerView, callback));
            } else {
                callback.invoke();
            }
        });
    }

    public static void invalidateDecorations(RecyclerView recyclerView) {
        recyclerView.invalidateItemDecorations();
    }

    /** The name the content provider shows for the file, or null (its column read by name: a provider may answer more columns than asked). */
    public static String queryDisplayName(ContentResolver resolver, Uri uri) {
        try (Cursor cursor = resolver.query(uri, new String[]{OpenableColumns.DISPLAY_NAME}, null, null, null)) {
            return cursor != null && cursor.moveToFirst() ? getStringColumn(cursor, OpenableColumns.DISPLAY_NAME) : null;
        }
    }

    /** The file's size in bytes as the content provider gives it, or -1 when unknown. */
    public static long getSize(ContentResolver resolver, Uri uri) {
        try (Cursor cursor = resolver.query(uri, new String[]{OpenableColumns.SIZE}, null, null, null)) {
            int index = cursor == null ? -1 : cursor.getColumnIndex(OpenableColumns.SIZE);
            return index >= 0 && cursor.moveToFirst() && !cursor.isNull(index) ? cursor.getLong(index) : -1L;
        }
    }

    /** The file extension for the content's type, else the one in its path, else "". */
    public static String getExtension(ContentResolver resolver, Uri uri) {
        String type = resolver.getType(uri);
        String extension = type != null ? MimeTypeMap.getSingleton().getExtensionFromMimeType(type) : null;
        if (extension == null) {
            extension = MimeTypeMap.getFileExtensionFromUrl(uri.toString());
        }
        return extension != null ? extension : "";
    }

    /** The column's text in the current row, or null when the cursor has no such column. */
    public static String getStringColumn(Cursor cursor, String column) {
        int index = cursor.getColumnIndex(column);
        return index < 0 ? null : cursor.getString(index);
    }

    public static boolean columnExists(SQLiteDatabase database, String table, String column) {
        try (Cursor cursor = database.rawQuery("SELECT name FROM pragma_table_info(?) WHERE name = ?",
                new String[]{table, column})) {
            return cursor.moveToFirst();
        }
    }

    /** A thread as the reports describe it (the same keys as a parsed thread dump). */
    public static JSONObject threadToJson(Thread thread) throws JSONException {
        JSONObject json = new JSONObject().put("threadName", thread.getName()).put("threadId", thread.getId())
                .put("threadPriority", thread.getPriority()).put("threadState", thread.getState().toString());
        ThreadGroup group = thread.getThreadGroup();
        return group == null ? json : json.put("threadGroup", new JSONObject().put("name", group.getName()));
    }

    /**
     * The thread's stack, one frame a line, and how many frames were left out: all frames when whole,
     * else at most maxFrames.
     */
    public static Pair2 stackTraceOf(Thread thread, int maxFrames, boolean whole, Object unused, int unusedMask) {
        StackTraceElement[] frames = thread.getStackTrace();
        int kept = whole ? frames.length : Math.min(maxFrames, frames.length);
        StringBuilder trace = new StringBuilder();
        for (int i = 0; i < kept; i++) {
            trace.append("\tat ").append(frames[i]).append('\n');
        }
        return new Pair2(trace.toString(), frames.length - kept);
    }

    /** The reply orders of a discussion (order.SortComparator kinds): newest first, most liked first, loaded order. */
    public static final order.SortComparator DEFAULT_ORDER = new order.SortComparator(0);
    public static final order.SortComparator ALTERNATE_ORDER = new order.SortComparator(1);
    public static final order.SortComparator FALLBACK_ORDER = new order.SortComparator(2);
}
