/*
 * File filter that rejects a file whose name equals the owner's fileName and accepts every other
 * file. All three mode branches run the same comparison, so the mode does not change the result.
 */
package crashes;

import java.io.File;
import java.io.FileFilter;

import app.kotlin.checks.Intrinsics;

public final class NameFileFilter implements FileFilter {
    public final int mode;
    public final CrashFilesWatcher owner;

    public NameFileFilter(CrashFilesWatcher crashFilesWatcher, int i) {
        this.mode = i;
        this.owner = crashFilesWatcher;
    }

    @Override // java.io.FileFilter
    public final boolean accept(File file) {
        boolean f;
        int i = this.mode;
        CrashFilesWatcher crashFilesWatcher = this.owner;
        switch (i) {
            case 0:
                // fileName is read at each call, so a change on the owner affects the filter at
                // once.
                f = Intrinsics.areEqual(file.getName(), crashFilesWatcher.fileName);
                break;
            case 1:
                f = Intrinsics.areEqual(file.getName(), crashFilesWatcher.fileName);
                break;
            default:
                f = Intrinsics.areEqual(file.getName(), crashFilesWatcher.fileName);
                break;
        }
        // The negation turns a match into a rejection: with fileName "a.txt", a file named a.txt
        // gives false and b.txt gives true.
        return !f;
    }
}
