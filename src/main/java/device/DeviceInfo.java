package device;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.os.BatteryManager;
import android.os.Environment;
import android.os.StatFs;

import filters.ExceptionFilter;

/** The device's state as the SDK samples it: battery, orientation, memory, storage and the app's version. */
public final class DeviceInfo {
    private DeviceInfo() {
    }

    /** The battery level in percent, -1 when the battery can't be read. */
    public static int getBatteryLevel(Context context) {
        Intent battery = context.registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        if (battery == null) {
            return -1;
        }
        int level = battery.getIntExtra(BatteryManager.EXTRA_LEVEL, -1);
        int scale = battery.getIntExtra(BatteryManager.EXTRA_SCALE, -1);
        return level < 0 || scale <= 0 ? -1 : level * 100 / scale;
    }

    public static String getBatteryState(Context context) {
        Intent battery = context.registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        int plugged = battery == null ? 0 : battery.getIntExtra(BatteryManager.EXTRA_PLUGGED, 0);
        return plugged == 0 ? "Unplugged" : "Charging";
    }

    public static String getScreenOrientation(Context context) {
        return context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE
                ? "landscape" : "portrait";
    }

    /** Memory in use, in bytes. */
    public static long getUsedMemory(Context context) {
        ActivityManager.MemoryInfo info = memoryInfo(context);
        return info == null ? -1L : info.totalMem - info.availMem;
    }

    /** The device's memory, in bytes. */
    public static long getTotalMemory(Context context) {
        ActivityManager.MemoryInfo info = memoryInfo(context);
        return info == null ? -1L : info.totalMem;
    }

    /** Internal storage in use, in bytes. */
    public static long getUsedStorage() {
        StatFs stat = new StatFs(Environment.getDataDirectory().getPath());
        return stat.getTotalBytes() - stat.getAvailableBytes();
    }

    public static void reportNonFatal(String message, int defaults, Throwable error) {
        ExceptionFilter.report(message, defaults, error);
    }

    /** The app's version name, null without an application context. */
    public static String getAppVersion() {
        Context context = com.instabug.library.h_2.c();
        return context == null ? null : ExceptionFilter.getAppVersion(context);
    }

    private static ActivityManager.MemoryInfo memoryInfo(Context context) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (manager == null) {
            return null;
        }
        ActivityManager.MemoryInfo info = new ActivityManager.MemoryInfo();
        manager.getMemoryInfo(info);
        return info;
    }

    /** The device's facts as they are now: model, OS version and used storage. */
    public static java.util.Map<String, Object> snapshot() {
        java.util.HashMap<String, Object> facts = new java.util.HashMap<>();
        facts.put("device", android.os.Build.MODEL);
        facts.put("os", android.os.Build.VERSION.RELEASE);
        facts.put("used_storage", getUsedStorage());
        return facts;
    }
}
