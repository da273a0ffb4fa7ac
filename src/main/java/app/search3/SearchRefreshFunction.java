/*
 * Callbacks of SearchResultsFragment, chosen by caseIndex; the field named viewModel holds that
 * fragment. Index 0 puts a new file list into the fragment's adapter and redraws it. Index 1 and
 * any other index build RefreshParams from the search view model's current query text, asking for
 * a FILES or a NONE server refresh respectively.
 */
package app.search3;

import com.ixnolor.android.core.application.ui.unified_search.UnifiedSearchViewModel$ServerRefresh;

import app.kotlin.checks.Intrinsics;
import app.unifiedsearch.RefreshParams;
import app.unifiedsearch.SearchViewModel;

import kotlin.Unit;

import java.util.List;

import functions.ErrorMapper;

import lambdas.LambdaBase;

public final class SearchRefreshFunction extends LambdaBase implements ErrorMapper {
    public SearchRefreshFunction(SearchResultsFragment fragment, int caseIndex) {
        super(1);
        this.caseIndex = caseIndex;
        this.viewModel = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        int caseIndex = this.caseIndex;
        SearchResultsFragment searchFragment = this.viewModel;
        switch (caseIndex) {
            case 0:
                List files = (List) obj;
                Intrinsics.checkNotNullParameter(files, "it");
                SearchResultsAdapter adapter = searchFragment.adapter;
                adapter.getClass();
                // The list is assigned as given, with no copy, and then every row is rebound.
                adapter.items = files;
                adapter.notifyDataSetChanged();
                return Unit.INSTANCE;
            case 1:
                Intrinsics.checkNotNullParameter((Unit) obj, "it");
                SearchViewModel viewModel = searchFragment.searchViewModel;
                // searchViewModel stays null until the fragment sets it; a call before that throws
                // an uninitialized-property exception instead of returning params.
                if (viewModel != null) {
                    // The query is read from searchState at call time, so each refresh uses
                    // whatever text the view model holds then.
                    return new RefreshParams((String) viewModel.searchState.value, UnifiedSearchViewModel$ServerRefresh.FILES);
                }
                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                throw null;
            default:
                SearchViewModel viewModel2 = searchFragment.searchViewModel;
                if (viewModel2 != null) {
                    return new RefreshParams((String) viewModel2.searchState.value, UnifiedSearchViewModel$ServerRefresh.NONE);
                }
                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                throw null;
        }
    }

    public final int caseIndex;
    public final SearchResultsFragment viewModel;
}
