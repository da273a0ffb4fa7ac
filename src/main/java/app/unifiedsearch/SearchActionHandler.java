/*
 * One Function1 class serves several callbacks of UnifiedSearchFragment, and caseIndex chooses the
 * behaviour on each invoke. Depending on the case it refreshes the recent-search list, ends the
 * loading state, opens an item by its access status, turns a query into RefreshParams, fills the
 * search bar, takes focus away, or forwards RefreshParams through handleParams. Every case except
 * 3 returns Unit.INSTANCE; case 3 returns the new RefreshParams, so that instance can serve as a
 * mapping step.
 */
package app.unifiedsearch;

import android.view.View;

import app.feed.RecentSearchItem;
import app.feedback.ButtonContent;
import app.navigation.CourseAccessMessages;
import app.access.AccessStatusHandler;
import app.ui.binding.FragmentUnifiedSearchBinding;

import com.ixnolor.android.core.application.ui.unified_search.UnifiedSearchViewModel$ServerRefresh;

import kotlin.Unit;
import kotlin.collections.n_2;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class SearchActionHandler extends Lambda implements Function1 {

    public final UnifiedSearchFragment owner;
    /**
     * Fixed at construction; any value outside 0 to 8 falls to the default branches of both
     * switches.
     */
    public final int caseIndex;

    public SearchActionHandler(UnifiedSearchFragment owner, int caseIndex) {

        super(1);
        this.caseIndex = caseIndex;
        this.owner = owner;
    }

    /**
     * Cases 7, 8 and default all push params to recentSearchesSubject. Case 4 only passes
     * updateLoadingState whether refreshFromServer is not NONE.
     */
    public final void handleParams(RefreshParams params) {

        int caseIndex = this.caseIndex;
        UnifiedSearchFragment owner = this.owner;
        switch (caseIndex) {
            case 4:
                UnifiedSearchFragment.updateLoadingState(owner, params.refreshFromServer != UnifiedSearchViewModel$ServerRefresh.NONE);
                break;

            case 7:
                owner.recentSearchesSubject.onNext(params);
                break;

            case 8:
                owner.recentSearchesSubject.onNext(params);
                break;

            default:
                owner.recentSearchesSubject.onNext(params);
        }
    }

    @Override
    public final Object invoke(Object item) {
        int caseIndex = this.caseIndex;
        UnifiedSearchFragment owner = this.owner;
        // The case index selects which of the fragment's callbacks this lambda serves.
        switch (caseIndex) {
            case 0:
                List searches = (List) item;
                Iterable iterator = (Iterable) searches;
                // Each search string becomes one RecentSearchItem, in order; e.g. ["java",
                // "loops"] gives two rows, and an empty list gives none.
                ArrayList destination = new ArrayList<>(n_2.n0(iterator));
                Iterator iterator2 = iterator.iterator();
                while (iterator2.hasNext()) {
                    destination.add(new RecentSearchItem((String) iterator2.next()));
                }
                // The flag is true for any non-empty list; the flag and the adapter list are both
                // in place before updateClearButtons runs.
                owner.clearAllVisible = !destination.isEmpty();
                RecentSearchAdapter adapter = owner.searchAdapter;
                adapter.searches = destination;
                // notifyDataSetChanged redraws every row because the list is swapped whole.
                adapter.notifyDataSetChanged();
                owner.updateClearButtons();
                break;

            case 1:
                // Only a false value acts, ending the loading state; true is ignored here.
                if (!((Boolean) item).booleanValue()) {
                    UnifiedSearchFragment.updateLoadingState(owner, false);
                }
                break;

            case 2:
                ShowItem showItem = (ShowItem) item;
                // The access handler is built on each call from the fragment's resultsHelper and
                // filterHelper lazies, which resolve on first use.
                AccessStatusHandler opener = new AccessStatusHandler((CourseAccessMessages) owner.resultsHelper.getValue(), (ButtonContent) owner.filterHelper.getValue());
                opener.handle(showItem.status);
                break;

            case 3:
                String it = (String) item;
                owner.updateClearButtons();
                // Server refresh NONE marks these params as local; passed to a case 4 instance,
                // they make updateLoadingState receive false.
                return new RefreshParams(it, UnifiedSearchViewModel$ServerRefresh.NONE);

            case 4:
                handleParams((RefreshParams) item);
                break;

            case 5:
                RecentSearchItem recentSearchItem = (RecentSearchItem) item;
                // The item's searchTerm replaces the search bar text.
                owner.getBinding().searchBar.setText(recentSearchItem.searchTerm);
                break;

            case 6:
                owner.hideKeyboard();
                FragmentUnifiedSearchBinding binding = owner.getBinding();
                View root;
                root = binding.root;
                // The instanceof test also skips a null root.
                if (root instanceof View) {
                    root.requestFocus();
                }
                break;

            case 7:
                handleParams((RefreshParams) item);
                break;

            case 8:
                handleParams((RefreshParams) item);
                break;

            default:
                handleParams((RefreshParams) item);
        }
        return Unit.INSTANCE;
    }
}
