/*
 * One click-listener class serves two search-bar controls. Kind 0 forwards the click to
 * onSearchClicked and any other kind to clearText, both on the bar given to the constructor; the
 * clicked view itself is ignored.
 */
package app.player2;

import android.view.View;

import com.ixnolor.android.core.application.util.view.SearchBar;

public final class SearchBarClickListener implements View.OnClickListener {
    public final int kind;
    public final SearchBar searchBar;

    public SearchBarClickListener(SearchBar searchBar, int i) {
        this.kind = i;
        this.searchBar = searchBar;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.kind;
        SearchBar searchBar = this.searchBar;
        switch (i) {
            case 0:
                SearchBar.onSearchClicked(searchBar);
                break;
            default:
                SearchBar.clearText(searchBar);
                break;
        }
    }
}
