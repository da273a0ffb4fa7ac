/*
 * Applies one boolean flag to one of two bug-report switches, picked by the mode set at
 * construction. run() takes the default branch for any mode other than 1, which also covers mode 0
 * from the no-arg constructor, and writes the flag to the screenshot-required setting. Mode 1 acts
 * only when the feature check passes, and then turns automatic screen recording on or off. Turning
 * it on also needs the manifest permission check on API 34+ and a recording that isn't blocked.
 * getInstance lazily creates a shared default instance, and reset clears it so the next call
 * builds a fresh one.
 */
package app.rx.factory;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.support.v4.media.d_2;

import drawing.ServiceProvider;
import settings.BugReportSettings;
import app.instabug.InstabugSdkHelper;

import com.instabug.library.h_2;

import objects.ObjectUtils;

import recording.RecordingController;

import app.velnetra.ThrowingTask;

import logging.InstabugLog;

public final class ScreenCaptureTask implements ThrowingTask {
    /**
     * Shared instance created on first getInstance call and set back to null by reset; both
     * methods synchronize on the class.
     */
    public static ScreenCaptureTask instance;
    public final int mode;
    public boolean enabled;


    /**
     * Gives mode 0 with the flag off, so run on this object stores false as the
     * screenshot-required setting.
     */
    public ScreenCaptureTask() {
        mode=0;
        enabled = false;
    }

    public static synchronized ScreenCaptureTask getInstance() {
        if (instance == null) {
            instance = new ScreenCaptureTask();
        }
        return instance;
    }

    public static synchronized void reset() {
        instance = null;
    }

    @Override
    public void run() throws PackageManager.NameNotFoundException {
        // Only mode 1 picks the recording branch; for example, a task built with mode 2 falls to
        // default and updates the screenshot setting.
        switch (mode) {
            default:
                InstabugLog.logDebug("IBG-BR", "setScreenshotRequired: " + enabled);
                ServiceProvider.getInstance();
                BugReportSettings settings = BugReportSettings.getInstance();
                // If no settings object exists, the flag is dropped without any error.
                if (settings != null) {
                    settings.screenshotRequired = enabled;
                }
                break;
            case 1:
                if(ServiceProvider.getInstance().isFeatureEnabled()) {
                    InstabugLog.logDebug("IBG-BR", "setAutoScreenRecordingEnabled: " + enabled);

                   boolean autoScreenRecordingEnabled = enabled;
                   InstabugLog.logDebug("IBG-BR", "setAutoScreenRecordingEnabled: " + autoScreenRecordingEnabled);

                    Context context = h_2.c();
                    // The permission check runs only when enabling; disabling, or a null context,
                    // goes straight to storing the flag.
                    if (context != null && autoScreenRecordingEnabled) {
                        boolean isPresent = true;

                        // On API 34+ the manifest has to declare the media projection foreground service permission
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                            // Starts as missing and becomes present only when the permission
                            // appears in requestedPermissions, so a null package manager, package
                            // info or array leads to the warning and an early return;
                            // getPackageInfo's NameNotFoundException leaves run through its throws
                            // clause.
                            isPresent = false;
                            PackageManager packageManager = context.getPackageManager();
                            String[] requestedPermissions = null;
                            if (packageManager != null) {
                                PackageInfo packageInfo = packageManager.getPackageInfo(
                                        context.getPackageName(),
                                        PackageManager.GET_PERMISSIONS
                                );
                                if(packageInfo != null)
                                {
                                    requestedPermissions = packageInfo.requestedPermissions;
                                }
                            }


                            if (requestedPermissions != null) {
                                for (String permission : requestedPermissions) {
                                    if (ObjectUtils.areEqual(permission, "android.permission.FOREGROUND_SERVICE_MEDIA_PROJECTION")) {

                                        isPresent = true;
                                        break;
                                    }
                                }
                            }

                        }
                        if (!isPresent) {
                            InstabugLog.logWarning("IBG-BR",
                                    "Please make sure to add FOREGROUND_SERVICE_MEDIA_PROJECTION to your manifest file before enabling auto screen recording.");
                            return;
                        }
                    }

                    // Enabling while recording is blocked returns before the flag is stored;
                    // disabling is never stopped here.
                    if(autoScreenRecordingEnabled && InstabugSdkHelper.getDefaultInstance().isScreenRecordingBlocked())
                    {
                        return;
                    }
                    // Stored for both values, but only true starts the recording controller; false
                    // makes no stop call in this method.
                    d_2.p().o = autoScreenRecordingEnabled;
                    if (autoScreenRecordingEnabled) {
                        RecordingController.getInstance().start();
                    }
                }
                break;
        }

    }

    /**
     * Lets callers choose the branch; enabled is mutable afterwards while mode is fixed.
     */
    public ScreenCaptureTask(int mode, boolean enabled) {
        this.mode = mode;
        this.enabled = enabled;
    }
}
