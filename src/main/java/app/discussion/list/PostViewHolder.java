/*
 * Holds one layout binding together with the adapter that created it and records which layout it
 * holds, so onBindViewHolder can cast binding back to the right type.
 */
package app.discussion.list;

import androidx.viewbinding.ViewBinding;

import app.ui.binding.AttachmentItemBinding;
import app.ui.binding.DiscussionReplyBinding;

public final class PostViewHolder extends BasePostViewHolder {
    // 0 for a reply binding, 1 for a topic binding
    public final int kind;
    public final DiscussionPostAdapter adapter;
    public final ViewBinding binding;

    /**
     * Reply holders are kind 0, so the adapter casts binding to DiscussionReplyBinding.
     */
    public PostViewHolder(DiscussionPostAdapter adapter, DiscussionReplyBinding replyItemBinding) {
        super(replyItemBinding);
        this.kind = 0;
        this.adapter = adapter;
        this.binding = replyItemBinding;
    }

    /**
     * Topic holders are kind 1, so the adapter takes the default branch and casts binding to
     * AttachmentItemBinding.
     */
    public PostViewHolder(DiscussionPostAdapter adapter, AttachmentItemBinding attachmentItemBinding) {
        super(attachmentItemBinding);
        this.kind = 1;
        this.adapter = adapter;
        this.binding = attachmentItemBinding;
    }
}
