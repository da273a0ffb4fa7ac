/*
 * Backs a list of badge rows. b reports the item count, i inflates item_badge and wraps its image
 * and title views in a BadgeViewHolder, and h fills a holder from the BadgeItemViewModel at a
 * position. Images load through one ImageLoader, fetched from Koin on first use and reached from
 * each holder through its adapter reference. submitList replaces the whole list and signals a full
 * data change.
 */
package app.badges;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.w1_2;

import adapter.WeakFragmentRecyclerAdapter;

import app.discussion.KoinServiceProvider;
import app.feedback.ImageLoader;
import app.kotlin.checks.Intrinsics;
import app.support.util.SupportHelpers;
import app.ui.binding.ImageTextBinding;

import com.engineeringacademy.android.R;

import org.koin.core.component.KoinComponent;

import filters.ExceptionFilter;

import images.ViewUtils;

import org.koin.core.Koin;

import java.util.List;

import kotlin.LazyThreadSafetyMode;
import kotlin.collections.EmptyList;

import kotlin.Lazy;

import views.ErrorReporter;

public final class BadgeAdapter extends WeakFragmentRecyclerAdapter implements KoinComponent {
    /**
     * Starts as the shared empty list, so the count and binding work before the first submitList.
     * h casts every entry to BadgeItemViewModel.
     */
    public List items = EmptyList.INSTANCE;

    /** Shows the given badges in place of the current ones. */
    public final void submitList(List badges) {
        items = badges;
        // Redraws every row, because no per-item difference is computed.
        notifyDataSetChanged();
    }
    /**
     * Resolved once, on the first getValue, through KoinServiceProvider. SYNCHRONIZED mode makes
     * concurrent first calls share a single instance.
     */
    public final Lazy requestManager = SupportHelpers.createLazy(LazyThreadSafetyMode.SYNCHRONIZED, new KoinServiceProvider(this, 15));

    @Override
    public final int b() {
        return items.size();
    }

    @Override
    public final void h(w1_2 viewHolder, int i) {
        BadgeViewHolder badgeViewHolder = (BadgeViewHolder) viewHolder;
        BadgeItemViewModel badgeItem = (BadgeItemViewModel) items.get(i);
        Intrinsics.checkNotNullParameter(badgeItem, "item");
        // Read through the holder's adapter field, which i sets to this adapter, so all rows use
        // the same loader.
        ImageLoader imageLoader = (ImageLoader) badgeViewHolder.adapter.requestManager.getValue();
        String str = badgeItem.image;
        ImageView imageView = badgeViewHolder.binding.imageView;
        Intrinsics.checkNotNullExpressionValue(imageView, "binding.badgeImage");
        ViewUtils.loadImage(imageLoader, str, imageView);
        badgeViewHolder.binding.textView.setText(badgeItem.title);
    }

    @Override
    public final w1_2 i(RecyclerView recyclerView, int i) {
        Intrinsics.checkNotNullParameter(recyclerView, "parent");

        // attachToRoot is false, so the RecyclerView attaches the row itself later; the parent is
        // passed only for layout params.
        View view = LayoutInflater.from(recyclerView.getContext()).inflate(R.layout.item_badge, recyclerView, false);
        // i2 holds the ID currently being looked up, so the exception below names the first
        // required view that was missing.
        int i2 = R.id.badge_image;
        ImageView imageView = (ImageView) ErrorReporter.findRequiredView(view, R.id.badge_image);
        if (imageView != null) {
            i2 = R.id.badge_title;
            TextView textView = (TextView) ErrorReporter.findRequiredView(view, R.id.badge_title);
            if (textView != null) {
                return new BadgeViewHolder(this, new ImageTextBinding((ConstraintLayout) view, imageView, textView, 0));
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i2)));
    }

    @Override
    public final Koin getKoin() {
        // Supplies the Koin instance that the lazy requestManager lookup resolves against.
        return ExceptionFilter.getKoinScope(this);
    }

    public BadgeAdapter(Fragment fragment) {
        super(fragment);
        // PREVENT_WHEN_EMPTY holds back restoring scroll state until the adapter has items, so a
        // restore against the empty initial list is avoided.
        setStateRestorationPolicy(StateRestorationPolicy.PREVENT_WHEN_EMPTY);
    }
}
