/*
 * Turns values emitted for the discussion list into changes on its fragment: a new topic list, the
 * permission state, the chosen sort, highlight requests and refresh requests. One class serves
 * several callbacks, and the classId passed at construction picks which branch invoke runs on
 * every call. The branches read the view model's state through the fragment, so the sort and
 * highlight they use are whatever the state holds at call time. Refresh branches return the result
 * of applySortFilter, while the others return Unit.
 */
package app.discussions;

import app.discussions2.DiscussionListAdapter;

import android.widget.Button;

import app.kotlin.checks.Intrinsics;

import com.engineeringacademy.android.R;
import com.ixnolor.android.core.application.app.settings.DiscussionListSort;
import com.ixnolor.android.core.application.ui.toolbar_top.ToolbarTop;

import app.ui.binding.ButtonPanelBinding;
import app.ui.binding.FragmentDiscussionListBinding;

import app.discussion3.PermissionState;

import functions.ErrorMapper;

import java.util.List;

import lambdas.LambdaBase;

import kotlin.Unit;

import kotlin.reflect.KProperty;

public final class DiscussionListActions extends LambdaBase implements ErrorMapper {
    /**
     * Fixed per instance and selects the branch in invoke and refresh; ids 0 to 5 have their own
     * cases, and any other id refreshes like 4.
     */
    public final int classId;
    public final DiscussionListFragment fragment;

    public DiscussionListActions(DiscussionListFragment discussionListFragment, int i) {
        super(1);
        this.classId = i;
        this.fragment = discussionListFragment;
    }

    /**
     * Rebuilds the refresh with the sort currently stored in state and no topic to flash, with
     * both flags true for every id; only ids other than 4 check the argument for null first.
     */
    public final RefreshParams refresh(Unit unit) {
        DiscussionListFragment discussionListFragment = this.fragment;
        switch (this.classId) {
            case 4:
                return discussionListFragment.applySortFilter(true, true, discussionListFragment.getViewModel().state.refreshParams.sort, null);
            default:
                Intrinsics.checkNotNullParameter(unit, "it");
                return discussionListFragment.applySortFilter(true, true, discussionListFragment.getViewModel().state.refreshParams.sort, null);
        }
    }

    @Override // functions.ErrorMapper
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        DiscussionListFragment discussionListFragment = this.fragment;
        switch (this.classId) {
            // New topic list: handed straight to the adapter, replacing its items rather than
            // merging with them.
            case 0:
                List list = (List) obj;
                Intrinsics.checkNotNullParameter(list, "discussions");
                Integer num = discussionListFragment.getViewModel().state.discussionIdToFlash;
                DiscussionListAdapter discussionListAdapter = (DiscussionListAdapter) discussionListFragment.adapter.getValue();
                discussionListAdapter.getClass();
                discussionListAdapter.items = list;
                discussionListAdapter.e();
                // A null flash id counts as -1, so the list only jumps to the top when a positive
                // topic id is waiting to be flashed; for example 42 scrolls, while null or 0 does
                // not.
                if ((num != null ? num.intValue() : -1) > 0) {
                    discussionListFragment.scrollToTop();
                }
                break;
            case 1:
                PermissionState permissionState = (PermissionState) obj;
                Intrinsics.checkNotNullParameter(permissionState, "permissions");
                ToolbarTop toolbarTop = discussionListFragment.getBinding().toolbarTop;
                Intrinsics.checkNotNullExpressionValue(toolbarTop, "binding.toolbarTop");
                // 8 and 0 are View.GONE and View.VISIBLE, so the toolbar's right button shows only
                // while the permission state is enabled.
                toolbarTop.getRightButton().setVisibility(!permissionState.enabled ? 8 : 0);
                break;
            // Sort changed: all three sort buttons are cleared first so that exactly one ends up
            // selected, then the one for the new sort is marked and the matching subtitle is set.
            case 2:
                DiscussionListSort discussionListSort = (DiscussionListSort) obj;
                Intrinsics.checkNotNullParameter(discussionListSort, "it");
                FragmentDiscussionListBinding binding = discussionListFragment.getBinding();
                ButtonPanelBinding buttonPanelBinding = binding.menuSortDiscussions;
                ((Button) buttonPanelBinding.titleText).setSelected(false);
                buttonPanelBinding.primaryButton.setSelected(false);
                ((Button) buttonPanelBinding.contentLayout).setSelected(false);
                // Ordinals 0, 1 and 2 are matched directly; any other ordinal leaves every button
                // unselected and the subtitle unchanged.
                int iOrdinal = discussionListSort.ordinal();
                ButtonPanelBinding buttonPanelBinding2 = binding.menuSortDiscussions;
                if (iOrdinal == 0) {
                    ((Button) buttonPanelBinding2.titleText).setSelected(true);
                    binding.toolbarTop.setSubtitle(discussionListFragment.getString(R.string.sorted_by_recent));
                } else if (iOrdinal == 1) {
                    buttonPanelBinding2.primaryButton.setSelected(true);
                    binding.toolbarTop.setSubtitle(discussionListFragment.getString(R.string.sorted_by_most_active_ever));
                } else if (iOrdinal == 2) {
                    ((Button) buttonPanelBinding2.contentLayout).setSelected(true);
                    binding.toolbarTop.setSubtitle(discussionListFragment.getString(R.string.sorted_by_most_recently_active));
                }
                // Compares the sort last seen by the fragment with the one in state, so the list
                // scrolls to the top only on a real change and not on a repeated emission of the
                // same sort.
                if (discussionListFragment.sortOrder != discussionListFragment.getViewModel().state.refreshParams.sort) {
                    discussionListFragment.scrollToTop();
                }
                // Recorded after the comparison; recording it before would stop the check above
                // from ever firing.
                discussionListFragment.sortOrder = discussionListFragment.getViewModel().state.refreshParams.sort;
                break;
            // Only stores the id to highlight on the adapter; nothing in this branch redraws the
            // list.
            case 3:
                RefreshParams refreshParams = (RefreshParams) obj;
                Intrinsics.checkNotNullParameter(refreshParams, "refreshParams");
                discussionListFragment.getClass();
                ((DiscussionListAdapter) discussionListFragment.adapter.getValue()).highlightedId = refreshParams.discussionIdToFlash;
                break;
            case 4:
                return refresh((Unit) obj);
            // Refresh that keeps the stored sort but passes the emitted id as the topic to flash,
            // with the second flag false instead of true.
            case 5:
                return discussionListFragment.applySortFilter(true, false, discussionListFragment.getViewModel().state.refreshParams.sort, (Integer) obj);
            default:
                return refresh((Unit) obj);
        }
        return unit;
    }
}
