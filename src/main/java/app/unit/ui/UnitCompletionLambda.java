/*
 * Holds the steps of SingleUnitViewModel, chosen by index, all working on that view model's shared
 * state: unitCache, unitId, courseId, lazyState and the router. The view model calls invoke with
 * index 0 to build its completion task, 1 to locate the current unit, 2 to react to that position,
 * 3 to complete a unit, 4 to record a logged completion and 8 to observe the course's units. Most
 * steps find the current unit by scanning unitCache for state.unitId, so while the cache is empty
 * they find nothing. Any Throwable leaves invoke unchanged through rethrow.
 */
package app.unit.ui;

import app.config.FileIo;
import app.course.MultiFunction;
import app.cytator.ActionDispatcher;
import app.diagnostics2.LogImpl;
import app.kotlin.checks.Intrinsics;
import lambdas.LambdaBase;
import functions.ErrorMapper;
import io.reactivex.rxjava3.core.Observable;
import app.rx.factory.Observables;
import app.rx.observable.SharedStream;
import app.support.SupportUtils;
import app.rxview.ObservableDispatch;
import app.textview.EditorActionObservable;
import app.ui.animation.AppUtils;
import app.unit3.ObservableTask;
import app.unit.model.AnswerList;
import app.unit.model.Question;
import app.unit.model.Unit;
import app.unit.util.UnitUtils;
import optional.Optional;
import rxutil.ViewUtils;
import com.ixnolor.android.core.domain.entities.app.QuestionContext;
import com.ixnolor.android.core.domain.entities.unit.UnitCompletionMethod;
import com.ixnolor.android.core.domain.entities.unit.UnitCompletionStatus;
import io.reactivex.rxjava3.internal.operators.observable.ObservableMap;
import io.reactivex.rxjava3.internal.operators.observable.ObservableObserveOn;
import kotlin.collections.CollectionsKt;

import java.util.Iterator;
import java.util.List;

public final class UnitCompletionLambda extends LambdaBase implements ErrorMapper {
    public final int index;
    /**
     * Every branch reads or writes this view model's state; the lambda itself keeps nothing but
     * the index.
     */
    public final SingleUnitViewModel viewModel;

    public UnitCompletionLambda(SingleUnitViewModel singleUnitViewModel, int i) {
        super(1);
        this.index = i;
        this.viewModel = singleUnitViewModel;
    }

    /**
     * The try covers all branches so that a checked Throwable, such as unit_not_found in index 3,
     * can leave invoke without being declared.
     */
    @Override
    public final Object invoke(Object obj) {
        try {
            Observable observableFlatMap;
            SingleUnitLambda completionMode;
            Object next;
            kotlin.Unit emptyResult = kotlin.Unit.INSTANCE;
            int i = this.index;
            Object next2 = null;
            SingleUnitViewModel singleUnitViewModel = this.viewModel;
            switch (i) {
                // Builds the task that lazyState runs. It looks up the current unit in the cache,
                // which gives null if the unit is absent, and hands that unit, the incoming number
                // and the view model to ObservableTask.
                case 0:
                    int iIntValue = ((Number) obj).intValue();
                    Iterator it = ((Iterable) singleUnitViewModel.state.unitCache).iterator();
                    while (true) {
                        if (!it.hasNext()) {
                            break;
                        }
                        Object next3 = it.next();
                        if (((Unit) next3).getId() == singleUnitViewModel.state.unitId) {
                            next2 = next3;
                            break;
                        }
                    }
                    Unit unit = (Unit) next2;
                    ObservableTask completionSupplier = new ObservableTask(singleUnitViewModel, unit, iIntValue, 4);
                    return new ObservableDispatch(1, completionSupplier);
                // Returns the position of the first unit whose id equals state.unitId, or -1. For
                // example, ids [4, 7, 9] with unitId 9 give 2, and with unitId 5 give -1; an empty
                // list also gives -1.
                case 1:
                    List list = (List) obj;
                    Intrinsics.checkNotNullParameter(list, "units");
                    Iterator it2 = list.iterator();
                    int i3 = 0;
                    while (true) {
                        if (it2.hasNext()) {
                            if (((Unit) it2.next()).getId() != singleUnitViewModel.state.unitId) {
                                i3++;
                                continue;
                            }
                        } else {
                            i3 = -1;
                        }
                        return i3;
                    }
                // Takes a position produced by index 1. A negative position publishes a
                // unit_not_found Throwable on stateSubject, navigates back and returns false. Zero
                // or more returns true.
                case 2:
                    if (((Number) obj).intValue() < 0) {
                        singleUnitViewModel.stateSubject.onNext(new Throwable("unit_not_found"));
                        FileIo.navigateBack(singleUnitViewModel.router);
                        obj = Boolean.FALSE;
                    } else {
                        obj = Boolean.TRUE;
                    }
                    return obj;
                // Completes the current unit in the way its completion method requires. If the
                // current unit is not in the cache, unit_not_found is thrown and leaves through
                // the catch.
                case 3:
                    CompletionInfo completionInfo = (CompletionInfo) obj;
                    Intrinsics.checkNotNullParameter(completionInfo, "completionInfo");
                    Iterator it3 = ((Iterable) singleUnitViewModel.state.unitCache).iterator();
                    while (true) {
                        if (!it3.hasNext()) {
                            next = null;
                            break;
                        }
                        next = it3.next();
                        if (((Unit) next).getId() == singleUnitViewModel.state.unitId) {
                            break;
                        }
                    }
                    Unit unit2 = (Unit) next;
                    if (unit2 == null) {
                        throw new Throwable("unit_not_found");
                    }
                    // For the checkbox, automatic, time and browse methods, the step starts the
                    // lazyState task for the info's unit id and maps each item the task emits to a
                    // CompletionResult through CompletionMapper.
                    if (unit2.getCompletionMethod() == UnitCompletionMethod.checkbox || unit2.getCompletionMethod() == UnitCompletionMethod.automatic || unit2.getCompletionMethod() == UnitCompletionMethod.time || unit2.getCompletionMethod() == UnitCompletionMethod.browse) {
                        SharedStream unitIdSource = Observables.just(completionInfo.unitId);
                        Observable observableStart = singleUnitViewModel.lazyState.start(unitIdSource);
                        CompletionMapper completionMapper = new CompletionMapper(completionInfo, 0);
                        observableFlatMap = observableStart.map(completionMapper);
                        completionMode = SingleUnitLambda.INSTANCE_0;
                    } else {
                        // Any method other than those four and question completes at once, with a
                        // result built from the info and true, without starting the task or
                        // validating anything.
                        if (unit2.getCompletionMethod() != UnitCompletionMethod.question) {
                            return Observables.just(new CompletionResult(completionInfo, true));
                        }
                        List questions = UnitUtils.getQuestions(unit2);
                        // Only the first question is validated. If the question list is absent or
                        // empty, question is null.
                        Question question = questions != null && !questions.isEmpty() ? (Question) CollectionsKt.first(questions) : null;
                        // With no question to validate against, the step logs a warning and emits
                        // nothing, so no completion result follows.
                        if (question == null) {
                            ((LogImpl) singleUnitViewModel.log).logWarning("Unit requires to answer a question to complete, but contains no questions!", null);
                            return Observables.empty();
                        }
                        AnswerList answerList = completionInfo.completionStatus;
                        // The answers arrive in the info's completionStatus; if it is null there
                        // is nothing to check, so again nothing is emitted.
                        if (answerList == null) {
                            ((LogImpl) singleUnitViewModel.log).logWarning("Unit requires to answer a question to complete, but no answers were provided!", null);
                            return Observables.empty();
                        }
                        // Validates the answers against that first question in the unit-completion
                        // context, then flatMaps with MultiFunction 7, which is given the info and
                        // the view model.
                        observableFlatMap = singleUnitViewModel.useCase.validateAnswers(QuestionContext.UNIT_COMPLETION, answerList, question).flatMap(new MultiFunction(7, completionInfo, singleUnitViewModel));
                        completionMode = SingleUnitLambda.INSTANCE_1;
                    }
                    // Both paths pass their stream to mapWith together with a SingleUnitLambda,
                    // index 0 or index 1, each of which drops a Throwable it receives.
                    return ViewUtils.mapWith(observableFlatMap, completionMode);
                // Only a result with wasLogged set has any effect. In that case the cached current
                // unit, if present, is given the completed status; if the unit is absent, the
                // cache stays untouched.
                case 4:
                    CompletionResult completionResult = (CompletionResult) obj;
                    Intrinsics.checkNotNullParameter(completionResult, "it");
                    if (completionResult.wasLogged) {
                        Iterator it4 = ((Iterable) singleUnitViewModel.state.unitCache).iterator();
                        while (true) {
                            if (!it4.hasNext()) {
                                break;
                            }
                            Object next4 = it4.next();
                            if (((Unit) next4).getId() == singleUnitViewModel.state.unitId) {
                                next2 = next4;
                                break;
                            }
                        }
                        Unit unit3 = (Unit) next2;
                        if (unit3 != null) {
                            unit3.setCompletionStatus(UnitCompletionStatus.completed);
                        }
                    }
                    return emptyResult;
                case 5:
                    // The list content is not used. The current zenreLiaSubscription is wrapped
                    // and may be null.
                    Intrinsics.checkNotNullParameter((List) obj, "it");
                    return new Optional(singleUnitViewModel.zenreLiaSubscription);
                // A present value navigates back, and an empty Optional does nothing.
                case 6:
                    Optional optional = (Optional) obj;
                    Intrinsics.checkNotNullParameter(optional, "it");
                    if (optional.value != null) {
                        FileIo.navigateBack(singleUnitViewModel.router);
                    }
                    return emptyResult;
                // Stores the flag in state.isCompleting. A null Boolean fails the expression check
                // before the write happens.
                case 7:
                    Boolean bool = (Boolean) obj;
                    UnitState unitState = singleUnitViewModel.state;
                    Intrinsics.checkNotNullExpressionValue(bool, "it");
                    unitState.isCompleting = bool;
                    return emptyResult;
                // Index 8 and any index without a case. The Boolean is only unboxed, so its value
                // does not shape the stream. The course's unit statuses are observed with false,
                // each is mapped by ActionDispatcher 20, the result is combined with a new
                // EditorActionObservable, error-tracked into disposables2 and passed to mapWith
                // with SingleUnitLambda index 2.
                default:
                    ((Boolean) obj).booleanValue();
                    EditorActionObservable editorActionObservable = new EditorActionObservable();
                    int courseId = singleUnitViewModel.state.courseId;
                    Observable unitStatus = singleUnitViewModel.useCase.observeUnitStatus(courseId, false);
                    ActionDispatcher actionDispatcher = new ActionDispatcher(20, singleUnitViewModel);
                    return ViewUtils.mapWith(SupportUtils.applyErrorTracking(AppUtils.applyOptionalSource(editorActionObservable, pq.l_2.from(unitStatus.map(actionDispatcher))), singleUnitViewModel.disposables2), SingleUnitLambda.INSTANCE_2);
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Lets a checked Throwable escape invoke() without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original Throwable is thrown as it is, and
        // the declared RuntimeException is never actually returned.
        throw (T) thrown;
    }
}
