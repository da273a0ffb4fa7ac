package com.instabug.commons.caching;

import java.io.File;

/** A feature's cache directory, which may not exist yet. */
public interface FileCacheDirectory {

    File getFileDirectory();

    void deleteFileDir();

    /** Deletes the directory with everything in it; nothing happens when there is none. */
    static void deleteDirectory(FileCacheDirectory directory) {
        File dir = directory.getFileDirectory();
        if (dir != null) {
            kotlin.io.FilesKt.deleteRecursively(dir);
        }
    }
}
