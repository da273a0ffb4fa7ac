package analytics.files;

public abstract class FileSourceBase extends Directory implements FileSource {
    protected FileSourceBase(){
        // Built with a null parent and a null name. The steps read the list from getFiles, not
        // from this path.
        super(null, null);
    }
}
