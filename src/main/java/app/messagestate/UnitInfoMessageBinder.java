/*
 * Binds an inflated unit-info message view into a UnitInfoMessageBinding and serves as a
 * one-argument function object through its shared INSTANCE. invoke checks that the image, bottom
 * text and top text views exist, keeps the root and the bottom TextView, and throws with the name
 * of the first id it could not find.
 */
package app.messagestate;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import functions.ErrorMapper;
import app.kotlin.checks.Intrinsics;
import lambdas.FunctionReferenceBase;
import app.ui.binding.UnitInfoMessageBinding;
import views.ErrorReporter;

import com.instabug.all.R;

public final class UnitInfoMessageBinder extends FunctionReferenceBase implements ErrorMapper {
    public static final UnitInfoMessageBinder INSTANCE = new UnitInfoMessageBinder();

    public UnitInfoMessageBinder() {
        // Describes a one-argument reference to UnitInfoMessageBinding.bind, with the signature
        // string passed as given.
        super(1, UnitInfoMessageBinding.class, "bind", "bind(Landroid/view/View;)Lcom/ixnolor/android/application/databinding/FragmentUnitInfoMessageBinding;", 0);
    }

    @Override
    public final Object invoke(Object obj) {
        View view = (View) obj;
        Intrinsics.checkNotNullParameter(view, "p0");
        // i tracks the id currently being looked up so the exception can name it; for example, if
        // the image is found but text_bottom is not, i already holds text_bottom.
        int i = R.id.image;
        if (((ImageView) ErrorReporter.findRequiredView(view, R.id.image)) != null) {
            i = com.engineeringacademy.android.R.id.text_bottom;
            TextView textView = (TextView) ErrorReporter.findRequiredView(view, com.engineeringacademy.android.R.id.text_bottom);
            if (textView != null) {
                i = com.engineeringacademy.android.R.id.text_top;
                if (((TextView) ErrorReporter.findRequiredView(view, com.engineeringacademy.android.R.id.text_top)) != null) {
                    // The root view must be a ConstraintLayout, or this cast fails.
                    return new UnitInfoMessageBinding((ConstraintLayout) view, textView);
                }
            }
        }
        // Reached when any of the three lookups returns null.
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
