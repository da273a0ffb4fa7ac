/*
 * Supplies one page per unit to a ViewPager2. It reads the unit list from a SingleUnitViewModel's
 * state, which it reaches through a WeakReference. The course must be set before any page is
 * created, because each page's setup action carries it. Without a view model, state or unit list,
 * the adapter reports no pages.
 */
package app.unit.ui;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import app.course.model.CourseInfo;
import filters.ExceptionFilter;
import org.koin.core.component.KoinComponent;
import org.koin.core.Koin;
import app.kotlin.checks.Intrinsics;
import app.unit.model.Unit;

import java.lang.ref.WeakReference;
import java.util.Collection;
import java.util.List;

public final class UnitPagerAdapter extends FragmentStateAdapter implements KoinComponent {
    /**
     * Set from outside before pages are made; createFragment throws an uninitialized-property
     * exception while it is null.
     */
    public CourseInfo course;
    /**
     * Weak, so the adapter does not keep the view model alive; once it is collected, the count
     * drops to 0 and unit lookups return null.
     */
    public final WeakReference<SingleUnitViewModel> viewModelRef;

    public UnitPagerAdapter(Fragment fragment, SingleUnitViewModel singleUnitViewModel) {
        super(fragment);
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        Intrinsics.checkNotNullParameter(singleUnitViewModel, "viewModel");
        this.viewModelRef = new WeakReference<>(singleUnitViewModel);
        // State is restored only once the adapter has items, which avoids restoring pages into an
        // empty pager.
        setStateRestorationPolicy(RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY);
    }

    @Override
    public final int getItemCount() {
        SingleUnitViewModel viewModel = this.viewModelRef.get();
        if (viewModel != null) {
            UnitState state = viewModel.state;
            if (state != null) {
                List units = state.unitCache;
                if (units != null) {
                    return ((Collection) units).size();
                }
            }
        }
        return 0;
    }

    @Override
    public final Koin getKoin() {
        return ExceptionFilter.defaultKoin(this);
    }

    @Override
    public final Fragment createFragment(int position) {
        Unit unitAt = getUnitAt(position);
        if (unitAt == null) {
            return new Fragment();
        }
        UnitContainerFragment.Companion companion = UnitContainerFragment.Companion;
        CourseInfo courseInfo = this.course;
        if (courseInfo == null) {
            Intrinsics.throwUninitializedPropertyAccessException("course");
            throw null;
        }
        // The view model is read again here and may be null; UnitLoadAction then stores a
        // reference that returns null.
        SingleUnitViewModel viewModel = this.viewModelRef.get();
        UnitContainerFragment unitContainerFragment = new UnitContainerFragment();
        unitContainerFragment.setupAction = new UnitLoadAction(unitContainerFragment, position, courseInfo, unitAt, viewModel);
        return unitContainerFragment;
    }

    /**
     * Returns what G0 yields for the position in unitCache, or null when the view model, state or
     * list is missing; createFragment and the page refresh both treat null as no unit.
     */
    public final Unit getUnitAt(int position) {
        SingleUnitViewModel viewModel = this.viewModelRef.get();
        if (viewModel != null) {
            UnitState state = viewModel.state;
            if (state != null) {
                List units = state.unitCache;
                if (units != null) {
                    return (Unit) kotlin.collections.q_2.G0(position, units);
                }
            }
        }
        return null;
    }
}
