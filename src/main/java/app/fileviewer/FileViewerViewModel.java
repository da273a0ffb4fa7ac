/*
 * Keeps the file viewer's state and listens for write-permission results on the shared event bus.
 * The listener is registered under a random per-instance key, and the bus returns an ID that
 * onCleared uses to unregister it.
 */
package app.fileviewer;

import app.event.EventBus;
import subjects.AnswerSubject;

import app.diagnostics2.BroadcastBus;

import java.lang.ref.WeakReference;
import java.util.UUID;

import app.navigation3.DispatchLambda;

import app.ui.base2.LongRunningViewModel;

public final class FileViewerViewModel extends LongRunningViewModel {
    public final EventBus eventBus;
    public final ViewerState state;
    public final AnswerSubject subscriptions;
    public final String requestKey;
    public final UUID requestId;

    public FileViewerViewModel(EventBus eventBus) {
        this.eventBus = eventBus;
        this.subscriptions = new AnswerSubject();
        // A unique key so write-permission results reach only this view model.
        String strStringPlus = "UnifiedFileViewerWritePermissionsRequest".concat(UUID.randomUUID().toString());
        this.requestKey = strStringPlus;
        // The dispatch lambda only gets a weak reference, so the bus registration does not keep a
        // cleared view model alive.
        WeakReference weakReference = new WeakReference(this);
        this.requestId = ((BroadcastBus) eventBus).register(strStringPlus, new DispatchLambda(weakReference, 14));
        this.state = new ViewerState();
    }

    @Override
    public final void onCleared() {
        super.onCleared();
        UUID uuid = this.requestId;
        // The registration ID is checked for null before it is passed to unregister.
        if (uuid != null) {
            ((BroadcastBus) this.eventBus).unregister(uuid);
        }
    }
}
