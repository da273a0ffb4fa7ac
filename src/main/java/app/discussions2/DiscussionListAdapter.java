/*
 * Shows discussion summaries as card rows in a RecyclerView. The constructor sets up an image
 * loader and a date formatter, both resolved lazily through Koin providers, starts items at s_2.a
 * and turns on stable ids. i inflates the row layout, checks each required child view and wraps
 * the resulting CardItemBinding in a DiscussionViewHolder. h then fills that binding from the
 * summary at the bound position, reaching the services and highlight state through the holder's
 * adapter. highlightedId is the only mutable state shared across binds: the row whose id matches
 * it fades in, and the field is then cleared.
 */
package app.discussions2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.RecyclerView;
import app.discussion.KoinServiceProvider;
import androidx.recyclerview.widget.u0_2;
import androidx.recyclerview.widget.w1_2;

import app.ui.binding.CardItemBinding;

import com.engineeringacademy.android.R;
import com.ixnolor.android.core.domain.entities.discussion.DiscussionTopicVisibility;

import app.discussion2.DiscussionSummary;

import app.attachment.capture.TimeFormatter;

import images.ViewUtils;

import java.util.List;

import kotlin.LazyThreadSafetyMode;
import kotlin.collections.q_2;
import kotlin.collections.s_2;

import app.feedback.DatePrettyPrinter;
import app.feedback.ImageLoader;
import org.koin.core.component.KoinComponent;

public final class DiscussionListAdapter extends u0_2 implements KoinComponent {
    /**
     * Holds DiscussionSummary objects; b, c and h all index into it by adapter position.
     */
    public List items;
    public final kotlin.Lazy imageLoader;
    /**
     * Id of the summary to flash on its next bind; h compares it with DiscussionSummary.id and
     * resets it to null after the first match.
     */
    public Integer highlightedId;
    public final kotlin.Lazy dateFormatter;
    public final gr.d_2 observer;

    public DiscussionListAdapter() {
        // SYNCHRONIZED mode means the first getValue from any thread resolves the service once,
        // and later calls reuse it.
        LazyThreadSafetyMode lazyThreadSafetyMode = LazyThreadSafetyMode.SYNCHRONIZED;
        kotlin.Lazy lazy = kotlin.LazyKt.lazy(lazyThreadSafetyMode, new KoinServiceProvider(this, 4));
        this.imageLoader = lazy;
        kotlin.Lazy lazy2 = kotlin.LazyKt.lazy(lazyThreadSafetyMode, new KoinServiceProvider(this, 5));
        this.dateFormatter = lazy2;
        this.observer = new gr.d_2();
        this.items = s_2.a;
        // Stable ids let RecyclerView keep views and animations tied to items across data changes;
        // c supplies them from DiscussionSummary.id.
        setHasStableIds(true);
        // RecyclerView holds back restoring saved scroll state until the adapter has at least one
        // item, so an empty first list does not use it up.
        setStateRestorationPolicy(RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY);
    }

    @Override // androidx.recyclerview.widget.u0_2
    public final int b() {
        return this.items.size();
    }

    @Override // androidx.recyclerview.widget.u0_2
    public final long c(int position) {
        DiscussionSummary attachmentImageView = (DiscussionSummary) q_2.G0(position, this.items);
        return attachmentImageView != null ? (long) attachmentImageView.id : -1L;
    }

    @Override // KoinComponent
    public final org.koin.core.Koin getKoin() {
        return lb.b_2.Y(this);
    }

    @Override // androidx.recyclerview.widget.u0_2
    public final void h(w1_2 viewHolder, int position) {
        DiscussionViewHolder discussionViewHolder = (DiscussionViewHolder) viewHolder;
        DiscussionSummary holder = (DiscussionSummary) q_2.G0(position, this.items);
        if (holder == null) {
            return;
        }
        final CardItemBinding cardItemBinding = discussionViewHolder.binding;
        DiscussionListAdapter adapter = discussionViewHolder.adapter;
        // The listener captures the adapter and this summary, so each rebind replaces it with one
        // for the current item.
        cardItemBinding.contentLayout.setOnClickListener(new gesture.BoundClickListener(4, adapter, holder));
        ImageLoader imageLoader = (ImageLoader) adapter.imageLoader.getValue();
        String discussionImporterCallback = holder.authorAvatarUrl;
        ImageView view = cardItemBinding.imageCenter;
        kr.c_2.n(view, "avatar");
        // The avatar URL goes through the lazily resolved image loader into the avatar view.
        ViewUtils.loadImage(imageLoader, discussionImporterCallback, view);
        TextView addAuthorizationHeader = cardItemBinding.infoText;
        int replyCount = holder.replyCount;
        // The reply count is shown as plain digits; 3 becomes "3".
        addAuthorizationHeader.setText(String.valueOf(replyCount));
        TextView authenticate = cardItemBinding.titleText;
        View view2 = cardItemBinding.content;
        Context is = view2.getContext();
        Object[] createdString = new Object[2];
        DatePrettyPrinter cardItemBinding2 = (DatePrettyPrinter) adapter.dateFormatter.getValue();
        // discussion_created_at_by is filled with two arguments in this order: the relative time
        // of createdTime, then the author name.
        createdString[0] = ((TimeFormatter) cardItemBinding2).formatTimeAgo(holder.createdTime);
        createdString[1] = holder.authorName;
        String string = is.getString(R.string.discussion_created_at_by, createdString);
        authenticate.setText(string);
        TextView postInReplyToId = (TextView) cardItemBinding.spaceBottom;
        postInReplyToId.setText(holder.title);
        CharSequence str = "";
        // Only rows with at least one reply get a latest-reply line; with 0 replies the subtitle
        // is set to an empty string, which also clears text left over from a recycled row.
        if (replyCount > 0) {
            DatePrettyPrinter datePrettyPrinter = (DatePrettyPrinter) adapter.dateFormatter.getValue();
            String is2 = ((TimeFormatter) datePrettyPrinter).formatTimeAgo(holder.lastPostTime);
            View view3 = cardItemBinding.content;
            // Parsed as HTML with flag 0 (legacy mode), so markup inside
            // discussion_latest_reply_at is rendered as styled text.
            str = androidx.core.text.HtmlCompat.fromHtml(view3.getContext().getString(R.string.discussion_latest_reply_at, is2), 0);
        }
        TextView parameterized = cardItemBinding.subtitleText;
        parameterized.setText(str);
        View byteArrayEntity = cardItemBinding.imageLeft;
        kr.c_2.n(byteArrayEntity, "attachmentIcon");
        // 8 is View.GONE and 0 is View.VISIBLE: an empty courseName hides the icon and frees its
        // space, while any non-empty name shows it.
        byteArrayEntity.setVisibility((!(holder.courseName.length() > 0)) ? 8 : 0);
        ImageView invalidParameterException = (ImageView) cardItemBinding.imageBottom;
        kr.c_2.n(invalidParameterException, "visibilityIcon");
        // The visibility icon appears only for private_ topics; every other visibility hides it
        // with GONE.
        invalidParameterException.setVisibility(holder.visibility == DiscussionTopicVisibility.private_ ? 0 : 8);
        Integer highlighted = adapter.highlightedId;
        boolean highlight = false;
        // A null highlightedId never matches, so no row is highlighted until one is set.
        if (highlighted != null) {
            int intValue = highlighted;
            if (holder.id == intValue) {
                highlight = true;
            }
        }
        // Fades in the highlighted item once.
        if (highlight) {
            View arrow_up = discussionViewHolder.a;
            arrow_up.setAlpha(0.0f);
            // Starts fully transparent and animates alpha to 1 over the flash_animation_duration
            // integer resource in milliseconds. Clearing highlightedId afterwards stops the fade
            // from replaying when the row is bound again.
            arrow_up.animate().alpha(1.0f).setDuration(arrow_up.getContext().getResources().getInteger(R.integer.flash_animation_duration));
            adapter.highlightedId = null;
        }
    }

    @Override // androidx.recyclerview.widget.u0_2
    public final w1_2 i(RecyclerView recyclerView, int viewType) {
        kr.c_2.o(recyclerView, "parent");
        View inflate = LayoutInflater.from(recyclerView.getContext()).inflate(R.layout.item_discussion_preview, recyclerView, false);
        int missingId = R.id.attachment_icon;
        ImageView imageView = (ImageView) ha.c_2.B(inflate, R.id.attachment_icon);
        if (imageView != null) {
            missingId = R.id.avatar;
            ImageView imageView2 = (ImageView) ha.c_2.B(inflate, R.id.avatar);
            if (imageView2 != null) {
                missingId = R.id.avatar_mask;
                ImageView imageView3 = (ImageView) ha.c_2.B(inflate, R.id.avatar_mask);
                if (imageView3 != null) {
                    missingId = R.id.container;
                    ConstraintLayout constraintLayout = (ConstraintLayout) ha.c_2.B(inflate, R.id.container);
                    if (constraintLayout != null) {
                        missingId = R.id.discussions_divider;
                        View view = ha.c_2.B(inflate, R.id.discussions_divider);
                        if (view != null) {
                            missingId = R.id.guideline_end;
                            // Both guidelines must be present, but they are not kept; the binding
                            // takes only the other views.
                            if (((Guideline) ha.c_2.B(inflate, R.id.guideline_end)) != null) {
                                missingId = R.id.guideline_start;
                                if (((Guideline) ha.c_2.B(inflate, R.id.guideline_start)) != null) {
                                    missingId = R.id.identity;
                                    TextView textView = (TextView) ha.c_2.B(inflate, R.id.identity);
                                    if (textView != null) {
                                        missingId = R.id.last_reply_from;
                                        TextView textView2 = (TextView) ha.c_2.B(inflate, R.id.last_reply_from);
                                        if (textView2 != null) {
                                            missingId = R.id.replies;
                                            TextView textView3 = (TextView) ha.c_2.B(inflate, R.id.replies);
                                            if (textView3 != null) {
                                                missingId = R.id.replies_icon;
                                                ImageView imageView4 = (ImageView) ha.c_2.B(inflate, R.id.replies_icon);
                                                if (imageView4 != null) {
                                                    missingId = R.id.title;
                                                    TextView textView4 = (TextView) ha.c_2.B(inflate, R.id.title);
                                                    if (textView4 != null) {
                                                        missingId = R.id.visibility_icon;
                                                        ImageView imageView5 = (ImageView) ha.c_2.B(inflate, R.id.visibility_icon);
                                                        if (imageView5 != null) {
                                                            CardItemBinding cardItemBinding = new CardItemBinding((CardView) inflate, imageView, imageView2, imageView3, constraintLayout, view, textView, textView2, textView3, imageView4, textView4, imageView5);
                                                            return new DiscussionViewHolder(this, cardItemBinding);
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
        // Reached when any lookup returns null; the message carries the resource name of that
        // view's id.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    }
}
