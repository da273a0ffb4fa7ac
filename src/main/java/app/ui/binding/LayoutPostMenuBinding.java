/*
 * Inflates the post menu layout and exposes its edit, delete and cancel buttons. inflate creates
 * the view detached from any parent and builds the binding from three ID lookups, and getRoot
 * returns the LinearLayout root.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;
import com.engineeringacademy.android.R;

/** Binding of a post's menu sheet in a single discussion (layout_post_menu): edit, delete, cancel. */
public final class LayoutPostMenuBinding implements ViewBinding {
    public final LinearLayout root;
    public final Button buttonEdit;
    public final Button buttonDelete;
    public final Button buttonCancel;

    public LayoutPostMenuBinding(LinearLayout root, Button buttonEdit, Button buttonDelete, Button buttonCancel) {
        this.root = root;
        this.buttonEdit = buttonEdit;
        this.buttonDelete = buttonDelete;
        this.buttonCancel = buttonCancel;
    }

    @Override
    public View getRoot() {
        return root;
    }

    public static LayoutPostMenuBinding inflate(LayoutInflater inflater) {
        LinearLayout root = (LinearLayout) inflater.inflate(R.layout.layout_post_menu, null, false);
        // These lookups are not checked, so an ID absent from the layout yields a null field
        // instead of an exception. The cast above throws if the root is not a LinearLayout.
        return new LayoutPostMenuBinding(root, root.findViewById(R.id.button_edit), root.findViewById(R.id.button_delete), root.findViewById(R.id.button_cancel));
    }
}
