/*
 * Returns the directory of a FileSourceBase: in mode 0 only when it is non-null and exists on
 * disk, in other modes as given, possibly null.
 */
package analytics.files;

public final class SingleFileSelector implements FileSelector {

    // 0 returns the directory only when it exists, any other value returns it as is
    public final int mode;

    public SingleFileSelector(int mode) {
        this.mode = mode;
    }

    public final ChildFile select(FileSourceBase fileSourceBase) {
        switch (mode) {
            case 0:
                    kr.c_2.o(fileSourceBase, "input");
                    ChildFile file = fileSourceBase.getDirectory();
                    // A directory that is null and one that is not on disk both give null here.
                    return file == null || !file.exists() ? null : file;
                    default:
                    kr.c_2.o(fileSourceBase, "input");
                    return fileSourceBase.getDirectory();
        }
    }

    /**
     * Both branches call select; the mode check that matters is inside it.
     */
    @Override
    public final Object apply(Object item) {
        ChildFile file;
        switch (mode) {
            case 0:
                file = select((FileSourceBase) item);
                return file;
                default:
                file = select((FileSourceBase) item);
                return file;
        }
    }
}
