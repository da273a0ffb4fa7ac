/*
 * Moves input focus to the comment screen's reply field. Case 0 requests focus right away; any
 * other case hands a new case-0 action to MainDispatcher.dispatch instead of focusing itself.
 */
package app.discussion.comment;

import app.async.scope.MainDispatcher;
import kotlin.jvm.functions.Function0;
import lambdas.LambdaBase;
import kotlin.Unit;

public final class FocusReplyAction extends LambdaBase implements Function0 {
    public final int caseIndex;
    public final DiscussionCommentFragment fragment;

    public FocusReplyAction(DiscussionCommentFragment discussionCommentFragment, int caseIndex) {
        super(0);
        this.caseIndex = caseIndex;
        this.fragment = discussionCommentFragment;
    }

    public final void focusReply() {
        switch (caseIndex) {
            case 0:
                DiscussionCommentFragment.Companion companion = DiscussionCommentFragment.Companion;
                this.fragment.getBinding().editReply.requestFocus();
                return;
            default:
                // The focusing is done later by the dispatched case-0 action, not here;
                // CommentViewRenderer uses case 1 after rendering a post.
                MainDispatcher.dispatch(new FocusReplyAction(this.fragment, 0));
                return;
        }
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        // Both branches run focusReply, whose own switch picks immediate or dispatched focus.
        switch (caseIndex) {
            case 0:
                focusReply();
                return unit;
            default:
                focusReply();
                return unit;
        }
    }
}
