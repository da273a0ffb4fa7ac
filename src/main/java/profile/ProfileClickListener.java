/*
 * One listener class serves three profile buttons, and classId picks the action on each click. Id
 * 0 flips the view model's shouldShowAbsoluteValues flag and redraws the stats. Id 1 stores the
 * mobile-data switch state as a preference and then refreshes the sync manager's connection type.
 * Any other id opens the fragment's sheet with a null argument.
 */
package profile;

import android.view.View;

import app.course.model.CourseStats;
import app.kotlin.checks.Intrinsics;
import app.navigation.AppSettingsStore;
import app.network5.NetworkReachabilityMonitor;
import app.session4.OfflineSyncManager;
import kotlin.reflect.KProperty;
import session3.PreferenceStore;
import app.navigation.AppSettingsProvider;

public final class ProfileClickListener implements View.OnClickListener {
    /**
     * Fixed at construction, so a given listener always runs the same branch; ids other than 0 and
     * 1 all fall to the sheet branch.
     */
    public final int classId;
    public final ProfileFragment fragment;

    public ProfileClickListener(ProfileFragment profileFragment, int i) {
        this.classId = i;
        this.fragment = profileFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.classId;
        ProfileFragment profileFragment = this.fragment;
        switch (i) {
            case 0: {
                KProperty[] kPropertyArr = ProfileFragment.bindingProperties;
                Intrinsics.checkNotNullParameter(profileFragment, "this$0");
                CourseStats courseStats = profileFragment.profile;
                // Without loaded stats the click does nothing, so the flag never changes without a
                // redraw; XOR with true flips it before bindStats redraws with the new setting.
                if (courseStats != null) {
                    profileFragment.getViewModel().state.shouldShowAbsoluteValues ^= true;
                    profileFragment.bindStats(courseStats, false);
                }
                return;
            }
            case 1: {
                KProperty[] kPropertyArr = ProfileFragment.bindingProperties;
                Intrinsics.checkNotNullParameter(profileFragment, "this$0");
                AppSettingsProvider settingsProvider = (AppSettingsProvider) profileFragment.themeProvider.getValue();
                // For a CompoundButton the listener runs after the toggle, so this reads the new
                // state. This putBoolean takes the value first and the key second.
                boolean isChecked = profileFragment.getBinding().mobileDataSwitch.isChecked();
                ((PreferenceStore) ((AppSettingsStore) settingsProvider).keyValueStore).putBoolean(isChecked, "downloader.notify_about_mobile_data");
                // Runs after the preference write and feeds the reachability monitor's current
                // connection type back into the sync manager.
                OfflineSyncManager offlineSyncManager = (OfflineSyncManager) profileFragment.getViewModel().syncHolder.networkInformationProvider;
                offlineSyncManager.updateConnectionType(((NetworkReachabilityMonitor) offlineSyncManager.reachabilityManager).getConnectionType());
                return;
            }
            default: {
                KProperty[] kPropertyArr = ProfileFragment.bindingProperties;
                Intrinsics.checkNotNullParameter(profileFragment, "this$0");
                profileFragment.openSheet(null);
                return;
            }
        }
    }
}
