package cleanup;

import analytics.files.FileAction;

import java.util.ArrayList;
import java.util.List;

/**
 * Runs one file step over a directory's entries: the selector picks the entries (a list) from the
 * directory, then the action runs on each, in order. The actions' results come back as a list;
 * without a directory nothing runs and the result is null.
 */
public final class DirectoryCleaner {
    public final FileAction selector;
    public final FileAction action;

    public DirectoryCleaner(FileAction selector, FileAction action) {
        this.selector = selector;
        this.action = action;
    }

    public final List clean(Object directory) {
        if (directory == null) {
            return null;
        }
        List selected = (List) selector.apply(directory);
        ArrayList results = new ArrayList(selected.size());
        for (Object entry : selected) {
            results.add(action.apply(entry));
        }
        return results;
    }
}
