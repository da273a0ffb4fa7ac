/*
 * View model for the attachment toolbar. It keeps a ToolbarState, a relay whose selectionStream is
 * built by ViewUtils.startWith with Unit, and a bus registration under an event name unique to
 * this instance. onCleared cancels any held subscription and removes the bus registration.
 */
package toolbar2;

import app.diagnostics2.BroadcastBus;
import app.navigation3.DispatchLambda;
import app.rx.observable.SharedStream;
import app.ui.base2.LongRunningViewModel;
import app.upload.AttachmentUploader;

import app.event.EventBus;

import subjects.AnswerSubject;

import io.reactivex.rxjava3.internal.subscriptions.SubscriptionHelper;

import java.lang.ref.WeakReference;
import java.util.UUID;

import util.ViewUtils;

public final class ToolbarAttachmentViewModel extends LongRunningViewModel {
    public final AttachmentUploader attachmentUploader;
    public final EventBus eventBus;
    public final String selectionEventName;
    public final AnswerSubject selectionRelay;
    public final SharedStream selectionStream;
    public cr.c_2 subscription;
    public final UUID subscriptionId;
    public final ToolbarState state;

    public ToolbarAttachmentViewModel(EventBus eventBus, AttachmentUploader attachmentUploader) {
        kr.c_2.o(eventBus, "eventBus");
        kr.c_2.o(attachmentUploader, "attachmentUploader");
        this.eventBus = eventBus;
        this.attachmentUploader = attachmentUploader;
        this.state = new ToolbarState();
        AnswerSubject relay = AnswerSubject.create();
        this.selectionRelay = relay;
        // Unique event name so each instance only receives its own selections
        this.selectionEventName = "ToolbarContentSelected" + UUID.randomUUID();
        this.selectionStream = ViewUtils.startWith(relay, kotlin.Unit.INSTANCE);
        // DispatchLambda gets only a weak reference, so the bus registration does not keep this
        // view model alive.
        this.subscriptionId = ((BroadcastBus) eventBus).register(this.selectionEventName, new DispatchLambda(new WeakReference(this), 12));
    }

    @Override
    public final void onCleared() {
        super.onCleared();
        // When subscription was never assigned it is null, and the cancel is skipped.
        cr.c_2 disposable = this.subscription;
        if (disposable != null) {
            SubscriptionHelper.cancel(disposable);
        }
        UUID uuid = this.subscriptionId;
        // The id returned by register is what removes this registration.
        if (uuid != null) {
            ((BroadcastBus) this.eventBus).unregister(uuid);
        }
    }
}
