package app.ui.base2;

import android.widget.TextView;

import androidx.core.text.HtmlCompat;
import androidx.fragment.app.Fragment;

/**
 * Shows a post's HTML body as styled text in a fragment's view. The discussion comment screen
 * renders the reply it answers through this; the fragment is the screen that owns the view.
 */
public final class Html {
    private Html() {
    }

    public static void setHtml(Fragment fragment, TextView view, String html) {
        view.setText(HtmlCompat.fromHtml(html, HtmlCompat.FROM_HTML_MODE_LEGACY));
    }
}
