/*
 * Keeps the views of a single-message screen in public final fields, so the screen reads each one
 * directly instead of searching the view tree again. An instance normally comes from bind, which
 * passes the inflated view to a separate binder object and casts what it returns. The constructor
 * itself only stores what it is given. getRoot hands back the FrameLayout passed first, the view
 * the ViewBinding contract treats as the top of the layout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.ixnolor.android.core.application.legacy.util.view.AttachmentView;
import com.ixnolor.android.core.application.ui.questions.ExpandableHtmlView;
import com.ixnolor.android.core.application.ui.toolbar_attachment.ToolbarAttachment;
import com.ixnolor.android.core.application.ui.toolbar_top.ToolbarTop;
import com.ixnolor.android.core.application.util.view.SpinnerWithMessage;

/**
 * View binding of a single message (fragment_message_single): sender, date, subject, the message's
 * html and attachment, and the reply field with its attachment bar, in the fields the screen reads.
 */
public final class MessageSingleBinding implements ViewBinding {
    public final FrameLayout root;
    public final ConstraintLayout containerMessage;
    public final EditText editTextReply;
    public final Group groupReply;
    public final ImageView imageViewSender;
    public final AttachmentView messageAttachmentView;
    public final SpinnerWithMessage progressSpinner;
    public final NestedScrollView scrollview;
    public final TextView dateText;
    public final TextView senderName;
    public final TextView subjectText;
    public final ToolbarTop toolbar;
    public final ToolbarAttachment toolbarAttachment;
    public final ExpandableHtmlView messageWebView;

    /**
     * Arguments are stored as passed, with no null or type checks. Several neighbouring parameters
     * share a type, such as the three TextViews dateText, senderName and subjectText, so swapping
     * two of them still compiles and binds the wrong view.
     */
    public MessageSingleBinding(FrameLayout root, ConstraintLayout containerMessage, EditText editTextReply, Group groupReply,
                                ImageView imageViewSender, AttachmentView messageAttachmentView, SpinnerWithMessage progressSpinner,
                                NestedScrollView scrollview, TextView dateText, TextView senderName, TextView subjectText,
                                ToolbarTop toolbar, ToolbarAttachment toolbarAttachment, ExpandableHtmlView messageWebView) {
        this.root = root;
        this.containerMessage = containerMessage;
        this.editTextReply = editTextReply;
        this.groupReply = groupReply;
        this.imageViewSender = imageViewSender;
        this.messageAttachmentView = messageAttachmentView;
        this.progressSpinner = progressSpinner;
        this.scrollview = scrollview;
        this.dateText = dateText;
        this.senderName = senderName;
        this.subjectText = subjectText;
        this.toolbar = toolbar;
        this.toolbarAttachment = toolbarAttachment;
        this.messageWebView = messageWebView;
    }

    /** Looks up the layout's views through its binder; throws when one is missing. */
    public static MessageSingleBinding bind(View view) {
        // The cast assumes the binder returns a MessageSingleBinding; any other object fails here
        // with ClassCastException.
        return (MessageSingleBinding) app.message.single.MessageSingleBinder.INSTANCE.invoke(view);
    }

    @Override
    public View getRoot() {
        // Returns root, the outermost FrameLayout, rather than containerMessage.
        return root;
    }
}
