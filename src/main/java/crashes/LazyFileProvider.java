/*
 * Zero-argument producer that resolves a file for its owning CrashFilesWatcher. It reads the
 * owner's current source value and passes it to primaryLookup in mode 0, or to secondaryLookup in
 * any other mode. resolveFile and invoke take the same path.
 */
package crashes;

import functions.Producer;

import java.io.File;

import lambdas.LambdaBase;

public final class LazyFileProvider extends LambdaBase implements Producer {
    public final int mode;
    public final CrashFilesWatcher owner;

    public LazyFileProvider(CrashFilesWatcher crashFilesWatcher, int i) {
        super(0);
        this.mode = i;
        this.owner = crashFilesWatcher;
    }

    public final File resolveFile() {
        int i = this.mode;
        CrashFilesWatcher crashFilesWatcher = this.owner;
        switch (i) {
            case 0:
                // source and the lookup both run on every call and nothing is cached here, so a
                // changed source is seen on the next resolution.
                return (File) crashFilesWatcher.primaryLookup.invoke(crashFilesWatcher.source.invoke());
            default:
                return (File) crashFilesWatcher.secondaryLookup.invoke(crashFilesWatcher.source.invoke());
        }
    }

    @Override // functions.Producer
    public final Object invoke() {
        int i = this.mode;
        CrashFilesWatcher crashFilesWatcher = this.owner;
        switch (i) {
            case 0:
                return (File) crashFilesWatcher.primaryLookup.invoke(crashFilesWatcher.source.invoke());
            default:
                return (File) crashFilesWatcher.secondaryLookup.invoke(crashFilesWatcher.source.invoke());
        }
    }
}
