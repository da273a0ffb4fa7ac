package storage;

import analytics.files.FileSelector;

/** Gives the file that belongs to its argument (a crash id, a directory...): a file step that picks one file. */
public interface FileResolver extends FileSelector {
    Object resolve(Object obj);

    @Override
    default Object apply(Object input) {
        return resolve(input);
    }
}
