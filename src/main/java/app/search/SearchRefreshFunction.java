/*
 * One-argument function whose behaviour is chosen by kind. Kind 0 puts search results into the
 * fragment's adapter. Kind 1 turns a Unit signal into RefreshParams with COURSES_AND_UNITS, and
 * any other kind turns a string into RefreshParams with ServerRefresh.NONE. Both refresh kinds
 * take the query from the view model's searchState rather than from the argument.
 */
package app.search;

import com.ixnolor.android.core.application.ui.unified_search.UnifiedSearchViewModel$ServerRefresh;

import java.util.List;

import app.unifiedsearch.CourseAndUnitResults;
import app.unifiedsearch.RefreshParams;
import app.unifiedsearch.SearchViewModel;

import search.SearchResultsAdapter;

public final class SearchRefreshFunction extends qs.m_2 implements ps.b_2 {
    public final int kind;
    public final SearchResultsFragment fragment;

    public SearchRefreshFunction(SearchResultsFragment searchResultsFragment, int kind) {
        super(1);
        this.kind = kind;
        this.fragment = searchResultsFragment;
    }

    @Override
    public final Object b(Object object) {
        int kind = this.kind;
        SearchResultsFragment fragment = this.fragment;
        switch (kind) {
            case 0:
                CourseAndUnitResults it = (CourseAndUnitResults) object;
                kr.c_2.o(it, "it");
                SearchResultsAdapter adapter = fragment.adapter;
                List units = it.units;
                kr.c_2.o(units, "newUnits");
                // Replaces the whole list and rebinds every row through notifyDataSetChanged.
                adapter.items = units;
                adapter.notifyDataSetChanged();
                return kotlin.Unit.INSTANCE;
            case 1:
                kotlin.Unit it2 = (kotlin.Unit) object;
                kr.c_2.o(it2, "it");
                SearchViewModel searchViewModel = fragment.viewModel;
                // viewModel must be set first; otherwise kr.c_2.p0 is called with its name, and if
                // that returns, throw null raises a NullPointerException.
                if (searchViewModel != null) {
                    return new RefreshParams((String) searchViewModel.searchState.value, UnifiedSearchViewModel$ServerRefresh.COURSES_AND_UNITS);
                }
                kr.c_2.p0("viewModel");
                throw null;
            default:
                String it3 = (String) object;
                SearchViewModel searchViewModel2 = fragment.viewModel;
                if (searchViewModel2 != null) {
                    return new RefreshParams((String) searchViewModel2.searchState.value, UnifiedSearchViewModel$ServerRefresh.NONE);
                }
                kr.c_2.p0("viewModel");
                throw null;
        }
    }
}
