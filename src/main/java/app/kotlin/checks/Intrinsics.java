/*
 * Guards and small utilities for Kotlin-style code. Null checks throw NullPointerException with a
 * message that names the parameter or expression, and another throws when a lateinit property is
 * read early. The rest cover a non-negative check, null-aware equality, comparisons, hash map
 * capacity, report directories, Koin root-scope lookup and a kotlin-reflect class lookup. Many
 * methods, short-named or not, only forward to one of these, so the message stays the same
 * whichever name a caller uses.
 */
package app.kotlin.checks;

import android.content.ComponentCallbacks;
import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

import java.io.File;
import java.util.Collections;
import java.util.Map;

import base.Pair2;

import kotlin.UninitializedPropertyAccessException;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;

import org.koin.android.ext.android.ComponentCallbackExtKt;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.scope.Scope;

/** The null and equality checks that compiled Kotlin code calls, and the small helpers beside them. */
public final class Intrinsics {

    private Intrinsics() {
    }

    /**
     * The message reads "Parameter specified as non-null is null: " followed by the name; non-null
     * values return with no effect.
     */
    public static void checkNotNullParameter(Object value, String name) {
        if (value == null) {
            throw new NullPointerException("Parameter specified as non-null is null: " + name);
        }
    }

    /**
     * Same check and message as checkNotNullParameter.
     */
    public static void o(Object value, String name) {
        checkNotNullParameter(value, name);
    }

    public static void checkParameterNotNull(Object value, String name) {
        checkNotNullParameter(value, name);
    }

    public static void checkParameterIsNotNull(Object value, String name) {
        checkNotNullParameter(value, name);
    }

    /**
     * The message reads the expression followed by " must not be null".
     */
    public static void checkNotNullExpressionValue(Object value, String expression) {
        if (value == null) {
            throw new NullPointerException(expression + " must not be null");
        }
    }

    /**
     * Same check and message as checkNotNullExpressionValue.
     */
    public static void n(Object value, String expression) {
        checkNotNullExpressionValue(value, expression);
    }

    public static void checkParameter(Object value, String name) {
        checkNotNullParameter(value, name);
    }

    public static void checkExpression(Object value, String expression) {
        checkNotNullExpressionValue(value, expression);
    }

    public static void checkExpressionNotNull(Object value, String expression) {
        checkNotNullExpressionValue(value, expression);
    }

    public static void checkNotNullValue(Object value, String expression) {
        checkNotNullExpressionValue(value, expression);
    }

    public static void checkValue(Object value, String expression) {
        checkNotNullExpressionValue(value, expression);
    }

    public static void checkNotNullExpression(Object value, String expression) {
        checkNotNullExpressionValue(value, expression);
    }

    public static void checkValueNotNull(Object value, String expression) {
        checkNotNullExpressionValue(value, expression);
    }

    /**
     * Throws with no message.
     */
    public static void checkNotNull(Object value) {
        if (value == null) {
            throw new NullPointerException();
        }
    }

    public static void checkNotNull(Object value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
    }

    /**
     * Always throws; callers rely on it never returning normally.
     */
    public static void throwUninitializedPropertyAccessException(String name) {
        throw new UninitializedPropertyAccessException("lateinit property " + name + " has not been initialized");
    }

    public static void throwUninitialized(String name) {
        throwUninitializedPropertyAccessException(name);
    }

    /**
     * Same as throwUninitializedPropertyAccessException.
     */
    public static void p0(String name) {
        throwUninitializedPropertyAccessException(name);
    }

    /** The drawable resource, themed for the context. */
    public static Drawable b(Context context, int id) {
        return ContextCompat.getDrawable(context, id);
    }

    /**
     * Zero passes; the value comes back unchanged, so it can sit inside an expression.
     */
    public static int checkNonnegative(int value, String name) {
        if (value < 0) {
            throw new IllegalArgumentException(name + " cannot be negative but was: " + value);
        }
        return value;
    }

    public static <K, V> Map<K, V> singletonMap(Pair2<K, V> pair) {
        return Collections.singletonMap(pair.first, pair.second);
    }

    public static boolean areEqual(Object first, Object second) {
        // Null equals only null; otherwise first.equals decides, so the order matters for equals
        // methods that are not symmetric.
        return first == null ? second == null : first.equals(second);
    }

    public static boolean f(Object first, Object second) {
        return areEqual(first, second);
    }

    public static int compare(int first, int second) {
        return Integer.compare(first, second);
    }

    public static int compare(long first, long second) {
        return Long.compare(first, second);
    }

    /** Initial capacity of a hash map that holds the given number of entries without growing. */
    public static int mapCapacity(int expectedSize) {
        // Negative sizes come back as they are, unchecked.
        if (expectedSize < 0) {
            return expectedSize;
        }
        // Sizes 0 to 2 get one slot more, e.g. 2 gives 3.
        if (expectedSize < 3) {
            return expectedSize + 1;
        }
        if (expectedSize < (1 << 30)) {
            // Sized for the 0.75 load factor, e.g. 12 gives 12 / 0.75 + 1 = 17, which holds 12
            // entries without a resize.
            return (int) (expectedSize / 0.75f + 1.0f);
        }
        // At or above 2^30 the float result would not fit.
        return Integer.MAX_VALUE;
    }

    public static File resolveFile(File parent, String relative) {
        return new File(parent, relative);
    }

    /** An incident's report directory in the SDK's internal storage, by incident type and id; made when missing. */
    public static File createReportFile(android.content.Context context, String type, String id) {
        // The path is internal directory / type / id; mkdirs returns false when the directory
        // already exists, and the path is returned either way.
        File directory = new File(app.helpers.StorageHelper.getInternalStorageDirectory(context), type + File.separator + id);
        directory.mkdirs();
        return directory;
    }

    /**
     * Same as createReportFile.
     */
    public static File L(android.content.Context context, String type, String id) {
        return createReportFile(context, type, id);
    }

    /** The root scope of the Koin container that the owner belongs to. */
    public static KoinRoot getKoin(ComponentCallbacks owner) {
        // Each call wraps the owner's Koin root scope in a new KoinRoot.
        return new KoinRoot(ComponentCallbackExtKt.getKoin(owner).getScopeRegistry().getRootScope());
    }

    public static KoinRoot scopeOf(ComponentCallbacks owner) {
        return getKoin(owner);
    }

    /** Resolves definitions by qualifier, type and parameters, in that order. */
    public static final class KoinRoot {
        private final Scope scope;

        KoinRoot(Scope scope) {
            this.scope = scope;
        }

        public <T> T get(Qualifier qualifier, KClass<?> type, Function0<ParametersHolder> parameters) {
            // Reorders the arguments for Scope.get, which takes the type first, then the qualifier
            // and parameters.
            return scope.get(type, qualifier, parameters);
        }
    }

    /** kotlin-reflect's findKotlinClass: the Kotlin binary class of that id, or null when the finder has none. */
    public static kotlin.reflect.jvm.internal.impl.load.kotlin.KotlinJvmBinaryClass findKotlinClass(
            kotlin.reflect.jvm.internal.impl.load.kotlin.KotlinClassFinder finder, kotlin.reflect.jvm.internal.impl.name.b_2 classId,
            metadata.MetadataVersion version) {
        // Passes the wrapped class id and version values on, not the wrappers.
        return kotlin.reflect.jvm.internal.impl.load.kotlin.KotlinClassFinderKt.findKotlinClass(finder, classId.classId,
                version.version);
    }
}
