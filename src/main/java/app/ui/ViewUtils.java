package app.ui;

/** Markup pieces shared by the pages the app builds itself. */
public final class ViewUtils {

    /**
     * Opens one gap of a fill-the-gaps page: the gap box and the span that holds its answer. The
     * caller closes both with "</span></div>".
     */
    public static final String GAP_OPEN_TAG = "<div class=\"fillgap\"><span>";

    private ViewUtils() {
    }
}
