/*
 * Holds one recent-search row's OverlayBinding together with the RecentSearchAdapter whose
 * subjects the row's click listeners feed.
 */
package app.unifiedsearch;

import android.view.View;

import androidx.recyclerview.widget.w1_2;

import app.ui.binding.OverlayBinding;

public final class RecentSearchViewHolder extends w1_2 {

    public final RecentSearchAdapter adapter;
    public final OverlayBinding binding;

    public RecentSearchViewHolder(RecentSearchAdapter adapter, View view, OverlayBinding binding) {

        super(view);

        this.adapter = adapter;
        this.binding = binding;
    }
}
