/*
 * Holds a ConstraintLayout root, a CardView and a RecyclerView for a picker dialog layout. The
 * static bind method hands the lookup to a shared factory function and casts whatever it returns.
 * getRoot returns the ConstraintLayout the binding was built with.
 */
package app.ui.binding;

import android.view.View;

import app.dialog.PickerBindingFactory;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class CardRecyclerBinding implements ViewBinding {

    public final ConstraintLayout root;

    public final CardView card;

    public final RecyclerView recyclerView;


    public CardRecyclerBinding(
            ConstraintLayout rootView,
            CardView card,
            RecyclerView recyclerView
    ) {
        this.root = rootView;
        this.card = card;
        this.recyclerView = recyclerView;
    }

    @Override
    public View getRoot() {
        return root;
    }


    /** Binds layout dialog_picker_default (PickerDialog). */
    public static CardRecyclerBinding bind(View view) {
        // The cast is not checked, so the factory must build a CardRecyclerBinding for this view
        // or this line throws ClassCastException.
        return (CardRecyclerBinding) PickerBindingFactory.BINDER.invoke(view);
    }
}
