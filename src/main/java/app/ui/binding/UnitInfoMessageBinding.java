package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for a unit info message row. Only the root and its title text are exposed, and there is
 * no bind method.
 */
public final class UnitInfoMessageBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final TextView titleText;

  public UnitInfoMessageBinding(ConstraintLayout rootView, TextView titleText) {
    this.rootView = rootView;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
