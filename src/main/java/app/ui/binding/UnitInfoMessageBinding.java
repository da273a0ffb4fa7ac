package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for a unit info message row. Only the root and its title text are exposed.
 */
public final class UnitInfoMessageBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final TextView titleText;

  public UnitInfoMessageBinding(ConstraintLayout rootView, TextView titleText) {
    this.rootView = rootView;
    this.titleText = titleText;
  }

  /** Looks up the layout's views through its binder; throws when one is missing. */
  public static UnitInfoMessageBinding bind(View view) {
    return (UnitInfoMessageBinding) app.messagestate.UnitInfoMessageBinder.INSTANCE.invoke(view);
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
