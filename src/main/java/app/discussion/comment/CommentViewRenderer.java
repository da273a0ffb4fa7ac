/*
 * Handles the discussion comment screen's callbacks, one per caseIndex, and each writes into the
 * fragment's binding. Case 0 renders a post, 1 shows an error dialog and 2 shows or hides the
 * progress spinner. Case 3 collects the typed reply and attachments into a MessageBody. Any other
 * index enables or disables send as the text changes. Only case 3 returns something other than
 * Unit. Case 0 picks one of two layouts from the post's visible flag and then moves focus to the
 * reply field.
 */
package app.discussion.comment;

import android.text.Editable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;

import app.attachment.capture.TimeFormatter;
import functions.ErrorMapper;
import app.discussion.list.DiscussionPostItem;
import app.feedback.DatePrettyPrinter;
import app.dialog.DialogPresenter;
import app.feedback.ImageLoader;
import app.gesture.ActionClickListener;
import app.kotlin.checks.Intrinsics;
import lambdas.LambdaBase;
import kotlin.Unit;
import util.TextTrimmer;
import app.ui.base2.Html;
import app.ui.binding.DiscussionCommentBinding;
import app.ui.binding.DiscussionReplyBinding;
import app.upload.AttachedFileInfo;
import images.ViewUtils;

import com.engineeringacademy.android.R;
import com.ixnolor.android.core.application.legacy.util.view.AttachmentView;
import com.ixnolor.android.core.application.ui.toolbar_attachment.ToolbarAttachment;
import com.ixnolor.android.core.application.util.view.SpinnerWithMessage;

import java.util.List;

import messages.MessageBody;

public final class CommentViewRenderer extends LambdaBase implements ErrorMapper {
    /**
     * Selects the branch in invoke and is fixed per instance.
     */
    public final int caseIndex;
    public final DiscussionCommentFragment fragment;

    public CommentViewRenderer(DiscussionCommentFragment discussionCommentFragment, int caseIndex) {
        super(1);
        this.caseIndex = caseIndex;
        this.fragment = discussionCommentFragment;
    }

    @Override
    public final Object invoke(Object message) {
        int i;
        Unit unit = Unit.INSTANCE;
        switch (caseIndex) {
            case 0:
                DiscussionPostItem discussionPostItem = (DiscussionPostItem) message;
                Intrinsics.checkNotNullParameter(discussionPostItem, "post");
                DiscussionCommentFragment.Companion companion = DiscussionCommentFragment.Companion;
                // visible drives this whole case. true shows the topic title and hides the reply
                // header, and false does the reverse; the flag also decides whether attachments
                // may be added.
                this.fragment.getBinding().toolbarAttachment.setAllowAttachments(discussionPostItem.visible);
                DiscussionCommentBinding binding = this.fragment.getBinding();
                TextView textDiscussionTitle = binding.textDiscussionTitle;
                Intrinsics.checkNotNullExpressionValue(textDiscussionTitle, "textDiscussionTitle");
                boolean z = discussionPostItem.visible;
                // 0 and 8 are View.VISIBLE and View.GONE, so exactly one of the title and the
                // reply header is shown.
                textDiscussionTitle.setVisibility(z ? 0 : 8);
                DiscussionReplyBinding replyHeaderBinding = binding.replyHeader;
                View root = replyHeaderBinding.getRoot();
                Intrinsics.checkNotNullExpressionValue(root, "replyHeader.root");
                root.setVisibility(!z ? 0 : 8);
                if (z) {
                    binding.textDiscussionTitle.setText(discussionPostItem.title);
                } else {
                    // The header shows the replied-to post read-only, so the more-actions button,
                    // reply indicator, like-and-reply group and divider are hidden.
                    View imageButton = replyHeaderBinding.moreActionsButton;
                    Intrinsics.checkNotNullExpressionValue(imageButton, "buttonMoreActions");
                    imageButton.setVisibility(8);
                    View view = replyHeaderBinding.replyIndicator;
                    Intrinsics.checkNotNullExpressionValue(view, "replyIndicator");
                    view.setVisibility(8);
                    Group group = replyHeaderBinding.likeAndReplyGroup;
                    Intrinsics.checkNotNullExpressionValue(group, "likeAndReplyGroup");
                    group.setVisibility(8);
                    View view2 = replyHeaderBinding.replyDivider;
                    Intrinsics.checkNotNullExpressionValue(view2, "replyDivider");
                    view2.setVisibility(8);
                    // The toolbar controller must also be an ImageLoader, and the keyboard
                    // controller a DatePrettyPrinter that is a TimeFormatter, or these casts
                    // throw.
                    ImageLoader imageLoader = (ImageLoader) this.fragment.getToolbarController();
                    String str = discussionPostItem.roleName;
                    ImageView imageView = replyHeaderBinding.avatar;
                    Intrinsics.checkNotNullExpressionValue(imageView, "avatar");
                    // The avatar is loaded from the post's roleName.
                    ViewUtils.loadImage(imageLoader, str, imageView);
                    replyHeaderBinding.timestampText.setText(((TimeFormatter) (DatePrettyPrinter) this.fragment.getKeyboardController()).formatTimeAgo(discussionPostItem.createdAt));
                    replyHeaderBinding.userNameText.setText(discussionPostItem.authorLine);
                    TextView textView = replyHeaderBinding.body;
                    Intrinsics.checkNotNullExpressionValue(textView, "body");
                    // The body goes through Html.setHtml, so it is rendered as HTML rather than
                    // set as plain text.
                    Html.setHtml(this.fragment, textView, discussionPostItem.body);
                    String attachmentUrl = discussionPostItem.attachmentUrl;
                    AttachmentView attachmentView = replyHeaderBinding.attachmentView;
                    Intrinsics.checkNotNullExpressionValue(attachmentView, "updateReplyView$lambda$4$lambda$3$lambda$2");
                    // An empty attachmentUrl hides the attachment view. Otherwise the view shows
                    // the attachment name and, on click, runs an ActionClickListener with action 3
                    // for this post.
                    if (attachmentUrl.length() > 0) {
                        attachmentView.setVisibility(0);
                        attachmentView.setName(discussionPostItem.attachmentName);
                        attachmentView.setOnClickListener(new ActionClickListener(3, this.fragment, discussionPostItem));
                    } else {
                        attachmentView.setVisibility(8);
                    }
                }
                // Runs after either layout. Case 1 of FocusReplyAction hands the focusing to
                // MainDispatcher instead of focusing here.
                new FocusReplyAction(this.fragment, 1).invoke();
                TextView textView;
                // Title and hint follow the same flag: commenting on the topic when visible,
                // replying to a comment otherwise.
                if (z) {
                    this.fragment.getBinding().toolbar.setTitle(this.fragment.getString(R.string.discussion_comment_to_topic));
                    textView = this.fragment.getBinding().editReply;
                    i = R.string.discussion_your_comment;
                } else {
                    this.fragment.getBinding().toolbar.setTitle(this.fragment.getString(R.string.discussion_reply_to_comment));
                    textView = this.fragment.getBinding().editReply;
                    i = R.string.message_reply;
                }
                textView.setHint(this.fragment.getString(i));
                return unit;
            case 1:
                Throwable error = (Throwable) message;
                Intrinsics.checkNotNullParameter(error, "error");
                // The discard dialog object must be a DialogPresenter, and it shows the error.
                DiscussionCommentFragment.Companion companion2 = DiscussionCommentFragment.Companion;
                ((DialogPresenter) this.fragment.getDiscardDialog()).showErrorDialog(error);
                return unit;
            case 2:
                boolean booleanValue = ((Boolean) message).booleanValue();
                DiscussionCommentFragment.Companion companion3 = DiscussionCommentFragment.Companion;
                // true means loading, so the keyboard is hidden and the spinner shown. false only
                // hides the spinner and leaves the keyboard as it is.
                if (booleanValue) {
                    this.fragment.hideKeyboard();
                }
                SpinnerWithMessage spinnerWithMessage = this.fragment.getBinding().progressSpinner;
                Intrinsics.checkNotNullExpressionValue(spinnerWithMessage, "binding.progressSpinner");
                spinnerWithMessage.setVisibility(booleanValue ? 0 : 8);
                return unit;
            case 3:
                Intrinsics.checkNotNullParameter((Unit) message, "it");
                DiscussionCommentFragment.Companion companion4 = DiscussionCommentFragment.Companion;
                Editable text = this.fragment.getBinding().editReply.getEditableText();
                String obj;
                // A null Editable, or a null string from it, becomes "", so the body never holds
                // null text.
                if (text == null || (obj = text.toString()) == null) {
                    obj = "";
                }
                List<AttachedFileInfo> attachments = this.fragment.getBinding().toolbarAttachment.getAttachments();
                // The text is taken as typed, without trimming, and the attachments come from the
                // toolbar.
                return new MessageBody(obj, attachments);
            default:
                Intrinsics.checkNotNullParameter((String) message, "it");
                DiscussionCommentFragment.Companion companion5 = DiscussionCommentFragment.Companion;
                DiscussionCommentBinding binding2 = this.fragment.getBinding();
                boolean z2 = false;
                // Send is enabled only when the trimmed field text is non-empty. The String
                // argument is only null-checked; the field's current text is read instead.
                if (TextTrimmer.trim(binding2.editReply.getText().toString()).length() > 0) {
                    z2 = true;
                }
                ToolbarAttachment toolbarAttachment = binding2.toolbarAttachment;
                // Clickable and enabled are set from the same value so they stay in step.
                toolbarAttachment.getButtonSend().setClickable(z2);
                toolbarAttachment.getButtonSend().setEnabled(z2);
                return unit;
        }
    }
}
