/*
 * Binds a section title row made of a FrameLayout root, a divider and a title text. inflate
 * expands the layout and hands the result to bind. bind looks up the two children, throws a
 * NullPointerException naming the first missing id, and casts the root.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.engineeringacademy.android.R;

/**
 * Binding for a section title with a divider.
 */
@SuppressWarnings("unused")
public final class SectionTitleBinding implements ViewBinding {

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
    @NonNull public final FrameLayout root;

    @NonNull public final View sectionDivider;

    @NonNull public final TextView textTitle;

    public SectionTitleBinding(
            @NonNull FrameLayout rootView,
            @NonNull View sectionDivider,
            @NonNull TextView textTitle)
    {
        this.root = rootView;
        this.sectionDivider = sectionDivider;
        this.textTitle = textTitle;
    }

    /** Inflates the section title row (item_unit_divider) without attaching it to the parent. */
    @NonNull
    public static SectionTitleBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent) {
        // With attachToRoot false, the parent, which may be null, only supplies layout parameters;
        // the caller must add the returned root to a parent itself.
        return bind(inflater.inflate(R.layout.item_unit_divider, parent, false));
    }

    @NonNull
    public static SectionTitleBinding bind(@NonNull View rootView) {

        int id;
        id = R.id.section_divider;
        View sectionDivider = ViewBindings.findChildViewById(rootView, id);
        if (sectionDivider == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }

        id = R.id.text_title;
        TextView textTitle = ViewBindings.findChildViewById(rootView, id);
        if (textTitle == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }

        // A root that is not a FrameLayout throws ClassCastException here, after both lookups have
        // succeeded.
        return new SectionTitleBinding((FrameLayout) rootView, sectionDivider, textTitle);
    }

}
