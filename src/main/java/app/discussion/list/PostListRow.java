/*
 * Describes one adapter entry: the item to bind, a section type whose ordinal becomes the view
 * type, and an itemId that serves as the stable id. The adapter sets cancelAction on every reply
 * bind.
 */
package app.discussion.list;

import functions.ErrorMapper;

import com.ixnolor.android.core.application.ui.discussions.discussion_single.list_components.PostSectionType;

import kotlin.jvm.internal.Intrinsics;

public final class PostListRow {
    public ErrorMapper cancelAction;
    public final DiscussionPostItem item;
    public final int depth;
    public final long timestamp;
    public final PostSectionType sectionType;
    public final int itemId;

    public PostListRow(int itemId, DiscussionPostItem item, PostSectionType type, long j,
                       int i) {
        // type must be non-null because getItemViewType reads its ordinal. j is stored as
        // timestamp and i as depth.
        Intrinsics.checkNotNullParameter(type, "type");
        this.itemId = itemId;
        this.item = item;
        this.sectionType = type;
        this.timestamp = j;
        this.depth = i;
    }
}
