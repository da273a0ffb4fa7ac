/*
 * Builds each snapshot as a PostAndroidRTerminationSnapshot, appending whether the app is
 * currently in the foreground to the previous snapshot's timeline. The timeline is capped at the
 * 10 most recent states, and the session id comes from ReportingUtils using the previous snapshot.
 * Start and shutdown only log debug messages.
 */
package app.lifecycle2;

import android.content.Context;

import coroutines.CoroutineUtils;
import app.reporting.ReportingUtils;
import kotlin.collections.CollectionsKt;
import app.util3.CommonUtils;
import app.logging.ArgumentListsKt;

import java.util.List;

public final class TerminationSnapshotCaptor extends BaseTerminationCaptor {

    public TerminationSnapshotCaptor(apm.store.ApmDataHandler host) {
        super(host);
    }

    @Override // app.lifecycle2.BaseTerminationCaptor
    public final FragmentRecord buildSnapshot(Context context, Object obj) {
        // Anything that is not a PostAndroidRTerminationSnapshot, including null, is treated as
        // having no previous snapshot.
        PostAndroidRTerminationSnapshot postAndroidRTerminationSnapshot2 = obj instanceof PostAndroidRTerminationSnapshot ? (PostAndroidRTerminationSnapshot) obj : null;
        boolean isInForeground = CommonUtils.isAppInForeground(context);
        List list;
        if (postAndroidRTerminationSnapshot2 != null) {
            List<Boolean> timeline = postAndroidRTerminationSnapshot2.foregroundTimeline;
            if (timeline != null) {
                // Copies the stored list, so the previous snapshot's timeline is not modified by
                // the add below.
                List<Boolean> mutableTimeline = CollectionsKt.toMutableList(timeline);
                List<Boolean> trimmed = mutableTimeline;
                mutableTimeline.add(Boolean.valueOf(isInForeground));
                // Keep only the latest 10 foreground states
                if (mutableTimeline.size() > 10) {
                    // For example, a stored timeline of 10 states becomes 11 after the add, and
                    // subList(1, 11) drops the oldest, leaving 10. One element is added per run,
                    // so one removal keeps the cap.
                    trimmed = mutableTimeline.subList(1, mutableTimeline.size());
                }
                if (trimmed != null) {
                    // Freezes the possibly trimmed view into a read-only list before it is stored.
                    list = CollectionsKt.toList(trimmed);
                } else {
                    list = ArgumentListsKt.listOfSingle(isInForeground);
                }
            } else {
                list = ArgumentListsKt.listOfSingle(isInForeground);
            }
        } else {
            // The first capture, or one with a missing timeline, starts a new timeline with a
            // single entry.
            list = ArgumentListsKt.listOfSingle(isInForeground);
        }
        // The previous snapshot, which may be null, is passed to buildSessionId.
        String sessionId = ReportingUtils.buildSessionId(postAndroidRTerminationSnapshot2);
        return new PostAndroidRTerminationSnapshot(sessionId, list);
    }

    @Override
    public final void onShutdown() {
        CoroutineUtils.logDebug("Shutting down termination snapshot captor");
    }

    @Override
    public final void onStart() {
        CoroutineUtils.logDebug("Starting termination snapshot captor");
    }
}
