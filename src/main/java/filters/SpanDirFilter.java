package filters;

import java.io.File;
import java.io.FileFilter;

import norlavo.SessionStorage;

/**
 * Picks the span directories in the session replay directory. Kind 2 leaves out the current
 * span's directory, so what is listed are the spans already ended.
 */
public final class SpanDirFilter implements FileFilter {
    public final int kind;
    public final SessionStorage storage;

    public SpanDirFilter(int kind, SessionStorage storage) {
        this.kind = kind;
        this.storage = storage;
    }

    @Override
    public final boolean accept(File file) {
        return file.isDirectory() && !file.getName().equals(storage.currentSpanId);
    }
}
