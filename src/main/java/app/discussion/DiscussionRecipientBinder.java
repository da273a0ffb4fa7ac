/*
 * Applies values passed to invoke to DiscussionEditFragment. A loading flag toggles the progress
 * spinner, an error opens an error dialog, a DiscussionRecipient redraws the recipient card, and a
 * text change decides whether Send is enabled. Each instance is fixed to one of these by its kind
 * and holds the fragment it updates. Invoke casts its single argument to the type that kind
 * expects, so an argument of another type fails with ClassCastException. Enum lookups go through
 * the tables in DiscussionSwitchMaps, which turn constants into small case numbers.
 */
package app.discussion;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;

import app.discussion3.DiscussionRecipient;

import app.ui.binding.CardItemBinding;
import app.ui.binding.DiscussionEditBinding;

import app.kotlin.checks.Intrinsics;

import com.engineeringacademy.android.R;
import com.ixnolor.android.core.application.ui.toolbar_attachment.ToolbarAttachment;
import com.ixnolor.android.core.application.util.view.SpinnerWithMessage;
import com.ixnolor.android.core.domain.entities.discussion.DiscussionTopicVisibility;
import com.ixnolor.android.core.domain.entities.message.recipients.RecipientType;

import kotlin.Unit;

import app.dialog.DialogPresenter;

import functions.ErrorMapper;

import images.ViewUtils;

import lambdas.LambdaBase;

import drawables.DrawableResolver;


import app.messages.AvatarView;
import app.messages.RecipientItemViewModel;


import app.feedback.ImageLoader;

import util.TextTrimmer;

/**
 * Single-argument mapper that applies one kind of state update to DiscussionEditFragment and always
 * returns Unit. Kind 0 expects a Boolean loading flag, kind 1 a Throwable, kind 2 a
 * DiscussionRecipient, and any other kind a String.
 */
public final class DiscussionRecipientBinder extends LambdaBase implements ErrorMapper {
    /**
     * Values 0, 1 and 2 are handled explicitly, and every other value is treated as a text-change
     * event.
     */
    public final int kind;
    /**
     * Every branch reads this fragment's binding, presenters or helpers, and no branch checks it
     * for null.
     */
    public final DiscussionEditFragment fragment;

    @Override
    public final Object invoke(Object obj) {
        // Every path returns this value, including the early returns in the audience branch.
        Unit unit = Unit.INSTANCE;
        int kind = this.kind;
        // These are Android visibility constants: 8 is View.GONE and the 0 held in visible below
        // is View.VISIBLE.
        int gone = 8;
        // Send stays enabled unless the text check in the default branch clears this flag.
        boolean enabled = true;
        DiscussionEditFragment discussionFragment = this.fragment;
        int visible = 0;
        switch (kind) {
            case 0:
                {
                    boolean loading = (Boolean) obj;
                    // onLoadingStarted runs only on true, but the spinner visibility is set for
                    // both values, so false only hides the spinner.
                    if (loading) {
                        discussionFragment.onLoadingStarted();
                    }
                    SpinnerWithMessage spinnerWithMessage = discussionFragment.getBinding().progressSpinner;
                    Intrinsics.checkNotNullExpressionValue(spinnerWithMessage, "binding.progressSpinner");
                    spinnerWithMessage.setVisibility(loading ? 0 : gone);
                    break;
                }
            case 1:
                {
                    Throwable th = (Throwable) obj;
                    Intrinsics.checkNotNullParameter(th, "error");
                    ((DialogPresenter) discussionFragment.getLazyDiscardDialogPresenter().getValue()).showErrorDialog(th);
                    break;
                }
            case 2:
                {
                    DiscussionRecipient state = (DiscussionRecipient) obj;
                    Intrinsics.checkNotNullParameter(state, "it");
                    CardItemBinding recipient = discussionFragment.getBinding().recipient;
                    Intrinsics.checkNotNullExpressionValue(recipient, "binding.recipient");
                    // This sentinel is used for a null enum value. It is kept apart from 0, which
                    // is what the lookup tables hold for any constant they do not map.
                    int noMapping = -1;
                    DiscussionTopicVisibility visibility = state.visibility;
                    int visibilityIndex;
                    if (visibility == null) {
                        visibilityIndex = -1;
                    } else {
                        // The table maps public_ to 1, private_ to 2 and audience to 3. A constant
                        // missing from the table yields 0, which matches none of the branches
                        // below, so the method returns without touching the views.
                        visibilityIndex = DiscussionSwitchMaps.$SwitchMap$com$ixnolor$android$core$domain$entities$discussion$DiscussionTopicVisibility[visibility.ordinal()];
                    }
                    // A value of -1 means no visibility is set, and that case hides the card in
                    // the else branch further down.
                    if (visibilityIndex != -1) {
                        String text;
                        TextView textView;
                        int stringRes;
                        // Branch 1 is public_ and branch 2 is private_. Both call
                        // updateRecipientView(false) and write a fixed string into infoText, while
                        // branch 3 fills the full audience card.
                        if (visibilityIndex != 1) {
                            if (visibilityIndex != 2) {
                                if (visibilityIndex != 3) {
                                    return unit;
                                }
                                RecipientItemViewModel recipientItemViewModel = state.audience;
                                // An audience visibility without an audience model leaves the card
                                // as it was.
                                if (recipientItemViewModel == null) {
                                    return unit;
                                }
                                // This passes true, unlike the public and private branches, and it
                                // runs before the avatar and texts are filled.
                                discussionFragment.updateRecipientView(true);
                                CardItemBinding cardItemBinding = discussionFragment.getBinding().recipient;
                                Intrinsics.checkNotNullExpressionValue(cardItemBinding, "binding.recipient");
                                RecipientType course = RecipientType.course;
                                RecipientType recipientType = recipientItemViewModel.type;
                                AvatarView avatarView;
                                // Courses use the wide avatar layout
                                if (recipientType == course) {
                                    // Binding fields are reused under other roles here: content,
                                    // thumbnail and imageRight serve as the wide group, image and
                                    // mask, as the check labels show.
                                    Group group = (Group) cardItemBinding.content;
                                    Intrinsics.checkNotNullExpressionValue(group, "groupAvatarWide");
                                    ImageView imageView = cardItemBinding.thumbnail;
                                    Intrinsics.checkNotNullExpressionValue(imageView, "imageViewRecipientWide");
                                    ImageView imageView2 = cardItemBinding.imageRight;
                                    Intrinsics.checkNotNullExpressionValue(imageView2, "imageViewRecipientMaskWide");
                                    avatarView = new AvatarView(group, imageView, imageView2);
                                } else {
                                    // Every other type, including a null type, uses imageBottom,
                                    // imageLeft and imageCenter as the regular group, image and
                                    // mask.
                                    Group group = (Group) cardItemBinding.imageBottom;
                                    Intrinsics.checkNotNullExpressionValue(group, "groupAvatar");
                                    ImageView imageView = cardItemBinding.imageLeft;
                                    Intrinsics.checkNotNullExpressionValue(imageView, "imageViewRecipient");
                                    ImageView imageView2 = cardItemBinding.imageCenter;
                                    Intrinsics.checkNotNullExpressionValue(imageView2, "imageViewRecipientMask");
                                    avatarView = new AvatarView(group, imageView, imageView2);
                                }
                                ImageLoader imageLoader = (ImageLoader) discussionFragment.getLazySheetPresenter().getValue();
                                Intrinsics.checkNotNullParameter(imageLoader, "imageLoader");
                                // Style ordinal 2 shows a drawable resource and ordinal 1 loads
                                // avatarUrl. Any other ordinal leaves the avatar group's
                                // visibility unchanged.
                                int styleIndex = recipientItemViewModel.avatarStyle.ordinal();
                                Group avatarGroup = avatarView.group;
                                switch (styleIndex) {
                                    case 2:
                                        {
                                            ImageView avatar = avatarView.avatar;
                                            Context context = avatar.getContext();
                                            avatar.setImageDrawable(DrawableResolver.getDrawable(context, recipientItemViewModel.avatarRes));
                                            avatarGroup.setVisibility(0);
                                            // The mask is made fully transparent only for resource
                                            // avatars; the URL branch leaves its alpha as it was.
                                            avatarView.mask.setAlpha(0.0F);
                                            break;
                                        }
                                    case 1:
                                        {
                                            String avatarUrl = recipientItemViewModel.avatarUrl;
                                            // With no URL the group is not made visible, so the
                                            // avatar keeps the state set by any earlier update.
                                            if (avatarUrl == null) {
                                                break;
                                            }
                                            ViewUtils.loadImage(imageLoader, avatarUrl, avatarView.avatar);
                                            avatarGroup.setVisibility(0);
                                            break;
                                        }
                                    default:
                                        break;
                                }
                                String G;
                                // The table maps course to 1, group to 2, branch to 3, user to 4,
                                // all_users to 5 and system_admins to 6. A null type uses -1 and
                                // an unmapped type uses 0, and both fall to the default case,
                                // which shows an empty subtitle.
                                switch (recipientType != null
                                        ? DiscussionSwitchMaps.$SwitchMap$com$ixnolor$android$core$domain$entities$message$recipients$RecipientType[recipientType.ordinal()]
                                        : noMapping) {
                                    case 1:
                                        G = discussionFragment.getString(R.string.discussion_audience_course_type);
                                        Intrinsics.checkNotNullExpressionValue(G, "getString(R.string.discu…ion_audience_course_type)");
                                        break;
                                    case 2:
                                        G = discussionFragment.getString(R.string.discussion_audience_group_type);
                                        Intrinsics.checkNotNullExpressionValue(G, "getString(R.string.discussion_audience_group_type)");
                                        break;
                                    case 3:
                                        G = discussionFragment.getString(R.string.discussion_audience_branch_type);
                                        Intrinsics.checkNotNullExpressionValue(G, "getString(R.string.discu…ion_audience_branch_type)");
                                        break;
                                    case 4:
                                        G = discussionFragment.getString(R.string.discussion_audience_user_type);
                                        Intrinsics.checkNotNullExpressionValue(G, "getString(R.string.discussion_audience_user_type)");
                                        break;
                                    case 5:
                                        G = discussionFragment.getString(R.string.message_recipients_all_users);
                                        Intrinsics.checkNotNullExpressionValue(G, "getString(R.string.message_recipients_all_users)");
                                        break;
                                    case 6:
                                        G = discussionFragment.getString(R.string.message_recipients_system_admins);
                                        Intrinsics.checkNotNullExpressionValue(G, "getString(R.string.messa…recipients_system_admins)");
                                        break;
                                    default:
                                        G = "";
                                        break;
                                }
                                recipient.subtitleText.setText(G);
                                // In the audience case the display name goes to titleText, whereas
                                // the public and private cases write to infoText.
                                text = recipientItemViewModel.displayName;
                                textView = recipient.titleText;
                            } else {
                                discussionFragment.updateRecipientView(false);
                                stringRes = R.string.discussion_private;
                                text = discussionFragment.getString(stringRes);
                                textView = recipient.infoText;
                            }
                        } else {
                            discussionFragment.updateRecipientView(false);
                            stringRes = R.string.discussion_everyone;
                            text = discussionFragment.getString(stringRes);
                            textView = recipient.infoText;
                        }
                        // All three visibility branches share this single write; the text and the
                        // target view were chosen above.
                        textView.setText(text);
                    } else {
                        // With no visibility chosen, the whole card is hidden along with the
                        // clear-audience button.
                        CardItemBinding recipientView = discussionFragment.getBinding().recipient;
                        Intrinsics.checkNotNullExpressionValue(recipientView, "binding.recipient");
                        View root = recipientView.getRoot();
                        Intrinsics.checkNotNullExpressionValue(root, "recipientView.root");
                        root.setVisibility(8);
                        View buttonAudienceArrow = discussionFragment.getBinding().buttonAudienceArrow;
                        Intrinsics.checkNotNullExpressionValue(buttonAudienceArrow, "binding.buttonAudienceArrow");
                        // Example: on a reply, isMainTopic() is false, so the arrow gets 8 and is
                        // hidden. On a main topic it gets 0 and is shown.
                        buttonAudienceArrow.setVisibility(!discussionFragment.isMainTopic() ? 8 : visible);
                        View buttonClearAudience = discussionFragment.getBinding().buttonClearAudience;
                        Intrinsics.checkNotNullExpressionValue(buttonClearAudience, "binding.buttonClearAudience");
                        buttonClearAudience.setVisibility(8);
                    }
                    break;
                }
            default:
                {
                    // The passed string only goes through a null check. The decision below reads
                    // the current text of both fields instead.
                    Intrinsics.checkNotNullParameter((String) obj, "it");
                    DiscussionEditBinding binding = discussionFragment.getBinding();
                    // Sending needs a body, and a title as well for a main topic
                    if (TextTrimmer.trim(binding.editBody.getText().toString()).length() <= 0
                            || TextTrimmer.trim(binding.editSubject.getText().toString()).length() <= 0 && discussionFragment.isMainTopic()) {
                        enabled = false;
                    }
                    ToolbarAttachment toolbarAttachment = binding.toolbarAttachment;
                    // Clickable and enabled are set from the same value, so the two flags never
                    // disagree.
                    toolbarAttachment.getButtonSend().setClickable(enabled);
                    toolbarAttachment.getButtonSend().setEnabled(enabled);
                    break;
                }
        }
        return unit;
    }

    public DiscussionRecipientBinder(DiscussionEditFragment discussionFragment, int i) {
        super(1);
        this.kind = i;
        this.fragment = discussionFragment;
    }
}
