package analytics.files;

public abstract class FileSourceBase extends Directory implements FileSource {
    protected FileSourceBase(){
        // Built with a null parent and a null name. The steps read the list from getFiles, not
        // from this path.
        super(null, null);
    }

    /** A source whose own path is the given child of parent (its directory and files still come from getDirectory and getFiles). */
    protected FileSourceBase(java.io.File parent, String name) {
        super(parent, name);
    }
}
