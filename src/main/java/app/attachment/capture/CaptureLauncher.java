/*
 * Starts capture and permission flows through ActivityResultLauncher fields that are assigned from
 * outside, and answers permission questions against a weakly held MainActivity. Each launch first
 * records the caller's name (event for capture, label for the camera permission), then launches
 * only if the matching launcher has been set. While the activity reference is empty or collected,
 * the permission checks return false and openAppSettings does nothing.
 */
package app.attachment.capture;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import androidx.activity.result.ActivityResultLauncher;
import com.ixnolor.android.core.application.ui.MainActivity;
import app.compat.ColorResolver;
import app.event.EventBus;
import com.ixnolor.android.core.application.util.AndroidUtil;
import app.kotlin.checks.Intrinsics;

public final class CaptureLauncher implements AndroidUtil {

    public final EventBus eventBus;
    public final CaptureIntentContract captureContract;
    public final ArrayList deniedPermissions;
    public ActivityResultLauncher captureLauncher;
    public String event;
    public ActivityResultLauncher galleryLauncher;
    public WeakReference activity;
    public ActivityResultLauncher permissionLauncher;
    public String tag;
    public String label;

    /**
     * The names start empty and the activity reference starts empty, so permission checks return
     * false until activity is replaced.
     */
    public CaptureLauncher(EventBus eventBus) {
        Intrinsics.checkNotNullParameter(eventBus, "eventBus");
        this.eventBus = eventBus;
        event = "";
        tag = "";
        label = "";
        captureContract = new CaptureIntentContract();
        activity = new WeakReference(null);
        deniedPermissions = new ArrayList();
    }

    @Override
    public boolean hasPermission(String permission) {
        // CAMERA returns true without consulting the activity; for any other permission a result
        // of 0 (PERMISSION_GRANTED) counts as granted.
        if (Intrinsics.areEqual(permission, "android.permission.CAMERA")) return true;

        MainActivity activity = (MainActivity) this.activity.get();
        if (activity == null) return false;
        return ColorResolver.checkPermission(activity, permission) == 0;
    }

    @Override
    public void openAppSettings() {
        MainActivity activity = (MainActivity) this.activity.get();
        if (activity == null) return;
        Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
        // The package: Uri opens this app's own details screen in system settings.
        intent.setData(Uri.fromParts("package", activity.getPackageName(), null));
        activity.startActivity(intent);
    }

    @Override
    public void launchCapture(String event, String... mimeTypes) {
        Intrinsics.checkNotNullParameter(event, "event");
        Intrinsics.checkNotNullParameter(mimeTypes, "mimeTypes");
        this.event = event;
        ActivityResultLauncher launcher = captureLauncher;
        // mimeTypes is the launch input; with no launcher set, the call only stores event.
        if (launcher != null) launcher.launch(mimeTypes);
    }

    @Override
    public boolean shouldShowRationale(String permission) {
        MainActivity activity = (MainActivity) this.activity.get();
        if (activity == null) return false;
        // Below API 23 this is always true; from 23 on, it is true when the activity asks for a
        // rationale or when the permission is absent from deniedPermissions.
        return Build.VERSION.SDK_INT < 23
                || activity.shouldShowRequestPermissionRationale(permission)
                || !deniedPermissions.contains(permission);
    }

    /** Asks for the camera permission; the answer is sent on {@code event} (ResultForwarder). */
    public void request(String event) {
        this.label = event;
        ActivityResultLauncher launcher = permissionLauncher;
        if (launcher != null) launcher.launch("android.permission.CAMERA");
    }
}
