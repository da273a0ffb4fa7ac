/*
 * Carries out the discussion screen's callbacks, choosing the behaviour by caseId on one shared
 * fragment. A new post list either sets the toolbar title from its first row or replaces the
 * adapter's rows. After the rows are replaced, it looks up the reply that caused the refresh and
 * passes that row's position to a new case-1 instance, which starts the scroll. Other cases
 * publish permission state to a relay, mark the chosen sort button and set the subtitle, show or
 * hide the post menu, or build RefreshParams from view-model state. The helper methods switch on
 * caseId again, so each one acts differently for the same instance.
 */
package app.discussion3;

import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import app.callbacks.DrawableUtils;
import app.discussion.list.DiscussionPostAdapter;
import app.discussion.list.DiscussionPostItem;
import app.discussion.list.PostListRow;
import app.kotlin.checks.Intrinsics;
import app.ui.binding.ListScreenBinding;
import app.ui.binding.VariantLayoutBinding;

import com.engineeringacademy.android.R;
import com.ixnolor.android.core.application.ui.discussions.discussion_single.DiscussionPostsSort;
import com.ixnolor.android.core.application.ui.toolbar_top.ToolbarTop;
import com.ixnolor.android.core.application.util.impl.DefaultSheetView;

import kotlin.Unit;

import welvovio.CrashActionTask;

import functions.ErrorMapper;

import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;

import lambdas.LambdaBase;
import runtime.SheetHelper;

/**
 * One-argument lambda whose argument type depends on caseId: 0 and 2 take a List, 1 a Number, 3 a
 * PermissionState, 4 a sort, 5 a Boolean, 6 a RefreshParams, and 7 and above a Unit. A
 * mismatched argument throws ClassCastException.
 */
public final class DiscussionCallback extends LambdaBase implements ErrorMapper {
    /**
     * Fixed at construction; invoke, buildRefreshParams and updateDiscussions all branch on it.
     */
    public final int caseId;
    public final DiscussionSingleFragment fragment;

    public DiscussionCallback(DiscussionSingleFragment discussionSingleFragment, int i) {
        // Arity 1 matches invoke taking a single argument.
        super(1);
        this.caseId = i;
        this.fragment = discussionSingleFragment;
    }

    @Override // functions.ErrorMapper
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int i = this.caseId;
        DiscussionSingleFragment discussionSingleFragment = this.fragment;
        switch (i) {
            case 0:
                // Case 0 makes updateDiscussions set only the toolbar title.
                updateDiscussions((List) obj);
                return unit;
            case 1:
                int intValue = ((Number) obj).intValue();
                RecyclerView recyclerView = discussionSingleFragment.getBinding().recyclerView;
                Intrinsics.checkExpression(recyclerView, "binding.repliesRecyclerView");
                // The position comes from updateDiscussions; the scroll work is handed to a
                // CrashActionTask posted on the recycler view rather than run inline.
                DrawableUtils.post(recyclerView, new CrashActionTask(discussionSingleFragment, intValue, 3));
                return unit;
            case 2:
                // Case 2 reaches the default branch of updateDiscussions, which replaces the
                // adapter rows and may scroll.
                updateDiscussions((List) obj);
                return unit;
            case 3:
                PermissionState permissionState = (PermissionState) obj;
                Intrinsics.checkParameter(permissionState, "permissions");
                discussionSingleFragment.getClass();
                discussionSingleFragment.permissionRelay.onNext(permissionState);
                return unit;
            case 4:
                DiscussionPostsSort discussionPostsSort = (DiscussionPostsSort) obj;
                Intrinsics.checkParameter(discussionPostsSort, "it");
                ListScreenBinding binding = discussionSingleFragment.getBinding();
                VariantLayoutBinding sort = binding.menuSortPosts;
                ((Button) sort.quaternaryView).setSelected(false);
                ((Button) sort.tertiaryView).setSelected(false);
                int ordinal = discussionPostsSort.ordinal();
                VariantLayoutBinding sort3 = binding.menuSortPosts;
                // Ordinal 0 marks one button and shows the recent subtitle, and ordinal 1 the
                // other with the most-likes subtitle; any other ordinal leaves both buttons
                // unselected and keeps the old subtitle.
                if (ordinal == 0) {
                    ((Button) sort3.quaternaryView).setSelected(true);
                    binding.toolbarTop.setSubtitle(discussionSingleFragment.getString(R.string.sorted_by_recent));
                } else if (ordinal == 1) {
                    ((Button) sort3.tertiaryView).setSelected(true);
                    binding.toolbarTop.setSubtitle(discussionSingleFragment.getString(R.string.sorted_by_most_likes));
                }
                return unit;
            case 5:
                // True opens the post menu with no post; false hides the bottom sheet only if one
                // exists.
                if (((Boolean) obj).booleanValue()) {
                    discussionSingleFragment.showPostMenu(null);
                } else {
                    DefaultSheetView defaultSheetView = discussionSingleFragment.bottomSheet;
                    if (defaultSheetView != null) {
                        SheetHelper.hide(defaultSheetView, false, null, 3);
                    }
                }
                return unit;
            case 6:
                // Only the non-null check has any effect here; the params are not used further.
                Intrinsics.checkParameter((RefreshParams) obj, "refreshParams");
                discussionSingleFragment.getClass();
                return unit;
            case 7:
                // Cases 7 and above share this call; buildRefreshParams tells them apart by
                // caseId.
                return buildRefreshParams((Unit) obj);
            default:
                return buildRefreshParams((Unit) obj);
        }
    }

    public final RefreshParams buildRefreshParams(Unit unit) {
        int i = this.caseId;
        DiscussionSingleFragment discussionSingleFragment = this.fragment;
        switch (i) {
            case 7:
                Intrinsics.checkParameter(unit, "it");
                // Case 7 always asks for a reload with the sort currently held in the view-model
                // state.
                return discussionSingleFragment.updateSortState(true, true, discussionSingleFragment.getViewModel().state.refreshParams.sort);
            default:
                Intrinsics.checkParameter(unit, "it");
                // suppressRefresh acts as a one-shot flag: its value is read, then cleared. For
                // example, if it is true, this call passes true and resets the flag, and the next
                // call passes false.
                boolean z = discussionSingleFragment.getViewModel().suppressRefresh;
                if (z) {
                    discussionSingleFragment.getViewModel().suppressRefresh = false;
                }
                return discussionSingleFragment.updateSortState(z, true, discussionSingleFragment.getViewModel().state.refreshParams.sort);
        }
    }

    public final void updateDiscussions(List list) {
        int i = this.caseId;
        DiscussionSingleFragment discussionSingleFragment = this.fragment;
        switch (i) {
            case 0:
                Intrinsics.checkParameter(list, "discussions");
                ToolbarTop toolbarTop = discussionSingleFragment.getBinding().toolbarTop;
                Intrinsics.checkExpression(toolbarTop, "binding.toolbarTop");
                // The title comes from the first row; an empty list or a null title gives an empty
                // string.
                PostListRow postListRow = (PostListRow) CollectionsKt.firstOrNull(list);
                String str = postListRow != null ? postListRow.item.title : null;
                if (str == null) {
                    str = "";
                }
                toolbarTop.setTitle(str);
                return;
            default:
                Intrinsics.checkParameter(list, "it");
                DiscussionPostAdapter adapter = discussionSingleFragment.getAdapter();
                // The reply that triggered the refresh; when it is null, the rows are replaced but
                // nothing scrolls.
                Number id = discussionSingleFragment.getViewModel().state.refreshParams.triggeredByReplyId;
                DiscussionCallback scrollCallback = new DiscussionCallback(discussionSingleFragment, 1);
                adapter.getClass();
                // The whole list is swapped and the adapter is fully refreshed, with no per-item
                // diffing.
                adapter.items = list;
                adapter.notifyDataSetChanged();
                if (id != null) {
                    int intValue = id.intValue();
                    // Linear search for the row whose item id equals the reply id; i4 ends at -1
                    // when no row matches.
                    Iterator it = adapter.items.iterator();
                    int i4 = 0;
                    while (true) {
                        if (!it.hasNext()) {
                            i4 = -1;
                            break;
                        } else if (((PostListRow) it.next()).item.id == intValue) {
                            break;
                        } else {
                            i4++;
                        }
                    }
                    if (i4 != -1) {
                        // Move on to the last item of the thread that holds the triggering reply.
                        DiscussionPostItem discussionPostItem = ((PostListRow) adapter.items.get(i4)).item;
                        // index + 1 < count means the match is not the last item of its thread.
                        // For example, a match at position 10 with index 1 of count 4 walks
                        // forward to position 12, where index 3 + 1 equals 4. The walk has no
                        // bounds check, so the thread's final row must follow in the list.
                        if (discussionPostItem.index + 1 < discussionPostItem.count) {
                            while (true) {
                                i4++;
                                DiscussionPostItem discussionPostItem2 = ((PostListRow) adapter.items.get(i4)).item;
                                if (discussionPostItem2.index + 1 == discussionPostItem2.count) {
                                    break;
                                }
                            }
                        }
                        // Runs the case-1 behaviour directly with the found position.
                        scrollCallback.invoke(Integer.valueOf(i4));
                        return;
                    }
                    // No row carries the reply id, so the list updates without scrolling.
                    return;
                }
                return;
        }
    }
}
