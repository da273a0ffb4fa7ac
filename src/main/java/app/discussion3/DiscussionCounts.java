/*
 * Holds paging values that are exposed through DiscussionPage getters, each of which may be null.
 * The constructor order and the getter names do not line up one to one: count feeds getTotalCount,
 * total feeds getTotalPages, position feeds getPageNumber, and label is returned by getNextUrl.
 */
package app.discussion3;

import app.discussion.model.DiscussionPage;

public final class DiscussionCounts implements DiscussionPage {
    public final Integer count;
    public final Integer total;
    public final Integer position;
    public final String label;

    public DiscussionCounts(Integer num, Integer num2, Integer num3, String str) {
        this.count = num;
        this.total = num2;
        this.position = num3;
        this.label = str;
    }

    @Override // app.discussion.model.DiscussionPage
    public final Integer getTotalPages() {
        return this.total;
    }

    @Override // app.discussion.model.DiscussionPage
    public final Integer getPageNumber() {
        return this.position;
    }

    @Override // app.discussion.model.DiscussionPage
    public final Integer getTotalCount() {
        return this.count;
    }

    @Override // app.discussion.model.DiscussionPage
    public final String getNextUrl() {
        return this.label;
    }
}
