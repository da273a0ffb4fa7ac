/*
 * View model for writing a discussion comment or reply. It holds the current
 * DiscussionCommentState, the router and the discussions loader. It builds its task store through
 * LongRunningViewModel.flatMapTask with a DiscussionReplyMapper for this instance. onReplySent
 * turns a server response into a success flag paired with the replied-to post's id.
 */
package app.discussion.comment;

import app.discussion.list.DiscussionPostItem;
import com.ixnolor.android.core.platform.data.entities.generated.server.SimpleSuccessResponseJson;

import app.course2.DiscussionsLoader;
import app.navigation.child.ChildRouterManager;
import app.ui.base2.LongRunningViewModel;
import app.viewmodel.LongRunningTaskViewModel;

import app.kotlin.checks.Intrinsics;

public final class DiscussionCommentViewModel extends LongRunningViewModel {
    public final ChildRouterManager router;
    public final DiscussionsLoader useCase;
    public DiscussionCommentState state;
    public final LongRunningTaskViewModel stateStore;

    public DiscussionCommentViewModel(ChildRouterManager router, DiscussionsLoader useCase) {
        Intrinsics.checkNotNullParameter(router, "router");
        Intrinsics.checkNotNullParameter(useCase, "useCase");
        this.router = router;
        this.useCase = useCase;
        // Starts with no discussion and no reply, so onReplySent gives a null id until state.reply
        // is set.
        this.state = new DiscussionCommentState(null, null);
        this.stateStore = LongRunningViewModel.flatMapTask(this, new DiscussionReplyMapper(this, 0));
    }

    /** A sent reply's outcome, with the id of the post it answers (for the discussion to show), as the reply mapper's last step reads it. */
    public final kotlin.Pair<Boolean, Integer> onReplySent(Object response) {
        DiscussionPostItem reply = state.reply;
        // The response must be a SimpleSuccessResponseJson or the cast throws.
        return new kotlin.Pair<>(((SimpleSuccessResponseJson) response).getSuccess(), reply != null ? Integer.valueOf(reply.id) : null);
    }
}
