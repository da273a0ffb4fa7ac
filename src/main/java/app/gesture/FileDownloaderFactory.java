package app.gesture;

/**
 * The recording controls' delayed tasks, by kind. Kind 0: show the controls again, posted when the
 * current activity's window had no height yet.
 */
public final class FileDownloaderFactory implements Runnable {
    public final Object owner;
    public final int kind;

    public FileDownloaderFactory(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0:
                ((RecordingFabController) owner).show();
                return;
            default:
                throw new IllegalStateException("FileDownloaderFactory kind " + kind + " is not written yet");
        }
    }
}
