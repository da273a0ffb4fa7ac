package query;

import analytics.files.FileAction;

import java.io.File;

import norlavo.SessionFiles;

/** A step on the session replay directory (kind 2: the files of one session in it). */
public final class SessionQuery implements FileAction {
    public final String sessionId;
    public final int kind;

    public SessionQuery(String sessionId, int kind) {
        this.sessionId = sessionId;
        this.kind = kind;
    }

    @Override
    public Object apply(Object input) {
        return new SessionFiles((File) input, sessionId);
    }
}
