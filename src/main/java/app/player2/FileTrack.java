/*
 * A Track identified by a File. Two FileTracks are equal exactly when their files are equal, and
 * hashCode and toString are derived from the same file, so instances behave consistently as map
 * keys and set members.
 */
package app.player2;

import app.kotlin.checks.Intrinsics;

import java.io.File;

public final class FileTrack extends Track {

    public final File file;

    public FileTrack(File file) {
        this.file = file;
    }

    @Override
    public boolean equals(Object object) {
        if(this == object) {
            return true;
        }


        if(!(object instanceof FileTrack)) {
            return false;
        }

        FileTrack track = (FileTrack)object;

        File face = track.file;
        if(!Intrinsics.areEqual(this.file, face)) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        return this.file.hashCode();
    }

    @Override
    public String toString() {
        return "FileTrack(file=" + this.file + ")";
    }
}
