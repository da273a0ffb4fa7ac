/*
 * Upload state that holds the info of the attached file, equal to another Finished when the infos
 * are equal.
 */
package app.upload;

import app.kotlin.checks.Intrinsics;

public final class Finished extends UploadState {
    public final AttachedFileInfo fileInfo;

    public Finished(AttachedFileInfo attachedFileInfo) {
        this.fileInfo = attachedFileInfo;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Finished)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.fileInfo, ((Finished) obj).fileInfo)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Assumes a non-null fileInfo, since the constructor does not check it.
        return this.fileInfo.hashCode();
    }

    @Override
    public final String toString() {
        return "Finished(fileInfo=" + this.fileInfo + ")";
    }
}
