/*
 * Bundles three recipient-screen actions, chosen by caseIndex, over one RecipientsViewModel. Index
 * 0 turns a query string into a recipient-search Observable. Index 1 wraps that stream with the
 * model's editor actions, error tracking and a fallback. Any other index returns a picked
 * recipient through the router and navigates back. Index 1 builds its own index-0 instance, so the
 * two must stay in step.
 */
package app.recipients;

import app.config.FileIo;
import app.course2.DiscussionsLoader;
import app.course2.ResultMapper;
import app.database.DbActionLambda;
import app.discussion.UnitPresenter;
import app.kotlin.checks.Intrinsics;
import app.network5.FolderMessageService;
import app.sync.DiscussionSync;
import app.sync.ResponseMapper;
import app.ui.animation.AppUtils;
import app.messages.RecipientItemViewModel;

import admin.DataMapper;

import functions.ErrorMapper;

import com.ixnolor.android.core.platform.data.entities.generated.message.recipients.MessageSearchRecipientsJson;

import util.ViewUtils;

import io.reactivex.rxjava3.internal.operators.observable.l0_2;
import io.reactivex.rxjava3.internal.operators.observable.o0_2;

import kotlin.collections.s_2;

import lambdas.LambdaBase;

import app.support.SupportUtils;

import io.reactivex.rxjava3.core.Observable;

import kotlin.Unit;

public final class RecipientSearchFunction extends LambdaBase implements ErrorMapper {
    public final int caseIndex;
    public final RecipientsViewModel viewModel;

    public RecipientSearchFunction(RecipientsViewModel recipientsViewModel, int i) {
        super(1);
        this.caseIndex = i;
        this.viewModel = recipientsViewModel;
    }

    @Override // callbacks.ErrorMapper
    public final Object invoke(Object obj) {
        int i = this.caseIndex;
        RecipientsViewModel recipientsViewModel = this.viewModel;
        switch (i) {
            case 0:
                String str = (String) obj;
                Intrinsics.checkNotNullParameter(str, "query");
                DiscussionsLoader discussionsLoader = recipientsViewModel.useCase;
                discussionsLoader.getClass();
                DiscussionSync discussionSync = discussionsLoader.discussionsRepository;
                discussionSync.getClass();
                Observable source;
                // An empty query makes no server call and yields one empty
                // MessageSearchRecipientsJson. Any other query goes to fetchMessages in a
                // DbActionLambda built from the query and 4, and the response is wrapped with
                // ResponseMapper.MODE_7.
                if (str.length() == 0) {
                    source = Observable.just(new MessageSearchRecipientsJson());
                } else {
                    FolderMessageService serverAPI = discussionSync.serverAPI;
                    serverAPI.getClass();
                    o0_2 response = serverAPI.fetchMessages(new DbActionLambda(str, 4));
                    source = new l0_2(response, ResponseMapper.MODE_7, 0);
                }
                // Both paths get the same ResultMapper wrapping, so an empty query flows on like a
                // server reply.
                Observable observable = new l0_2(source, ResultMapper.INSTANCE, 0);
                return observable;
            case 1:
                String str2 = (String) obj;
                Intrinsics.checkNotNullParameter(str2, "query");
                recipientsViewModel.getClass();
                // Wraps the index-0 stream with MultiFunction.FourAlt, combines it with
                // editorActions, attaches error tracking to sourcePublisher and adds a fallback.
                return ViewUtils.withFallback(SupportUtils.applyErrorTracking(AppUtils.applyOptionalSource(recipientsViewModel.editorActions, new l0_2((Observable) new RecipientSearchFunction(recipientsViewModel, 0).invoke(str2), app.login.MultiFunction.FourAlt, 0)), recipientsViewModel.sourcePublisher), s_2.a);
            default:
                RecipientItemViewModel recipientItemViewModel = (RecipientItemViewModel) obj;
                Intrinsics.checkNotNullParameter(recipientItemViewModel, "recipient");
                // The picked recipient is delivered under UnitPresenter.TAG before the router
                // navigates back.
                recipientsViewModel.router.deliverResult(recipientItemViewModel, UnitPresenter.TAG);
                FileIo.navigateBack(recipientsViewModel.router);
                return Unit.INSTANCE;
        }
    }
}
