/*
 * Holds the reply screen's views in final fields set once by the constructor. bind hands the root
 * view to the comment binder object and casts its result. replyHeader is a nested binding rather
 * than a view, and getRoot returns the outer frame.
 */
package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.ixnolor.android.core.application.ui.toolbar_attachment.ToolbarAttachment;
import com.ixnolor.android.core.application.ui.toolbar_top.ToolbarTop;
import com.ixnolor.android.core.application.util.view.SpinnerWithMessage;

/** Binding of the reply screen (fragment_discussion_comment); the reply composer is its attachment toolbar. */
public final class DiscussionCommentBinding implements ViewBinding {
    public final FrameLayout root;
    public final ConstraintLayout containerMessage;
    public final EditText editReply;
    public final SpinnerWithMessage progressSpinner;
    /**
     * A nested binding, not a view; the header's own views are reached through its fields.
     */
    public final DiscussionReplyBinding replyHeader;
    public final TextView textDiscussionTitle;
    public final ToolbarTop toolbar;
    public final ToolbarAttachment toolbarAttachment;

    /**
     * Assigns each argument to its field; no lookup or check happens here.
     */
    public DiscussionCommentBinding(FrameLayout root, ConstraintLayout containerMessage, EditText editReply, SpinnerWithMessage progressSpinner, DiscussionReplyBinding replyHeader, TextView textDiscussionTitle, ToolbarTop toolbar, ToolbarAttachment toolbarAttachment) {
        this.root = root;
        this.containerMessage = containerMessage;
        this.editReply = editReply;
        this.progressSpinner = progressSpinner;
        this.replyHeader = replyHeader;
        this.textDiscussionTitle = textDiscussionTitle;
        this.toolbar = toolbar;
        this.toolbarAttachment = toolbarAttachment;
    }

    @Override
    public View getRoot() {
        // Returns the FrameLayout given as root.
        return root;
    }

    /** Looks up the layout's views through its binder; throws when one is missing. */
    public static DiscussionCommentBinding bind(View view) {
        // An unchecked cast: the binder must return a DiscussionCommentBinding or this throws
        // ClassCastException.
        return (DiscussionCommentBinding) app.discussion.comment.CommentBinder.INSTANCE.invoke(view);
    }
}
