package session;

import java.util.UUID;

import listeners.ResetListener;
import model.ResumeEvent;
import model.SessionEvent;
import model.VisibilityEvent;
import sessions.CoreSession;
import sessions.SessionTiming;
import tracking.CoreSessionHolder;

/**
 * The SDK's session manager: the app's foreground and background events start and end the
 * current core session (CoreSessionHolder.currentSession), kept in the sessions store (session_table).
 */
public final class VideoRecordController {
    public static final VideoRecordController INSTANCE = new VideoRecordController();

    /** Sessions started since launch; each new session's partial id. */
    private int partialCount;

    private VideoRecordController() {
    }

    /** Handles the event on this thread when runNow is set, else on the session executor, in order. */
    public static void post(Object event, boolean runNow) {
        Runnable task = () -> INSTANCE.handle(event);
        if (runNow) {
            task.run();
        } else {
            com.instabug.library.util.threading.d_2.s("v3-session", task);
        }
    }

    /** A foreground event starts a session when none runs; a hidden event or the SDK's stop (ResetListener) stops the running one. */
    public synchronized void handle(Object event) {
        CoreSession current = CoreSessionHolder.currentSession;
        if (event instanceof ResumeEvent) {
            if (current == null) {
                long startMicros = ((ResumeEvent) event).timestamp * 1000;
                partialCount++;
                CoreSessionHolder.currentSession = new CoreSession(UUID.randomUUID().toString(), partialCount,
                        new SessionTiming(startMicros));
                // The APM starts its own session under the core one (its flows and spans are kept under it).
                app.session.SessionLimitStore.setCurrentSession(app.config.FileIo.getSessionManager(), new sessions.Session(
                        UUID.randomUUID().toString(), CoreSessionHolder.currentSession.id, null, null, null, 0L,
                        startMicros, System.nanoTime(), "V3", 0));
                app.sessions.storage.SessionStore.INSTANCE.saveSession(CoreSessionHolder.currentSession);
                // As at the first commit's APM session start (SessionFlowMigrator), the sessions sync sends the
                // ended sessions its filter passes on.
                app.sessions.filter.V3SessionDispatcher.INSTANCE.dispatch(app.callbacks.AppUtils.discardPolicy);
                app.instabug.InstabugSdkHelper.incrementSessionsCount();
                dispatch.EventDispatcher.dispatch(new events.SessionStartedEvent(startMicros / 1000, CoreSessionHolder.currentSession.id, partialCount));
            }
        } else if ((event instanceof VisibilityEvent && !((VisibilityEvent) event).visible) || event instanceof ResetListener) {
            if (current != null) {
                current.timing.stopMicros = ((SessionEvent) event).timestamp * 1000;
                CoreSessionHolder.currentSession = null;
                app.session.SessionLimitStore.setCurrentSession(app.config.FileIo.getSessionManager(), null);
                dispatch.EventDispatcher.dispatch(events.SessionEvent.ENDED);
                // The finished session is stored OFFLINE, for the next session's start to sync.
                app.sessions.storage.SessionStore.INSTANCE.saveSession(current);
            }
        }
    }
}
