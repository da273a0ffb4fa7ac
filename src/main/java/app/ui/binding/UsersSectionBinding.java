/*
 * Inflates the users section item into a RecyclerView's context and binds it. The two guidelines
 * must exist but are only checked, and the binding keeps just the root and the section title text.
 * The first missing view stops the lookups and throws with its resource name.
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

import views.ErrorReporter;

import com.engineeringacademy.android.R;

public final class UsersSectionBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final TextView sectionTitleText;

  /**
   * The constructor takes the title before the root, the reverse of the field order.
   */
  public UsersSectionBinding(TextView sectionTitleText, ConstraintLayout rootView) {
    this.rootView = rootView;
    this.sectionTitleText = sectionTitleText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static UsersSectionBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull RecyclerView parent) {
    // attachToRoot is false, so the parent is used only for layout parameters and the RecyclerView
    // attaches the view itself.
    View root = inflater.inflate(R.layout.reusable_item_users_section, parent, false);
    int id;
    missingId: {
      id = R.id.guideline_end;
      Guideline guidelineEnd = (Guideline) ErrorReporter.findChildViewById(root, id);
      if (guidelineEnd == null) {
        break missingId;
      }

      id = R.id.guideline_start;
      Guideline guidelineStart = (Guideline) ErrorReporter.findChildViewById(root, id);
      if (guidelineStart == null) {
        break missingId;
      }

      // The root is cast without a check, so a layout whose root is not a ConstraintLayout throws
      // ClassCastException here.
      ConstraintLayout rootView = (ConstraintLayout) root;

      id = R.id.section_title_text_view;
      TextView sectionTitleTextView = (TextView) ErrorReporter.findChildViewById(root, id);
      if (sectionTitleTextView == null) {
        break missingId;
      }

      return new UsersSectionBinding(sectionTitleTextView, rootView);
    }
    // Reached only through a break, with id holding the view that was not found.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
