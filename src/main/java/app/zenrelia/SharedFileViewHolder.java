/*
 * A row holder for the shared-file list. It keeps the owning SearchResultsAdapter and the row's
 * VariantLayoutBinding beside the row view passed to the superclass.
 */
package app.zenrelia;

import android.view.View;

import androidx.recyclerview.widget.w1_2;

import app.ui.binding.VariantLayoutBinding;

import search.SearchResultsAdapter;

public final class SharedFileViewHolder extends w1_2 {
    public static final int NO_POSITION = 0;
    public final SearchResultsAdapter viewModel;
    public final VariantLayoutBinding listener;

    public SharedFileViewHolder(SearchResultsAdapter owner, View view, VariantLayoutBinding variantLayoutBinding) {
        super(view);
        viewModel = owner;
        listener = variantLayoutBinding;
    }
}
