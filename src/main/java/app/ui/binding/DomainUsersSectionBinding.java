/*
 * Inflates the domain-users section row and binds its divider and title. inflate expands the
 * layout resource, checks each required child by id, and builds the binding from the root, the
 * divider and the title text. Any missing child aborts with a NullPointerException naming its
 * resource.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.engineeringacademy.android.R;

/**
 * Binding for the layout item_domain_users_section.
 */
@SuppressWarnings("unused")
public final class DomainUsersSectionBinding implements ViewBinding {

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
    @NonNull public final ConstraintLayout root;

    @NonNull public final View dividerBottom;
    @NonNull public final TextView sectionTitleText;

    public DomainUsersSectionBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull View dividerBottom,
            @NonNull TextView sectionTitleText)
    {
        this.root = rootView;
        this.dividerBottom = dividerBottom;
        this.sectionTitleText = sectionTitleText;
    }

    @NonNull
    public static DomainUsersSectionBinding inflate(
            @NonNull LayoutInflater inflater,
            RecyclerView parent)
    {
        // attachToRoot is false, so the parent only supplies layout parameters and RecyclerView
        // adds the returned item view itself; attaching here would give the view a parent before
        // RecyclerView adds it, which fails.
        View rootView = inflater.inflate(R.layout.item_domain_users_section, parent, false);

        int id;
        // Lookups search the inflated root's children, not the root itself, and the first missing
        // id in this order is the one named in the exception.
        id = R.id.divider_bottom;
        View dividerBottom = ViewBindings.findChildViewById(rootView, id);
        if(dividerBottom == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }

        // The guidelines are only checked for presence: bind fails if the layout lacks either, but
        // the binding stores neither.
        id = R.id.guideline_end;
        Guideline guidelineEnd = ViewBindings.findChildViewById(rootView, id);
        if (guidelineEnd == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }

        id = R.id.guideline_start;
        Guideline guidelineStart = ViewBindings.findChildViewById(rootView, id);
        if (guidelineStart == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }

        // The cast comes after the guideline checks, so a missing child is reported before a wrong
        // root type would raise ClassCastException.
        ConstraintLayout constraintLayout = (ConstraintLayout) rootView;

        id = R.id.section_title_text_view;
        TextView sectionTitleTextView = ViewBindings.findChildViewById(rootView, id);
        if(sectionTitleTextView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }

        return new DomainUsersSectionBinding(constraintLayout, dividerBottom, sectionTitleTextView);
    }

}
