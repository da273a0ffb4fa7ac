package app.player;

import android.view.View;

import chat.ui2.MessageListAdapter;
import chat.ui2.MessageViewHolder;

import chat.ui2.ChatMessage;

import app.discussion.list.DiscussionPostAdapter;
import app.discussion.list.DiscussionPostItem;
import app.discussion.list.PostListRow;
import app.discussion.list.PostViewHolder;

/**
 * A tap on a chat voice message (kind 1): the adapter's player plays the message's audio, or stops
 * it when it is the one playing; the row's play button shows as selected while it plays. A tap on a discussion reply's
 * like button (kind 2): the post's liked flag and likes flip at once (CourseAction kind 2 flips them back when the
 * server refuses), the row shows them again, and the row goes out on the adapter's likeClicks.
 */
public final class AudioClickListener implements View.OnClickListener {
    public final MessageListAdapter adapter;
    public final ChatMessage message;
    public final String url;
    public final MessageViewHolder holder;
    public final int kind;
    public final DiscussionPostAdapter discussionAdapter;
    public final PostListRow row;
    public final PostViewHolder postHolder;
    public final DiscussionPostItem post;

    public AudioClickListener(MessageListAdapter adapter, ChatMessage message, String url, MessageViewHolder holder, int kind) {
        this.adapter = adapter;
        this.message = message;
        this.url = url;
        this.holder = holder;
        this.kind = kind;
        this.discussionAdapter = null;
        this.row = null;
        this.postHolder = null;
        this.post = null;
    }

    public AudioClickListener(DiscussionPostAdapter adapter, PostListRow row, PostViewHolder holder, DiscussionPostItem post, int kind) {
        this.adapter = null;
        this.message = null;
        this.url = null;
        this.holder = null;
        this.kind = kind;
        this.discussionAdapter = adapter;
        this.row = row;
        this.postHolder = holder;
        this.post = post;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 1:
                boolean playing = adapter.audioPlayer.a(url);
                if (holder.audioPlayButton != null) {
                    holder.audioPlayButton.setSelected(playing);
                }
                return;
            case 2:
                // The same step as CourseAction kind 2, floored at 0.
                post.likes = post.liked ? post.likes - 1 : post.likes + 1;
                post.liked = !post.liked;
                if (post.likes < 0) {
                    post.likes = 0;
                }
                if (row.cancelAction != null) {
                    row.cancelAction.map(row);
                }
                discussionAdapter.likeClicks.onNext(row);
                return;
            default:
                return;
        }
    }
}
