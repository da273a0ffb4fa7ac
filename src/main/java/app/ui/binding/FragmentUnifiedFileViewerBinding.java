/*
 * Gives the file viewer typed access to its top toolbar, its content container and a bottom bar
 * holding the download and open buttons. bind hands the root to the viewer's binder function and
 * casts the result, and getRoot returns the FrameLayout root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import androidx.viewbinding.ViewBinding;
import com.ixnolor.android.core.application.ui.toolbar_top.ToolbarTop;

/** View binding of the file viewer (fragment_unified_file_viewer). */
public final class FragmentUnifiedFileViewerBinding implements ViewBinding {
    public final FrameLayout root;
    public final ImageButton buttonDownload;
    public final ImageButton buttonOpen;
    /**
     * container and toolbarBottom have the same FrameLayout type as root, so mixing up those
     * constructor arguments still compiles; keep the argument order matched to whatever builds
     * this binding.
     */
    public final FrameLayout container;
    public final FrameLayout toolbarBottom;
    public final ToolbarTop toolbarTop;

    public FragmentUnifiedFileViewerBinding(FrameLayout root, ImageButton buttonDownload, ImageButton buttonOpen, FrameLayout container, FrameLayout toolbarBottom, ToolbarTop toolbarTop) {
        this.root = root;
        this.buttonDownload = buttonDownload;
        this.buttonOpen = buttonOpen;
        this.container = container;
        this.toolbarBottom = toolbarBottom;
        this.toolbarTop = toolbarTop;
    }

    /** Looks up the layout's views through its binder; throws when one is missing. */
    public static FragmentUnifiedFileViewerBinding bind(View view) {
        return (FragmentUnifiedFileViewerBinding) app.fileviewer.FileViewerBindingFunction.INSTANCE.invoke(view);
    }

    @Override
    public View getRoot() {
        return root;
    }
}
