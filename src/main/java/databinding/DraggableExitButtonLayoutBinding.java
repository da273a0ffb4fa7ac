/*
 * View binding for the draggable exit button layout. inflate inflates the layout without attaching
 * it, adds it to the parent only when asked, then the private constructor finds the exit button
 * and the four arrows inside the root FrameLayout by id.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.engineeringacademy.android.R;

/** The draggable exit button (draggable_exit_button_layout): the button and the four arrows shown while it is dragged. */
public final class DraggableExitButtonLayoutBinding implements ViewBinding {
    public final FrameLayout root;
    public final ImageButton buttonExit;
    public final AppCompatImageView startArrow;
    public final AppCompatImageView endArrow;
    public final AppCompatImageView topArrow;
    public final AppCompatImageView bottomArrow;

    private DraggableExitButtonLayoutBinding(FrameLayout root) {
        this.root = root;
        // findViewById gives null for an id the layout lacks, so these fields can be null instead
        // of the lookup throwing.
        this.buttonExit = root.findViewById(R.id.button_exit);
        this.startArrow = root.findViewById(R.id.start_arrow);
        this.endArrow = root.findViewById(R.id.end_arrow);
        this.topArrow = root.findViewById(R.id.top_arrow);
        this.bottomArrow = root.findViewById(R.id.bottom_arrow);
    }

    public static DraggableExitButtonLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing false makes inflate return the layout's own root rather than the parent, which
        // the cast below needs; attaching is done separately with addView.
        View view = inflater.inflate(R.layout.draggable_exit_button_layout, parent, false);
        // When attachToParent is true the parent must be non-null, or addView throws.
        if (attachToParent) {
            parent.addView(view);
        }
        // The layout's root must be a FrameLayout, or this cast throws ClassCastException.
        return new DraggableExitButtonLayoutBinding((FrameLayout) view);
    }

    @Override
    public View getRoot() {
        return root;
    }
}
