/*
 * Maps a Unit trigger to a value for the course unit list fragment, with caseIndex choosing which
 * value. Case 0 works out the index of the unit to open from the fragment's current load state and
 * unit list, and wraps it in an Optional. Any other index sets the view model's refresh parameters
 * for a forced looping refresh and returns that same parameters object.
 */
package app.course;

import app.course.state.CompletedState;
import app.course.state.NotAvailableState;
import app.course.state.NotStartedState;
import app.course.state.StartedState;
import app.unit.UnitViewState;
import bug.report.SessionIdQueries;
import kotlin.Unit;
import optional.Optional;
import java.util.Iterator;
import java.util.List;
import app.kotlin.checks.Intrinsics;
import functions.ValueMapper;

public final class UnitIndexMapper implements ValueMapper {
    public final int caseIndex;
    public final CourseUnitListFragment fragment;

    public UnitIndexMapper(CourseUnitListFragment courseUnitListFragment, int i) {
        this.caseIndex = i;
        this.fragment = courseUnitListFragment;
    }

    @Override
    public final Object apply(Object it) {
        int i = 0;
        int i2 = this.caseIndex;
        Integer valueOf = null;
        CourseUnitListFragment courseUnitListFragment = this.fragment;
        switch (i2) {
            case 0:
                Intrinsics.checkNotNullParameter((Unit) it, "it");
                SessionIdQueries sessionIdQueries = courseUnitListFragment.loadState;
                // Completed and started states carry their own unit and index. If it is absent,
                // the result stays an empty Optional.
                if (sessionIdQueries instanceof CompletedState) {
                    UnitItemAndIndex unitItemAndIndex = ((CompletedState) sessionIdQueries).unitAndIndex;
                    if (unitItemAndIndex != null) {
                        valueOf = unitItemAndIndex.index;
                    }
                } else if (sessionIdQueries instanceof StartedState) {
                    UnitItemAndIndex unitItemAndIndex2 = ((StartedState) sessionIdQueries).unitAndIndex;
                    if (unitItemAndIndex2 != null) {
                        valueOf = unitItemAndIndex2.index;
                    }
                } else if (Intrinsics.areEqual(sessionIdQueries, NotStartedState.INSTANCE) ? true : sessionIdQueries instanceof NotAvailableState) {
                    List list = courseUnitListFragment.units;
                    if (list != null) {
                        Iterator it2 = list.iterator();
                        int i3 = 0;
                        while (true) {
                            if (!it2.hasNext()) {
                                i3 = -1;
                                break;
                            } else if (!((UnitViewState) it2.next()).locked) {
                                break;
                            } else {
                                i3++;
                            }
                        }
                        Integer num = i3;
                        if ((num.intValue() > -1 ? 1 : i) != 0) {
                            valueOf = num;
                        }
                    }
                } else {
                    // Any other load state type throws, so a new state type must be handled here.
                    throw new androidx.fragment.app.y_2(12, 0);
                }
                return new Optional(valueOf);
            default:
                Intrinsics.checkNotNullParameter((Unit) it, "it");
                CourseUnitViewModel courseUnitViewModel = courseUnitListFragment.viewModel;
                if (courseUnitViewModel == null) {
                    // Reading the view model before the fragment has set it throws instead of
                    // returning.
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
                // The parameters object is changed in place and returned, so every holder of
                // viewModel.state.refreshParams sees these flags: looping and forceRefresh on,
                // unit reload and first appearance off.
                RefreshParams refreshParams = courseUnitViewModel.state.refreshParams;
                refreshParams.looping = true;
                refreshParams.forceRefresh = true;
                refreshParams.reloadUnits = false;
                refreshParams.isFirstAppearance = false;
                return refreshParams;
        }
    }
}
