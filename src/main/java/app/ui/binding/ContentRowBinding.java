/*
 * Holds the views of a list row: a ConstraintLayout root around a LinearLayout container with a
 * check box, a frame, an icon, an avatar, a progress bar, a spacer and two text views. The
 * constructor only stores the views it is given. getRoot returns the ConstraintLayout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Space;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;
import androidx.viewbinding.ViewBinding;

public final class ContentRowBinding implements ViewBinding {

    public final ConstraintLayout root;

    public final LinearLayout container;

    public final AppCompatCheckBox checkBox;

    public final FrameLayout frame;

    public final AppCompatImageView icon;

    public final ProgressBar progressBar;

    public final ShapeableImageView avatar;

    public final Space spacer;

    public final AppCompatTextView subtitle;

    public final AppCompatTextView title;

    /**
     * The parameter order differs from the field order. avatar comes sixth and title seventh,
     * ahead of progressBar, spacer and subtitle, so callers must pass the views in this order and
     * not in the order the fields are declared.
     */
    public ContentRowBinding(
            ConstraintLayout rootView,
            LinearLayout container,
            AppCompatCheckBox checkBox,
            FrameLayout frame,
            AppCompatImageView icon,
            ShapeableImageView avatar,
            AppCompatTextView title,
            ProgressBar progressBar,
            Space spacer,
            AppCompatTextView subtitle
    ) {
        this.root = rootView;
        this.container = container;
        this.title = title;
        this.checkBox = checkBox;
        this.frame = frame;
        this.icon = icon;
        this.progressBar = progressBar;
        this.spacer = spacer;
        this.subtitle = subtitle;
        this.avatar = avatar;
    }

    /**
     * Returns the ConstraintLayout, not the inner LinearLayout container.
     */
    @Override
    public View getRoot() {
        return root;
    }

}
