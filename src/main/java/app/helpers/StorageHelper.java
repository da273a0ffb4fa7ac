package app.helpers;

import android.content.Context;

import java.io.File;

/** Where the SDK keeps its files in the app's internal storage. */
public final class StorageHelper {
    private StorageHelper() {
    }

    public static File getInternalStorageDirectory(Context context) {
        File directory = new File(context.getFilesDir(), "instabug");
        directory.mkdirs();
        return directory;
    }
}
