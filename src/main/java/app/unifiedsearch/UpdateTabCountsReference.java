/*
 * Function reference to UnifiedSearchFragment.updateTabCounts, taking three counts for the
 * courses, units and saved tabs. Each count is written into the title of the tab at index 0, 1 or
 * 2 when the lookup finds it, as the tab's key followed by the count in parentheses. The view
 * pager's adapter is then told its data changed.
 */
package app.unifiedsearch;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import app.tabs.TabConfig;

import kotlin.Unit;
import kotlin.collections.q_2;
import kotlin.jvm.functions.Function3;

import qs.j_2;

public final class UpdateTabCountsReference extends j_2 implements Function3 {

    public UpdateTabCountsReference(Object fragment) {
        super(3, fragment, UnifiedSearchFragment.class, "updateTabCounts", "updateTabCounts(III)V");
    }

    @Override
    public final Object invoke(Object coursesCount, Object unitsCount, Object savedCount) {
        // The counts arrive as Objects and are unboxed through Number, so any numeric box works.
        int coursesCountInt = ((Number) coursesCount).intValue();
        int unitsCountInt = ((Number) unitsCount).intValue();
        int savedCountInt = ((Number) savedCount).intValue();
        UnifiedSearchFragment fragment = (UnifiedSearchFragment) b;

        TabConfig coursesTab = (TabConfig) q_2.G0(0, fragment.getTabs());
        if (coursesTab != null) {
            TabConfig tabConfig = (TabConfig) fragment.getTabs().get(0);
            // Built from key rather than the current title, so repeated calls replace the count:
            // key Courses with 12 gives "Courses (12)", and a later 3 gives "Courses (3)", not
            // "Courses (12) (3)".
            String updatedCourseTitle = tabConfig.key + " (" + coursesCountInt + ")";
            coursesTab.title = updatedCourseTitle;
        }

        // A null lookup skips that tab's update, and the other tabs are still handled.
        TabConfig unitsTab = (TabConfig) q_2.G0(1, fragment.getTabs());
        if (unitsTab != null) {
            String updatedUnitsTitle = ((TabConfig) fragment.getTabs().get(1)).key + " (" + unitsCountInt + ")";
            unitsTab.title = updatedUnitsTitle;
        }

        // Resolves the lazy dependency; its value is not used here.
        fragment.tabsHelper.getValue();

        TabConfig savedTab = (TabConfig) q_2.G0(2, fragment.getTabs());
        if (savedTab != null) {
            TabConfig savedConfig = (TabConfig) fragment.getTabs().get(2);
            String updatedSavedTitle = savedConfig.key + " (" + savedCountInt + ")";
            savedTab.title = updatedSavedTitle;
        }

        ViewPager2 pager = fragment.getBinding().viewPager;
        RecyclerView.Adapter adapter = pager.getAdapter();
        // With no adapter set on the pager, the titles change but nothing is notified.
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        Unit unit = Unit.INSTANCE;
        return unit;
    }
}
