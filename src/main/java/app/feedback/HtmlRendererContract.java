package app.feedback;

import android.widget.TextView;

import androidx.lifecycle.LifecycleCoroutineScope;

import kotlin.jvm.functions.Function0;

/** Shows HTML in a text view, with its images loaded in the given scope when asked for. */
public interface HtmlRendererContract {
    void render(String html, TextView view, boolean showImages, LifecycleCoroutineScope lifecycleScope, Function0 onLoaded, Function0 onTextRefreshNeeded);
}
