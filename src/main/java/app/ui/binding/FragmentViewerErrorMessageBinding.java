/*
 * Holds the file viewer error screen's views: the file name text, the download and open buttons,
 * and the Group groupOpenAnotherApp. bind hands the root to the error-message binder and casts the
 * result, and getRoot returns the NestedScrollView root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

/** View binding of the file viewer's error screen (fragment_viewer_error_message). */
public final class FragmentViewerErrorMessageBinding implements ViewBinding {
    /**
     * The root is a NestedScrollView, so the whole error content scrolls as one when it does not
     * fit on screen.
     */
    public final NestedScrollView root;
    public final Button buttonDownload;
    public final Button buttonOpenFile;
    public final Group groupOpenAnotherApp;
    public final TextView textFileName;

    public FragmentViewerErrorMessageBinding(NestedScrollView root, Button buttonDownload, Button buttonOpenFile, Group groupOpenAnotherApp, TextView textFileName) {
        this.root = root;
        this.buttonDownload = buttonDownload;
        this.buttonOpenFile = buttonOpenFile;
        this.groupOpenAnotherApp = groupOpenAnotherApp;
        this.textFileName = textFileName;
    }

    /** Looks up the layout's views through its binder; throws when one is missing. */
    public static FragmentViewerErrorMessageBinding bind(View view) {
        return (FragmentViewerErrorMessageBinding) app.errormessage.ErrorMessageBinder.INSTANCE.invoke(view);
    }

    @Override
    public View getRoot() {
        return root;
    }
}
