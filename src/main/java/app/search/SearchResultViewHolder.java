/*
 * Row holder for SearchResultsAdapter, built on the item view passed to its super constructor,
 * that keeps the adapter and a FileInfoBinding beside it; VIEW_TYPE is fixed at 0.
 */
package app.search;

import android.view.View;

import androidx.recyclerview.widget.w1_2;

import app.ui.binding.FileInfoBinding;

import search.SearchResultsAdapter;

public final class SearchResultViewHolder extends w1_2 {

    public static final int VIEW_TYPE;

    public final SearchResultsAdapter adapter;
    public final FileInfoBinding listener;

    static {
        VIEW_TYPE = 0;
    }

    public SearchResultViewHolder(SearchResultsAdapter adapter, View itemView, FileInfoBinding listener) {
        super(itemView);

        this.adapter = adapter;
        this.listener = listener;
    }

}
