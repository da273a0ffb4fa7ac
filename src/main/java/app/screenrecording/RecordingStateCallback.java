/*
 * Reacts to recording state for the screen recording service. As a ValueConsumer it maps Instabug
 * state changes to stop actions and posts them; as a RecorderListener it ignores finish and
 * progress and handles only errors. kind selects the error path: 0 logs a start error and may
 * report an attachment before shutting down, while any other value only shuts the service down.
 */
package app.screenrecording;

import android.net.Uri;

import androidx.appcompat.widget.a3_2;

import app.audio.RecorderListener;
import app.dispatch.TaskRunnable;
import app.event.Attachment;
import app.event.RecordingFile;
import app.runtime.QuaternaryHandler;
import app.runtime.SecondaryHandler;

import events.EventPoster;

import com.instabug.bug.internal.video.ScreenRecordingService;
import com.instabug.library.InstabugState;
import com.instabug.library.internal.video.ScreenRecordingServiceAction$CustomeActions;

import consumers.ValueConsumer;

import java.io.File;

import logging.InstabugLog;

public final class RecordingStateCallback implements RecorderListener, ValueConsumer {
    public final int kind;
    public final ScreenRecordingService service;

    public RecordingStateCallback(ScreenRecordingService screenRecordingService, int kind) {
        this.kind = kind;
        this.service = screenRecordingService;
    }

    @Override
    public final void onFinish() {
    }

    @Override
    public final void onProgress(long progress) {
    }

    @Override
    public final void accept(Object obj) {
        ScreenRecordingServiceAction$CustomeActions screenRecordingServiceAction$CustomeActions;
        InstabugState instabugState = (InstabugState) obj;
        // DISABLED maps to STOP_DELETE and INVOKED to STOP_TRIM_KEEP; any other state, including
        // null, posts nothing.
        if (instabugState == InstabugState.DISABLED) {
            screenRecordingServiceAction$CustomeActions = ScreenRecordingServiceAction$CustomeActions.STOP_DELETE;
        } else if (instabugState == InstabugState.INVOKED) {
            screenRecordingServiceAction$CustomeActions = ScreenRecordingServiceAction$CustomeActions.STOP_TRIM_KEEP;
        } else {
            screenRecordingServiceAction$CustomeActions = null;
        }
        if (screenRecordingServiceAction$CustomeActions != null) {
            // Posted through the fallback SecondaryHandler instance rather than acted on here.
            SecondaryHandler.getFallbackInstance().post(screenRecordingServiceAction$CustomeActions);
        }
    }

    @Override
    public final void onError2(Throwable th) {
        File file;
        int i = this.kind;
        ScreenRecordingService screenRecordingService = this.service;
        switch (i) {
            case 0:
                InstabugLog.error("ScreenRecordingService", "Error while starting screen recorder", th);
                RecordingExecutor recordingExecutor = screenRecordingService.c;
                if (recordingExecutor != null) {
                    // Task code 25 gets the executor and its output path; skipped when the service
                    // has no executor.
                    com.instabug.library.util.threading.d_2.p(new TaskRunnable(25, recordingExecutor, recordingExecutor.outputPath));
                }
                // An attachment is reported only when the service's d flag is set.
                if (screenRecordingService.d) {
                    NullabilityResolver nullabilityResolver = NullabilityResolver.getInstance();
                    nullabilityResolver.getClass();
                    EventPoster eventPublisher = QuaternaryHandler.getInstance();
                    // The singleton's scroller holds the RecordingFile set by start; if start
                    // never ran or the file is null, the attachment carries a null Uri.
                    RecordingFile recordingFile = (RecordingFile) nullabilityResolver.scroller;
                    Uri uri2 = null;
                    if (!(recordingFile == null || (file = recordingFile.file) == null)) {
                        uri2 = Uri.fromFile(file);
                    }
                    eventPublisher.post(new Attachment(2, uri2));
                    com.instabug.library.util.threading.d_2.r(new a3_2(16, this));
                }
                // Both the service held in e.b and this service leave the foreground, removing
                // their notifications, and are stopped.
                screenRecordingService.e.b.stopForeground(true);
                screenRecordingService.e.b.stopSelf();
                screenRecordingService.stopForeground(true);
                screenRecordingService.stopSelf();
                return;
            default:
                // Same cleanup as the kind 0 path, without logging, reporting or stopping e.b.
                RecordingExecutor recordingExecutor2 = screenRecordingService.c;
                if (recordingExecutor2 != null) {
                    com.instabug.library.util.threading.d_2.p(new TaskRunnable(25, recordingExecutor2, recordingExecutor2.outputPath));
                }
                screenRecordingService.stopForeground(true);
                screenRecordingService.stopSelf();
                return;
        }
    }
}
