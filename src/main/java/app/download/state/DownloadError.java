/*
 * Download state that carries the throwable that ended a download. Two instances are equal when
 * kr.c_2.f accepts their error fields. A null error hashes to 0 and any other error uses the
 * throwable's own hash.
 */
package app.download.state;

public final class DownloadError extends DownloadState {
    public final Throwable error;

    public DownloadError(Throwable th) {
        this.error = th;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DownloadError)) {
            return false;
        }
        return kr.c_2.f(this.error, ((DownloadError) obj).error);
    }

    @Override
    public final int hashCode() {
        Throwable th = this.error;
        return th == null ? 0 : th.hashCode();
    }

    @Override
    public final String toString() {
        return "DownloadError(error=" + this.error + ')';
    }
}
