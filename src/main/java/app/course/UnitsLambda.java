/*
 * Multipurpose callback for CourseUnitListFragment whose behaviour is picked by caseIndex. Case 8
 * receives the view model's Output and wires it up. courseAndUnits is mapped through case 0 and
 * consumed by case 1, and reloadAllUnits, isLoading, proceedToUnit, clearCourse, clearUnit and
 * error feed cases 2 to 7 in that order. Each subscription is added to the fragment's
 * compositeDisposable. Cases 9 and 10 return values to their callers, while the rest return Unit.
 * The cases share state only through fragment fields such as units, isFirstLoad and loadState, and
 * through the view model's refresh parameters.
 */
package app.course;

import android.widget.Button;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.course.state.CompletedState;
import app.course.state.CourseViewBinder;
import app.course.state.NotAvailableState;
import app.course.state.NotStartedState;
import app.course.state.StartedState;
import app.feedback.ButtonContent;
import app.logging.ArgumentListsKt;
import app.navigation.CourseAccessMessages;
import app.ui.binding.CourseUnitListBinding;
import app.unit.UnitViewState;
import bug.report.SessionIdQueries;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import functions.ErrorMapper;
import app.kotlin.checks.Intrinsics;
import java.util.Collection;
import java.util.List;
import lambdas.LambdaBase;
import logging.Logger2;
import io.reactivex.rxjava3.disposables.Disposable;
import optional.Optional;
import app.access.AccessStatusHandler;
import kotlin.reflect.KProperty;
import base.Pair2;
import kotlin.Unit;

public final class UnitsLambda extends LambdaBase implements ErrorMapper {
    public final int caseIndex;
    public final CourseUnitListFragment fragment;

    /**
     * The case index is fixed at construction, so one instance serves exactly one role.
     */
    public UnitsLambda(CourseUnitListFragment courseUnitListFragment, int i) {
        super(1);
        this.caseIndex = i;
        this.fragment = courseUnitListFragment;
    }

    /**
     * Case 6 refreshes the adapter row at the given index. Any other index, used by cases 11 and
     * above, opens the clear dialog for that unit with a new sheet state.
     */
    public final void onUnitSelected(UnitItemAndIndex it) {
        int i = this.caseIndex;
        CourseUnitListFragment courseUnitListFragment = this.fragment;
        switch (i) {
            case 6:
                Intrinsics.checkNotNullParameter(it, "<name for destructuring parameter 0>");
                UnitsAdapter adapter2 = courseUnitListFragment.getAdapter2();
                adapter2.refreshUnitAt(it.index);
                return;
            default:
                Intrinsics.checkNotNullParameter(it, "it");
                ClearContentSheetState clearContentSheetState = new ClearContentSheetState(false, 0, it);
                courseUnitListFragment.showClearDialog(clearContentSheetState);
                return;
        }
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int i3 = this.caseIndex;
        Integer selectedUnitId = null;
        // flag is the result for cases 3 and 10. It starts false, so each case sets it only when
        // its condition holds.
        boolean flag = false;
        CourseUnitListFragment courseUnitListFragment = this.fragment;
        int i4 = 0;
        switch (i3) {
            case 0:
                CourseAndUnits it = (CourseAndUnits) obj;
                Intrinsics.checkNotNullParameter(it, "it");
                courseUnitListFragment.getClass();
                List<UnitViewState> list = it.units;
                // The list is stored first, so later readers such as UnitIndexMapper case 0 see
                // the latest units.
                courseUnitListFragment.units = list;
                // The previous isFirstLoad value is kept to detect a change.
                boolean z = courseUnitListFragment.isFirstLoad;
                if (list != null) {
                    List $this$count$iv$iv$iv = list;
                    // Counts the units whose locked flag is false. An empty list counts 0 without
                    // iterating, and a count that wraps around throws instead of going negative.
                    if (($this$count$iv$iv$iv instanceof Collection) && $this$count$iv$iv$iv.isEmpty()) {
                        i4 = 0;
                    } else {
                        int count$iv$iv$iv$iv = 0;
                        for (Object single$iv : $this$count$iv$iv$iv) {
                            UnitViewState unitViewState = (UnitViewState) single$iv;
                            if (!unitViewState.locked && (count$iv$iv$iv$iv = count$iv$iv$iv$iv + 1) < 0) {
                                throw new ArithmeticException("Count overflow has happened.");
                            }
                        }
                        i4 = count$iv$iv$iv$iv;
                    }
                }
                // The fragment counts as a first load while no unit is unlocked. Example: three
                // units with one unlocked give a count of 1, so isFirstLoad becomes false, and if
                // it was true before, the bottom bar is shown. A null list also counts 0.
                boolean newIsFirstLoad = i4 < 1;
                courseUnitListFragment.isFirstLoad = newIsFirstLoad;
                if (z != newIsFirstLoad) {
                    // The bottom bar is toggled only when the flag flips, so repeated emissions of
                    // the same state do not toggle it again.
                    courseUnitListFragment.showBottomBar(newIsFirstLoad ? false : true, null);
                }
                // The load state is derived from the course and the units together and stored
                // before binding, because the resume button and the switch below read it from the
                // fragment.
                SessionIdQueries created = com.instabug.library.g_2.m(it.course, list);
                courseUnitListFragment.loadState = created;
                CourseViewBinder courseViewBinder = CourseViewBinder.INSTANCE;
                CourseUnitListBinding binding2 = courseUnitListFragment.getBinding();
                Button buttonResume = binding2.buttonResume;
                Intrinsics.checkNotNullExpressionValue(buttonResume, "binding.buttonResume");
                CourseViewBinder.bindButtonState(buttonResume, courseUnitListFragment.loadState);
                // A not-available state hides the bottom bar even if the toggle above has just
                // shown it.
                if (created instanceof NotAvailableState) {
                    courseUnitListFragment.setBottomBarVisible(false, false, null);
                }
                // Download tasks are updated only after the new units and load state are in place.
                courseUnitListFragment.updateUnitsDownloadTasks();
                SessionIdQueries sessionIdQueries = courseUnitListFragment.loadState;
                UnitViewState selectedUnit;
                // The selected unit ID comes from completed or started states when they carry a
                // unit. Not-started and not-available states leave it null, and any other state
                // type throws.
                if (sessionIdQueries instanceof CompletedState) {
                    UnitItemAndIndex it2 = ((CompletedState) sessionIdQueries).unitAndIndex;
                    selectedUnitId = (it2 == null || (selectedUnit = it2.unit) == null) ? null : selectedUnit.id;
                } else if (!(Intrinsics.areEqual(sessionIdQueries, NotStartedState.INSTANCE) ? true : sessionIdQueries instanceof NotAvailableState)) {
                    if (!(sessionIdQueries instanceof StartedState)) {
                        throw new androidx.fragment.app.y_2(12, 0);
                    }
                    UnitItemAndIndex it3 = ((StartedState) sessionIdQueries).unitAndIndex;
                    selectedUnitId = (it3 == null || (selectedUnit = it3.unit) == null) ? null : selectedUnit.id;
                }
                // This pair is what case 1 receives through the map step set up in case 8.
                return new Pair2(list, selectedUnitId);
            case 1:
                Pair2 itemsList = (Pair2) obj;
                Intrinsics.checkNotNullParameter(itemsList, "<name for destructuring parameter 0>");
                List list2 = (List) itemsList.first;
                Integer num = (Integer) itemsList.second;
                // The last argument is false only for a not-available load state.
                this.fragment.getAdapter2().submitUnits(list2, num, !(this.fragment.loadState instanceof NotAvailableState));
                return unit;
            case 2:
                // Cases 2 and 5 share resetProgress, which branches on caseIndex again.
                resetProgress((Unit) obj);
                return unit;
            case 3:
                // Case 3: the refresh spinner shows only when loading and refreshParams.looping
                // are both true. In every other case it is cleared.
                boolean isLoading = ((Boolean) obj).booleanValue();
                CourseUnitListBinding binding22 = this.fragment.getBinding();
                SwipeRefreshLayout it4 = binding22.swipeRefreshLayout;
                if (isLoading) {
                    CourseUnitViewModel viewModel = this.fragment.viewModel;
                    if (viewModel == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                        throw null;
                    }
                    if (viewModel.state.refreshParams.looping) {
                        flag = true;
                    }
                }
                it4.setRefreshing(flag);
                return unit;
            case 4:
                UnitAccessStatusAndIndex it5 = (UnitAccessStatusAndIndex) obj;
                Intrinsics.checkNotNullParameter(it5, "it");
                // The unit is unchecked first. A new AccessStatusHandler, built from the
                // fragment's two lazily created dependencies, then handles the status.
                courseUnitListFragment.setUnitChecked(false, it5.index);
                new AccessStatusHandler((CourseAccessMessages) courseUnitListFragment.eventBusLazy.getValue(), (ButtonContent) courseUnitListFragment.navigatorLazy.getValue()).handle(it5.accessStatus);
                return unit;
            case 5:
                resetProgress((Unit) obj);
                return unit;
            case 6:
                onUnitSelected((UnitItemAndIndex) obj);
                return unit;
            case 7:
                Optional $dstr$throwable = (Optional) obj;
                Intrinsics.checkNotNullParameter($dstr$throwable, "it");
                Throwable th = (Throwable) $dstr$throwable.value;
                // An empty Optional logs nothing. A present throwable goes to the logger taken
                // from the fragment's bottomBarLazy.
                if (th != null) {
                    ArgumentListsKt.logThrowable((Logger2) courseUnitListFragment.bottomBarLazy.getValue(), th, 6);
                }
                return unit;
            case 8:
                Output output = (Output) obj;
                Intrinsics.checkNotNullParameter(output, "output");
                courseUnitListFragment.getClass();
                // The map step must be case 0 and the subscriber case 1, because case 0 turns
                // CourseAndUnits into the pair that case 1 submits.
                UnitsLambda unitsLambda = new UnitsLambda(courseUnitListFragment, 0);
                Disposable disposable = output.courseAndUnits.map(unitsLambda).subscribeWith(new UnitsLambda(courseUnitListFragment, 1));
                CompositeDisposable compositeDisposable = courseUnitListFragment.compositeDisposable;
                Intrinsics.checkNotNullParameter(compositeDisposable, "compositeDisposable");
                compositeDisposable.add(disposable);
                // Each remaining stream gets its own instance whose index matches its handler
                // case. Because every disposable goes into the fragment's composite, disposing or
                // clearing that composite ends all of these subscriptions.
                UnitsLambda unitsLambda2 = new UnitsLambda(courseUnitListFragment, 2);
                Disposable disposable2 = output.reloadAllUnits.subscribeWith(unitsLambda2);
                CompositeDisposable compositeDisposable2 = courseUnitListFragment.compositeDisposable;
                Intrinsics.checkNotNullParameter(compositeDisposable2, "compositeDisposable");
                compositeDisposable2.add(disposable2);
                UnitsLambda unitsLambda3 = new UnitsLambda(courseUnitListFragment, 3);
                Disposable disposable3 = output.isLoading.subscribeWith(unitsLambda3);
                CompositeDisposable compositeDisposable3 = courseUnitListFragment.compositeDisposable;
                Intrinsics.checkNotNullParameter(compositeDisposable3, "compositeDisposable");
                compositeDisposable3.add(disposable3);
                UnitsLambda unitsLambda4 = new UnitsLambda(courseUnitListFragment, 4);
                Disposable disposable4 = output.proceedToUnit.subscribeWith(unitsLambda4);
                CompositeDisposable compositeDisposable4 = courseUnitListFragment.compositeDisposable;
                Intrinsics.checkNotNullParameter(compositeDisposable4, "compositeDisposable");
                compositeDisposable4.add(disposable4);
                UnitsLambda unitsLambda5 = new UnitsLambda(courseUnitListFragment, 5);
                Disposable disposable5 = output.clearCourse.subscribeWith(unitsLambda5);
                CompositeDisposable compositeDisposable5 = courseUnitListFragment.compositeDisposable;
                Intrinsics.checkNotNullParameter(compositeDisposable5, "compositeDisposable");
                compositeDisposable5.add(disposable5);
                UnitsLambda unitsLambda6 = new UnitsLambda(courseUnitListFragment, 6);
                Disposable disposable6 = output.clearUnit.subscribeWith(unitsLambda6);
                CompositeDisposable compositeDisposable6 = courseUnitListFragment.compositeDisposable;
                Intrinsics.checkNotNullParameter(compositeDisposable6, "compositeDisposable");
                compositeDisposable6.add(disposable6);
                UnitsLambda unitsLambda7 = new UnitsLambda(courseUnitListFragment, 7);
                Disposable disposable7 = output.error.subscribeWith(unitsLambda7);
                CompositeDisposable compositeDisposable7 = courseUnitListFragment.compositeDisposable;
                Intrinsics.checkNotNullParameter(compositeDisposable7, "compositeDisposable");
                compositeDisposable7.add(disposable7);
                return unit;
            case 9:
                UnitItemAndIndex it6 = (UnitItemAndIndex) obj;
                Intrinsics.checkNotNullParameter(it6, "it");
                // Returns whatever setUnitChecked returns instead of Unit.
                return courseUnitListFragment.setUnitChecked(true, it6.index);
            case 10:
                Unit trigger = (Unit) obj;
                CourseUnitViewModel viewModel2 = courseUnitListFragment.viewModel;
                if (viewModel2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
                // Case 10 edits the shared refresh parameters in place: looping and unit reload
                // are turned off, and isFirstAppearance is left as it was.
                RefreshParams refreshParams = viewModel2.state.refreshParams;
                refreshParams.looping = false;
                refreshParams.reloadUnits = false;
                long now = System.currentTimeMillis();
                // A forced refresh happens at most once per 7000 milliseconds. Example: with the
                // last refresh at 10000 and now at 15000 the gap is 5000, so forceRefresh is false
                // and the time is not updated. At 18000 the gap is 8000, so forceRefresh becomes
                // true and 18000 is recorded.
                if (now - viewModel2.lastRefreshTime > 7000) {
                    viewModel2.lastRefreshTime = now;
                    flag = true;
                }
                refreshParams.forceRefresh = flag;
                return refreshParams;
            default:
                onUnitSelected((UnitItemAndIndex) obj);
                return unit;
        }
    }

    /**
     * Case 2 resets the download progress bar to 0. Any other index, used by case 5, clears the
     * adapter's disposables.
     */
    public final void resetProgress(Unit it) {
        int i = this.caseIndex;
        CourseUnitListFragment courseUnitListFragment = this.fragment;
        switch (i) {
            case 2:
                Intrinsics.checkNotNullParameter(it, "it");
                courseUnitListFragment.getBinding().progressDownload.setProgress(0);
                return;
            default:
                Intrinsics.checkNotNullParameter(it, "it");
                courseUnitListFragment.getAdapter2().clearDisposables();
                return;
        }
    }
}
