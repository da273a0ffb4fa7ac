/*
 * Only the appearance mode can be both read and changed through this interface. The course layout,
 * course sort and discussion sort can only be read here.
 */
package app.navigation;

import app.theme.ThemeMode;

import com.ixnolor.android.core.application.app.settings.CourseListSort;
import com.ixnolor.android.core.application.app.settings.DiscussionListSort;
import com.ixnolor.android.core.application.app.settings.LayoutType;

/** The app's display settings: appearance, course sort and layout, discussion sort. */
public interface AppSettingsProvider {
    ThemeMode getAppearanceMode();

    void setAppearanceMode(ThemeMode mode);

    LayoutType getCourseLayoutType();

    CourseListSort getCourseSortType();

    DiscussionListSort getDiscussionListSort();
}
