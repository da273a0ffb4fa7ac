/*
 * LoadState variant that carries the current download progress and compares by that progress value
 * alone.
 */
package app.unit.ui;

import app.download.DownloadProgress;
import kotlin.jvm.internal.Intrinsics;

public final class Downloading extends LoadState {
    public final DownloadProgress progress;

    /**
     * Unlike Download, a null progress is accepted here.
     */
    public Downloading(DownloadProgress downloadProgress) {
        this.progress = downloadProgress;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Downloading)) {
            return false;
        }
        // Intrinsics.areEqual treats two nulls as equal, so two Downloading states with no
        // progress are equal.
        if (!Intrinsics.areEqual(this.progress, ((Downloading) obj).progress)) {
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        DownloadProgress downloadProgress = this.progress;
        // A null progress hashes to 0, which keeps hashCode consistent with equals treating two
        // null progresses as equal.
        if (downloadProgress == null) {
            return 0;
        }
        return downloadProgress.hashCode();
    }

    @Override
    public final String toString() {
        return "Downloading(progress=" + this.progress + ")";
    }
}
