/*
 * View binding for the self-contained web view screen: close button, file viewer and web view
 * containers, bottom toolbar and progress spinner. bind hands the root view to
 * SelfContainedWebviewBinder, whose result is cast to this binding; the constructor only stores
 * the views it receives.
 */
package databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import com.ixnolor.android.core.application.util.view.SpinnerWithMessage;

/** The self-contained web view's layout (fragment_self_contained_webview). */
public final class FragmentSelfContainedWebviewBinding implements ViewBinding {
    public final FrameLayout root;
    public final Button closeButton;
    public final FrameLayout fileViewerContainer;
    public final SpinnerWithMessage progressSpinner;
    public final FrameLayout toolbarBottom;
    public final FrameLayout webviewContainer;

    /**
     * Stores each view as passed, with no null checks; finding the views is the binder's job.
     */
    public FragmentSelfContainedWebviewBinding(FrameLayout root, Button closeButton, FrameLayout fileViewerContainer,
            SpinnerWithMessage progressSpinner, FrameLayout toolbarBottom, FrameLayout webviewContainer) {
        this.root = root;
        this.closeButton = closeButton;
        this.fileViewerContainer = fileViewerContainer;
        this.progressSpinner = progressSpinner;
        this.toolbarBottom = toolbarBottom;
        this.webviewContainer = webviewContainer;
    }

    /** Looks up the layout's views through its binder; throws when one is missing. */
    public static FragmentSelfContainedWebviewBinding bind(View view) {
        // If the binder's b returns anything but this binding, the cast throws ClassCastException.
        return (FragmentSelfContainedWebviewBinding) app.selfcontained.SelfContainedWebviewBinder.INSTANCE.b(view);
    }

    @Override
    public View getRoot() {
        return root;
    }
}
