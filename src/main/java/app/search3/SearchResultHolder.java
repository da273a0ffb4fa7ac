/*
 * Row holder for file search results, keeping the FileInfoBinding of its view and the adapter that
 * created it, so binding code can reach both.
 */
package app.search3;

import android.view.View;

import androidx.recyclerview.widget.w1_2;

import app.ui.binding.FileInfoBinding;

public final class SearchResultHolder extends w1_2 {
    public static final int ITEM_TYPE_RESULT = 0;
    public SearchResultHolder(SearchResultsAdapter adapter, View view, FileInfoBinding binding) {
        super(view);
        this.adapter = adapter;
        this.binding = binding;
    }
    public final SearchResultsAdapter adapter;
    public final FileInfoBinding binding;
}
