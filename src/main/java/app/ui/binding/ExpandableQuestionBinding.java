/*
 * Builds a binding for a layout that must contain an ExpandableHtmlView with the id
 * expandable_question. bind looks that view up under the root it is given, and it fails with a
 * NullPointerException that names the id when the view is not there. Because the root stays a
 * plain View, the root may be a layout of any type.
 */
package app.ui.binding;

import android.view.View;

import com.engineeringacademy.android.R;
import com.ixnolor.android.core.application.ui.questions.ExpandableHtmlView;
import views.ErrorReporter;
import androidx.viewbinding.ViewBinding;

public final class ExpandableQuestionBinding implements ViewBinding {

    public final View rootView;

    public final ExpandableHtmlView expandableQuestion;


    public ExpandableQuestionBinding(
            View rootView,
            ExpandableHtmlView expandableQuestion
    ) {
        this.rootView = rootView;
        this.expandableQuestion = expandableQuestion;
    }

    public static ExpandableQuestionBinding bind(View root) {
        // Searches the root for expandable_question. The cast assumes that the view found there is
        // an ExpandableHtmlView.
        ExpandableHtmlView expandableQuestion = (ExpandableHtmlView) ErrorReporter.findChildViewById(root, R.id.expandable_question);
        if (expandableQuestion == null) {
            // The resource name, not the raw int id, goes into the message, so the error shows
            // which view was missing.
            String missingId = root.getResources().getResourceName(R.id.expandable_question);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // root is stored without a cast, so getRoot returns the very view passed to bind.
        return new ExpandableQuestionBinding(root, expandableQuestion);
    }


    @Override
    public View getRoot() {
        return rootView;
    }

}
