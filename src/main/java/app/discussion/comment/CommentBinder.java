/*
 * Binds the discussion comment layout. invoke takes the root View, looks up each required child by
 * id, and returns a DiscussionCommentBinding holding the views the screen uses; the reply header
 * is bound through DiscussionReplyBinding. Lookups run in a fixed order and stop at the first
 * missing view, which is reported by resource name in a NullPointerException. The single INSTANCE
 * keeps no state, because every call works from the View it is given.
 */
package app.discussion.comment;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;

import views.ErrorReporter;
import functions.ErrorMapper;
import app.kotlin.checks.Intrinsics;
import lambdas.FunctionReferenceBase;
import app.ui.binding.DiscussionCommentBinding;
import app.ui.binding.DiscussionReplyBinding;

import com.engineeringacademy.android.R;
import com.ixnolor.android.core.application.ui.toolbar_attachment.ToolbarAttachment;
import com.ixnolor.android.core.application.ui.toolbar_top.ToolbarTop;
import com.ixnolor.android.core.application.util.view.SpinnerWithMessage;

public final class CommentBinder extends FunctionReferenceBase implements ErrorMapper {
    public static final CommentBinder INSTANCE = new CommentBinder();

    public CommentBinder() {
        // Passes 1, matching invoke's single View argument, with the declaring class, name and
        // descriptor of a bind(View) function; the lookups themselves happen in invoke.
        super(1, DiscussionCommentBinding.class, "bind", "bind(Landroid/view/View;)Lcom/ixnolor/android/application/databinding/FragmentDiscussionCommentBinding;", 0);
    }

    @Override
    public final Object invoke(Object obj) {
        View view = (View) obj;
        Intrinsics.checkNotNullParameter(view, "p0");
        // i always holds the id of the view being looked up, so when a lookup returns null the
        // exception below names that id. A layout lacking the toolbar, for example, fails with the
        // resource name of R.id.toolbar.
        int i = R.id.barrier_header;
        // The barrier, both guidelines, the divider and the scroll view are only checked for
        // presence; they are not kept in the binding.
        if ((Barrier) ErrorReporter.findChildViewById(view, R.id.barrier_header) != null) {
            i = R.id.comment_end_guideline;
            if ((Guideline) ErrorReporter.findChildViewById(view, R.id.comment_end_guideline) != null) {
                i = R.id.comment_start_guideline;
                if ((Guideline) ErrorReporter.findChildViewById(view, R.id.comment_start_guideline) != null) {
                    i = R.id.container_message;
                    ConstraintLayout constraintLayout = (ConstraintLayout) ErrorReporter.findChildViewById(view, R.id.container_message);
                    if (constraintLayout != null) {
                        i = R.id.divider_reply;
                        if (ErrorReporter.findChildViewById(view, R.id.divider_reply) != null) {
                            i = R.id.edit_reply;
                            EditText editText = (EditText) ErrorReporter.findChildViewById(view, R.id.edit_reply);
                            if (editText != null) {
                                i = R.id.progress_spinner;
                                SpinnerWithMessage spinnerWithMessage = (SpinnerWithMessage) ErrorReporter.findChildViewById(view, R.id.progress_spinner);
                                if (spinnerWithMessage != null) {
                                    // The root itself must be a FrameLayout, or this cast throws
                                    // ClassCastException instead of the missing-view message.
                                    FrameLayout frameLayout = (FrameLayout) view;
                                    i = R.id.reply_header;
                                    View replyHeaderView = ErrorReporter.findChildViewById(view, R.id.reply_header);
                                    if (replyHeaderView != null) {
                                        // The reply header is bound by DiscussionReplyBinding from its
                                        // own root view.
                                        DiscussionReplyBinding bind = DiscussionReplyBinding.bind(replyHeaderView);
                                        i = R.id.scrollview;
                                        if ((NestedScrollView) ErrorReporter.findChildViewById(view, R.id.scrollview) != null) {
                                            i = R.id.text_discussion_title;
                                            TextView textView = (TextView) ErrorReporter.findChildViewById(view, R.id.text_discussion_title);
                                            if (textView != null) {
                                                i = R.id.toolbar;
                                                ToolbarTop toolbarTop = (ToolbarTop) ErrorReporter.findChildViewById(view, R.id.toolbar);
                                                if (toolbarTop != null) {
                                                    i = R.id.toolbar_attachment;
                                                    ToolbarAttachment toolbarAttachment = (ToolbarAttachment) ErrorReporter.findChildViewById(view, R.id.toolbar_attachment);
                                                    if (toolbarAttachment != null) {
                                                        // Reached only when all twelve lookups have
                                                        // succeeded.
                                                        return new DiscussionCommentBinding(frameLayout, constraintLayout, editText, spinnerWithMessage, bind, textView, toolbarTop, toolbarAttachment);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the numeric id into its resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
