/*
 * Holds the state of the recipient-selection screen. The constructor rejects a null router,
 * scheduler provider or use case and creates a fresh draft plus the selection, loading and error
 * channels. RecipientsSearchFunction reads these fields to run searches, record choices and
 * navigate back.
 */
package app.recipients2;

import app.course2.MessageSender;
import messages.MessageDraft;
import app.navigation.child.ChildRouterManager;
import app.rx.observable.SourcePublisher;
import app.textview.EditorActionObservable;
import app.ui.base2.LongRunningViewModel;

import app.kotlin.checks.Intrinsics;


import subjects.AnswerSubject;

import schedulers.SchedulerProvider;

public final class RecipientsViewModel extends LongRunningViewModel {
    public RecipientsViewModel(ChildRouterManager router, SchedulerProvider schedulers, MessageSender useCase) {
        Intrinsics.checkNotNullParameter(router, "router");
        Intrinsics.checkNotNullParameter(schedulers, "schedulers");
        Intrinsics.checkNotNullParameter(useCase, "useCase");
        this.router = router;
        this.schedulers = schedulers;
        this.useCase = useCase;
        this.selection = MessageDraft.create();
        this.selectionSubject = new AnswerSubject();
        this.loading = new EditorActionObservable();
        this.errors = new SourcePublisher();
    }
    public final ChildRouterManager router;
    public final SchedulerProvider schedulers;
    public final MessageSender useCase;
    /**
     * Unlike the other fields it is not final, so the draft object can be replaced after
     * construction.
     */
    public MessageDraft selection;
    public final AnswerSubject selectionSubject;
    public final EditorActionObservable loading;
    public final SourcePublisher errors;
}
