package storage;

import analytics.files.ChildFile;

import java.io.File;

/** One of the SDK's storage directories: a named directory under its parent. */
public class StorageDirectory extends ChildFile {
    public StorageDirectory(File parent, String name) {
        super(parent, name);
    }
}
