/*
 * Watches the media store for new images and passes on those that look like screenshots.
 * onChange() accepts only URIs of single external images and, on Android R and later, waits until
 * flag bits 4 and 8 have both been seen. It then queries the image's display name and file path
 * and hands the path to a queued task when both match screenshot naming.
 */
package app.gesture;

import android.content.ContentResolver;
import android.database.ContentObserver;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.provider.MediaStore;

import screenshot.ScreenshotListener;

import java.util.Locale;

public final class ScreenshotObserver extends ContentObserver {

    public final ContentResolver contentResolver;
    public final ScreenshotListener screenshotListener;

    /**
     * Only the id, display name and file path columns are read.
     */
    public final String[] projection = new String[]{"_id", "_display_name", "_data"};
    public final String externalImagesUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI.toString();

    public ScreenshotObserver(Handler handler, ContentResolver contentResolver, ScreenshotListener screenshotListener) {
        super(handler);
        this.contentResolver = contentResolver;
        this.screenshotListener = screenshotListener;
    }

    public int pendingFlags = 0;

    @Override
    public final void onChange(boolean selfChange, Uri uri, int flags) {
        // The URI must be the external images URI followed by a numeric id.
        if (uri != null && (uri.toString()).matches(externalImagesUri + "/[0-9]+")) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                boolean hasUpdateFlag = (flags & 8) != 0;
                // Example: flags 4 then 8 give pendingFlags 4, then 12, and the image is
                // processed; bit 8 arriving with no bit 4 pending resets the flags to 0.
                if (hasUpdateFlag && (pendingFlags & 4) == 0) {
                    pendingFlags = 0;
                } else {
                    pendingFlags |= flags;
                }
            }

            // Before R the flags are not accumulated, and every matching URI is queried.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                if (!(((pendingFlags & 4) != 0) && ((pendingFlags & 8) != 0))) {
                    return;
                }
            }

            // Cleared before the query so the next image starts from zero.
            pendingFlags = 0;
            try (Cursor cursor = contentResolver.query(uri, projection, null, null, null)) {
                if (cursor != null && cursor.moveToFirst()) {
                    String displayName = cursor.getString(cursor.getColumnIndexOrThrow("_display_name"));
                    String path = cursor.getString(cursor.getColumnIndexOrThrow("_data"));

                    // The lowercased path must contain a screenshot directory segment, and the
                    // lowercased name must start with "screenshot".
                    if (ScreenshotPatterns.screenshotPathPattern.matcher(path.toLowerCase(Locale.getDefault())).find() &&
                            displayName.toLowerCase(Locale.getDefault()).startsWith("screenshot")) {
                        com.instabug.library.util.threading.d_2.p(new androidx.appcompat.widget.j_2(23, this, path));
                    }
                }
            }
        }
    }

}
