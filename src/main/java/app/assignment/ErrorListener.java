package app.assignment;

import android.webkit.WebView;

import java.io.File;

/**
 * The assignment view model's web view holder: the WebView (built from the application context;
 * onCleared destroys it and clears the field) and the temporary file kept beside it (fileHolder,
 * deleted on onCleared).
 */
public final class ErrorListener {
    public WebView webView;
    public final FileHolder fileHolder = new FileHolder();

    public ErrorListener(WebView webView) {
        this.webView = webView;
    }

    /** The temporary file, when there is one. */
    public static final class FileHolder {
        public File file;
    }
}
