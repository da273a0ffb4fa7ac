/*
 * Pairs a ConstraintLayout root with its EditText and returns that root as the binding's view.
 */
package app.ui.binding;

import android.view.View;
import android.widget.EditText;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class EditTextBinding implements ViewBinding {

    public final ConstraintLayout root;

    public final EditText editText;

    public EditTextBinding(ConstraintLayout root, EditText editText) {
        this.root = root;
        this.editText = editText;
    }

    @Override
    public View getRoot() {
        return root;
    }

}
