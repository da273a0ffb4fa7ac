package app.logs;

import analytics.files.ChildFile;
import analytics.files.FileTaskMarker;

/**
 * Maps a store kind to its subfolder under a LogDirectory.
 */
public final class LogDirectoryFactory
    implements FileTaskMarker {
    public final int kind;

    public LogDirectoryFactory(int kind) {
        this.kind = kind;
    }

    // Kind 0 resolves the IBG logs folder, any other kind the network logs folder.
    @Override
    public final Object create(Object directory) {
        switch (this.kind) {
            case 0:
                // The argument must be a LogDirectory; anything else fails the cast with
                // ClassCastException.
                return new ChildFile((LogDirectory) directory, "ibg-logs");
            default:
                return new ChildFile((LogDirectory) directory, "network-logs");
        }
    }
}
