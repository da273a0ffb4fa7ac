package views;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.text.Editable;
import android.util.Log;
import android.view.View;

import androidx.viewbinding.ViewBindings;

import bug.report.BugReportState;

import kotlin.reflect.KClass;

import org.koin.core.definition.BeanDefinitionKt;
import org.koin.core.qualifier.Qualifier;

/**
 * Shared helpers: views looked up in a bound layout, sizes, the host activity, editable text, Koin's
 * definition keys, and errors written to the log. Also the base of a few plain state holders.
 */
public class ErrorReporter {

    public ErrorReporter() {
    }

    /** Kotlin's start..end. */
    /** Whether the chat asks for the user's e-mail before replies can be shown; off unless set. */
    public static volatile boolean emailRequired;

    /** kotlin-reflect's resolveAnnotations: the lazy annotations of a Java member, resolved in the context's components. */
    public static kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotations resolveAnnotations(
            app.dispatch2.TraceTaskHandler context, runtimestructure.RuntimeJavaField field) {
        return kotlin.reflect.jvm.internal.impl.load.java.lazy.LazyJavaAnnotationsKt.resolveAnnotations(
                ((javaresolve.ResolverComponents) context.source).resolverContext(), field.field);
    }

    public static boolean isEmailRequired() {
        return emailRequired;
    }

    public static ranges.StepProgression range(int start, int end) {
        return new ranges.StepProgression(new kotlin.ranges.IntRange(start, end));
    }

    /** Kotlin's progression step n. */
    public static ranges.StepProgression step(ranges.StepProgression progression, int step) {
        return new ranges.StepProgression(kotlin.ranges.RangesKt.step(progression.progression, step));
    }

    /** The names of a discussion topic's audience: its courses, then its groups. */
    public static java.util.ArrayList<String> collectTags(app.discussion.model.DiscussionTopic topic) {
        java.util.ArrayList<String> tags = new java.util.ArrayList<>();
        app.discussion.model.DiscussionTopicChildren audience = topic.getPoster();
        if (audience != null) {
            for (java.util.ArrayList<?> list : java.util.Arrays.asList(audience.getChildren(), audience.getItems())) {
                if (list != null) {
                    for (Object item : list) {
                        tags.add(((app.message.Recipient) item).getName());
                    }
                }
            }
        }
        return tags;
    }

    /** The view with the id under the root, or null when the layout has none. */
    @SuppressWarnings("unchecked")
    public static <T extends View> T findChildViewById(View root, int id) {
        return (T) ViewBindings.findChildViewById(root, id);
    }

    public static <T extends View> T findView(View root, int id) {
        return findChildViewById(root, id);
    }

    public static <T extends View> T findViewOrNull(View root, int id) {
        return findChildViewById(root, id);
    }

    public static <T extends View> T findChildView(View root, int id) {
        return findChildViewById(root, id);
    }

    public static <T extends View> T findRequiredView(View root, int id) {
        return findChildViewById(root, id);
    }

    public static <T extends View> T findViewById(View root, int id) {
        return findChildViewById(root, id);
    }

    public static <T extends View> T B(View root, int id) {
        return findChildViewById(root, id);
    }

    /** Density-independent pixels to device pixels, rounded. */
    public static int dpToPx(float dp) {
        return Math.round(dp * Resources.getSystem().getDisplayMetrics().density);
    }

    /** The activity a context belongs to, unwrapping context wrappers, or null. */
    public static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    public static Activity j(Context context) {
        return findActivity(context);
    }

    public static Editable toEditable(String text) {
        return Editable.Factory.getInstance().newEditable(text);
    }

    public static Editable toText(String text) {
        return toEditable(text);
    }

    public static Editable toDisplayText(String text) {
        return toEditable(text);
    }

    /** Koin's key for a definition: its type, its qualifier and its scope's qualifier. */
    public static String indexKey(KClass<?> type, Qualifier qualifier, Qualifier scopeQualifier) {
        return BeanDefinitionKt.indexKey(type, qualifier, scopeQualifier);
    }

    public static String qualifierOf(KClass<?> type, Qualifier qualifier, Qualifier scopeQualifier) {
        return indexKey(type, qualifier, scopeQualifier);
    }

    /** The app's placeholder text for key when it set one, else the string resource resId. */
    public static String getText(android.content.Context context, com.instabug.library.InstabugCustomTextPlaceHolder.Key key, int resId) {
        return app.placeholders.PlaceholderText.resolve(key, context.getString(resId));
    }

    /** Reports an error the SDK caught in its own work. */
    public static void reportError(Throwable error) {
        Log.e("IBG-Core", String.valueOf(error.getMessage()), error);
    }

    public static void reportError(String message, String tag, Throwable error) {
        Log.e(tag, message, error);
    }

    /** The int is the caller's defaults mask, as filters.ExceptionFilter takes it. */
    public static void reportError(String message, int defaults, Throwable error) {
        filters.ExceptionFilter.reportError(message, defaults, error);
    }

    public static void logError(String message, String tag, Throwable error) {
        Log.e(tag, message, error);
    }

    /** A tracked fragment screen's lifecycle step (one bit a step: 1 attached, 2 view created, 4 started, 8 resumed, 16 paused, 32 stopped, 64 detached), logged under its parent screen. */
    public static void report(int step, app.common.Screen screen, app.common.Screen parent) {
        logging.InstabugLog.logVerbose("IBG-Core", screen.getName() + " step " + step + " in " + parent.getName());
    }

    public static void report(Throwable error) {
        Log.e("IBG-Core", String.valueOf(error.getMessage()), error);
    }

    public static void reportOutOfMemory(OutOfMemoryError error) {
        Log.e("IBG-Core", "Out of memory", error);
    }

    /** Cancels the scope's work. */
    public static void cancel(kotlinx.coroutines.CoroutineScope scope) {
        kotlinx.coroutines.CoroutineScopeKt.cancel(scope, null);
    }

    /** A post taken from a list must be there: null fails at once. */
    public static void ensureValid(Object post) {
        if (post == null) {
            throw new NullPointerException("null cannot be cast to non-null type");
        }
    }

    /** A view-hierarchy entry's view drawn into a bitmap its size; null when it has no view or is not laid out. */
    public static Bitmap captureBitmap(BugReportState state) {
        View view = state.anchorView;
        if (view == null || view.getWidth() <= 0 || view.getHeight() <= 0) {
            return null;
        }
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }
}
