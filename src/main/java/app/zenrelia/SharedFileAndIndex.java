/*
 * A value pair of a shared file and its list position, with equality, hashing and printing over
 * both fields.
 */
package app.zenrelia;

import app.course.files.SharedFileViewModel;

public final class SharedFileAndIndex {

    public final SharedFileViewModel sharedFile;
    public final int index;

    public SharedFileAndIndex(SharedFileViewModel sharedFile, int i) {
        this.sharedFile = sharedFile;
        this.index = i;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SharedFileAndIndex)) {
            return false;
        }
        return kr.c_2.f(this.sharedFile, ((SharedFileAndIndex) other).sharedFile) && this.index == ((SharedFileAndIndex) other).index;
    }

    @Override
    public final int hashCode() {
        // sharedFile must be non-null here. For example, a file hashing to 7 at index 2 gives
        // 7*31+2 = 219.
        int unit = sharedFile.hashCode();
        int state = index;
        return unit * 31 + state;
    }

    @Override
    public final String toString() {
        return "SharedFileAndIndex(sharedFile=" + sharedFile + ", index=" + index + ')';
    }
}
