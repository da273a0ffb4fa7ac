package analytics.files;

import java.io.File;

/** A directory named name inside parent, as the directory operations (make, make with ancestors, remove) take it. */
public class Directory extends ChildFile {
    public Directory(File parent, String name) {
        super(parent, name);
    }
}
