package transforms;

import app.discussion2.DiscussionSummary;
import app.discussions.RefreshParams;
import io.reactivex.rxjava3.functions.Function;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * A step that shapes a loaded list by the parameters it was loaded for. Kind 7: the discussion
 * summaries in the order params.sort names (most replies, latest reply, else newest first), the
 * orders DiscussionListViewModel.loadDiscussions sorts by.
 */
public final class ParamsMapper implements Function<Object, Object> {
    public final int kind;
    public final Object params;

    public ParamsMapper(int kind, Object params) {
        this.kind = kind;
        this.params = params;
    }

    @Override
    public Object apply(Object value) {
        Comparator<DiscussionSummary> order;
        switch (((RefreshParams) params).sort) {
            case MostActiveEver:
                order = (a, b) -> Integer.compare(b.replyCount, a.replyCount);
                break;
            case MostRecentlyActive:
                order = (a, b) -> Long.compare(b.lastPostTime, a.lastPostTime);
                break;
            default:
                order = (a, b) -> Long.compare(b.createdTime, a.createdTime);
                break;
        }
        List<DiscussionSummary> summaries = new ArrayList<>((List<DiscussionSummary>) value);
        summaries.sort(order);
        return summaries;
    }
}
