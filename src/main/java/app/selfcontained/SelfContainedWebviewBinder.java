/*
 * Binds an inflated fragment layout into FragmentSelfContainedWebviewBinding and is exposed as a
 * singleton function object. The root view must be a FrameLayout. Five children are looked up by
 * id in a fixed order: close button, file viewer container, progress spinner, bottom toolbar and
 * WebView container.
 */
package app.selfcontained;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import com.engineeringacademy.android.R;
import com.ixnolor.android.core.application.util.view.SpinnerWithMessage;

import databinding.FragmentSelfContainedWebviewBinding;

import qs.j_2;

public final class SelfContainedWebviewBinder extends j_2 implements ps.b_2 {
    public static final SelfContainedWebviewBinder INSTANCE = new SelfContainedWebviewBinder();

    public SelfContainedWebviewBinder() {
        super(1, FragmentSelfContainedWebviewBinding.class, "bind", "bind(Landroid/view/View;)Lcom/ixnolor/android/application/databinding/FragmentSelfContainedWebviewBinding;", 0);
    }

    @Override
    public final Object b(Object o) {
        View p0 = (View) o;
        // i always holds the id of the lookup in progress, so a null result falls through the
        // nesting to the throw naming that id; only the first missing view in the order is ever
        // reported.
        int i = R.id.button_close;
        Button button = (Button) ha.c_2.B(p0, R.id.button_close);
        if (button != null) {
            i = R.id.file_viewer_container;
            FrameLayout frameLayout = (FrameLayout) ha.c_2.B(p0, R.id.file_viewer_container);
            if (frameLayout != null) {
                i = R.id.progress_spinner;
                SpinnerWithMessage spinnerWithMessage = (SpinnerWithMessage) ha.c_2.B(p0, R.id.progress_spinner);
                if (spinnerWithMessage != null) {
                    i = R.id.toolbar_bottom;
                    FrameLayout frameLayout2 = (FrameLayout) ha.c_2.B(p0, R.id.toolbar_bottom);
                    if (frameLayout2 != null) {
                        i = R.id.webview_container;
                        FrameLayout frameLayout3 = (FrameLayout) ha.c_2.B(p0, R.id.webview_container);
                        if (frameLayout3 != null) {
                            // The root is cast only here, so a root that is not a FrameLayout
                            // throws ClassCastException after all five children were found.
                            return new FragmentSelfContainedWebviewBinding((FrameLayout) p0, button, frameLayout, spinnerWithMessage, frameLayout2, frameLayout3);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(p0.getResources().getResourceName(i)));
    }
}
