/*
 * A RecyclerView holder for course search rows. It keeps the inflated row's FileInfoBinding and
 * the adapter that created it; binding uses that adapter to reach the image loader and to build
 * the click listener.
 */
package search;

import android.view.View;

import androidx.recyclerview.widget.w1_2;

import app.ui.binding.FileInfoBinding;

public final class SearchResultViewHolder extends w1_2 {
    public static final int $stable = 0;

    public final SearchResultsAdapter adapter;

    public final FileInfoBinding binding;

    public SearchResultViewHolder(SearchResultsAdapter searchResultsAdapter, View view, FileInfoBinding fileInfoBinding) {
        super(view);
        this.adapter = searchResultsAdapter;
        this.binding = fileInfoBinding;
    }
}
