package coroutines;

import android.util.Log;

import java.io.Closeable;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.io.CloseableKt;

/** Results of runCatching blocks as compiled Kotlin holds them, closing streams, and the crash reporter's log. */
public class CoroutineUtils {

    private static final String TAG = "IBG-CR";

    /** The download errors (app.download) extend this type. */
    protected CoroutineUtils() {
    }

    /**
     * A floating notification with the message and icon; mask bits 2 to 6 leave dismissable (true), duration (5 s),
     * tag, host activity and animation (on) at their defaults.
     */
    public static Object showMessage(feedback.NotificationPresenter presenter, CharSequence text, int iconResId, boolean dismissable,
                                     Long duration, String tag, android.app.Activity host, boolean animate, int mask) {
        return presenter.showNotification(text, Integer.valueOf(iconResId), (mask & 4) != 0 || dismissable,
                (mask & 8) != 0 ? Long.valueOf(5L) : duration, (mask & 16) != 0 ? null : tag, (mask & 32) != 0 ? null : host,
                (mask & 64) != 0 || animate);
    }

    /** The layout's pull-to-refresh gestures (RxBinding). */
    public static io.reactivex.rxjava3.core.Observable<kotlin.Unit> refreshes(androidx.swiperefreshlayout.widget.SwipeRefreshLayout layout) {
        return com.jakewharton.rxbinding4.swiperefreshlayout.RxSwipeRefreshLayout.refreshes(layout);
    }

    /**
     * Starts the suspend block (a compiled suspend lambda) in the scope. Mask bit 1 runs it in the scope's own
     * context instead of the one given; it always starts at once.
     */
    public static kotlinx.coroutines.Job launch(kotlinx.coroutines.CoroutineScope scope, kotlin.coroutines.CoroutineContext context,
                                                Object block, int mask) {
        if ((mask & 1) != 0 || context == null) {
            context = kotlin.coroutines.EmptyCoroutineContext.INSTANCE;
        }
        return kotlinx.coroutines.BuildersKt.launch(scope, context, kotlinx.coroutines.CoroutineStart.DEFAULT,
                (kotlin.jvm.functions.Function2) block);
    }

    /** Computes the suspend block's value in the scope; mask bit 2 (or no start given) starts it at once. */
    public static kotlinx.coroutines.Deferred async(kotlinx.coroutines.CoroutineScope scope, kotlinx.coroutines.CoroutineStart start,
                                                    Object block, int mask) {
        if ((mask & 2) != 0 || start == null) {
            start = kotlinx.coroutines.CoroutineStart.DEFAULT;
        }
        return kotlinx.coroutines.BuildersKt.async(scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, start,
                (kotlin.jvm.functions.Function2) block);
    }

    /** A failed result holding the error. */
    public static Object createFailure(Throwable error) {
        return ResultKt.createFailure(error);
    }

    public static Object failure(Throwable error) {
        return createFailure(error);
    }

    public static Object toFailure(Throwable error) {
        return createFailure(error);
    }

    public static Object wrapError(Throwable error) {
        return createFailure(error);
    }

    public static Object handleError(Throwable error) {
        return createFailure(error);
    }

    /** Throws the error of a failed result; a success passes. */
    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }

    /** The value of a result, or the fallback when it failed (logged with the message). */
    public static Object getOrReport(Object result, Object fallback, String message, boolean report) {
        if (result instanceof Result.Failure) {
            Log.e(TAG, message, ((Result.Failure) result).exception);
            return fallback;
        }
        return result;
    }

    public static Object unwrapOrLog(Object result, Object fallback, String message, boolean report) {
        return getOrReport(result, fallback, message, report);
    }

    public static void logIfFailure(Object result, String message, boolean report) {
        getOrReport(result, null, message, report);
    }

    public static void logIfFailed(Object result, String message, boolean report) {
        getOrReport(result, null, message, report);
    }

    /** Closes the stream after a use block, keeping the block's error as the one thrown. */
    public static void closeFinally(Closeable closeable, Throwable cause) {
        CloseableKt.closeFinally(closeable, cause);
    }

    public static void closeWithCause(Closeable closeable, Throwable cause) {
        CloseableKt.closeFinally(closeable, cause);
    }

    /** Whether the SDK's surveys are on (they are fetched only then). */
    public static boolean isEnabled() {
        return com.instabug.library.d0_2.h().f("SURVEYS") == com.instabug.library.Feature.State.ENABLED;
    }

    public static void log(String message) {
        Log.d(TAG, message);
    }

    public static void logDebug(String message) {
        Log.d(TAG, message);
    }

    public static void logInfo(String message) {
        Log.i(TAG, message);
    }

    /** The activity's views with the given ids, those it holds. */
    /** Shows the text in the field unless it shows it already, so a field fed from its own changes does not loop. */
    public static void bindText(android.widget.EditText field, String text) {
        if (!android.text.TextUtils.equals(field.getText(), text)) {
            field.setText(text);
        }
    }

    public static java.util.ArrayList<android.view.View> findViews(android.app.Activity activity, int[] viewIds) {
        java.util.ArrayList<android.view.View> views = new java.util.ArrayList<>();
        if (viewIds != null) {
            for (int id : viewIds) {
                android.view.View view = activity.findViewById(id);
                if (view != null) {
                    views.add(view);
                }
            }
        }
        return views;
    }

    /** The view's text now, then after each change, while subscribed. */
    public static io.reactivex.rxjava3.core.Observable<CharSequence> textChanges(android.widget.TextView view) {
        return io.reactivex.rxjava3.core.Observable.create(emitter -> {
            android.text.TextWatcher watcher = new android.text.TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    emitter.onNext(s);
                }

                @Override
                public void afterTextChanged(android.text.Editable s) {
                }
            };
            emitter.onNext(view.getText());
            view.addTextChangedListener(watcher);
            emitter.setCancellable(() -> view.removeTextChangedListener(watcher));
        });
    }

    /** The view's clicks. */
    public static io.reactivex.rxjava3.core.Observable<kotlin.Unit> clicks(android.view.View view) {
        return com.jakewharton.rxbinding4.view.RxView.clicks(view);
    }

    /** A stored recent search as a plain object (its query, context, id and last use), no longer tied to the Realm it was read in. */
    public static app.search2.RecentSearch toRecentSearch(app.search2.RecentSearch stored) {
        app.search2.RecentSearch copy = new app.search2.RecentSearch();
        copy.setQuery(stored.getQuery());
        copy.setIdentifier(stored.getIdentifier());
        copy.contextName = stored.getContextName();
        copy.lastUsed = stored.getLastUsed();
        return copy;
    }

    /**
     * The root views of the activity's windows, each with where it stands on screen and its window's layout params:
     * its own window and, when withAttachedWindows is set, the dialogs and pop-ups made on it; the decor view alone
     * when the windows can't be read.
     */
    public static java.util.ArrayList getRootViews(android.app.Activity activity, boolean withAttachedWindows) {
        java.util.ArrayList roots = new java.util.ArrayList();
        android.view.View decorView = activity.getWindow().getDecorView();
        for (android.util.Pair<android.view.View, android.view.WindowManager.LayoutParams> root : windows.WindowRoots.read()) {
            android.view.View view = root.first;
            if (view == decorView || withAttachedWindows && ownerActivity(view.getContext()) == activity) {
                roots.add(new app.overlay.ViewPosition(view, screenBounds(view), root.second));
            }
        }
        if (roots.isEmpty()) {
            roots.add(new app.overlay.ViewPosition(decorView, screenBounds(decorView), activity.getWindow().getAttributes()));
        }
        return roots;
    }

    private static android.app.Activity ownerActivity(android.content.Context context) {
        while (context instanceof android.content.ContextWrapper) {
            if (context instanceof android.app.Activity) {
                return (android.app.Activity) context;
            }
            context = ((android.content.ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    private static android.graphics.Rect screenBounds(android.view.View view) {
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        return new android.graphics.Rect(location[0], location[1], location[0] + view.getWidth(), location[1] + view.getHeight());
    }
}
