/*
 * Exposes a background ANR folder inside whichever session directory is current, as a
 * FileCacheDirectory. The location is recomputed on every getFileDirectory call from the parent
 * SessionCacheDirectory and the shared bgAnrDirResolver, so it follows session changes; deletion
 * goes through FileCacheDirectory.deleteDirectory.
 */
package app.anr2;

import com.instabug.commons.caching.FileCacheDirectory;
import com.instabug.commons.caching.SessionCacheDirectory;

import java.io.File;

import app.kotlin.checks.Intrinsics;

import app.instabug.InstabugSdkHelper;

import bug.report.SessionIdQueries;

/**
 * Wraps the BG ANR Cache directory as a FileCacheDirectory.
 */
public final class BgAnrCacheDirectory implements FileCacheDirectory {
    public final SessionCacheDirectory sessionDirectory;

    public static final InstabugSdkHelper bgAnrDirResolver = new InstabugSdkHelper(21, 0);

    public BgAnrCacheDirectory(SessionCacheDirectory parentDir) {
        Intrinsics.checkParameter(parentDir, "parentDir");
        this.sessionDirectory = parentDir;
    }

    @Override
    public final File getFileDirectory() {
        File currentSessionDirectory = sessionDirectory.getCurrentSessionDirectory();
        // With no current session there is no background ANR folder, so callers get null instead
        // of a path.
        if (currentSessionDirectory == null) {
            return null;
        }
        return bgAnrDirResolver.getAnrDir(currentSessionDirectory);
    }

    @Override
    public final void deleteFileDir() {
        FileCacheDirectory.deleteDirectory(this);
    }
}
