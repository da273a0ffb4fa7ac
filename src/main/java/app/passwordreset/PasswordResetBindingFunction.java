/*
 * Binds an inflated password reset layout to a FragmentPasswordResetBinding, looking up each
 * required child id in turn and failing at the first one that is absent. The singleton INSTANCE
 * acts as a one-argument function reference to FragmentPasswordResetBinding.bind, so it can be
 * passed wherever a View-to-binding function is expected. The guidelines and the instruction and
 * title text views are only checked for presence. The back button, send button, email field, error
 * text and loading overlay are kept in the binding.
 */
package app.passwordreset;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;

import app.databinding.FragmentPasswordResetBinding;

import app.kotlin.checks.Intrinsics;

import com.engineeringacademy.android.R;

import lambdas.FunctionReferenceBase;
import functions.ErrorMapper;
import views.ErrorReporter;

public final class PasswordResetBindingFunction extends FunctionReferenceBase implements ErrorMapper {
    /**
     * The function holds no state, so one shared instance serves every caller.
     */
    public static final PasswordResetBindingFunction INSTANCE = new PasswordResetBindingFunction();

    public PasswordResetBindingFunction() {
        // Arity 1 matches the single View argument that invoke takes.
        super(1, FragmentPasswordResetBinding.class, "bind", "bind(Landroid/view/View;)Lcom/ixnolor/android/application/databinding/FragmentPasswordResetBinding;", 0);
    }

    @Override // mapping.ErrorMapper
    public final Object invoke(Object obj) {
        String str;
        View p0 = (View) obj;
        Intrinsics.checkNotNullParameter(p0, "p0");
        // i always holds the id being checked, so the failure message below names the first
        // missing view.
        int i = R.id.button_back;
        ImageView imageView = (ImageView) ErrorReporter.findChildViewById(p0, i);
        if (imageView != null) {
            i = R.id.button_send;
            Button button = (Button) ErrorReporter.findChildViewById(p0, i);
            if (button != null) {
                i = R.id.edit_email;
                EditText editText = (EditText) ErrorReporter.findChildViewById(p0, i);
                if (editText != null) {
                    i = R.id.guideline_end;
                    // Guidelines must exist but are not stored in the binding.
                    if (((Guideline) ErrorReporter.findChildViewById(p0, i)) != null) {
                        i = R.id.guideline_start;
                        if (((Guideline) ErrorReporter.findChildViewById(p0, i)) != null) {
                            i = R.id.text_error;
                            TextView textView = (TextView) ErrorReporter.findChildViewById(p0, i);
                            if (textView != null) {
                                i = R.id.text_instructions;
                                if (((TextView) ErrorReporter.findChildViewById(p0, i)) != null) {
                                    i = R.id.text_title;
                                    if (((TextView) ErrorReporter.findChildViewById(p0, i)) != null) {
                                        i = R.id.view_loading;
                                        FrameLayout frameLayout = (FrameLayout) ErrorReporter.findChildViewById(p0, i);
                                        if (frameLayout != null) {
                                            // The root itself is cast to FrameLayout, so the
                                            // layout's root view must be a FrameLayout.
                                            return new FragmentPasswordResetBinding((FrameLayout) p0, imageView, button, editText, textView, frameLayout);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; if edit_email were missing, for example, the
        // message would end with that id's resource name.
        str = p0.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(str));
    }
}
