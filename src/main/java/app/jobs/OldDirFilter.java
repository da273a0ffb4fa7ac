package app.jobs;

import app.kotlin.checks.Intrinsics;
import java.io.File;
import java.io.FileFilter;

/**
 * Accepts every file not named as the current directory, or all files when includeCurrent is set.
 */
public final class OldDirFilter implements FileFilter {
    public final boolean includeCurrent;
    public final ReproScreenshotsCache owner;

    public OldDirFilter(ReproScreenshotsCache reproScreenshotsCache, boolean includeCurrent) {
        this.owner = reproScreenshotsCache;
        this.includeCurrent = includeCurrent;
    }

    @Override
    public final boolean accept(File file) {
        ReproScreenshotsCache reproScreenshotsCache = this.owner;
        Intrinsics.checkNotNullParameter(reproScreenshotsCache, "$this_runCatching");
        // Matches on name only, so any entry in the base directory called dirName is excluded,
        // whatever its type.
        return !Intrinsics.areEqual(file.getName(), reproScreenshotsCache.dirName) || includeCurrent;
    }
}
