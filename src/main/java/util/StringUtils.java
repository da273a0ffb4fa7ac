package util;

import android.content.ContentResolver;

import app.fillgaps.FillGapsHelperFactory;
import app.navigation.AppSettingsProvider;
import app.serialization.JsonSerialization;
import app.storage.KeyValueStore;
import app.unit6.ContentAndProgressSynchronizer;
import crash.CrashLog;
import app.event.EventBus;
import kotlin.jvm.internal.Reflection;
import logging.Logger2;
import org.koin.core.context.GlobalContext;
import platform.FileUtil;
import schedulers.SchedulerProvider;

abstract public class StringUtils {

    /** The services that the application's start looks up by number, from 6 on. */
    private static final Class[] SERVICES = {ContentAndProgressSynchronizer.class, CrashLog.class, Logger2.class,
            SchedulerProvider.class, ContentResolver.class, EventBus.class, FileUtil.class, JsonSerialization.class,
            FillGapsHelperFactory.class, KeyValueStore.class};

    /** The service with that number, as the program registered it in the root Koin scope: 1 the settings, 17 the user session, 20 the schedulers. */
    public static Object resolve(int number) {
        Class service = number == 1 ? AppSettingsProvider.class : number == 17 ? app.unit6.UserSession.class
                : number == 20 ? SchedulerProvider.class : SERVICES[number - 6];
        return GlobalContext.INSTANCE.get().getScopeRegistry().getRootScope()
                .get(Reflection.getOrCreateKotlinClass(service), null, null);
    }

    /** The local path of relativePath under the app's content folder (the web server's root), null when the folder is not there. */
    public static String resolvePath(String contentFolder, String relativePath) {
        java.io.File root = ((FileUtil) resolve(12)).getFile(contentFolder);
        return root == null ? null : new java.io.File(root, relativePath).getPath();
    }

    /**
     * Returns null for null, empty or whitespace-only input; otherwise returns the original string
     * untrimmed.
     */
    public static String nullIfBlank(String str) {
        if (str == null || str.trim().isEmpty()) {
            return null;
        }
        return str;
    }

    /** Sets the object key at position in a stored list of links; returns index + step (a loop's next index). */
    public static int setKeyAndAdvance(Long key, io.realm.internal.OsList list, int position, int index, int step) {
        list.setRow(position, key);
        return index + step;
    }

    /** Sets the row's object at position in a stored list of links; returns index + step. */
    public static int setRowAndAdvance(io.realm.internal.z_2 row, io.realm.internal.OsList list, int position, int index, int step) {
        list.setRow(position, row.getObjectKey());
        return index + step;
    }

    public static int setRowAndAdvance(Long key, io.realm.internal.OsList list, int position, int index, int step) {
        return setKeyAndAdvance(key, list, position, index, step);
    }

    /** Appends the row's object to a stored list of links; returns index + step. */
    public static int addRowAndAdvance(io.realm.internal.z_2 row, io.realm.internal.OsList list, int index, int step) {
        list.addRow(row.getObjectKey());
        return index + step;
    }

    /** The builder's text followed by the value and the suffix (a proxy's toString tail). */
    public static String buildString(StringBuilder builder, Object value, String suffix) {
        return builder.append(value).append(suffix).toString();
    }
}
