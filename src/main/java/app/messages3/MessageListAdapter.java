/*
 * Binds message list items into card rows for a RecyclerView, one row per entry in messages. i
 * inflates the row layout, checks each required view and wraps them in a CardHeaderBinding held by
 * a MessageViewHolder. h then fills that binding from the MessageListItem at the position, using
 * the lazily resolved image loader and time formatter. The highlightedId field is shared between
 * callers and h: set it to an item id before a refresh, that row fades in once, and h then clears
 * it. c returns each item's message id as a long.
 */
package app.messages3;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.RecyclerView.Adapter.StateRestorationPolicy;
import androidx.recyclerview.widget.w1_2;

import adapter.WeakFragmentRecyclerAdapter;

import app.attachment.capture.TimeFormatter;
import kotlin.LazyKt;
import app.discussion.KoinServiceProvider;
import androidx.core.content.res.ResourcesCompat;
import app.feedback.DatePrettyPrinter;
import app.feedback.ImageLoader;
import filters.ExceptionFilter;
import app.gesture.ActionClickListener;
import images.ViewUtils;
import views.ErrorReporter;
import subjects.AnswerSubject;
import app.ui.binding.CardHeaderBinding;
import app.util3.CommonUtils;

import com.engineeringacademy.android.R;

import java.util.ArrayList;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.collections.q_2;

import org.koin.core.Koin;
import org.koin.core.component.KoinComponent;

public final class MessageListAdapter extends WeakFragmentRecyclerAdapter implements KoinComponent {

    /**
     * Resolved through Koin once, under a lock, on the first getValue call, so the first bind pays
     * the lookup cost; h casts the value to ImageLoader.
     */
    public final Lazy imageLoader;

    /**
     * h casts the value to DatePrettyPrinter and then to TimeFormatter; a provided object that is
     * not both fails with ClassCastException at the first bind.
     */
    public final Lazy timeFormatter;

    public final AnswerSubject<MessageListItem> clicks;

    /**
     * The adapter reads this list directly for every count, bind and id request, so a change made
     * by a caller shows only after one of RecyclerView's notify calls.
     */
    public List messages;

    /**
     * Id of the message whose row should fade in on its next bind; null means no row is
     * highlighted, and h resets it to null after starting the fade.
     */
    public Integer highlightedId;

    public MessageListAdapter(Fragment context) {

        super(context);

        messages = new ArrayList();
        imageLoader = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new KoinServiceProvider(this, 9));
        timeFormatter = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new KoinServiceProvider(this, 10));
        clicks = new AnswerSubject<>();

        // With PREVENT_WHEN_EMPTY, RecyclerView holds back the saved scroll position until the
        // adapter has items; messages starts empty, so restoring waits for the first data.
        setStateRestorationPolicy(StateRestorationPolicy.PREVENT_WHEN_EMPTY);

        o();
    }

    @Override
    public final int b() {
        // Row count is the current size of messages, so an empty list shows no rows.
        return messages.size();
    }

    @Override
    public final void h(w1_2 holder, int position) {
        MessageViewHolder holder2 = (MessageViewHolder) holder;
        // The lookup takes the position first; a null result leaves the row as it was and returns.
        MessageListItem item = (MessageListItem) q_2.G0(position, messages);
        if (item == null) return;
        Integer highlightId;
        MessageListAdapter adapter;
        CardHeaderBinding binding;
        binding = holder2.binding;
        adapter = holder2.adapter;
        // Read into a local before anything else, because the highlight branch below clears the
        // field on the adapter.
        highlightId = this.highlightedId;
        ImageLoader imageLoader;
        imageLoader = (ImageLoader) adapter.imageLoader.getValue();
        String senderAvatarUrl;
        senderAvatarUrl = item.senderAvatarUrl;
        ImageView imageView;
        imageView = binding.imageRight;
        // The sender avatar URL, "" when the message had no sender, is loaded into
        // binding.imageRight; the subtitle next joins first and last name with a space, so a
        // message with no sender shows a single space.
        ViewUtils.loadImage(imageLoader, senderAvatarUrl, imageView);
        ((TextView) binding.textSubtitle).setText(item.senderFirstName + " " + item.senderLastName);
        // The timestamp is formatted as stored; a message without one carries 0L from
        // MessageListItem.
        TimeFormatter formatter;
        formatter = (TimeFormatter) ((DatePrettyPrinter) adapter.timeFormatter.getValue());
        ((TextView) binding.textRight).setText(formatter.formatTimeAgo(item.timestamp));
        TextView textView;
        String title = item.title;
        textView = binding.textLeft;
        textView.setText(title);
        Context context = textView.getContext();
        // Unread messages get the bold font and read ones the regular font, so the title weight
        // follows isRead on each rebind.
        int fontResId = item.isRead ? R.font.arimo_regular : R.font.arimo_bold;
        textView.setTypeface(ResourcesCompat.getFont(context, fontResId));
        String attachmentUrl = item.attachmentUrl;
        View attachmentImageView = binding.dividerLeft;
        // The nested ternary reduces to a null test: a null attachmentUrl gives 0 and GONE, and
        // any non-null value, even "", gives VISIBLE for binding.dividerLeft.
        attachmentImageView.setVisibility((attachmentUrl != null ? 1 : 0) == 0 ? View.GONE : View.VISIBLE);
        TextView previewTextView = (TextView) binding.textCenter;
        // The preview goes through CommonUtils.fromHtmlCompat with flags 0 instead of being set as
        // plain text.
        previewTextView.setText(CommonUtils.fromHtmlCompat(item.preview, 0));
        // Only the item whose id was requested for highlighting fades in.
        boolean shouldHighlightItem = highlightId != null && item.id == highlightId.intValue();
        View contentLayout = binding.constraintLayout;
        // Example: highlightedId 42 and item id 42, not dimmed, the layout starts at alpha 0 and
        // animates to 1 over 1000 ms, or to 0.3 when dimmed. Clearing highlightedId makes later
        // binds of that row skip the fade.
        if (shouldHighlightItem) {
            contentLayout.setAlpha(0.0f);
            contentLayout.animate().alpha(item.isDimmed ? 0.3f : 1f).setDuration(1000);
            adapter.highlightedId = null;
        } else {
            // Other rows get their final alpha at once, 0.3 when dimmed and 1 otherwise, which
            // also overwrites the alpha a recycled view kept from its previous item.
            contentLayout.setAlpha(item.isDimmed ? 0.3f : 1f);
        }

        CardView cardView = (CardView) binding.container;
        // mutate() gives this card's foreground drawable its own state, so the alpha set here does
        // not spread to other cards sharing the same drawable. Dimmed cards get 0, hiding the
        // foreground; others get 255.
        cardView.getForeground().mutate().setAlpha(!item.isDimmed ? 255 : 0);
        // A new listener is set on every bind, replacing the one left from the previous item this
        // card showed.
        cardView.setOnClickListener(new ActionClickListener(5, item, adapter));
    }

    @Override
    public final w1_2 i(RecyclerView parent, int viewType) {

        CardHeaderBinding binding;
        View itemView;
        // attachToRoot is false because RecyclerView adds the row view to the parent itself.
        itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_message, parent, false);
        // guideline_end and guideline_start are only checked for presence and are not passed to
        // the binding.
        View guidelineEnd = ErrorReporter.findViewOrNull(itemView, R.id.guideline_end);
        // Each missing required id throws NullPointerException with the resource name, so a layout
        // without the view fails when the holder is created rather than on bind.
        if (guidelineEnd == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(itemView.getResources().getResourceName(R.id.guideline_end)));
        }

        View guidelineStart = ErrorReporter.findViewOrNull(itemView, R.id.guideline_start);
        if (guidelineStart == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(itemView.getResources().getResourceName(R.id.guideline_start)));
        }

        ImageView imageViewAttachment = (ImageView) ErrorReporter.findViewOrNull(itemView, R.id.image_view_attachment);
        if (imageViewAttachment == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(itemView.getResources().getResourceName(R.id.image_view_attachment)));
        }

        ImageView imageViewSender = (ImageView) ErrorReporter.findViewOrNull(itemView, R.id.image_view_sender);
        if (imageViewSender == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(itemView.getResources().getResourceName(R.id.image_view_sender)));
        }

        ImageView imageViewSenderMask = (ImageView) ErrorReporter.findViewOrNull(itemView, R.id.image_view_sender_mask);
        if (imageViewSenderMask == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(itemView.getResources().getResourceName(R.id.image_view_sender_mask)));
        }

        View messageBottomDivider = ErrorReporter.findViewOrNull(itemView, R.id.message_bottom_divider);
        if (messageBottomDivider == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(itemView.getResources().getResourceName(R.id.message_bottom_divider)));
        }

        ConstraintLayout messageContainer = (ConstraintLayout) ErrorReporter.findViewOrNull(itemView, R.id.message_container);
        if (messageContainer == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(itemView.getResources().getResourceName(R.id.message_container)));
        }

        TextView textTitle = (TextView) ErrorReporter.findViewOrNull(itemView, R.id.text_title);
        if (textTitle == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(itemView.getResources().getResourceName(R.id.text_title)));
        }

        TextView textViewBody = (TextView) ErrorReporter.findViewOrNull(itemView, R.id.text_view_body);
        if (textViewBody == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(itemView.getResources().getResourceName(R.id.text_view_body)));
        }

        TextView textViewDate = (TextView) ErrorReporter.findViewOrNull(itemView, R.id.text_view_date);
        if (textViewDate == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(itemView.getResources().getResourceName(R.id.text_view_date)));
        }

        TextView textViewSender = (TextView) ErrorReporter.findViewOrNull(itemView, R.id.text_view_sender);
        if (textViewSender == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(itemView.getResources().getResourceName(R.id.text_view_sender)));
        } else {
            // The root is cast to CardView, so item_message must have a CardView root;
            // MessageViewHolder later hands binding.container to its superclass.
            binding = new CardHeaderBinding((CardView) itemView, imageViewAttachment, imageViewSender, imageViewSenderMask, messageBottomDivider, messageContainer, textTitle, textViewBody, textViewDate, textViewSender);
        }
        // The holder keeps this adapter, which h reads back as holder2.adapter for the lazies and
        // highlightedId.
        return new MessageViewHolder(this, binding);
    }

    @Override
    public final Koin getKoin() {
        // Delegates the Koin instance lookup to ExceptionFilter.getKoin, passing this adapter.
        return ExceptionFilter.getKoin(this);
    }

    @Override
    public final long c(int position) {

        MessageListItem item = (MessageListItem) q_2.G0(position, messages);
        // The int message id widens to long, e.g. id 7 gives 7L; -1L is returned when the lookup
        // yields null.
        long stableId = item != null ? item.id : -1L;
        return stableId;
    }
}
