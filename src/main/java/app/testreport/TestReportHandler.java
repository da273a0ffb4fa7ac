/*
 * Builds the data flow for a test report, with caseIndex picking the role. Case 0 wraps the cached
 * unit in an Optional, and case 1 navigates back on either of the two playback error types. The
 * default case turns a present unit into an observable report. For each question it picks a
 * feedback source and runs it through UnitResultMapper with its index on the io scheduler. It
 * folds those sources together from an empty list, maps the result with MultiFunction and delivers
 * it on the main thread. A new case-1 handler handles errors from that chain.
 */
package app.testreport;

import app.attachment.capture.MultipleOneAnalysisFormatter;

import app.kotlin.checks.Intrinsics;

import com.ixnolor.android.core.domain.entities.app.QuestionContext;
import com.ixnolor.android.core.domain.entities.unit.UnitType;

import app.config.FileIo;

import app.course.MultiFunction;
import app.course.UnitResultMapper;

import app.course2.GenericFunction;

import app.diagnostics4.LaunchTracer;

import io.reactivex.rxjava3.internal.functions.ObjectHelper;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import kotlin.collections.EmptyList;
import kotlin.collections.l_2;
import kotlin.collections.n_2;
import kotlin.collections.q_2;
import kotlin.collections.IndexedValue;

import lambdas.LambdaBase;

import base.Pair2;

import functions.ErrorMapper;

import app.unit.model.AnswerList;
import app.unit.model.Question;
import app.unit.model.Unit;

import optional.Optional;

import app.player2.QuestionReportGenerator;
import app.player2.PlaybackErrorA;
import app.player2.PlaybackErrorB;

import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.functions.BiFunction;

import rxutils.ViewUtils;

import schedulers.AppSchedulers;
import schedulers.SchedulerProvider;

import app.unit.util.UnitUtils;

public final class TestReportHandler extends LambdaBase implements ErrorMapper {
    public final int caseIndex;
    public final TestReportViewModel viewModel;

    public TestReportHandler(TestReportViewModel viewModel, int caseIndex) {
        super(1);
        this.caseIndex = caseIndex;
        this.viewModel = viewModel;
    }

    @Override // mapping.ErrorMapper
    public final Object invoke(Object obj) {
        boolean z;
        int i = this.caseIndex;
        TestReportViewModel testReportViewModel = this.viewModel;
        switch (i) {
            case 0:
                kotlin.Unit it = (kotlin.Unit) obj;
                Intrinsics.checkNotNullParameter(it, "it");
                // webViewCache.unit may be null, and the Optional carries that absence on to the
                // default case.
                return new Optional(testReportViewModel.webViewCache.unit);
            case 1:
                Throwable it2 = (Throwable) obj;
                // Only PlaybackErrorB and PlaybackErrorA lead to navigating back; any other
                // throwable causes no action here.
                if (it2 instanceof PlaybackErrorB) {
                    z = true;
                } else {
                    z = it2 instanceof PlaybackErrorA;
                }
                if (z) {
                    FileIo.navigateBack(testReportViewModel.router);
                }
                return kotlin.Unit.INSTANCE;
            default:
                Optional it3 = (Optional) obj;
                Intrinsics.checkNotNullParameter(it3, "it");
                QuestionReportGenerator analysisFormatter = testReportViewModel.formatter;
                Object value = it3.value;
                // The default case needs a present value; an empty Optional fails this check.
                Intrinsics.checkNotNull(value);
                Unit unit = (Unit) value;
                // The formatter must be the MultipleOneAnalysisFormatter, whose useCase and
                // schedulers are used below.
                MultipleOneAnalysisFormatter formatterImpl = (MultipleOneAnalysisFormatter) analysisFormatter;
                formatterImpl.getClass();
                ArrayList arrayList = new ArrayList();
                List<Question> questions = UnitUtils.getQuestions(unit);
                // A unit with no question list is treated as having no questions, which leads to
                // the error branch below.
                if (questions == null) {
                    questions = (List) EmptyList.INSTANCE;
                }
                for (Question question : questions) {
                    Observable feedback;
                    // Survey units need no validation, so every question gets an immediate TRUE,
                    // even one without answers.
                    if (UnitUtils.getType(unit) == UnitType.survey) {
                        feedback = Observable.just(Boolean.TRUE);
                    } else {
                        AnswerList answers = question.getAnswers();
                        if (answers == null) {
                            // Non-survey questions without answers are left out, so the indices
                            // below count only the kept questions; if the second of three lacks
                            // answers, the third gets index 1.
                            continue;
                        } else {
                            feedback = formatterImpl.useCase.validateAnswers(QuestionContext.TEST, answers, question);
                        }
                    }
                    arrayList.add(new Pair2(question, feedback));
                }
                Observable result;
                // The list is empty when there are no questions or when no non-survey question has
                // answers; PlaybackErrorB is then emitted, and case 1 answers it by navigating
                // back.
                if (!arrayList.isEmpty()) {
                    l_2 withIndex = q_2.j1(arrayList);
                    ArrayList arrayList2 = new ArrayList(n_2.n0(withIndex));
                    Iterator it4 = withIndex.iterator();
                    SchedulerProvider schedulers;
                    while (true) {
                        boolean hasNext = it4.hasNext();
                        // Assigned before the exit check, so schedulers is set even when there are
                        // no further items and can be used after the loop.
                        schedulers = formatterImpl.schedulers;
                        if (!hasNext) {
                            break;
                        }
                        IndexedValue indexedValue = (IndexedValue) it4.next();
                        int i2 = indexedValue.getIndex();
                        Pair2 pair = (Pair2) indexedValue.getValue();
                        Question question2 = (Question) pair.first;
                        // Each feedback source is subscribed and observed on io, then flatMapped
                        // through UnitResultMapper with the question's index, the formatter, the
                        // unit and the question.
                        arrayList2.add(((Observable) pair.second).subscribeOn(((AppSchedulers) schedulers).io()).observeOn(((AppSchedulers) schedulers).io()).flatMap(new UnitResultMapper(i2, 1, formatterImpl, unit, question2)));
                    }
                    // This fold starts from a single empty list and merges the accumulated source
                    // with each feedback source in turn via LIST_COMBINER. The buffer is twice
                    // Flowable.bufferSize(); for example, 128 gives 256.
                    Observable observableJust = Observable.just(EmptyList.INSTANCE);
                    Iterator it5 = arrayList2.iterator();
                    while (it5.hasNext()) {
                        Observable observable = (Observable) it5.next();
                        BiFunction launchTracer = LaunchTracer.LIST_COMBINER;
                        // A null source is rejected before it is combined with the accumulator.
                        Objects.requireNonNull(observable, "source2 is null");
                        ObservableSource[] singleSourceArr = {observableJust, observable};
                        GenericFunction genericFunction = new GenericFunction(2, launchTracer);
                        int i3 = Flowable.bufferSize();
                        ObjectHelper.verifyPositive(i3, "bufferSize");
                        // The accumulator is replaced each round, so the final source nests one
                        // level per question; with three questions it combines ((empty, q0), q1),
                        // q2.
                        observableJust = new io.reactivex.rxjava3.internal.operators.observable.d_2(singleSourceArr, genericFunction, i3 << 1);
                    }
                    // The folded result is mapped by MultiFunction with the formatter and the
                    // unit, subscribed on io and observed on the main thread.
                    result = observableJust.map(new MultiFunction(9, formatterImpl, unit)).subscribeOn(((AppSchedulers) schedulers).io()).observeOn(((AppSchedulers) schedulers).mainThread());
                } else {
                    result = Observable.error(PlaybackErrorB.INSTANCE);
                }
                // A new case-1 handler for the same view model becomes the error handler of the
                // report observable.
                return ViewUtils.withErrorHandler(result, new TestReportHandler(testReportViewModel, 1));
        }
    }
}
