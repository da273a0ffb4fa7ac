package query;

import analytics.files.FileAction;

import java.io.File;

import kotlin.io.FilesKt;

import norlavo.SessionFiles;

/**
 * A step on the session replay directory for one session, picked by kind: 1 deletes the session's
 * directory (true when it is gone), any other kind (2) gives the files of the session in it.
 */
public final class SessionQuery implements FileAction {
    public final String sessionId;
    public final int kind;

    public SessionQuery(String sessionId, int kind) {
        this.sessionId = sessionId;
        this.kind = kind;
    }

    @Override
    public Object apply(Object input) {
        if (kind == 1) {
            return FilesKt.deleteRecursively(new File((File) input, sessionId));
        }
        return new SessionFiles((File) input, sessionId);
    }
}
