package download;

import android.view.View;

import java.lang.ref.Reference;

import backup.Backup;

/**
 * A banner that slides up from the bottom edge of the window (app.util2.RunnableTask task 8 places its view there,
 * then shows it for an item): its view, held weakly, and the item it shows.
 */
public final class FileDownloaderFactory {
    /** The banner's view; null, or cleared, when there is none. */
    public Reference viewReference;
    /** The item the banner was last shown for. */
    public Backup shown;

    /** Keeps the item and slides the banner's view up by its own height into sight; without a view only the item is kept. */
    public static void show(FileDownloaderFactory banner, Backup item) {
        banner.shown = item;
        View view = banner.viewReference != null ? (View) banner.viewReference.get() : null;
        if (view != null) {
            view.setVisibility(View.VISIBLE);
            view.animate().translationYBy(-view.getHeight()).setDuration(300L).start();
        }
    }
}
