/*
 * Routes clicks from the viewer's buttons to the fragment. One listener class serves every button,
 * and the action code passed at construction decides which fragment handler runs.
 */
package app.fileviewer;

import android.view.View;

public final class ViewClickDispatcher implements View.OnClickListener {
    public final int action;
    public final UnifiedFileViewerFragment fragment;

    public ViewClickDispatcher(UnifiedFileViewerFragment unifiedFileViewerFragment, int i) {
        this.action = i;
        this.fragment = unifiedFileViewerFragment;
    }

    @Override
    public final void onClick(View view) {
        int i = this.action;
        UnifiedFileViewerFragment unifiedFileViewerFragment = this.fragment;
        switch (i) {
            case 0:
                unifiedFileViewerFragment.onBackClicked();
                return;
            case 1:
                unifiedFileViewerFragment.onOpenClicked();
                return;
            // Every action value other than 0 and 1, including negative values, runs the download
            // handler.
            default:
                unifiedFileViewerFragment.onDownloadClicked();
                return;
        }
    }
}
