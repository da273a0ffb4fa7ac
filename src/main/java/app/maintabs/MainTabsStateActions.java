/*
 * Handles the main tabs view model's callbacks, with one branch per kind chosen at construction.
 * Some branches only read the view model: its permissions, its pending switch details wrapped in
 * an Optional, its selected tab, whether it is still uninitialized, or the index of the default
 * tab. Kind 6 does the actual tab navigation. It turns a requested index into a screen, checks
 * that screen against the permissions, and adds it as a child route under the dashboard. The
 * initialized flag links these branches: the first selection always navigates, to the default tab,
 * and after it kind 5 returns false.
 */
package app.maintabs;

import com.ixnolor.android.core.application.ui.Ids;

import kotlin.Unit;

import optional.Optional;

import lambdas.LambdaBase;

import functions.ErrorMapper;

import app.navigation.child.ChildRouterManager;

import app.navigation2.BaseScreen;

import app.navigation2.DashboardScreen;

import app.flow.store.FlowTask;

import app.units.screens.ScreenKind;

import appconfig.AppEnvironment;

import app.navigation.NavigationQueue;

public final class MainTabsStateActions extends LambdaBase implements ErrorMapper {
    public final int kind;
    public final MainTabsViewModel viewModel;

    public MainTabsStateActions(MainTabsViewModel mainTabsViewModel, int kind) {
        super(1);
        this.kind = kind;
        this.viewModel = mainTabsViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        MainTabsViewModel mainTabsViewModel = this.viewModel;
        switch (this.kind) {
            case 0:
                ((NavigationQueue) mainTabsViewModel.deepLinker).flushPending();
                return unit;
            case 1:
                return mainTabsViewModel.permissions;
            case 2:
                return new Optional(mainTabsViewModel.state.switchUserDetails);
            case 3:
                mainTabsViewModel.state.switchUserDetails = null;
                return unit;
            case 4:
                // Kinds 4 and 5 return boxed values, Integer and Boolean, because invoke returns
                // Object.
                return mainTabsViewModel.state.tabSelected;
            case 5:
                return !mainTabsViewModel.initialized;
            case 6: {
                int iIntValue = ((Number) obj).intValue();
                // Until the first selection the default tab is used instead of the requested one
                if (!mainTabsViewModel.initialized) {
                    // indexOf gives 4 for profile-first environments and 0 otherwise, given the
                    // fixed order of availableTabs, or -1 if the tab were absent from the list.
                    iIntValue = mainTabsViewModel.availableTabs.indexOf(AppEnvironment.current.profileFirst ? Ids.PROFILE
                            : Ids.COURSE_LIST);
                }
                MainTabsState state = mainTabsViewModel.state;
                // Navigation is skipped when the tab is unchanged, except on the first call, which
                // always navigates.
                if (state.tabSelected != iIntValue || !mainTabsViewModel.initialized) {
                    // The index is clamped into the list: -1 picks COURSE_LIST at 0, and 7 with
                    // five tabs picks index 4, PROFILE.
                    int iD = iIntValue < 0 ? 0 : iIntValue;
                    int lastIndex = mainTabsViewModel.availableTabs.size() - 1;
                    Ids navigationScreens$Ids = (Ids) mainTabsViewModel.availableTabs.get(iD > lastIndex ? lastIndex : iD);
                    Permissions permissions = mainTabsViewModel.permissions;
                    BaseScreen navigationScreenCourseList;
                    // A tab the user may not use falls back to the course list screen. For
                    // example, MESSAGES with canUseMessages false opens COURSE_LIST, but the
                    // requested index is still stored below.
                    if (!permissions.canUseMessages && navigationScreens$Ids == Ids.MESSAGES) {
                        navigationScreenCourseList = new BaseScreen(Ids.COURSE_LIST, ScreenKind.COURSE_LIST);
                    } else if (!permissions.canUseDiscussions && navigationScreens$Ids == Ids.DISCUSSIONS) {
                        navigationScreenCourseList = new BaseScreen(Ids.COURSE_LIST, ScreenKind.COURSE_LIST);
                    } else {
                        switch (navigationScreens$Ids) {
                            case UNIFIED_SEARCH:
                                navigationScreenCourseList = new BaseScreen(Ids.UNIFIED_SEARCH, ScreenKind.UNIFIED_SEARCH);
                                break;
                            case MESSAGES:
                                navigationScreenCourseList = new BaseScreen(Ids.MESSAGES, ScreenKind.MESSAGE_LIST);
                                break;
                            case DISCUSSIONS:
                                navigationScreenCourseList = new BaseScreen(Ids.DISCUSSIONS, ScreenKind.DISCUSSION_LIST);
                                break;
                            case PROFILE:
                                navigationScreenCourseList = new BaseScreen(Ids.PROFILE, ScreenKind.PROFILE);
                                break;
                            default:
                                navigationScreenCourseList = new BaseScreen(Ids.COURSE_LIST, ScreenKind.COURSE_LIST);
                                break;
                        }
                    }
                    // Any Throwable from building the dashboard screen or adding the child router
                    // is ignored, and the selection is still recorded.
                    try {
                        DashboardScreen dashboardScreen = new DashboardScreen(Ids.MAIN_TABS, new FlowTask(18, null));
                        ChildRouterManager.addChildRouter(dashboardScreen, navigationScreenCourseList);
                    } catch (Throwable unused) {
                    }
                    // The stored value is the requested index, not the clamped one, and it is
                    // stored even when the permission fallback chose the course list.
                    state.tabSelected = iIntValue;
                }
                // This is set even when navigation was skipped, so every later call compares
                // against the stored tab.
                mainTabsViewModel.initialized = true;
                return unit;
            }
            default:
                // Every kind not listed above returns the default tab's index, computed the same
                // way as the first selection in kind 6.
                return mainTabsViewModel.availableTabs.indexOf(AppEnvironment.current.profileFirst ? Ids.PROFILE
                        : Ids.COURSE_LIST);
        }
    }
}
