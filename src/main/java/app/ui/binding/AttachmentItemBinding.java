/*
 * Holds references to the views of one attachment row so callers can reach them without repeated
 * lookups. Two constructors fill the same fourteen view fields from two differently built layouts,
 * and each records in variant which one ran: 0 when the row uses image views, an attachment view
 * and a guideline, 1 when most of those slots are frame layouts. Fields are typed to a supertype
 * that fits both layouts, so code that needs a concrete widget class must cast. getRoot returns
 * the constraint-layout root whatever the variant. Nothing in this class inflates or looks up
 * views; callers pass them in already found.
 */
package app.ui.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.ixnolor.android.core.application.legacy.util.view.AttachmentView;

/**
 * Binding shared by two item layouts. {@link #variant} tells which constructor was used;
 * both are rooted at {@link #root}.
 */
@SuppressWarnings("unused")
public final class AttachmentItemBinding implements ViewBinding {

    @Override
    @NonNull
    public View getRoot() {
        // The switch has only a default branch, so every variant returns root; a variant with a
        // different root view would need its own case here.
        switch (variant) {
            default:
                return root;
        }
    }

    /**
     * Set to 0 or 1 by whichever constructor ran and never changed afterwards; it tells callers
     * which concrete classes sit behind the View-typed fields.
     */
    public final int variant;

    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final View viewIcon;

    @NonNull
    public final ConstraintLayout constraintLayout;

    /**
     * Typed ViewGroup because variant 0 passes an AttachmentView and variant 1 a FrameLayout; both
     * must be ViewGroup subclasses for these assignments to compile.
     */
    @NonNull
    public final ViewGroup attachmentView;

    @NonNull
    public final View viewIconCorner;

    @NonNull
    public final TextView textTitle;
    @NonNull
    public final TextView textSubtitle;

    /**
     * Holds a Guideline in variant 0 and a FrameLayout in variant 1, so it is typed only as View.
     */
    @NonNull
    public final View guideline;

    @NonNull
    public final View viewDivider;

    public AttachmentItemBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull ImageView viewIcon,
            @NonNull ImageView viewIconCorner,
            @NonNull TextView textTitle,
            @NonNull ImageView viewDivider,
            @NonNull ConstraintLayout constraintLayout,
            @NonNull AttachmentView attachmentView,
            @NonNull Guideline guideline,
            @NonNull TextView textSubtitle,
            @NonNull TextView textFileName,
            @NonNull ImageView viewIcon2,
            @NonNull TextView textFileSize,
            @NonNull TextView textActionIcon,
            @NonNull ImageView viewIconCorner2)
    {
        // Each constructor must assign all fourteen final view fields plus variant exactly once,
        // so a new field has to be set in both constructors or the class will not compile.
        this.variant = 0;
        this.root = rootView;
        this.viewIcon = viewIcon;
        this.viewIconCorner = viewIconCorner;
        this.textTitle = textTitle;
        this.viewDivider = viewDivider;
        this.constraintLayout = constraintLayout;
        this.attachmentView = attachmentView;
        this.guideline = guideline;
        this.textSubtitle = textSubtitle;
        this.textFileName = textFileName;
        this.viewIcon2 = viewIcon2;
        this.textFileSize = textFileSize;
        this.textActionIcon = textActionIcon;
        this.viewIconCorner2 = viewIconCorner2;
    }

    public AttachmentItemBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull View viewIcon,
            @NonNull FrameLayout viewIconCorner,
            @NonNull TextView textTitle,
            @NonNull FrameLayout viewDivider,
            @NonNull TextView textSubtitle,
            @NonNull ConstraintLayout constraintLayout,
            @NonNull FrameLayout viewIcon2,
            @NonNull View viewIconCorner2,
            @NonNull TextView textFileName,
            @NonNull FrameLayout attachmentView,
            @NonNull TextView textFileSize,
            @NonNull FrameLayout guideline,
            @NonNull TextView textActionIcon)
    {
        this.variant = 1;
        this.root = rootView;
        this.viewIcon = viewIcon;
        this.viewIconCorner = viewIconCorner;
        this.textTitle = textTitle;
        this.viewDivider = viewDivider;
        this.textSubtitle = textSubtitle;
        this.constraintLayout = constraintLayout;
        this.viewIcon2 = viewIcon2;
        this.viewIconCorner2 = viewIconCorner2;
        this.textFileName = textFileName;
        this.attachmentView = attachmentView;
        this.textFileSize = textFileSize;
        this.guideline = guideline;
        this.textActionIcon = textActionIcon;
    }

    @NonNull
    public final TextView textFileName;
    @NonNull
    public final View viewIcon2;
    @NonNull
    public final TextView textFileSize;
    @NonNull
    public final TextView textActionIcon;
    @NonNull
    public final View viewIconCorner2;
}
