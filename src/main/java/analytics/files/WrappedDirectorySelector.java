/*
 * Wraps another FileTaskMarker: applies it to a ChildFile, passes a non-null result through
 * AppUtils.takeIfExists and returns that as a ChildFile, or null when the inner step gives null.
 */
package analytics.files;

import app.callbacks.AppUtils;

import java.io.File;

public final class WrappedDirectorySelector implements FileTaskMarker {

    public final FileTaskMarker directorySelector;

    public WrappedDirectorySelector(FileTaskMarker directorySelector) {
        kr.c_2.o(directorySelector, "directorySelector");
        this.directorySelector = directorySelector;
    }

    @Override
    public final Object apply(Object item) {
        ChildFile result;
        ChildFile input = (ChildFile) item;

        kr.c_2.o(input, "input");
        ChildFile childFile = (ChildFile) this.directorySelector.apply(input);
        if (childFile != null) {
            File file = AppUtils.takeIfExists(childFile);
            // The cast requires whatever takeIfExists returns to be a ChildFile or null.
            result = (ChildFile) file;
        } else {
            result = null;
        }
        return result;
    }
}
