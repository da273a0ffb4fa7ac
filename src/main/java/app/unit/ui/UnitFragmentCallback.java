/*
 * A one-argument callback that a UnitFragment uses for several kinds of event, chosen by the id
 * given to its constructor. Id 0 takes a course and a unit list and installs or refreshes the
 * pager adapter. It then syncs sibling page fragments, the bottom bar and the current page, and
 * may schedule a move to the next page. Id 1 moves the pager to a page unless full screen is being
 * left. Id 2 copies the view model's completing flag into the bottom bar's click lock. Any other
 * id shows an error message. Every id works on the shared fields of the fragment.
 */
package app.unit.ui;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import app.async.scope.MainDispatcher;
import app.course.model.CourseInfo;
import app.feedback.ErrorMessageMapper;
import app.feedback.MessageNotifier;
import base.Pair2;
import app.kotlin.checks.Intrinsics;
import functions.ErrorMapper;
import lambdas.LambdaBase;
import app.kotlin.text.Strings;
import app.question.ui2.ButtonLogger;
import app.rx.CompositeException;
import coroutines.CoroutineUtils;
import app.unit.model.Unit;
import optional.Optional;

import com.engineeringacademy.android.R;

import java.util.Collection;
import java.util.List;

public final class UnitFragmentCallback extends LambdaBase implements ErrorMapper {
    /**
     * Picks the branch of invoke: 0 is course-and-units, 1 is a page index, 2 is a boolean and any
     * other value is an optional error.
     */
    public final int $r8$classId;
    public final UnitFragment unitFragment;

    public UnitFragmentCallback(int classId, UnitFragment unitFragment) {
        super(1);
        this.$r8$classId = classId;
        this.unitFragment = unitFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        int classId = this.$r8$classId;
        UnitFragment unitFragment = this.unitFragment;
        switch (classId) {
            // The payload is a Pair2 whose first value is the CourseInfo and whose second is the
            // list of units.
            case 0:
                Pair2 pair = (Pair2) obj;
                Intrinsics.checkNotNullParameter(pair, "it");
                CourseInfo courseInfo = (CourseInfo) pair.first;
                List list = (List) pair.second;
                UnitPagerAdapter unitPagerAdapter = unitFragment.adapter;
                // The adapter must be created before this callback fires; if it is null, an
                // uninitialized-property exception is thrown.
                if (unitPagerAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("adapter");
                    throw null;
                }
                Intrinsics.checkNotNullParameter(courseInfo, "course");
                unitPagerAdapter.course = courseInfo;
                // The adapter is attached on the first delivery only; later deliveries keep the
                // attached adapter and refresh the existing page fragments instead.
                if (unitFragment.getBinding().viewPagerUnit.getAdapter() == null) {
                    try {
                        ViewPager2 viewPager2 = unitFragment.getBinding().viewPagerUnit;
                        UnitPagerAdapter unitPagerAdapter2 = unitFragment.adapter;
                        if (unitPagerAdapter2 != null) {
                            viewPager2.setAdapter(unitPagerAdapter2);
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("adapter");
                            throw null;
                        }
                    } catch (Throwable unused) {
                        RecyclerView.Adapter pagerAdapter = unitFragment.adapter;
                        if (pagerAdapter != null) {
                            pagerAdapter.setStateRestorationPolicy(RecyclerView.Adapter.StateRestorationPolicy.PREVENT);
                            try {
                                ViewPager2 viewPager22 = unitFragment.getBinding().viewPagerUnit;
                                UnitPagerAdapter unitPagerAdapter3 = unitFragment.adapter;
                                if (unitPagerAdapter3 != null) {
                                    viewPager22.setAdapter(unitPagerAdapter3);
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("adapter");
                                    throw null;
                                }
                            } catch (Throwable unused2) {
                                // When the second attempt also fails, control returns here, so the
                                // bottom bar update and the feedback step below are skipped.
                                unitFragment.z0();
                                return unit;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("adapter");
                            throw null;
                        }
                    }
                } else {
                    // The refresh only runs while a current unit fragment exists; the loop leaves
                    // that fragment alone and touches only the other UnitContainerFragment
                    // children.
                    UnitContainerFragment findUnitFragment = unitFragment.findUnitFragment();
                    if (findUnitFragment != null) {
                        List fragments = unitFragment.getChildFragmentManager().getFragments();
                        Intrinsics.checkNotNullExpressionValue(fragments, "childFragmentManager.fragments");
                        for (Fragment next : (List<Fragment>) fragments) {
                            if ((next instanceof UnitContainerFragment) && !Intrinsics.areEqual(next, findUnitFragment)) {
                                UnitContainerFragment unitContainerFragment = (UnitContainerFragment) next;
                                String tag = unitContainerFragment.getTag();
                                // An empty position stays blank when the tag is null, so such a
                                // fragment keeps its old unit but is still shown and refreshed.
                                String position = "";
                                if (tag != null) {
                                    position = Strings.substringAfter("f", tag);
                                }
                                if (!Strings.isBlank(position)) {
                                    UnitPagerAdapter unitPagerAdapter4 = unitFragment.adapter;
                                    if (unitPagerAdapter4 == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("adapter");
                                        throw null;
                                    }
                                    // The text after f in the tag is read as a pager position, so
                                    // a tag of f3 gives position 3. Text that is not a number
                                    // makes parseInt throw NumberFormatException. Positions that
                                    // getUnitAt cannot resolve leave the fragment's unit
                                    // unchanged.
                                    Unit unitAt = unitPagerAdapter4.getUnitAt(Integer.parseInt(position));
                                    if (unitAt != null) {
                                        unitContainerFragment.getViewModel().unit = unitAt;
                                    }
                                }
                                // Hides the status view, hides the placeholder and shows the
                                // container, then sends a RefreshParams(true, false) event to the
                                // fragment.
                                unitContainerFragment.getBinding().statusView.setVisibility(8);
                                unitContainerFragment.setPlaceholderVisible(false);
                                unitContainerFragment.setContainerVisible(true);
                                RefreshParams refreshParams = new RefreshParams(true, false);
                                unitContainerFragment.eventSubject.onNext(refreshParams);
                            }
                        }
                    }
                }
                // An empty unit list leaves the bottom bar's unit and the current unit fragment
                // untouched.
                if (!((Collection) list).isEmpty()) {
                    UnitBottomBar unitBottomBar = unitFragment.pagerController;
                    if (unitBottomBar != null) {
                        unitBottomBar.unit = unitFragment.getCurrentUnit();
                    }
                    UnitContainerFragment findUnitFragment2 = unitFragment.findUnitFragment();
                    if (findUnitFragment2 != null) {
                        // Runs a UnitKeyLambda for the current unit fragment through
                        // MainDispatcher.
                        MainDispatcher.dispatch(new UnitKeyLambda(findUnitFragment2, 1));
                    }
                }
                // Feedback that was showing when new data arrived leads to a delayed move to the
                // next page. The flag is cleared so that a later delivery does not move again.
                if (unitFragment.isFeedbackShown) {
                    ButtonLogger.runDelayed(400L, new ClearHeaderAction(0, unitFragment));
                    unitFragment.isFeedbackShown = false;
                }
                break;
            case 1:
                // A request to show a page. While isFullScreen is set, the first request only
                // clears that flag and the page does not change.
                int intValue = ((Number) obj).intValue();
                if (unitFragment.isFullScreen) {
                    unitFragment.isFullScreen = false;
                    break;
                } else {
                    // Passing false jumps straight to the page without a smooth scroll.
                    unitFragment.getBinding().viewPagerUnit.setCurrentItem(intValue, false);
                    break;
                }
            // The boolean payload is only unboxed; the click lock is read from the view model's
            // state.isCompleting flag.
            case 2:
                ((Boolean) obj).booleanValue();
                UnitBottomBar unitBottomBar2 = unitFragment.pagerController;
                if (unitBottomBar2 != null) {
                    unitBottomBar2.setClickLocked(unitFragment.getViewModel().state.isCompleting);
                }
                break;
            // The payload is an Optional whose value is a Throwable; an empty Optional shows
            // nothing.
            default:
                Optional optional = (Optional) obj;
                Intrinsics.checkNotNullParameter(optional, "it");
                Throwable error = (Throwable) optional.value;
                if (error != null) {
                    // For a CompositeException, the message comes from the value that D0 returns
                    // for its exceptions list. If that value is null, the composite itself is
                    // used.
                    if (error instanceof CompositeException) {
                        List exceptions = ((CompositeException) error).exceptions;
                        Intrinsics.checkNotNullExpressionValue(exceptions, "error.exceptions");
                        Throwable firstError = (Throwable) kotlin.collections.q_2.D0(exceptions);
                        if (firstError != null) {
                            error = firstError;
                        }
                    }
                    // An error whose message is exactly unit_not_found gets the fragment's own
                    // string; every other error gets its text from the ErrorMessageMapper.
                    String message = Intrinsics.areEqual(error.getMessage(), "unit_not_found")
                            ? unitFragment.getString(R.string.unit_error_type_unit_not_found)
                            : ((ErrorMessageMapper) unitFragment.unitEventListener.getValue()).toErrorMessage(error).message;
                    Intrinsics.checkNotNullExpressionValue(message, "if (error.message == \"un\u2026or).message\n            }");
                    CoroutineUtils.showMessage((MessageNotifier) unitFragment.pageListener.getValue(), message, 2131231287, false, null, null, null, false, 252);
                }
                break;
        }
        return unit;
    }
}
