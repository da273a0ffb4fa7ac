/*
 * Handles taps for three different adapters, chosen by kind: 0 is a multiple-choice row, 1 is a
 * search result, and any other value is a course unit. The three-argument constructor always sets
 * kind 0 with an McqAdapter owner and the option string as payload. The four-argument one takes
 * kind from its caller. owner and payload are cast to the types that kind expects, so a mismatched
 * pairing fails with ClassCastException on the first tap. For kinds other than 0, the tap is
 * pushed with the stored position onto a stream of the owning adapter.
 */
package survey.mcq;

import adapter.WeakFragmentRecyclerAdapter;

import android.view.View;

import com.instabug.survey.R;

import app.unit.UnitViewState;

import app.course.UnitItemAndIndex;
import app.course.UnitItemViewHolder;
import app.course.UnitsAdapter;

import app.zenrelia.SharedFileAndIndex;
import app.zenrelia.SharedFileViewHolder;

import app.course.files.SharedFileViewModel;

import kotlin.collections.c0_2;

import app.kotlin.checks.Intrinsics;

import search.SearchResultsAdapter;

public final class McqClickListener implements View.OnClickListener {
    public final int kind;
    public final Object owner;
    public final int position;
    public final Object payload;

    public McqClickListener(McqAdapter adapter, int position, String option) {
        this.kind = 0;
        this.owner = adapter;
        this.position = position;
        this.payload = option;
    }

    public McqClickListener(WeakFragmentRecyclerAdapter adapter, Object item, int position, int kind) {
        this.kind = kind;
        this.owner = adapter;
        this.payload = item;
        this.position = position;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                McqAdapter mcqAdapter = (McqAdapter) this.owner;
                String str = (String) this.payload;
                // Order matters: the index is set before notifyDataSetChanged, so the redraw
                // styles the new row as selected and the old one as unselected, and the listener
                // hears about the answer last.
                mcqAdapter.selectedIndex = this.position;
                mcqAdapter.notifyDataSetChanged();
                // The announced text is the option followed by the localized selected label,
                // joined by one space.
                androidhelpers.ViewHelpers.H(str + " " + view.getResources().getString(R.string.ib_selected));
                // listener is not checked for null here; McqAdapter only binds this click listener
                // when it has one.
                mcqAdapter.listener.onAnswerChanged(str);
                break;
            case 1:
                SearchResultsAdapter searchResultsAdapter = (SearchResultsAdapter) this.owner;
                SharedFileViewModel viewModel = (SharedFileViewModel) this.payload;
                int i = SharedFileViewHolder.NO_POSITION;
                Intrinsics.o(searchResultsAdapter, "this$0");
                Intrinsics.o(viewModel, "$item");
                // Emits the view model paired with the position onto the adapter's updates stream.
                searchResultsAdapter.updates.onNext(new SharedFileAndIndex(viewModel, this.position));
                break;
            default:
                UnitsAdapter unitsAdapter = (UnitsAdapter) this.owner;
                UnitViewState unitViewState = (UnitViewState) this.payload;
                int i2 = UnitItemViewHolder.VIEW_TYPE;
                Intrinsics.o(unitsAdapter, "this$0");
                Intrinsics.o(unitViewState, "$unit");
                // Every kind other than 0 and 1 ends up here and emits the unit paired with the
                // position onto unitLongClicks.
                unitsAdapter.unitLongClicks.onNext(new UnitItemAndIndex(unitViewState, this.position));
                break;
        }
    }
}
