/*
 * Task that reads the given file with DiagnosticsJson.readJson and returns the result; both
 * branches of the kind switch do the same read, so kind never changes the outcome.
 */
package app.jobs;

import app.common.ui.DiagnosticsJson;
import app.velnetra.ReturningTask;

import java.io.File;

public final class FileTask implements ReturningTask {
    public final File file;
    public final int kind;

    public FileTask(int kind, File file2) {
        this.kind = kind;
        this.file = file2;
    }

    @Override
    public final Object run() {
        int kind = this.kind;
        File file2 = this.file;
        switch (kind) {
            case 0:
                return DiagnosticsJson.readJson(file2);
            default:
                return DiagnosticsJson.readJson(file2);
        }
    }
}
