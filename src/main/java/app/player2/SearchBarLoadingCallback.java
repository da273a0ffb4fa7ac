/*
 * Forwards one kind of event to a SearchBar, chosen by variant. Variant 0 passes a Boolean loading
 * flag to setLoading and returns Unit. Any other variant ignores its Unit argument and returns the
 * result of SearchBar.submitSearch.
 */
package app.player2;

import com.ixnolor.android.core.application.util.view.SearchBar;

import functions.ErrorMapper;

import lambdas.LambdaBase;

import kotlin.Unit;

/**
 * A callback for search bar, receives loading updates and triggers search queries
 */
public final class SearchBarLoadingCallback extends LambdaBase implements ErrorMapper {
    public final int variant;
    public final SearchBar searchBar;

    public SearchBarLoadingCallback(SearchBar searchBar, int variant) {
        super(1);
        this.variant = variant;
        this.searchBar = searchBar;
    }

    @Override
    public final Object invoke(Object p1) {
        switch (this.variant) {
            case 0: {
                // The cast fails with ClassCastException if a variant-0 instance receives a
                // non-Boolean event.
                Boolean loading = (Boolean) p1;
                this.searchBar.setLoading(loading);

                return Unit.INSTANCE;
            }
            default: {
                Unit unit = (Unit) p1;

                return SearchBar.submitSearch(this.searchBar);
            }
        }
    }
}
