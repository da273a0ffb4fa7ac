/*
 * Consumes values sent to the screen recording service and turns them into service actions, with
 * kind choosing how the value is read. Kind 0 takes an Attachment, kind 1 a SessionState, and any
 * other kind a custom recording action; each branch casts the value, so a handler must only
 * receive the type its kind expects. Kinds 0 and 1 may call the service's a() directly, while
 * other work is wrapped in a task and given to the service's executor or to d_2.p.
 */
package app.screenrecording;

import android.app.ActivityManager;
import android.content.Context;

import app.background.InstabugDispatcher;
import app.dispatch.TaskRunnable;
import app.event.Attachment;
import app.instabug.InstabugSdkHelper;
import app.kotlin.checks.Intrinsics;

import com.instabug.bug.internal.video.ScreenRecordingService;
import com.instabug.library.internal.video.ScreenRecordingServiceAction$CustomeActions;
import com.instabug.library.model.session.SessionState;

import consumers.ValueConsumer;

import java.util.Iterator;
import java.util.List;

public final class RecordingActionHandler implements ValueConsumer {
    public final int kind;
    public final ScreenRecordingService service;

    public RecordingActionHandler(ScreenRecordingService service, int kind) {
        this.kind = kind;
        this.service = service;
    }

    @Override
    public final void accept(Object obj) {
        // Set only when the session branch finds this service running in the foreground.
        boolean running = false;
        ScreenRecordingService screenRecordingService = this.service;
        switch (this.kind) {
            case 0:
                Attachment attachment = (Attachment) obj;
                int codeForEvent = ScreenRecordingService.C;
                screenRecordingService.getClass();
                // An attachment of type 3 calls a() at once; other types go on only when logging
                // is enabled or the type is 1, and the rest are ignored.
                if (attachment.type == 3) {
                    screenRecordingService.a();
                } else {
                    InstabugSdkHelper.getDefaultInstance().getClass();
                    if (InstabugSdkHelper.isLoggingEnabled() || attachment.type == 1) {
                        // The flag is cleared even when the service has no executor and nothing is
                        // queued.
                        android.support.v4.media.d_2.p().l = false;
                        RecordingExecutor recordingExecutor = screenRecordingService.c;
                        if (recordingExecutor != null) {
                            // Task code 7 carries the service and attachment; without an executor
                            // nothing is done with the attachment.
                            recordingExecutor.submit(new InstabugDispatcher(screenRecordingService, attachment, 7));
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            case 1:
                SessionState sessionState = (SessionState) obj;
                int codeForSession = ScreenRecordingService.C;
                screenRecordingService.getClass();
                // Only a FINISH state acts, and only when h_2.c() returns a value.
                if (com.instabug.library.h_2.c() != null && sessionState == SessionState.FINISH) {
                    Context applicationContext = screenRecordingService.getApplicationContext();
                    Intrinsics.checkNotNullParameter(applicationContext, "context");
                    // A missing or non-ActivityManager service leaves the list null, which skips
                    // the stop.
                    Object systemService = applicationContext.getSystemService("activity");
                    List list = null;
                    if (!(systemService instanceof ActivityManager)) {
                        systemService = null;
                    }
                    ActivityManager activityManager = (ActivityManager) systemService;
                    if (activityManager != null) {
                        // Integer.MAX_VALUE asks for every running service the system will report.
                        list = activityManager.getRunningServices(Integer.MAX_VALUE);
                    }
                    // Only stop when this service is currently running in the foreground
                    if (list != null && !list.isEmpty()) {
                        Iterator it = list.iterator();
                        while (it.hasNext()) {
                            ActivityManager.RunningServiceInfo runningServiceInfo = (ActivityManager.RunningServiceInfo) it.next();
                            // Matched by class name and counted only when in the foreground, so a
                            // background instance of the service does not trigger a().
                            if (Intrinsics.areEqual(runningServiceInfo.service.getClassName(), ScreenRecordingService.class.getName()) && runningServiceInfo.foreground) {
                                running = true;
                                break;
                            }
                        }
                    }
                    if (running) {
                        screenRecordingService.a();
                        return;
                    }
                    return;
                }
                return;
            default:
                ScreenRecordingServiceAction$CustomeActions screenRecordingServiceAction$CustomeActions = (ScreenRecordingServiceAction$CustomeActions) obj;
                int codeForAction = ScreenRecordingService.C;
                screenRecordingService.getClass();
                // The action is not handled here; it is wrapped in task code 24 with the service
                // and passed to d_2.p.
                com.instabug.library.util.threading.d_2.p(new TaskRunnable(24, screenRecordingService, screenRecordingServiceAction$CustomeActions));
                return;
        }
    }
}
