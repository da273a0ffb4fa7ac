/*
 * Turns a FileSourceBase into the list of files handed on by this FileFilterStep, with its
 * directory added or left out depending on mode.
 */
package analytics.files;

import java.util.ArrayList;
import java.util.List;

public final class FileListSelector implements FileFilterStep {

    // 0 adds the current directory to the files, any other value returns the files only
    public final int mode;

    public FileListSelector(int mode) {
        this.mode = mode;
    }

    /**
     * In mode 0 the directory is appended after the files, so files [a, b] with directory d give
     * [a, b, d], and a null directory leaves just [a, b]; other modes return getFiles() directly.
     */
    public final List selectAll(FileSourceBase fileSourceBase) {
        switch (mode) {
            case 0:
                    kr.c_2.o(fileSourceBase, "input");
                    ArrayList filesArrayList = kotlin.collections.q_2.f1(fileSourceBase.getFiles());
                    ChildFile directory = fileSourceBase.getDirectory();
                    if (directory != null) {
                        filesArrayList.add(directory);
                    }
                    return filesArrayList;
                    default:
                    kr.c_2.o(fileSourceBase, "input");
                    return fileSourceBase.getFiles();
        }
    }

    /**
     * Both branches make the same call, because the mode is only checked inside selectAll.
     */
    @Override
    public final Object apply(Object item) {
        List listSelectAll;
        switch (mode) {
            case 0:
                listSelectAll = selectAll((FileSourceBase) item);
                return listSelectAll;
                default:
                listSelectAll = selectAll((FileSourceBase) item);
                return listSelectAll;
        }
    }
}
