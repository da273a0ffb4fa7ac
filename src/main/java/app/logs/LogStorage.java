package app.logs;

import analytics.files.Directory;
import analytics.files.FileSourceBase;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * A data-hub store's log storage as the file steps read it: its directory is the store's folder
 * (AsyncStore.storeDirectory, known once the hub's operations directory is set), its files the
 * entries' files in that folder.
 */
public final class LogStorage extends FileSourceBase {
    public final AsyncStore store;

    public LogStorage(AsyncStore store) {
        super(new File("logs"), "storage");
        this.store = store;
    }

    @Override
    public final Directory getDirectory() {
        if (store.operationsDirectory == null) {
            return null;
        }
        File folder = store.storeDirectory();
        return new Directory(folder.getParentFile(), folder.getName());
    }

    @Override
    public final List<Directory> getFiles() {
        ArrayList<Directory> files = new ArrayList<>();
        Directory folder = getDirectory();
        String[] names = folder != null ? folder.list() : null;
        if (names != null) {
            for (String name : names) {
                files.add(new Directory(folder, name));
            }
        }
        return files;
    }
}
