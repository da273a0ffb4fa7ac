package app.logs;

import java.io.File;

/**
 * Finds the data hub's folders from the context provider and the directory provider (which gives
 * the SDK's internal folder for a context). Kind 0 locates the hub directory, "dh" in that folder
 * (the folder ServiceLocator's data hub controller uses); without a context or folder there is none.
 */
public final class LogFilesLocator {
    public final ps.a_2 contextProvider;
    public final ps.b_2 directoryProvider;
    public final int kind;

    public LogFilesLocator(ps.a_2 contextProvider, ps.b_2 directoryProvider, int kind) {
        this.contextProvider = contextProvider;
        this.directoryProvider = directoryProvider;
        this.kind = kind;
    }

    public final HubDirectory locate() {
        Object context = contextProvider.f();
        File folder = context == null ? null : (File) directoryProvider.b(context);
        return folder == null ? null : new HubDirectory(folder, "dh");
    }
}
