/*
 * Binds PostListRow entries into two layouts: a topic layout whose children are looked up one by
 * one, and a reply layout built through DiscussionReplyBinding. getItemViewType turns each row's
 * PostSectionType into an ordinal, and onCreateViewHolder maps it to a PostViewHolder of kind 1
 * (topic) or 0 (reply). onBindViewHolder switches on that kind to fill the binding. Listeners
 * created during binding feed the adapter's subjects, so callers subscribe to the subjects. The
 * adapter never calls a notify method itself, so whoever replaces items must notify it.
 */
package app.discussion.list;

import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.anr2.ContinuationLambda;
import app.attachment.capture.TimeFormatter;
import app.discussion.KoinServiceProvider;
import app.feedback.ImageLoader;
import app.player.AudioClickListener;
import app.player2.ClickableLinkMovement;
import app.support.util.SupportHelpers;
import app.ui.binding.AttachmentItemBinding;
import app.ui.binding.DiscussionReplyBinding;
import app.util3.CommonUtils;

import com.engineeringacademy.android.R;
import com.ixnolor.android.core.application.legacy.util.view.AttachmentView;
import com.ixnolor.android.core.application.ui.discussions.discussion_single.list_components.PostSectionType;
import com.ixnolor.android.core.domain.entities.discussion.DiscussionTopicVisibility;

import filters.ExceptionFilter;

import images.ViewUtils;

import org.koin.core.component.KoinComponent;
import org.koin.core.Koin;

import java.util.List;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

import subjects.AnswerSubject;

/**
 * Adapter for a discussion's topic and its replies. User actions are published on five subjects
 * instead of callbacks. The image loader, date formatter and session services are resolved through
 * Koin the first time they are read.
 */
public final class DiscussionPostAdapter extends RecyclerView.Adapter implements KoinComponent {
    /**
     * Holds PostListRow values in a raw List and starts as the shared empty list. Every read goes
     * through getOrNull, so a position outside the list gives null instead of throwing.
     */
    public List items;
    /**
     * Resolved through KoinServiceProvider selector 6 and used for the reply avatar and the topic
     * icon.
     */
    public final Lazy imageLoader;
    /**
     * Resolved through KoinServiceProvider selector 7 as a TimeFormatter that turns createdAt into
     * time-ago text.
     */
    public final Lazy dateFormatter;
    /**
     * Resolved through KoinServiceProvider selector 8.
     */
    public final Lazy sessionProvider;
    /**
     * Receives the DiscussionPostItem whose more-actions control was tapped, from either layout.
     */
    public final AnswerSubject moreActionsClicks;
    /**
     * Receives a Pair of attachment URL and attachment name from AttachmentClickConsumer.
     */
    public final AnswerSubject attachmentClicks;
    /**
     * Receives the reply item whose reply text was tapped.
     */
    public final AnswerSubject replyClicks;
    public final AnswerSubject itemClicks;
    /** The rows whose like button was tapped (AudioClickListener kind 2). */
    public final AnswerSubject likeClicks;

    public DiscussionPostAdapter() {
        LazyThreadSafetyMode lazyThreadSafetyMode = LazyThreadSafetyMode.SYNCHRONIZED;
        this.items = EmptyList.INSTANCE;
        this.imageLoader = SupportHelpers.createLazy(lazyThreadSafetyMode,
            new KoinServiceProvider(this, 6));
        this.dateFormatter = SupportHelpers.createLazy(lazyThreadSafetyMode,
            new KoinServiceProvider(this, 7));
        this.sessionProvider = SupportHelpers.createLazy(lazyThreadSafetyMode,
            new KoinServiceProvider(this, 8));
        this.moreActionsClicks = new AnswerSubject();
        this.attachmentClicks = new AnswerSubject();
        this.replyClicks = new AnswerSubject();
        this.itemClicks = new AnswerSubject();
        this.likeClicks = new AnswerSubject();
        // Stable ids let RecyclerView match rows across updates through getItemId.
        setHasStableIds(true);
        // PREVENT_WHEN_EMPTY holds back restoring scroll state until items is non-empty, so a list
        // that loads later still gets its saved position.
        setStateRestorationPolicy(StateRestorationPolicy.PREVENT_WHEN_EMPTY);
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final long getItemId(int i) {
        PostListRow itemViewModel = (PostListRow) CollectionsKt.getOrNull(this.items, i);
        // A missing row returns -1, which is RecyclerView.NO_ID. Otherwise the row's int itemId is
        // widened to long, so two rows with the same itemId would share one stable id.
        return itemViewModel == null ? -1L : itemViewModel.itemId;
    }

    @Override
    public final int getItemViewType(int i) {
        PostListRow itemViewModel = (PostListRow) CollectionsKt.getOrNull(this.items, i);
        // The view type is the enum ordinal, so reordering PostSectionType changes
        // the types. A position outside the list falls back to 0.
        return itemViewModel == null ? 0 : itemViewModel.sectionType.ordinal();
    }

    @Override
    public final Koin getKoin() {
        // The lazy services above resolve their objects from this container.
        return ExceptionFilter.resolveKoin(this);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        // A position with no row binds nothing, so a reused holder keeps the content it showed
        // before.
        PostListRow postListRow = (PostListRow) CollectionsKt.getOrNull(this.items, i);
        if (postListRow != null) {
            // Every holder comes from onCreateViewHolder, so the cast holds. The holder's kind,
            // not the row's sectionType, picks the branch below.
            PostViewHolder postViewHolder = (PostViewHolder) ((BasePostViewHolder) holder);
            DiscussionPostAdapter discussionPostAdapter = postViewHolder.adapter;
            int i2 = postViewHolder.kind;
            ViewBinding viewBinding = postViewHolder.binding;
            DiscussionPostItem item = postListRow.item;
            switch (i2) {
                case 0: {
                    DiscussionReplyBinding replyItemBinding = (DiscussionReplyBinding) viewBinding;
                    AttachmentView attachmentView = replyItemBinding.attachmentView;
                    Intrinsics.checkNotNullExpressionValue(attachmentView,
                            "bind$lambda$7$lambda$1");
                    // The item's roleName is the value handed to the image loader for the avatar
                    // view.
                    ViewUtils.loadImage((ImageLoader) discussionPostAdapter.imageLoader.getValue(),
                        item.roleName, replyItemBinding.avatar);
                    replyItemBinding.timestampText.setText(
                        ((TimeFormatter) discussionPostAdapter.dateFormatter.getValue()).formatTimeAgo(
                            item.createdAt));
                    replyItemBinding.userNameText.setText(item.authorLine);

                    // The body is parsed as HTML with flags 0. ClickableLinkMovement makes the
                    // links in the resulting spans respond to taps.
                    Spanned spanned = CommonUtils.fromHtmlCompat(item.body, 0);
                    replyItemBinding.body.setText(spanned);
                    replyItemBinding.body.setMovementMethod(new ClickableLinkMovement());

                    // A non-empty attachmentUrl shows the attachment view, labels it with
                    // attachmentName and subscribes a new consumer to its clicks on every bind. An
                    // empty URL hides the view with GONE, which frees its space.
                    if (item.attachmentUrl.length() > 0) {
                        attachmentView.setVisibility(View.VISIBLE);
                        attachmentView.setName(item.attachmentName);
                        attachmentView.getClickObservable()
                                .subscribe(new AttachmentClickConsumer(discussionPostAdapter,
                                        postListRow, 0));
                    } else {
                        attachmentView.setVisibility(View.GONE);
                    }

                    // For replies, likes and liked come from the reply's replyCount and isEdited
                    // values (see DiscussionPostItem). The listener is given the adapter, row,
                    // holder and item.
                    replyItemBinding.likesText.setText(String.valueOf(item.likes));
                    replyItemBinding.likesIconButton.setChecked(item.liked);
                    replyItemBinding.likesIconButton.setOnClickListener(
                            new AudioClickListener(discussionPostAdapter, postListRow, postViewHolder,
                                    item, 2));

                    // Stores a ContinuationLambda built with selector 12 over this binding and
                    // item on the row. The adapter itself never invokes it.
                    postListRow.cancelAction =
                            new ContinuationLambda(12, replyItemBinding, item);

                    // A non-zero depth marks a nested reply: it shows replyIndicator and hides the
                    // like-and-reply group. Depth 0 does the reverse. Both are set on every bind
                    // because holders are reused.
                    boolean z2 = item.depth != 0;
                    View replyIndicator = replyItemBinding.replyIndicator;
                    Intrinsics.checkNotNullExpressionValue(replyIndicator, "replyIndicator");
                    replyIndicator.setVisibility(z2 ? View.VISIBLE : View.GONE);

                    Group likeAndReplyGroup = replyItemBinding.likeAndReplyGroup;
                    Intrinsics.checkNotNullExpressionValue(likeAndReplyGroup, "likeAndReplyGroup");
                    likeAndReplyGroup.setVisibility(!z2 ? View.VISIBLE : View.GONE);

                    View replyDivider = replyItemBinding.replyDivider;
                    Intrinsics.checkNotNullExpressionValue(replyDivider, "replyDivider");
                    // The divider shows only under the last reply of a group. With count 3, only
                    // index 2 shows it; indexes 0 and 1 hide it.
                    replyDivider.setVisibility((item.index == item.count - 1) ?
                            View.VISIBLE : View.GONE);

                    // Tapping the reply text emits the item on replyClicks.
                    PostClickListener postClickListener = new PostClickListener(discussionPostAdapter,
                            item, 0);
                    // Kind 0 sends the tap to replyClicks.
                    replyItemBinding.replyTextView.setOnClickListener(postClickListener);

                    View buttonMoreActions = replyItemBinding.moreActionsButton;
                    Intrinsics.checkNotNullExpressionValue(buttonMoreActions, "buttonMoreActions");

                    // Visible only for the current user's own post that is editable or expired.
                    // Both flags come from the same comparison of current time against parentId in
                    // DiscussionPostItem. Visibility is set every time so a reused holder does not
                    // keep the last post's state.
                    buttonMoreActions.setVisibility(((item.isOwn)
                        && ((item.canEdit) || (item.expired))
                        ? View.VISIBLE
                        : View.GONE));

                    // Kind 1 sends the tap to moreActionsClicks.
                    buttonMoreActions.setOnClickListener(
                            new PostClickListener(discussionPostAdapter, item, 1));
                    return;
                }
                default: {
                    // The topic layout is held in an AttachmentItemBinding. viewDivider receives
                    // the more-actions visibility and click listener, and viewIconCorner2 receives
                    // the private-topic icon visibility.
                    AttachmentItemBinding attachmentItemBinding = (AttachmentItemBinding) viewBinding;
                    View buttonMoreActions = attachmentItemBinding.viewDivider;
                    Intrinsics.checkNotNullExpressionValue(buttonMoreActions, "buttonMoreActions");

                    // As for replies, roleName is the image source, here for the topic's icon
                    // view.
                    ViewUtils.loadImage((ImageLoader) discussionPostAdapter.imageLoader.getValue(),
                            item.roleName, (ImageView) attachmentItemBinding.viewIcon);

                    // textFileSize shows the time-ago text. textSubtitle shows the author line,
                    // textActionIcon the title, and textTitle the HTML body.
                    attachmentItemBinding.textFileSize.setText(
                            ((TimeFormatter) discussionPostAdapter.dateFormatter.getValue()).formatTimeAgo(
                                    item.createdAt));
                    attachmentItemBinding.textSubtitle.setText(item.authorLine);
                    attachmentItemBinding.textActionIcon.setText(item.title);
                    Spanned spanned2 = CommonUtils.fromHtmlCompat(item.body, 0);
                    attachmentItemBinding.textTitle.setText(spanned2);
                    attachmentItemBinding.textTitle.setMovementMethod(new ClickableLinkMovement());

                    // Unlike replies, a topic without an attachment uses INVISIBLE, so the
                    // attachment view keeps its space and the layout around it does not shift.
                    AttachmentView attachmentView2 = (AttachmentView) attachmentItemBinding.attachmentView;
                    boolean z = true;
                    // z ends up true exactly when attachmentUrl is non-empty.
                    if (0 >= item.attachmentUrl.length()) {
                        z = false;
                    }
                    if (z) {
                        attachmentView2.setVisibility(View.VISIBLE);
                        attachmentView2.setName(item.attachmentName);
                        attachmentView2.getClickObservable()
                                .subscribe(new AttachmentClickConsumer(discussionPostAdapter,
                                        postListRow, 1));
                    } else {
                        attachmentView2.setVisibility(View.INVISIBLE);
                    }
                    // textFileName shows the reply count.
                    attachmentItemBinding.textFileName.setText(String.valueOf(item.replyCount));
                    ImageView imageViewVisibilityIcon = (ImageView) attachmentItemBinding.viewIconCorner2;
                    Intrinsics.checkNotNullExpressionValue(imageViewVisibilityIcon, "visibilityIcon");
                    // The icon shows only for private_ topics. A null visibility compares unequal
                    // and hides it.
                    imageViewVisibilityIcon.setVisibility(item.visibility
                            == DiscussionTopicVisibility.private_ ? View.VISIBLE : View.GONE);
                    // Uses the same ownership and edit rule as the reply branch.
                    buttonMoreActions.setVisibility(
                            item.isOwn && ((item.canEdit) || (item.expired))
                                    ? View.VISIBLE
                                    : View.GONE);
                    // Kind 2 also sends the tap to moreActionsClicks.
                    buttonMoreActions.setOnClickListener(
                            new PostClickListener(discussionPostAdapter, item, 2));
                    return;
                }
            }
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(
            ViewGroup parent,
            int viewType
    ) {
        Intrinsics.checkNotNullParameter(parent, "parent");

        // Only the Topic ordinal inflates the topic layout. Every other view type inflates the
        // reply layout.
        if (viewType == PostSectionType.Topic.ordinal()) {
            // attachToRoot is false because RecyclerView attaches item views itself. The parent is
            // passed so the layout's params resolve against it.
            View viewInflate = LayoutInflater.from(parent.getContext()).inflate(
                    R.layout.item_discussion_topic, parent, false);

            // i always holds the id currently being looked up, so a failed lookup leaves the id
            // that was not found for the exception message.
            int i = R.id.avatar;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(viewInflate,
                    R.id.avatar);
            if (imageView != null) {
                i = R.id.avatar_mask;
                ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(viewInflate,
                        R.id.avatar_mask);
                if (imageView2 != null) {
                    i = R.id.body;
                    TextView textView = (TextView) ViewBindings.findChildViewById(viewInflate,
                            R.id.body);
                    if (textView != null) {
                        i = R.id.button_more_actions;

                        ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(
                                viewInflate,
                                R.id.button_more_actions
                        );
                        if (imageView3 != null) {
                            // The inflated root must be a ConstraintLayout, or this cast throws.
                            // It is passed twice to the binding constructor.
                            ConstraintLayout root = (ConstraintLayout) viewInflate;

                            i = R.id.discussion_attachment_view;
                            AttachmentView attachmentView =
                                    (AttachmentView) ViewBindings.findChildViewById(
                                            viewInflate,
                                            R.id.discussion_attachment_view
                                    );
                            if (attachmentView != null) {
                                i = R.id.discussion_divider;
                                // The divider and the start guideline are only checked for
                                // presence and are not passed to the binding.
                                if (ViewBindings.findChildViewById(viewInflate,
                                        R.id.discussion_divider) != null) {
                                    i = R.id.guideline_end;
                                    Guideline guideline =
                                            (Guideline) ViewBindings.findChildViewById(
                                                    viewInflate,
                                                    R.id.guideline_end
                                            );
                                    if (guideline != null) {
                                        i = R.id.guideline_start;
                                        if (((Guideline) ViewBindings.findChildViewById(viewInflate,
                                                R.id.guideline_start)) != null) {
                                            i = R.id.name;
                                            TextView textView2 = (TextView) ViewBindings.findChildViewById(
                                                    viewInflate,
                                                    R.id.name
                                            );
                                            if (textView2 != null) {
                                                i = R.id.replies;
                                                TextView textView3 = (TextView) ViewBindings.findChildViewById(
                                                        viewInflate,
                                                        R.id.replies
                                                );
                                                if (textView3 != null) {

                                                    i = R.id.replies_icon;
                                                    ImageView imageView4 = (ImageView) ViewBindings.findChildViewById(
                                                            viewInflate,
                                                            R.id.replies_icon
                                                    );
                                                    if (imageView4 != null) {
                                                        i = R.id.time_stamp;
                                                        TextView textView4 = (TextView) ViewBindings.findChildViewById(
                                                                viewInflate,
                                                                R.id.time_stamp
                                                        );
                                                        if (textView4 != null) {
                                                            i = R.id.title;
                                                            TextView textView5 = (TextView) ViewBindings.findChildViewById(
                                                                    viewInflate,
                                                                    R.id.title
                                                            );
                                                            if (textView5 != null) {
                                                                i = R.id.visibility_icon;

                                                                ImageView imageView5 = (ImageView) ViewBindings.findChildViewById(
                                                                        viewInflate,
                                                                        R.id.visibility_icon
                                                                );
                                                                if (imageView5 != null) {

                                                                    AttachmentItemBinding attachmentItemBinding =
                                                                            new AttachmentItemBinding(
                                                                                    root,
                                                                                    imageView,
                                                                                    imageView2,
                                                                                    textView,
                                                                                    imageView3,
                                                                                    root,
                                                                                    attachmentView,
                                                                                    guideline,
                                                                                    textView2,
                                                                                    textView3,
                                                                                    imageView4,
                                                                                    textView4,
                                                                                    textView5,
                                                                                    imageView5
                                                                            );
                                                                    return new PostViewHolder(this, attachmentItemBinding);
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
                }
            }
            String strValueOf = "Missing required view with ID: ";
            // Reached when any required child is absent. If R.id.title were not found, for
            // example, i would hold R.id.title and the message would end with its resource name.
            throw new NullPointerException(strValueOf.concat(viewInflate.getResources().getResourceName(i)));
        }
        View viewInflate2 =
                LayoutInflater.from(parent.getContext()).inflate(R.layout.reusable_item_discussion_reply, parent, false);
        // The reply layout becomes a kind 0 holder.
        return new PostViewHolder(this, DiscussionReplyBinding.bind(viewInflate2));
    }
}
