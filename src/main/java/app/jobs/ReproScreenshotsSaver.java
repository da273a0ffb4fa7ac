/*
 * Executor subclass on the repro-screenshots-exec key that forwards screenshot handlers to a
 * delegate queue and clears the current repro-screenshots directory. Its key mapper reads the
 * capture handle from the config provider. Both operations branch on hasPending. With no
 * listeners, enqueue reports a ScreenshotsDisabledException to the handler's primary callback
 * instead of delegating, and clearCache deletes the directory. With listeners, enqueue hands the
 * handler to the delegate and clearCache does nothing.
 */
package app.jobs;

import app.runtime.MultiTaskHandler;
import app.kotlin.checks.Intrinsics;
import capture.ScreenshotCallback;
import app.ui.ScreenshotsQueue;
import com.instabug.library.ReproDirectory;
import com.instabug.library.util.threading.KeyedExecutor;
import coroutines.CoroutineUtils;
import delegates.Delegate;
import files.FileUtils;
import functions.ErrorMapper;

import java.io.File;

public final class ReproScreenshotsSaver extends ReproScreenshotsExecutor implements ScreenshotsQueue {
    public final ScreenshotsQueue delegate;
    public final ReproDirectory savingDirectory;

    @Override
    public final ErrorMapper getKeyMapper() {
        return CaptureMapper.INSTANCE;
    }

    public ReproScreenshotsSaver(ReproDirectory reproDirectory, KeyedExecutor keyedExecutor) {
        super(keyedExecutor, "repro-screenshots-exec");
        Intrinsics.checkNotNullParameter(reproDirectory, "savingDirectory");
        Delegate defaultDelegate = Delegate.INSTANCE;
        this.delegate = defaultDelegate;
        this.savingDirectory = reproDirectory;
    }

    @Override
    public final void clearCache() {
        if (!hasPending()) {
            try {
                // The cast requires savingDirectory to be a ReproScreenshotsCache. getDirectory
                // creates the folder when it is missing, so the exists check only matters when
                // creation failed.
                File directory = ((ReproScreenshotsCache) this.savingDirectory).getDirectory();
                if (directory != null) {
                    if (!directory.exists()) {
                        directory = null;
                    }
                    if (directory != null) {
                        FileUtils.deleteRecursively(directory);
                    }
                }
            } catch (Throwable th2) {
                // Failures are wrapped and discarded, so clearCache never throws.
                CoroutineUtils.createFailure(th2);
            }
        }
    }

    @Override
    public final void enqueue(MultiTaskHandler multiTaskHandler) {
        if (!hasPending()) {
            ((ScreenshotCallback) multiTaskHandler.primary).onScreenshotError(new ScreenshotsDisabledException());
        } else {
            this.delegate.enqueue(multiTaskHandler);
        }
    }
}
