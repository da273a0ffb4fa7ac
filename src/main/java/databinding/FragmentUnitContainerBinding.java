/*
 * View binding for a unit page, holding the container for the unit's own fragment and the download
 * progress views. bind passes the root view to UnitContainerBinder, whose result is cast to this
 * binding; the constructor only stores the views, and getRoot returns the root ConstraintLayout.
 */
package databinding;

import android.view.View;
import android.widget.FrameLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.ixnolor.android.core.application.util.view.SpinnerWithMessage;

/** A unit page's layout (fragment_unit_container): the unit's own fragment, or its download progress. */
public final class FragmentUnitContainerBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final FrameLayout containerUnit;
    /**
     * A ConstraintLayout Group sets the visibility of all the views it references at once, so the
     * progress views can be shown or hidden together.
     */
    public final Group groupProgress;
    /**
     * ContentLoadingProgressBar waits a short time before appearing and stays up for a minimum
     * time, so a quick load never flashes the bar.
     */
    public final ContentLoadingProgressBar progressBar;
    public final SpinnerWithMessage progressSpinner;
    public final TextView textProgress;

    public FragmentUnitContainerBinding(ConstraintLayout root, FrameLayout containerUnit, Group groupProgress,
            ContentLoadingProgressBar progressBar, SpinnerWithMessage progressSpinner, TextView textProgress) {
        this.root = root;
        this.containerUnit = containerUnit;
        this.groupProgress = groupProgress;
        this.progressBar = progressBar;
        this.progressSpinner = progressSpinner;
        this.textProgress = textProgress;
    }

    /** Looks up the layout's views through its binder; throws when one is missing. */
    public static FragmentUnitContainerBinding bind(View view) {
        // The binder's result is cast to this type; anything else throws ClassCastException.
        return (FragmentUnitContainerBinding) app.unit.ui.UnitContainerBinder.INSTANCE.invoke(view);
    }

    @Override
    public View getRoot() {
        return root;
    }
}
