/*
 * Watches for screen captures of an Activity by attaching one ScreenCaptureListener through the
 * Activity's screen-capture callback API and detaching it again. Both registerCallback and
 * unregisterCallback first call isPermissionGranted and skip the Activity call when
 * DETECT_SCREEN_CAPTURE is refused, so without that permission the listener is never attached. Any
 * throwable from either path is caught, turned into a failure result and reported under the
 * IBG-Core tag rather than thrown to the caller.
 */
package screencapture;

import android.app.Activity;
import android.content.Context;
import android.os.Build;

import app.config.FileIo;

import com.instabug.library.util.threading.d_2;

import app.compat.ColorResolver;

import coroutines.CoroutineUtils;

import base.Results;
import kotlin.Unit;

import executor.MainThreadExecutor;

import utils.SurveyUtils;

import java.util.Arrays;

import vs.b0_2;

public final class ScreenCaptureDetector implements ScreenCaptureMonitor {

    /**
     * The same instance goes to register and unregister, so removal finds the exact callback that
     * was added.
     */
    public final ScreenCaptureListener listener;

    public ScreenCaptureDetector(ScreenCaptureListener listener) {
        this.listener = listener;
    }

    @Override
    public final void unregisterCallback(Activity activity) {
        kr.c_2.o(activity, "activity");
        Object result;
        // Success is marked with Unit.INSTANCE; a caught throwable is wrapped by
        // CoroutineUtils.createFailure and read back by Results.exceptionOrNull below, so one
        // reporting step handles every failure.
        try {
            // Gated like registerCallback, which never attached the listener when the permission
            // was refused.
            if (isPermissionGranted(activity)) {
                activity.unregisterScreenCaptureCallback(this.listener);
            }
            result = Unit.INSTANCE;
        } catch (Throwable throwable) {
            result = CoroutineUtils.createFailure(throwable);
        }

        // Only a failure reaches this branch; the combined message goes both to FileIo.reportError
        // and to b0_2.x, and nothing is rethrown.
        Throwable e = Results.exceptionOrNull(result);
        if (e != null) {
            final String message = SurveyUtils.combineErrorMessage("Error happened while unregistering ScreenCaptureCallback", e);
            FileIo.reportError(message, e);
            b0_2.x("IBG-Core", message, e);
        }

    }

    @Override
    public final void registerCallback(Activity activity) {
        kr.c_2.o(activity, "activity");
        Object result;
        try {
            if (isPermissionGranted(activity)) {
                // The Activity runs the listener's onScreenCaptured on the executor passed here,
                // obtained from d_2.d().e().
                MainThreadExecutor mainExecutor = d_2.d().e();
                kr.c_2.n(mainExecutor, "getInstance().mainExecutor");
                activity.registerScreenCaptureCallback(mainExecutor, this.listener);
            }
            result = Unit.INSTANCE;
        } catch (Throwable e) {
            result = CoroutineUtils.createFailure(e);
        }

        Throwable e = Results.exceptionOrNull(result);
        if (e != null) {
            String message = SurveyUtils.combineErrorMessage("Error happened while registering ScreenCaptureCallback", e);
            FileIo.reportError(message, e);
            b0_2.x("IBG-Core", message, e);
        }
    }

    /**
     * Checks DETECT_SCREEN_CAPTURE against the application context, where a result of 0 is
     * PackageManager.PERMISSION_GRANTED. If the check throws, it returns true, so registration is
     * still attempted and its own catch handles any failure.
     */
    public static boolean isPermissionGranted(Activity activity) {
        Context applicationContext = activity.getApplicationContext();
        kr.c_2.n(applicationContext, "activity.applicationContext");
        boolean granted = true;
        try {
            int sdkInt = Build.VERSION.SDK_INT;
            StringBuilder builder;
            String permissionText;
            // From SDK 23 ColorResolver.checkPermission is used, below it
            // Context.checkCallingOrSelfPermission; both then build the same text, for example
            // "Permission android.permission.DETECT_SCREEN_CAPTURE state is NOT granted" when
            // refused.
            if (sdkInt >= 23) {
                granted = ColorResolver.checkPermission(applicationContext, "android.permission.DETECT_SCREEN_CAPTURE") == 0;
                builder = new StringBuilder();
                permissionText = String.format("Permission %1$s ", Arrays.copyOf(new Object[]{"android.permission.DETECT_SCREEN_CAPTURE"}, 1));
                kr.c_2.n(permissionText, "format(format, *args)");
                builder.append(permissionText).append("state is ").append(granted ? "" : "NOT ").append("granted");
                b0_2.w0("IBG-Core", builder.toString());
            } else {
                granted = applicationContext.checkCallingOrSelfPermission("android.permission.DETECT_SCREEN_CAPTURE") == 0;
                builder = new StringBuilder();
                permissionText = String.format("Permission %1$s ", Arrays.copyOf(new Object[]{"android.permission.DETECT_SCREEN_CAPTURE"}, 1));
                kr.c_2.n(permissionText, "format(format, *args)");
                builder.append(permissionText).append("state is ").append(granted ? "" : "NOT ").append("granted");
                b0_2.w0("IBG-Core", builder.toString());
            }
        } catch (Exception e) {
            granted = true;
        }

        Boolean grantedValue = granted;

        // Nulling the boxed value when granted leaves it non-null only for a refused permission,
        // so the warning below appears just in that case.
        if (grantedValue) {
            grantedValue = null;
        }

        if (grantedValue != null) {
            grantedValue.booleanValue();
            b0_2.y0("IBG-Core", "DETECT_SCREEN_CAPTURE permission is not granted");
        }

        return granted;
    }
}
