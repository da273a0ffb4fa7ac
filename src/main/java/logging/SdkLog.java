package logging;

import android.content.Context;
import android.net.Uri;

import app.util3.InstabugHelper;

import java.io.File;

/** The files the app attached to its reports, copied where the SDK keeps its own files. */
public final class SdkLog {

    private SdkLog() {
    }

    /**
     * Copies the attachment at uri into the SDK's directory under fileName and gives the copy's
     * uri; null when the copy failed (the failure is logged).
     */
    public static Uri copyAttachment(Context context, Uri uri, String fileName) {
        File file = new File(InstabugHelper.getInstabugDirectory(context), fileName);
        try {
            InstabugHelper.copyFromUri(context, uri, file);
        } catch (Exception e) {
            InstabugLog.logError("IBG-Core", "Couldn't copy the file attachment " + fileName, e);
            return null;
        }
        return file.exists() ? Uri.fromFile(file) : null;
    }
}
