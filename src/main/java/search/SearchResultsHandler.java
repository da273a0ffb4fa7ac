/*
 * A one-argument function for SearchResultsFragment with three behaviours chosen by type. Type 0
 * puts the course list from a CourseAndUnitResults into the fragment's adapter and redraws it.
 * Type 1 turns a Unit into a RefreshParams asking for a courses-and-units server refresh. Any
 * other type turns a String into a RefreshParams with no server refresh. Both requests take the
 * query from the view model's searchState.value, whatever String arrives.
 */
package search;

import com.ixnolor.android.core.application.ui.unified_search.UnifiedSearchViewModel$ServerRefresh;

import app.unifiedsearch.CourseAndUnitResults;
import app.unifiedsearch.RefreshParams;
import app.unifiedsearch.SearchViewModel;

import kotlin.Unit;

import java.util.List;

import qs.m_2;

public final class SearchResultsHandler extends m_2 implements ps.b_2 {
    public final int type;
    public final SearchResultsFragment fragment;

    public SearchResultsHandler(SearchResultsFragment searchResultsFragment, int i6) {
        super(1);
        this.type = i6;
        this.fragment = searchResultsFragment;
    }

    @Override
    public final Object b(Object obj) {
        switch (this.type) {
            case 0:
                CourseAndUnitResults courseAndUnitResults = (CourseAndUnitResults) obj;
                kr.c_2.o(courseAndUnitResults, "it");
                SearchResultsAdapter searchResultsAdapter = this.fragment.adapter;
                searchResultsAdapter.getClass();
                List list = courseAndUnitResults.courses;
                kr.c_2.o(list, "newCourses");
                // The adapter's list reference is replaced, not copied, and notifyDataSetChanged
                // then redraws every row.
                searchResultsAdapter.items = list;
                searchResultsAdapter.notifyDataSetChanged();
                return Unit.INSTANCE;
            case 1:
                kr.c_2.o((Unit) obj, "it");
                SearchViewModel searchViewModel = this.fragment.viewModel;
                // If viewModel is null, no request is returned: kr.c_2.p0 is called with the field
                // name and, should it return, throw null raises a NullPointerException.
                if (searchViewModel != null) {
                    return new RefreshParams((String) searchViewModel.searchState.value, UnifiedSearchViewModel$ServerRefresh.COURSES_AND_UNITS);
                }
                kr.c_2.p0("viewModel");
                throw null;
            default:
                String str = (String) obj;
                SearchViewModel searchViewModel2 = this.fragment.viewModel;
                if (searchViewModel2 != null) {
                    return new RefreshParams((String) searchViewModel2.searchState.value, UnifiedSearchViewModel$ServerRefresh.NONE);
                }
                kr.c_2.p0("viewModel");
                throw null;
        }
    }
}
