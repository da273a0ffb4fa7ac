/*
 * Click handler for the course list screen, with behaviour picked by the int given at
 * construction. Values 0 and 1 both toggle the sort menu. Any other value flips the saved course
 * layout between list and grid, reapplies the layout and rebinds every item.
 */
package app.courselist;

import android.view.View;

import app.navigation.AppSettingsStore;
import com.ixnolor.android.core.application.app.settings.LayoutType;
import session3.PreferenceStore;

public final class CourseListClickListener implements View.OnClickListener {
    public final int $r8$classId;
    public final CourseListFragment f$0;

    public CourseListClickListener(CourseListFragment courseListFragment, int i) {
        this.$r8$classId = i;
        this.f$0 = courseListFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.$r8$classId;
        CourseListFragment courseListFragment = this.f$0;
        switch (i) {
            case 0:
                courseListFragment.toggleSortMenu();
                return;
            case 1:
                courseListFragment.toggleSortMenu();
                return;
            default:
                // Switch between list and grid layout and redraw all items
                LayoutType currentType = ((AppSettingsStore) courseListFragment.getSettings()).getCourseLayoutType();
                // layoutType starts as LIST and becomes GRID only when the saved type is LIST. A
                // saved GRID, or any other value, switches back to LIST.
                LayoutType layoutType = LayoutType.LIST;
                AppSettingsStore settings;
                if (currentType == layoutType) {
                    settings = courseListFragment.getSettings();
                    layoutType = LayoutType.GRID;
                } else {
                    settings = courseListFragment.getSettings();
                }
                // The new type is stored by enum name before updateLayoutType runs. putString
                // takes the value first and the key second.
                AppSettingsStore appSettingsStore = settings;
                ((PreferenceStore) appSettingsStore.keyValueStore).putString(layoutType.name(), "settings.course_layout_type");
                courseListFragment.updateLayoutType();
                CoursesAdapter coursesAdapter = courseListFragment.courseAdapter;
                int itemCount = coursesAdapter.b();
                // A null payload asks for a full rebind of each item from 0 to the adapter's
                // count, rather than a partial update.
                coursesAdapter.notifyItemRangeChanged(0, itemCount, null);
                return;
        }
    }
}
