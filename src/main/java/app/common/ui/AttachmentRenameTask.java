package app.common.ui;

import app.diagnostics.DiagnosticsTask;
import app.velnetra.ReturningTask;

import java.io.File;

/**
 * Task that processes an attachment file and renames it when needed.
 */
public final class AttachmentRenameTask implements ReturningTask {
    public final String path;
    public final int kind;

    @Override
    public final String toString() {
        // Only kind 1 wraps the path in angle brackets, as in <path>.
        switch (kind) {
            case 1:
                StringBuilder sb = new StringBuilder("<");
                sb.append(this.path);
                sb.append('>');
                return sb.toString();
            default:
                return super.toString();
        }
    }

    @Override
    public final Object run() {
        File file = new File(this.path);
        boolean processed = StringUtils.processFile(2, file);
        // Renames only after processFile succeeds and only for attachment paths; the last "_e" in the
        // file name is removed.
        if (processed && (StringUtils.isAttachmentPath(this.path) || this.path.contains("internal-attachments"))) {
            String renamed = DiagnosticsTask.withoutLastE(this.path);
            if (!renamed.equals(this.path)) {
                file.renameTo(new File(renamed));
            }
        }
        // Returns whether processing succeeded, whatever the rename outcome.
        return Boolean.valueOf(processed);
    }

    public AttachmentRenameTask(String str, int i) {
        this.kind = i;
        this.path = str;
    }
}
