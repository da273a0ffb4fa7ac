/*
 * Binds an inflated terms layout to a TermsBinding by looking up its required children by resource
 * id, exposed as a shared singleton Function1 reference to TermsBinding.bind. invoke() checks each
 * child in a fixed order and stops at the first one missing, throwing with that view's resource
 * name.
 */
package app.terms;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import app.ui.binding.TermsBinding;

import com.engineeringacademy.android.R;
import com.ixnolor.android.core.application.ui.toolbar_top.ToolbarTop;

import androidx.viewbinding.ViewBindings;

import kotlin.jvm.functions.Function1;

import lambdas.FunctionReferenceBase;

import app.kotlin.checks.Intrinsics;

public final class TermsBindingFunction extends FunctionReferenceBase implements Function1 {
    public static final TermsBindingFunction INSTANCE = new TermsBindingFunction();

    public TermsBindingFunction() {
        super(1, TermsBinding.class, "bind", "bind(Landroid/view/View;)Lcom/ixnolor/android/application/databinding/FragmentTermsBinding;", 0);
    }

    @Override
    public final Object invoke(Object obj) {
        View view = (View) obj;
        Intrinsics.checkNotNullParameter(view, "p0");
        // i always holds the id currently being looked up, so the exception after the nested
        // checks names exactly the child that was null; e.g. if button_accept exists but
        // button_reject does not, i is R.id.button_reject.
        int i = R.id.button_accept;
        Button button = (Button) ViewBindings.findChildViewById(view, R.id.button_accept);
        if (button != null) {
            i = R.id.button_reject;
            Button button2 = (Button) ViewBindings.findChildViewById(view, R.id.button_reject);
            if (button2 != null) {
                i = R.id.toolbar_bottom;
                FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, R.id.toolbar_bottom);
                if (frameLayout != null) {
                    i = R.id.toolbar_top;
                    ToolbarTop toolbarTop = (ToolbarTop) ViewBindings.findChildViewById(view, R.id.toolbar_top);
                    if (toolbarTop != null) {
                        i = R.id.webview_container;
                        FrameLayout frameLayout2 = (FrameLayout) ViewBindings.findChildViewById(view, R.id.webview_container);
                        if (frameLayout2 != null) {
                            // toolbar_top must exist for binding to succeed, yet only the root
                            // (which must be a FrameLayout), both buttons, the bottom toolbar and
                            // the webview container are passed in.
                            return new TermsBinding((FrameLayout) view, button, button2, frameLayout, frameLayout2);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
