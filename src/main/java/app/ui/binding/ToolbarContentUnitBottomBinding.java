/*
 * Wraps the unit bar layout's FrameLayout root and its one MorphableButton. inflate creates the
 * layout and passes it to bind, which finds the button, throwing if it is absent, and casts the
 * root.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.engineeringacademy.android.R;
import com.ixnolor.android.core.application.util.view.morphable.MorphableButton;

/** View binding of the unit player's bottom bar content (toolbar_content_unit_bottom): its action button. */
public final class ToolbarContentUnitBottomBinding implements ViewBinding {
    public final FrameLayout root;
    public final MorphableButton buttonUnitAction;

    public ToolbarContentUnitBottomBinding(FrameLayout root, MorphableButton buttonUnitAction) {
        this.root = root;
        this.buttonUnitAction = buttonUnitAction;
    }

    public static ToolbarContentUnitBottomBinding inflate(LayoutInflater inflater) {
        // Inflated with no parent and not attached, so the caller must add getRoot to a container
        // itself. With a null parent, the root's layout_ attributes from XML produce no
        // LayoutParams.
        return bind(inflater.inflate(R.layout.toolbar_content_unit_bottom, null, false));
    }

    public static ToolbarContentUnitBottomBinding bind(View view) {
        MorphableButton button = ViewBindings.findChildViewById(view, R.id.button_unit_action);
        if (button == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.button_unit_action)));
        }
        return new ToolbarContentUnitBottomBinding((FrameLayout) view, button);
    }

    @Override
    public View getRoot() {
        return root;
    }
}
