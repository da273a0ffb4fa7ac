/*
 * Reads and writes the app's display settings in a key-value store that every accessor casts to
 * PreferenceStore. These settings are appearance mode, course layout, course sort order and
 * discussion sort order. Each getter maps a stored string back to a constant and falls back to a
 * default when the key is missing, empty or unmatched. The course sort default comes from app
 * configuration rather than a fixed constant. The constructor also registers a callback with the
 * event bus for the user-session sign-out action, so the bus passed in must be a BroadcastBus.
 */
package app.navigation;

import android.os.Build;

import androidx.fragment.app.y_2;

import com.ixnolor.android.core.application.app.settings.CourseListSort;
import com.ixnolor.android.core.application.app.settings.DiscussionListSort;
import com.ixnolor.android.core.application.app.settings.LayoutType;
import com.ixnolor.android.core.domain.entities.app.CourseListSortMethod;

import app.course.config.CourseListConfig;
import app.diagnostics2.BroadcastBus;
import app.download.AppConfig;
import app.event.EventBus;
import app.kotlin.checks.Intrinsics;
import app.theme.ThemeMode;
import app.sheet.ConfigSupplier;
import app.storage.KeyValueStore;
import uiactions.CallbackDispatcher;
import session3.PreferenceStore;

public final class AppSettingsStore implements AppSettingsProvider {
    /**
     * Keys of the three stored list and layout settings; the appearance mode key is not among
     * them.
     */
    public static final String[] SETTING_KEYS = {"settings.discussion_list_sort", "settings.course_sort_type", "settings.course_layout_type"};
    public final KeyValueStore keyValueStore;

    public AppSettingsStore(KeyValueStore keyValueStore, EventBus eventBus) {
        Intrinsics.checkNotNullParameter(keyValueStore, "keyValueStore");
        Intrinsics.checkNotNullParameter(eventBus, "eventBus");
        this.keyValueStore = keyValueStore;
        // The dispatcher is given this store and registered for the sign-out broadcast; any
        // EventBus that is not a BroadcastBus fails the cast below with ClassCastException.
        CallbackDispatcher callbackDispatcher = new CallbackDispatcher(10, this);
        ((BroadcastBus) eventBus).register("com.epignosishq.action.USER_SESSION.SIGN_OUT", callbackDispatcher);
    }

    /** The settings store itself, for values read and written by key. */
    public final PreferenceStore getPreferences() {
        return (PreferenceStore) this.keyValueStore;
    }

    @Override
    public final ThemeMode getAppearanceMode() {
        PreferenceStore preferenceStore = (PreferenceStore) this.keyValueStore;
        String str = (String) preferenceStore.read("", "settings.appearance_mode");
        if (str == null) {
            str = "";
        }
        ThemeMode automatic = ThemeMode.AUTOMATIC;
        ThemeMode light = ThemeMode.LIGHT;
        // Matching is exact and case-sensitive, so a stored "Dark" or an empty string leaves
        // selected null and falls to the default below.
        ThemeMode selected = str.equals("light") ? light : str.equals("dark") ? ThemeMode.DARK : str.equals("automatic") ? automatic : null;
        // Without a stored choice, follow the system theme where the platform supports it.
        return selected == null ? Build.VERSION.SDK_INT >= 29 ? automatic : light : selected;
    }

    @Override
    public final void setAppearanceMode(ThemeMode mode) {
        ((PreferenceStore) this.keyValueStore).save(mode.name().toLowerCase(java.util.Locale.ROOT), "settings.appearance_mode");
    }

    @Override
    public final LayoutType getCourseLayoutType() {
        LayoutType layoutType;
        String value = ((PreferenceStore) this.keyValueStore).readString("settings.course_layout_type");
        if (value != null) {
            // An empty string is treated like a missing key, so both end at the LIST default.
            if (value.length() == 0) {
                value = null;
            }
            // The stored text must be a LayoutType constant name exactly as written.
            if (value != null && (layoutType = LayoutType.valueOf(value)) != null) {
                return layoutType;
            }
        }
        return LayoutType.LIST;
    }

    @Override
    public final CourseListSort getCourseSortType() {
        CourseListSort courseListSort;
        String str = (String) ((PreferenceStore) this.keyValueStore).read("", "settings.course_sort_type");
        if (str != null) {
            if (str.length() == 0) {
                str = null;
            }
            if (str != null && (courseListSort = CourseListSort.valueOf(str)) != null) {
                return courseListSort;
            }
        }
        CourseListSort.Companion.getClass();
        // With no stored choice, the configured default method is mapped one-to-one onto the
        // same-named CourseListSort, so DATE in config yields CourseListSort.DATE. A method
        // outside the four cases throws instead of returning.
        CourseListSortMethod defaultMethod = (CourseListSortMethod) ((CourseListConfig) ((AppConfig) new ConfigSupplier(0).get())).retryPolicy.value;
        switch (defaultMethod) {
            case NAME:
                courseListSort = CourseListSort.NAME;
                break;
            case DATE:
                courseListSort = CourseListSort.DATE;
                break;
            case CATEGORY:
                courseListSort = CourseListSort.CATEGORY;
                break;
            case STATUS:
                courseListSort = CourseListSort.STATUS;
                break;
            default:
                throw new y_2(12, 0);
        }
        return courseListSort;
    }

    @Override
    public final DiscussionListSort getDiscussionListSort() {
        DiscussionListSort sort;
        String value = ((PreferenceStore) this.keyValueStore).readString("settings.discussion_list_sort");
        if (value != null) {
            if (value.length() == 0) {
                value = null;
            }
            if (value != null && (sort = DiscussionListSort.valueOf(value)) != null) {
                return sort;
            }
        }
        // Missing, empty or unmatched stored values all end here.
        return DiscussionListSort.Recent;
    }
}
