package app.logging;

import android.content.res.ColorStateList;
import android.util.Log;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.NoSuchElementException;

import app.event.EventBus;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;
import logging.Logger2;

import org.koin.androidx.viewmodel.ViewModelOwner;
import org.koin.androidx.viewmodel.ext.android.GetViewModelFactoryKt;
import org.koin.core.context.GlobalContext;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.qualifier.Qualifier;

/** Helpers shared across the app: read-only lists, colours for HTML, app events, log lines and view models. */
public class ArgumentListsKt {

    public ArgumentListsKt() {
    }

    @SafeVarargs
    public static <T> List<T> listOf(T... items) {
        return items.length == 0 ? Collections.emptyList() : Collections.unmodifiableList(Arrays.asList(items));
    }

    public static <T> List<T> listOfAll(T[] items) {
        return listOf(items);
    }

    public static <T> List<T> listOfArray(T[] items) {
        return new java.util.ArrayList<>(Arrays.asList(items)); // its one caller adds to it
    }

    @SafeVarargs
    public static <T> List<T> asList(T... items) {
        return listOf(items);
    }

    public static <T> List<T> listOfOne(T item) {
        return Collections.singletonList(item);
    }

    public static <T> List<T> listOfSingle(T item) {
        return Collections.singletonList(item);
    }

    public static <T> List<T> singletonList(T item) {
        return Collections.singletonList(item);
    }

    public static <T> List<T> toMutableList(Iterable<? extends T> items) {
        List<T> list = new ArrayList<>();
        for (T item : items) {
            list.add(item);
        }
        return list;
    }

    /** A new list with the items in random order. */
    public static <T> List<T> shuffled(Iterable<? extends T> items) {
        List<T> list = toMutableList(items);
        Collections.shuffle(list);
        return list;
    }

    public static int lastIndex(List<?> list) {
        return list.size() - 1;
    }

    public static int getLastIndex(List<?> list) {
        return lastIndex(list);
    }

    public static <T> Iterator<T> arrayIterator(T[] array) {
        return new Iterator<T>() {
            private int index;

            @Override
            public boolean hasNext() {
                return index < array.length;
            }

            @Override
            public T next() {
                if (index >= array.length) {
                    throw new NoSuchElementException(Integer.toString(index));
                }
                return array[index++];
            }
        };
    }

    public static void checkNonNegative(int value) {
        if (value < 0) {
            throw new IllegalArgumentException("Value must be non-negative: " + value);
        }
    }

    public static void checkArgument(long value, String template, boolean valid) {
        if (!valid) {
            throw new IllegalArgumentException(String.format(Locale.US, template, value));
        }
    }

    /** A colour as CSS #RRGGBB. */
    public static String toHexColor(int color) {
        return String.format(Locale.US, "#%06X", color & 0xFFFFFF);
    }

    /** A colour as CSS rgba(), keeping its alpha. */
    public static String toCssColor(int color) {
        return String.format(Locale.US, "rgba(%d, %d, %d, %.2f)", (color >> 16) & 0xFF, (color >> 8) & 0xFF,
                color & 0xFF, ((color >>> 24) & 0xFF) / 255f);
    }

    public static ColorStateList colorStateListOf(int color) {
        return ColorStateList.valueOf(color);
    }

    public static ColorStateList colorOf(int color) {
        return ColorStateList.valueOf(color);
    }

    /** Sends a named app event with no data. */
    public static void sendEvent(EventBus bus, String event) {
        bus.send(event, (Map) null);
    }

    public static void sendAction(EventBus bus, String action) {
        sendEvent(bus, action);
    }

    public static void postAction(EventBus bus, String action) {
        sendEvent(bus, action);
    }

    public static void log(Logger2 log, String message) {
        log.logDebug(message, null);
    }

    public static void logMessage(Logger2 log, String message) {
        log.logDebug(message, null);
    }

    public static void logInfo(Logger2 log, String message) {
        log.logInfo(message, null);
    }

    public static void warn(Logger2 log, String message) {
        log.logWarning(message, null);
    }

    /** An error with its stack trace, at warning level; the int is the unused-defaults mask of the caller. */
    public static void logError(Logger2 log, Throwable error, int defaults) {
        log.logWarning(Log.getStackTraceString(error), null);
    }

    /** A message telling of an error, at warning level. */
    public static void logError(Logger2 log, String message) {
        log.logWarning(message, null);
    }

    public static void log(Logger2 log, Throwable error, int defaults) {
        logError(log, error, defaults);
    }

    public static void logThrowable(Logger2 log, Throwable error, int defaults) {
        logError(log, error, defaults);
    }

    public static void logException(Logger2 log, Throwable error, int defaults) {
        logError(log, error, defaults);
    }

    public static void reportError(Logger2 log, Throwable error, int defaults) {
        logError(log, error, defaults);
    }

    public static void logPlayerError(Logger2 log, Throwable error, int defaults) {
        logError(log, error, defaults);
    }

    /** The owner's view model of the type, made by the Koin definition on first request. */
    public static <T extends ViewModel> T getViewModel(ViewModelStoreOwner owner, Qualifier qualifier, KClass<T> type,
            Function0<ParametersHolder> parameters) {
        ViewModelProvider.Factory factory = GetViewModelFactoryKt.getViewModelFactory(
                () -> new ViewModelOwner(owner, null), type, qualifier, parameters, null,
                GlobalContext.INSTANCE.get().getScopeRegistry().getRootScope());
        return new ViewModelProvider(owner, factory).get(JvmClassMappingKt.getJavaClass(type));
    }

    /** Kotlin's buildList end: the list filled, read-only from here. */
    public static kotlin.collections.g_2 build(builders.ListBuilder builder) {
        return new kotlin.collections.g_2(java.util.Collections.unmodifiableList(builder));
    }

    /** The file of that name in directory (a visual user step's screenshot), or null without a directory. */
    public static java.io.File resolveFile(android.content.Context context, String name, java.io.File directory) {
        return directory == null ? null : new java.io.File(directory, name);
    }

    /** Posts an SDK log line to the log sink (read under this class's lock, as MediaUrlExtractor does). */
    public static void addLog(LogEntry entry) {
        synchronized (ArgumentListsKt.class) {
            ((logs.LogStore) di.providers.AppContainer.logSink.getValue()).write(entry);
        }
    }
}
