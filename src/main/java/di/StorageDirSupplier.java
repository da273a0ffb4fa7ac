package di;

import android.content.Context;

import app.helpers.StorageHelper;

import functions.ErrorMapper;

/** Maps a context to the SDK's internal storage directory ("instabug" under the app's files). */
public final class StorageDirSupplier implements ErrorMapper<Context, java.io.File> {
    public static final StorageDirSupplier INSTANCE = new StorageDirSupplier();

    private StorageDirSupplier() {
    }

    @Override
    public java.io.File invoke(Context context) {
        return StorageHelper.getInternalStorageDirectory(context);
    }
}
