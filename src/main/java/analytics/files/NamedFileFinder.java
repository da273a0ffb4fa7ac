/*
 * Finds the file in a FileSourceBase whose getName() passes the kr.c_2.f check against spanId. In
 * mode 0 the source's directory is tested first and returned if its name matches. Otherwise, and
 * in every other mode, findByName walks getFiles() in order and returns the first match or null.
 */
package analytics.files;

import java.io.File;
import java.util.Iterator;

public final class NamedFileFinder implements FileSelector {

    public final String spanId;

    // 0 checks the current directory first, any other value only the other files
    public final int mode;

    public NamedFileFinder(String spanId, int mode) {
        this.mode = mode;
        if (mode != 1) {
            kr.c_2.o(spanId, "spanId");
            this.spanId = spanId;
        } else {
            kr.c_2.o(spanId, "spanId");
            this.spanId = spanId;
        }
    }

    /**
     * Only the files are scanned, never the directory: with files [x, s, s] where s matches, the
     * first s is returned, and an empty list gives null.
     */
    public final ChildFile findByName(FileSourceBase input) {
        Object next = null;
        kr.c_2.o(input, "input");
        Iterator iterator = input.getFiles().iterator();
        while (true) {
            if (iterator.hasNext()) {
                Object candidate = iterator.next();
                if (kr.c_2.f(((ChildFile) candidate).getName(), spanId)) {
                    next = candidate;
                    break;
                }
                continue;
            }
            break;
        }
        return (ChildFile) next;
    }

    @Override
    public final Object apply(Object item) {
        ChildFile childFileFindByName;
        switch (mode) {
            case 0:
                    FileSourceBase fileSourceBase = (FileSourceBase) item;
                    kr.c_2.o(fileSourceBase, "input");
                    File directory = fileSourceBase.getDirectory();
                    if (directory != null) {
                        // A directory whose name doesn't match is dropped, so the file search
                        // below runs instead.
                        if (!kr.c_2.f(directory.getName(), spanId)) {
                            directory = null;
                        }
                    }
                    if (directory == null) {
                        // A new finder in mode 1 is built only to reach findByName, which doesn't
                        // read mode, so this is the same search this instance would run.
                        directory = new NamedFileFinder(spanId, 1).findByName(fileSourceBase);
                    }
                    return directory;
            default:
                    childFileFindByName = findByName((FileSourceBase) item);
        }
        return childFileFindByName;
    }
}
