/*
 * Maps values for the discussion screen's streams, choosing one of three behaviours by the branch
 * number fixed at construction and using the refresh parameters stored with it. Branch 0 reorders
 * a loaded list of post rows by the parameters' sort while keeping the first row in front. Branch
 * 1 turns a unit signal into new refresh parameters, and any other branch turns a number into new
 * refresh parameters. Both of these keep the stored sort. The only state is the two final fields,
 * so one instance can map any number of values.
 */
package app.discussion3;

import app.callbacks.DrawableUtils;
import app.discussion.list.PostListRow;
import app.kotlin.checks.Intrinsics;
import app.mask.WebViewUtils;
import kotlin.Unit;
import com.ixnolor.android.core.application.ui.discussions.discussion_single.DiscussionPostsSort;
import kotlin.collections.CollectionsKt;
import order.SortComparator;
import functions.ValueMapper;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class DiscussionParamsMapper implements ValueMapper {
    /**
     * Selects the case in apply; every value other than 0 and 1 runs the default case.
     */
    public final int branch;
    /**
     * Supplies the sort used by branch 0, and the sort copied into the parameters built by the
     * other branches.
     */
    public final RefreshParams params;

    public DiscussionParamsMapper(RefreshParams refreshParams, int i) {
        this.branch = i;
        this.params = refreshParams;
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.branch) {
            case 0:
                List<PostListRow> list = (List) obj;
                Intrinsics.checkParameter(list, "discussionPosts");
                DiscussionPostsSort discussionSingleViewModel$DiscussionPostsSort = this.params.sort;
                Intrinsics.checkParameter(discussionSingleViewModel$DiscussionPostsSort, "sortType");
                // The first post stays on top; only the replies after it are sorted
                if (list.size() >= 2) {
                    PostListRow first = (PostListRow) CollectionsKt.first(list);
                    List<PostListRow> subList = list.subList(1, list.size());
                    // Ordinal 0 sorts with DEFAULT_ORDER and ordinal 1 with ALTERNATE_ORDER, each
                    // combined with FALLBACK_ORDER passed second; any other sort value reaches the
                    // throw.
                    int ordinal = discussionSingleViewModel$DiscussionPostsSort.ordinal();
                    SortComparator tieBreaker = DrawableUtils.FALLBACK_ORDER;
                    if (ordinal != 0) {
                        if (ordinal == 1) {
                            subList = CollectionsKt.sortedWith(subList, WebViewUtils.combine(DrawableUtils.ALTERNATE_ORDER, tieBreaker));
                        } else {
                            throw new androidx.fragment.app.y_2(12, 0);
                        }
                    } else {
                        subList = CollectionsKt.sortedWith(subList, WebViewUtils.combine(DrawableUtils.DEFAULT_ORDER, tieBreaker));
                    }
                    // sortedWith returns a new list, copied here into a mutable one so the first
                    // row can be put back at index 0; for rows [topic, r1, r2] where the order
                    // puts r2 before r1, the result is [topic, r2, r1].
                    List sorted = CollectionsKt.toMutableList((Collection) subList);
                    sorted.add(0, first);
                    return sorted;
                }
                // With zero or one row, the same list object is returned unsorted.
                return list;
            case 1:
                Intrinsics.checkParameter((Unit) obj, "it");
                // The unit value only triggers the mapping; the result keeps the stored sort.
                return new RefreshParams(true, true, this.params.sort, null, 24);
            default:
                // The value must be a Number; its int value is boxed and placed in the new
                // parameters.
                int intValue = ((Number) obj).intValue();
                return new RefreshParams(true, false, this.params.sort, Integer.valueOf(intValue), 16);
        }
    }
}
