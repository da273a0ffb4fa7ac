/*
 * Binds a discussion reply layout by looking up each required child view in a fixed order inside a
 * labelled block. The first lookup that returns null breaks out of the block, and the method then
 * throws with the resource name of that id. The avatar mask, the attachment container and both
 * guidelines must exist but are not kept, so the binding holds the root plus twelve views.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import views.ErrorReporter;

import com.engineeringacademy.android.R;
import com.ixnolor.android.core.application.legacy.util.view.AttachmentView;

public final class DiscussionReplyBinding implements ViewBinding {
  /**
   * The root layout of the reply row, returned by getRoot.
   */
  public final ConstraintLayout rootView;

  public final ImageView avatar;

  public final TextView body;

  public final ImageView moreActionsButton;

  public final AttachmentView attachmentView;

  public final Group likeAndReplyGroup;

  public final TextView likesText;

  /**
   * The like control is a switch, so its checked state can show whether the reply is liked.
   */
  public final SwitchCompat likesIconButton;

  public final View replyDivider;

  public final View replyIndicator;

  public final AppCompatTextView replyTextView;

  public final TextView timestampText;

  public final TextView userNameText;

  public DiscussionReplyBinding(ConstraintLayout rootView, ImageView avatar, TextView body,
      ImageView moreActionsButton, AttachmentView attachmentView, Group likeAndReplyGroup,
      TextView likesText, SwitchCompat likesIconButton, View replyDivider, View replyIndicator,
      AppCompatTextView replyTextView, TextView timestampText, TextView userNameText) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.body = body;
    this.moreActionsButton = moreActionsButton;
    this.attachmentView = attachmentView;
    this.likeAndReplyGroup = likeAndReplyGroup;
    this.likesText = likesText;
    this.likesIconButton = likesIconButton;
    this.replyDivider = replyDivider;
    this.replyIndicator = replyIndicator;
    this.replyTextView = replyTextView;
    this.timestampText = timestampText;
    this.userNameText = userNameText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DiscussionReplyBinding bind(@NonNull View view) {
    // id always holds the id of the lookup just tried, so after a break it names the view that was
    // missing.
    int id;
    missingId: {
      // The avatar id comes from the library's resources
      id = R.id.avatar;
      ImageView avatar = (ImageView) ErrorReporter.findChildViewById(view, id);
      if (avatar == null) {
        break missingId;
      }

      // The mask is required to be present but is not passed to the binding.
      id = R.id.avatar_mask;
      ImageView avatarMask = (ImageView) ErrorReporter.findChildViewById(view, id);
      if (avatarMask == null) {
        break missingId;
      }

      id = R.id.body;
      TextView body = (TextView) ErrorReporter.findChildViewById(view, id);
      if (body == null) {
        break missingId;
      }

      id = R.id.button_more_actions;
      ImageView moreActionsButton = (ImageView) ErrorReporter.findChildViewById(view, id);
      if (moreActionsButton == null) {
        break missingId;
      }

      // The root is cast once the first four lookups pass, so a root that is not a
      // ConstraintLayout throws ClassCastException before the later ids are checked.
      ConstraintLayout rootView = (ConstraintLayout) view;

      id = R.id.discussion_attachment_view;
      AttachmentView attachmentView = (AttachmentView) ErrorReporter.findChildViewById(view, id);
      if (attachmentView == null) {
        break missingId;
      }

      // The container and the two guidelines below are checked for presence only and are not kept.
      id = R.id.discussion_attachment_view_container;
      FrameLayout discussionAttachmentViewContainer =
          (FrameLayout) ErrorReporter.findChildViewById(view, id);
      if (discussionAttachmentViewContainer == null) {
        break missingId;
      }

      id = R.id.guideline_end;
      Guideline guidelineEnd = (Guideline) ErrorReporter.findChildViewById(view, id);
      if (guidelineEnd == null) {
        break missingId;
      }

      id = R.id.guideline_start;
      Guideline guidelineStart = (Guideline) ErrorReporter.findChildViewById(view, id);
      if (guidelineStart == null) {
        break missingId;
      }

      id = R.id.like_and_reply_group;
      Group likeAndReplyGroup = (Group) ErrorReporter.findChildViewById(view, id);
      if (likeAndReplyGroup == null) {
        break missingId;
      }

      id = R.id.likes;
      TextView likes = (TextView) ErrorReporter.findChildViewById(view, id);
      if (likes == null) {
        break missingId;
      }

      id = R.id.likes_icon_button;
      SwitchCompat likesIconButton = (SwitchCompat) ErrorReporter.findChildViewById(view, id);
      if (likesIconButton == null) {
        break missingId;
      }

      id = R.id.reply_divider;
      View replyDivider = ErrorReporter.findChildViewById(view, id);
      if (replyDivider == null) {
        break missingId;
      }

      id = R.id.reply_indicator;
      View replyIndicator = ErrorReporter.findChildViewById(view, id);
      if (replyIndicator == null) {
        break missingId;
      }

      id = R.id.reply_text_view;
      AppCompatTextView replyTextView =
          (AppCompatTextView) ErrorReporter.findChildViewById(view, id);
      if (replyTextView == null) {
        break missingId;
      }

      id = R.id.timestamp;
      TextView timestamp = (TextView) ErrorReporter.findChildViewById(view, id);
      if (timestamp == null) {
        break missingId;
      }

      id = R.id.user_name;
      TextView userName = (TextView) ErrorReporter.findChildViewById(view, id);
      if (userName == null) {
        break missingId;
      }

      // The local likes, timestamp and userName views fill the likesText, timestampText and
      // userNameText fields; the order must match the constructor.
      return new DiscussionReplyBinding(rootView, avatar, body, moreActionsButton,
          attachmentView, likeAndReplyGroup, likes, likesIconButton, replyDivider, replyIndicator,
          replyTextView, timestamp, userName);
    }
    // Reached only through a break, with id naming the first view that was not found.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
