/*
 * Download state that holds a failure throwable and has the same equality, hash and toString rules
 * as DownloadError. Because it is a separate final type, an instance never equals a DownloadError,
 * even when both hold the same throwable.
 */
package app.download.state;

public final class DownloadLocalFileError extends DownloadState {
    public final Throwable error;

    public DownloadLocalFileError(Throwable th) {
        this.error = th;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DownloadLocalFileError)) {
            return false;
        }
        return kr.c_2.f(this.error, ((DownloadLocalFileError) obj).error);
    }

    @Override
    public final int hashCode() {
        Throwable th = this.error;
        return th == null ? 0 : th.hashCode();
    }

    @Override
    public final String toString() {
        return "DownloadLocalFileError(error=" + this.error + ')';
    }
}
