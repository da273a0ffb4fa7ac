package app.ui.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * ConstraintLayout root plus one RecyclerView; getRoot returns the layout, and the list is exposed
 * only as a field.
 */
public final class RecyclerScreenBinding implements ViewBinding {

    public final ConstraintLayout root;

    public final RecyclerView recyclerView;


    public RecyclerScreenBinding(ConstraintLayout root, RecyclerView recyclerView) {
        this.root = root;
        this.recyclerView = recyclerView;
    }


    @Override
    public View getRoot() {
        return root;
    }

}
