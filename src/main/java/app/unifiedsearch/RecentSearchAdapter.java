/*
 * Shows recent search terms as rows, each with a clickable body and a clear button. i inflates
 * item_search_recent_query, checks both required views and wraps them in an OverlayBinding held by
 * a RecentSearchViewHolder. h writes the term and attaches two SearchClickListeners, kind 0 for
 * the row and 1 for the button, which emit the item on queryClicks or clearClicks. The searches
 * list is replaced from outside and followed by a notify call.
 */
package app.unifiedsearch;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.w1_2;

import adapter.WeakFragmentRecyclerAdapter;

import app.feed.RecentSearchItem;
import views.ErrorReporter;
import subjects.AnswerSubject;
import utils.SurveyUtils;
import app.ui.binding.OverlayBinding;

import com.engineeringacademy.android.R;

import kotlin.collections.q_2;
import kotlin.collections.s_2;

import java.util.Collection;
import java.util.List;

public final class RecentSearchAdapter extends WeakFragmentRecyclerAdapter {

    /**
     * Receives the item whose clear button was tapped, through the kind 1 listener.
     */
    public final AnswerSubject<RecentSearchItem> clearClicks;

    /**
     * Receives the item whose row was tapped, through the kind 0 listener.
     */
    public final AnswerSubject<RecentSearchItem> queryClicks;

    public List searches;

    public RecentSearchAdapter(Fragment fragment) {

        super(fragment);

        queryClicks = new AnswerSubject();
        clearClicks = new AnswerSubject();
        searches = (List) s_2.a;
    }

    @Override
    public final int b() {
        // Count is the size of whatever list searches currently holds.
        return ((Collection) searches).size();
    }

    @Override
    public final void h(w1_2 holder, int position) {

        RecentSearchViewHolder holder2;
        RecentSearchItem item = (RecentSearchItem) q_2.G0(position, searches);

        // A null lookup result leaves the holder unbound.
        if (item == null) {
            return;
        }
        holder2 = (RecentSearchViewHolder) holder;
        OverlayBinding binding = holder2.binding;
        RecentSearchAdapter adapter = holder2.adapter;
        ((TextView) binding.overlayText).setText(item.searchTerm);
        View overlayLayout = binding.toFrameLayout();
        // Listeners are created on every bind, so a recycled row always emits its current item.
        overlayLayout.setOnClickListener(new SearchClickListener(adapter, item, 0));
        ImageButton progressBar = (ImageButton) binding.progressBar;
        progressBar.setOnClickListener(new SearchClickListener(adapter, item, 1));
    }

    @Override
    public final w1_2 i(RecyclerView parent, int view) {
        View binding;
        binding = SurveyUtils.inflateView(parent, R.layout.item_search_recent_query);
        ImageButton buttonClose = (ImageButton) ErrorReporter.findViewOrNull(binding, R.id.button_clear);
        // A missing button_clear or text_title throws NullPointerException naming the resource id.
        if (buttonClose == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(binding.getResources().getResourceName(R.id.button_clear)));
        }

        TextView progressBar = (TextView) ErrorReporter.findViewOrNull(binding, R.id.text_title);
        if (progressBar != null) {
            // The clear button, the TextView held in progressBar and the root go into the binding;
            // the root cast requires the layout's top view to be a FrameLayout.
            OverlayBinding overlayBinding = new OverlayBinding(4, buttonClose, progressBar, (FrameLayout) binding);
            return new RecentSearchViewHolder(this, binding, overlayBinding);
        } else {
            String resId = "Missing required view with ID: ".concat(binding.getResources().getResourceName(R.id.text_title));
            throw new NullPointerException(resId);
        }

    }
}
