package com.ixnolor.android.core.application.util;

/**
 * What the host activity does for screens: permission checks, the app's system settings page and
 * the document picker (CaptureLauncher).
 */
public interface AndroidUtil {

    boolean hasPermission(String permission);

    void openAppSettings();

    /** Opens the picker for the given MIME types; the chosen file's uri is sent on the event. */
    void launchCapture(String event, String... mimeTypes);

    boolean shouldShowRationale(String permission);

    enum Camera {
        FRONT,
        REAR
    }

    enum MediaType {
        PHOTO,
        VIDEO
    }
}
