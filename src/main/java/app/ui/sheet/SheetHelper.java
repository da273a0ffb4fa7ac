package app.ui.sheet;

import app.config.FileIo;
import app.session.SessionStartListener;

/** Registers a session observer with the SDK core; it is told when a new session starts. */
public final class SheetHelper {
    private SheetHelper() {
    }

    public static void register(SessionStartListener observer) {
        FileIo.getInstance().sessionObservers.add(observer);
    }
}
