package app.ui.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * ConstraintLayout root with one RecyclerView, both stored as given without null checks.
 */
public final class RecyclerListBinding implements ViewBinding {

    public final ConstraintLayout root;

    public final RecyclerView recyclerView;


    public RecyclerListBinding(ConstraintLayout root,
            RecyclerView recyclerView
    ) {
        this.root = root;
        this.recyclerView = recyclerView;
    }


    @Override
    public View getRoot() {
        return root;
    }

}
