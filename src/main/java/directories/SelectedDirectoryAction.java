package directories;

import analytics.files.FileAction;
import analytics.files.FileTaskMarker;

/**
 * A file action narrowed to a directory: the selector picks the directory from the input, and the action runs on
 * that directory. Nothing runs, and null comes back, when the selector picks none.
 */
public final class SelectedDirectoryAction implements FileAction {
    public final FileTaskMarker directorySelector;
    public final FileAction action;

    public SelectedDirectoryAction(FileTaskMarker directorySelector, FileAction action) {
        this.directorySelector = directorySelector;
        this.action = action;
    }

    @Override
    public Object apply(Object input) {
        Object directory = directorySelector.apply(input);
        return directory == null ? null : action.apply(directory);
    }
}
