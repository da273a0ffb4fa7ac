/*
 * Functions of RecipientsViewModel, chosen by caseIndex. Index 0 turns a query into a stream by
 * loading the user profile and flat-mapping it together with the query. Index 1 adds a chosen
 * recipient to the selection, signals selectionSubject and navigates back. Index 2 maps a Unit
 * signal to the current selection, and any other index builds the full search stream for a query
 * type by reusing index 0.
 */
package app.recipients2;

import app.config.FileIo;
import app.course.MultiFunction;
import app.course2.MessageSender;
import app.kotlin.checks.Intrinsics;
import app.messages.RecipientItemViewModel;
import app.support.SupportUtils;
import app.ui.animation.AppUtils;
import com.ixnolor.android.core.application.util.view.QueryType;

import kotlin.Unit;

import io.reactivex.rxjava3.internal.operators.observable.l0_2;

import schedulers.AppSchedulers;

import rxutil.ViewUtils;

import kotlin.collections.EmptyList;

import io.reactivex.rxjava3.core.Observable;

import functions.ErrorMapper;

import lambdas.LambdaBase;

public final class RecipientsSearchFunction extends LambdaBase implements ErrorMapper {
    public RecipientsSearchFunction(RecipientsViewModel viewModel, int caseIndex) {
        super(1);
        this.caseIndex = caseIndex;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        int caseIndex = this.caseIndex;
        RecipientsViewModel viewModel = this.viewModel;
        switch (caseIndex) {
            case 0:
                String query = (String) obj;
                Intrinsics.checkNotNullParameter(query, "query");
                MessageSender useCase = viewModel.useCase;
                useCase.getClass();
                // loadProfile is called with false, and the MultiFunction receives the use case
                // and query to build the search from the loaded profile.
                return useCase.usersRepository.loadProfile(false).flatMap(new MultiFunction(21, useCase, query));
            case 1:
                RecipientItemViewModel student = (RecipientItemViewModel) obj;
                Intrinsics.checkNotNullParameter(student, "it");
                // The contains check keeps duplicates out: choosing the same student twice leaves
                // one entry, yet the subject still fires and the screen still closes.
                if (!viewModel.selection.recipients.contains(student)) {
                    viewModel.selection.recipients.add(student);
                }
                viewModel.selectionSubject.onNext(Unit.INSTANCE);
                FileIo.navigateBack(viewModel.router);
                return Unit.INSTANCE;
            case 2:
                Intrinsics.checkNotNullParameter((Unit) obj, "it");
                // Returns whatever draft object selection holds at the moment of the call.
                return viewModel.selection;
            // The default case subscribes to the case-0 stream for this query on the io scheduler.
            // It maps the results, combines them with the loading and error trackers, and starts
            // from an empty list.
            default:
                // Only QueryType.Specific carries text; any other query type searches with an
                // empty string.
                String query2 = obj instanceof QueryType.Specific ? ((QueryType.Specific) obj).getQuery() : "";
                Intrinsics.checkNotNullParameter(query2, "query");
                viewModel.getClass();
                return ViewUtils.withDefault(SupportUtils.applyErrorTracking(AppUtils.applyOptionalSource(
                        viewModel.loading,
                        new l0_2(((Observable) new RecipientsSearchFunction(viewModel, 0)
                                        .invoke(query2)).subscribeOn(((AppSchedulers)
                                        viewModel.schedulers).io()),
                                app.login.MultiFunction.FourAlt,
                                0)), viewModel.errors), EmptyList.INSTANCE);
        }
    }

    public final int caseIndex;
    public final RecipientsViewModel viewModel;
}
