/*
 * Reacts to core events passed to accept, choosing what to do by the eventKind fixed at
 * construction. Kind 0 acts only on events whose type string is "session". For a SessionEvent,
 * when FileIo.isDisabled() is false, it also submits a SessionFinishTask built from code and owner
 * through o_2.a(). Any other kind passes a kind-0 EventRunnable for the same owner and code,
 * together with 1000L, to d_2.o for ReportEvent instances and ignores other events.
 */
package app.events2;

import app.config.FileIo;

import app.kotlin.checks.Intrinsics;

import androidx.appcompat.widget.m_2;

import com.instabug.library.o_2;
import com.instabug.library.util.threading.d_2;

import disposables.Consumer;

import sessiontasks.SessionFinishTask;

import events.CoreEvent;
import coreevents.ReportEvent;
import coreevents.SessionEvent;

public final class CoreEventHandler implements Consumer {
    public final int eventKind;
    public final m_2 owner;
    public final int code;

    public CoreEventHandler(m_2 owner, int code, int eventKind) {
        this.eventKind = eventKind;
        this.owner = owner;
        this.code = code;
    }

    /** Kind 0 handles session events, any other kind handles report events. */
    @Override
    public final void accept(Object object) {
        int eventKind = this.eventKind;
        int code = this.code;
        m_2 owner = this.owner;
        switch (eventKind) {
            case 0: {
                // A non-CoreEvent argument throws ClassCastException here.
                CoreEvent ibgSdkCoreEvent = (CoreEvent) object;
                if (Intrinsics.areEqual(ibgSdkCoreEvent.type, "session")) {
                    if (ibgSdkCoreEvent instanceof SessionEvent && !FileIo.isDisabled()) {
                        o_2 n = o_2.a();
                        if (n != null) {
                            n.c(new SessionFinishTask(code, owner, 2));
                        }
                    }
                    // This runs for every "session"-typed event, even when it is not a
                    // SessionEvent or FileIo reports disabled.
                    owner.c();
                }
                return;
            }
            default: {
                CoreEvent coreEvent = (CoreEvent) object;
                if (coreEvent instanceof ReportEvent) {
                    // The kind-0 runnable checks FileIo.isDisabled() itself when it runs, so the
                    // state at run time decides, not the state here.
                    d_2.o(new EventRunnable(owner, code, 0), 1000L);
                }
                return;
            }
        }
    }
}
