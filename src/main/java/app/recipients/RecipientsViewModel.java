/*
 * State for the recipient picker: the router and discussions loader, both rejected if null, plus
 * three streams created per instance. RecipientSearchFunction reads useCase to search,
 * editorActions and sourcePublisher to wrap the search, and router to return a choice.
 */
package app.recipients;

import app.course2.DiscussionsLoader;
import app.kotlin.checks.Intrinsics;
import app.navigation.child.ChildRouterManager;
import app.rx.observable.SourcePublisher;
import app.textview.EditorActionObservable;
import app.ui.base2.LongRunningViewModel;

import subjects.AnswerSubject;

public final class RecipientsViewModel extends LongRunningViewModel {

    public final ChildRouterManager router;
    public final DiscussionsLoader useCase;

    public final AnswerSubject answerSubject;
    public final EditorActionObservable editorActions;
    public final SourcePublisher sourcePublisher;

    public RecipientsViewModel(ChildRouterManager childRouterManager, DiscussionsLoader discussionsLoader) {
        super();
        Intrinsics.checkNotNullParameter(childRouterManager, "router");
        Intrinsics.checkNotNullParameter(discussionsLoader, "useCase");
        this.router = childRouterManager;
        this.useCase = discussionsLoader;
        // Every model gets new streams here, so two models never share them.
        this.answerSubject = new AnswerSubject();
        this.editorActions = new EditorActionObservable();
        this.sourcePublisher = new SourcePublisher();
    }
}
