/*
 * Turns an HTML string into styled text for a TextView inside a lifecycle coroutine scope. render
 * builds an image getter that carries a refresh task, then hands the text to HtmlSpannedLoader.
 * When images are off, the loader gets a null getter. The resulting Deferred goes to SetTextTask
 * together with onLoaded. Each parsed result is stored in htmlCache.
 */
package app.attachment.capture;

import android.widget.TextView;

import logging.Logger2;
import app.feedback.HtmlRendererContract;
import app.feedback.ImageLoader;

import java.lang.ref.WeakReference;

import kotlin.jvm.functions.Function0;

public final class HtmlRenderer implements HtmlRendererContract {
    public final ImageLoader imageLoader;
    public final Logger2 log;
    /**
     * Holds at most four entries, keyed by HTML text; HtmlSpannedLoader puts each finished Spanned
     * here.
     */
    public final androidx.collection.LruCache<String, android.text.Spanned> htmlCache;

    public HtmlRenderer(ImageLoader imageLoader, Logger2 log) {
        this.imageLoader = imageLoader;
        this.log = log;
        this.htmlCache = new androidx.collection.LruCache<>(4);
    }

    @Override
    public final void render(String html, TextView view, boolean showImages, androidx.lifecycle.LifecycleCoroutineScope lifecycleScope, Function0 onLoaded, Function0 onTextRefreshNeeded) {
        // The reference is weak so the refresh task never keeps the view alive; once the view is
        // collected, the task returns without doing anything.
        WeakReference weakReference = new WeakReference(view);
        TextViewImageGetter textViewImageGetter = new TextViewImageGetter(imageLoader, lifecycleScope, view, log);
        textViewImageGetter.job = new RefreshTextViewTask(weakReference, onTextRefreshNeeded, null);
        TextViewImageGetter imageGetter = !showImages ? null : textViewImageGetter;
        String text = e5.b_2.Y(html);
        kotlinx.coroutines.Deferred job = gc.a_2.n(lifecycleScope, null, new HtmlSpannedLoader(view, imageGetter, this, text, null, showImages), 3);
        SetTextTask setTextTask = new SetTextTask(view, job, onLoaded);
        gc.a_2.P(lifecycleScope, null, new androidx.lifecycle.n_2(lifecycleScope, setTextTask, null), 3);
    }
}
