/*
 * Acts as a reusable function reference to FragmentUnifiedFileViewerBinding.bind. Given the
 * viewer's root view, it looks up the five required child views in a fixed order: download button,
 * open button, container, bottom toolbar, top toolbar. It wraps them in a binding only when all
 * five are found. Otherwise it throws a NullPointerException that names the resource of the first
 * missing view.
 */
package app.fileviewer;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import app.ui.binding.FragmentUnifiedFileViewerBinding;

import com.engineeringacademy.android.R;
import com.ixnolor.android.core.application.ui.toolbar_top.ToolbarTop;

import views.ErrorReporter;

import kotlin.jvm.functions.Function1;

import lambdas.FunctionReferenceBase;

public final class FileViewerBindingFunction extends FunctionReferenceBase implements Function1 {
    /**
     * A single shared instance is enough, because invoke keeps no state between calls.
     */
    public static final FileViewerBindingFunction INSTANCE = new FileViewerBindingFunction();

    public FileViewerBindingFunction() {
        // Arity 1, the owning class, the function name and the JVM signature describe the
        // referenced bind method.
        super(1, FragmentUnifiedFileViewerBinding.class, "bind", "bind(Landroid/view/View;)Lcom/ixnolor/android/application/databinding/FragmentUnifiedFileViewerBinding;", 0);
    }

    @Override
    public final Object invoke(Object obj) {
        View view = (View) obj;
        // i always holds the ID of the view currently being looked up, so the failure message
        // names the exact view that was missing.
        int i = R.id.button_download;
        ImageButton imageButton = (ImageButton) ErrorReporter.findChildViewById(view, R.id.button_download);
        if (imageButton != null) {
            i = R.id.button_open;
            ImageButton imageButton2 = (ImageButton) ErrorReporter.findChildViewById(view, R.id.button_open);
            if (imageButton2 != null) {
                i = R.id.container;
                FrameLayout frameLayout = (FrameLayout) ErrorReporter.findChildViewById(view, R.id.container);
                if (frameLayout != null) {
                    i = R.id.toolbar_bottom;
                    FrameLayout frameLayout2 = (FrameLayout) ErrorReporter.findChildViewById(view, R.id.toolbar_bottom);
                    if (frameLayout2 != null) {
                        i = R.id.toolbar_top;
                        ToolbarTop toolbarTop = (ToolbarTop) ErrorReporter.findChildViewById(view, R.id.toolbar_top);
                        if (toolbarTop != null) {
                            // The root view itself must be a FrameLayout, or this cast throws.
                            return new FragmentUnifiedFileViewerBinding((FrameLayout) view, imageButton, imageButton2, frameLayout, frameLayout2, toolbarTop);
                        }
                    }
                }
            }
        }
        // Reached only after some lookup returned null, and i still holds that view's ID.
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
