/*
 * Singleton function object whose invoke turns the login pop-up's root view into an
 * ImageButtonBinding. It finds the exit button and the login container, then casts the root to
 * ConstraintLayout.
 */
package app.ui.login;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.ui.binding.ImageButtonBinding;

import com.engineeringacademy.android.R;

import views.ErrorReporter;

import functions.ErrorMapper;

import lambdas.FunctionReferenceBase;

// Function reference to the login pop-up's view binding factory; throws when a required child view is missing.
public final class LoginPopupBinder extends FunctionReferenceBase implements ErrorMapper {
    public static final LoginPopupBinder INSTANCE = new LoginPopupBinder();

    public LoginPopupBinder() {
        // Passes arity 1, plus the owner class, name and JVM signature that describe the
        // referenced bind function.
        super(1, ImageButtonBinding.class, "bind", "bind(Landroid/view/View;)Lcom/ixnolor/android/application/databinding/FragmentLoginPopupBinding;", 0);
    }

    @Override
    public final Object invoke(Object obj) {
        View p0 = (View) obj;
        kr.c_2.o(p0, "p0");
        // id tracks the lookup in progress so the error names the first view not found. For
        // example, with button_exit present but login_container absent, the message names
        // login_container.
        int id = R.id.button_exit;
        ImageButton imageButton = (ImageButton) ErrorReporter.findChildViewById(p0, R.id.button_exit);
        if (imageButton != null) {
            id = R.id.login_container;
            FrameLayout frameLayout = (FrameLayout) ErrorReporter.findChildViewById(p0, R.id.login_container);
            if (frameLayout != null) {
                return new ImageButtonBinding((ConstraintLayout) p0, imageButton, frameLayout);
            }
        }
        String resourceName = p0.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
