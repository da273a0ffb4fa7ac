/*
 * Handles taps in the viewer error message fragment by passing them to its enclosing
 * UnifiedFileViewerFragment, either as a storage-permission check or as an external open,
 * depending on mode.
 */
package app.errormessage;

import android.view.View;

import androidx.fragment.app.Fragment;

import app.kotlin.checks.Intrinsics;

import app.fileviewer.UnifiedFileViewerFragment;


public final class SheetClickListener implements View.OnClickListener {
    // 0 asks the parent viewer for storage permission, any other value opens the file externally
    public final int mode;
    /**
     * Fragment whose parent receives the forwarded click.
     */
    public final ViewerErrorMessageFragment fragment;

    public SheetClickListener(ViewerErrorMessageFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        int mode = this.mode;
        UnifiedFileViewerFragment viewer = null;
        ViewerErrorMessageFragment fragment = this.fragment;
        switch (mode) {
            case 0:
                {
                    Object logger = ViewerErrorMessageFragment.Companion;
                    Intrinsics.checkParameter(fragment, "this$0");
                    Fragment parent = fragment.getParentFragment();
                    // Any other parent, or none, turns the click into a no-op.
                    if (parent instanceof UnifiedFileViewerFragment) {
                        viewer = (UnifiedFileViewerFragment) parent;
                    }
                    if (viewer != null) {
                        viewer.checkStoragePermission();
                    }
                    return;
                }
            // Every mode other than 0 takes this branch, with the same parent lookup as mode 0.
            default:
                {
                    Object logger = ViewerErrorMessageFragment.Companion;
                    Intrinsics.checkParameter(fragment, "this$0");
                    Fragment parent = fragment.getParentFragment();
                    if (parent instanceof UnifiedFileViewerFragment) {
                        viewer = (UnifiedFileViewerFragment) parent;
                    }
                    if (viewer != null) {
                        viewer.openExternally();
                    }
                    return;
                }
        }
    }
}
