package filters;

import android.util.Log;
import android.view.View;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewTreeLifecycleOwner;

import org.koin.core.Koin;
import org.koin.core.context.GlobalContext;

/** The Koin container that components resolve from, errors written to the log, and small view and number helpers. */
public final class ExceptionFilter {

    private ExceptionFilter() {
    }

    /** The app's Koin container, as every Koin component sees it by default. */
    public static Koin koinOf(Object component) {
        return GlobalContext.INSTANCE.get();
    }

    public static Koin scopeOf(Object component) {
        return koinOf(component);
    }

    public static Koin getKoin(Object component) {
        return koinOf(component);
    }

    public static Koin resolveKoin(Object component) {
        return koinOf(component);
    }

    public static Koin defaultKoin(Object component) {
        return koinOf(component);
    }

    public static Koin Y(Object component) {
        return koinOf(component);
    }

    public static Koin koinScopeOf(Object component) {
        return koinOf(component);
    }

    public static Koin koinFor(Object component) {
        return koinOf(component);
    }

    public static Koin getKoinScope(Object component) {
        return koinOf(component);
    }

    /** Logs the error under the SDK's core tag; the int is the caller's defaults mask. */
    public static void report(String message, int defaults, Throwable error) {
        Log.e("IBG-Core", message, error);
    }

    public static void report(String message, Throwable error) {
        report(message, 0, error);
    }

    /** Deletes the crash's record from the SDK's database. */
    public static void deleteCrash(String crashId) {
        database.DatabaseHolder.getInstance().openDatabase().delete("crashes_table", "crash_id=?", new String[]{crashId});
    }

    /**
     * A screenshot for the MediaProjection strategies (app.capture.ProjectionCapture, and the capturer of
     * DirectCapture): the activity's window is drawn as the default strategy draws it; projection frames are not read.
     */
    public static void capture(android.app.Activity activity, boolean withActivity, callback.CacheDatabase callback) {
        cache.EventMessages.DEFAULT_STRATEGY.capture(activity, callback);
    }

    /** A rate-limited bug is not kept for a later try: its files and its record go (as deleteStateFile). */
    public static void onRateLimited(bugreport.steps.Bug bug, android.content.Context context) {
        deleteStateFile(bug, context);
    }

    /** A bug whose last upload step is done: its attachment files and its record in bugs_table are deleted. */
    public static void deleteStateFile(bugreport.steps.Bug bug, android.content.Context context) {
        for (com.instabug.library.model.Attachment attachment : bug.getStamps()) {
            if (attachment.localPath != null) {
                new java.io.File(attachment.localPath).delete();
            }
        }
        if (bug.id != null) {
            database.DatabaseHolder.getInstance().openDatabase().delete("bugs_table", "id=?", new String[]{bug.id});
        }
    }

    public static void reportError(String message, int defaults, Throwable error) {
        report(message, defaults, error);
    }

    public static void logFailure(String message, int defaults, Throwable error) {
        report(message, defaults, error);
    }

    /** Writes the values into the crash's record in the SDK's database. */
    public static void updateCrash(android.content.ContentValues values, String crashId) {
        database.DatabaseHolder.getInstance().openDatabase().update("crashes_table", values, "crash_id=?", new String[]{crashId});
    }

    /** Keeps a crash in the SDK's database, at its upload stage (a new crash at the report's), its state by its file's uri. */
    public static void insertCrash(crash.metadata.CrashInfo crash) {
        if (crash.crashState == null) {
            crash.crashState = com.instabug.crash.models.a$a.REPORT_READY_TO_BE_UPLOADED;
        }
        android.content.ContentValues values = new android.content.ContentValues();
        values.put("crash_id", crash.id);
        values.put("temporary_server_token", crash.temporaryServerToken);
        values.put("crash_message", crash.message);
        values.put("crash_state", crash.crashState.name());
        values.put("state", crash.userData != null && crash.userData.uri != null ? crash.userData.uri.toString() : null);
        values.put("handled", crash.handled ? 1 : 0);
        values.put("threads_details", crash.threadsDetails);
        values.put("fingerprint", crash.groupingString);
        values.put("level", crash.level != null ? crash.level.getSeverity() : null);
        values.put("uuid", crash.bugReport.a);
        database.DatabaseHolder.getInstance().openDatabase().insert("crashes_table", values);
    }

    /** The crashes kept in the SDK's database, each with its stage, token and state (read from its file). */
    public static java.util.List<crash.metadata.CrashInfo> retrieveCrashes(android.content.Context context) {
        java.util.List<crash.metadata.CrashInfo> crashes = new java.util.ArrayList<>();
        try (android.database.Cursor cursor = database.DatabaseHolder.getInstance().openDatabase()
                .query("crashes_table", null, null, null, null)) {
            while (cursor != null && cursor.moveToNext()) {
                crash.metadata.CrashInfo stored = new crash.metadata.CrashInfo(
                        cursor.getString(cursor.getColumnIndex("crash_id")),
                        new com.instabug.bug.l_2(cursor.getString(cursor.getColumnIndex("uuid"))));
                stored.temporaryServerToken = cursor.getString(cursor.getColumnIndex("temporary_server_token"));
                stored.message = cursor.getString(cursor.getColumnIndex("crash_message"));
                String stage = cursor.getString(cursor.getColumnIndex("crash_state"));
                stored.crashState = stage != null ? com.instabug.crash.models.a$a.valueOf(stage) : null;
                stored.userData = crash.CrashUserData.load(context, cursor.getString(cursor.getColumnIndex("state")));
                stored.handled = cursor.getInt(cursor.getColumnIndex("handled")) == 1;
                stored.threadsDetails = cursor.getString(cursor.getColumnIndex("threads_details"));
                stored.groupingString = cursor.getString(cursor.getColumnIndex("fingerprint"));
                int level = cursor.getColumnIndex("level");
                for (com.instabug.crash.models.IBGNonFatalException.Level each : com.instabug.crash.models.IBGNonFatalException.Level.values()) {
                    if (!cursor.isNull(level) && each.getSeverity() == cursor.getInt(level)) {
                        stored.level = each;
                    }
                }
                crashes.add(stored);
            }
        }
        return crashes;
    }

    public static int roundToInt(double value) {
        if (Double.isNaN(value)) {
            throw new IllegalArgumentException("Cannot round NaN value.");
        }
        return (int) Math.max(Integer.MIN_VALUE, Math.min(Integer.MAX_VALUE, Math.round(value)));
    }

    public static int roundToInt(float value) {
        if (Float.isNaN(value)) {
            throw new IllegalArgumentException("Cannot round NaN value.");
        }
        return Math.round(value);
    }

    /** The lifecycle owner the view is shown under, or null. */
    public static LifecycleOwner findLifecycleOwner(View view) {
        return ViewTreeLifecycleOwner.get(view);
    }

    /** The mobile network's operator name; null without telephony. */
    public static String getNetworkName(android.content.Context context) {
        android.telephony.TelephonyManager telephony = (android.telephony.TelephonyManager)
                context.getSystemService(android.content.Context.TELEPHONY_SERVICE);
        return telephony == null ? null : telephony.getNetworkOperatorName();
    }

    /** The OS as the SDK reports it, by its API level. */
    public static String getOs() {
        return "OS Level " + android.os.Build.VERSION.SDK_INT;
    }

    /** The app's version name and code; null when the package can't be read. */
    public static String getContextInfo(android.content.Context context) {
        try {
            android.content.pm.PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return info.versionName + " (" + info.versionCode + ")";
        } catch (Exception e) {
            return null;
        }
    }

    /** The device's state sent with a sessions batch ("dst"): "emulator" on an emulator, else "device". */
    public static String getDeviceState(android.content.Context context) {
        return app.callbacks.AppUtils.isEmulator() ? "emulator" : "device";
    }

    /** The device's locale; null without a context. */
    public static String getDeviceDetail(android.content.Context context) {
        return context == null ? null : context.getResources().getConfiguration().locale.toString();
    }

    /** The screen's size in pixels, width x height; null without a context. */
    public static String getDeviceProperty(android.content.Context context) {
        if (context == null) {
            return null;
        }
        android.util.DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return metrics.widthPixels + "x" + metrics.heightPixels;
    }

    /** The battery level in percent, -1 when it can't be read. */
    public static int getBatteryLevel(android.content.Context context) {
        return device.DeviceInfo.getBatteryLevel(context);
    }

    /** The app's label as the package manager shows it. */
    public static String getAppName(android.content.Context context) {
        return context.getApplicationInfo().loadLabel(context.getPackageManager()).toString();
    }

    /** The app's version name, or null when the package manager cannot tell it. */
    public static String getAppVersion(android.content.Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (android.content.pm.PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    /**
     * Shows a message dialog through the presenter; a null title shows none, a null dialogId tags it "", null buttons
     * give none. The int is the caller's defaults mask.
     */
    public static <T> T showDialog(app.feedback.ButtonContent presenter, CharSequence message, CharSequence title,
                                   boolean cancelable, String dialogId, String checkText, boolean checked,
                                   Integer iconRes, java.util.List buttons, int defaults) {
        return (T) presenter.showMessage(message, title, cancelable, dialogId == null ? "" : dialogId, checkText,
                checked, iconRes, buttons == null ? java.util.Collections.emptyList() : buttons);
    }

    public static <T> T showMessageDialog(app.feedback.ButtonContent presenter, CharSequence message,
                                          CharSequence title, boolean cancelable, String dialogId, String checkText,
                                          boolean checked, Integer iconRes, java.util.List buttons, int defaults) {
        return showDialog(presenter, message, title, cancelable, dialogId, checkText, checked, iconRes, buttons,
                defaults);
    }

    /** Whether the non-fatal's exception type is one the non-fatals configuration ignores. */
    public static boolean isIgnored(app.data.TransferState nonFatal, java.util.List ignoreList) {
        return ignoreList != null && ignoreList.contains(nonFatal.title);
    }

    /** Opens the app's page in the app store (the rating survey's store step). */
    public static void check(android.content.Context context) {
        android.content.Intent intent = new android.content.Intent(android.content.Intent.ACTION_VIEW,
                android.net.Uri.parse("market://details?id=" + context.getPackageName()));
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(intent);
        } catch (android.content.ActivityNotFoundException e) {
            Log.e("IBG-Surveys", "No app store to open", e);
        }
    }
}
