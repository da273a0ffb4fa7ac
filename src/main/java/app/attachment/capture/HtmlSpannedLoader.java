/*
 * Coroutine body that parses HTML into a Spanned through CommonUtils.fromHtmlWithGetter, using the
 * given image getter. When images are turned off, it swaps each image span for placeholder text
 * linked to the image's source. It then stores the result in the renderer's htmlCache under the
 * input HTML and returns it.
 */
package app.attachment.capture;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.text.style.URLSpan;
import android.widget.TextView;

import app.util3.CommonUtils;
import com.engineeringacademy.android.R;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class HtmlSpannedLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String html;
    public final TextViewImageGetter options;
    public final HtmlRenderer renderer;
    public final boolean showImages;
    public final TextView view;

    public HtmlSpannedLoader(TextView textView, TextViewImageGetter textViewImageGetter, HtmlRenderer htmlRenderer, String string2, Continuation continuation, boolean flag) {
        super(2, continuation);
        this.html = string2;
        this.options = textViewImageGetter;
        this.renderer = htmlRenderer;
        this.showImages = flag;
        this.view = textView;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        return ((HtmlSpannedLoader)this.create((CoroutineScope)object, (Continuation)object2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object object, Continuation continuation) {
        // Copies every captured field into a fresh instance bound to the new continuation, which
        // invoke then runs.
        return new HtmlSpannedLoader(this.view, this.options, this.renderer, this.html, continuation, this.showImages);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        gc.a_2.s0(object);
        String html = this.html;
        Spanned spanned = CommonUtils.fromHtmlWithGetter(html, this.options);
        if (!this.showImages) {
            // Replaces every image with a placeholder link to the image source.
            Context context = this.view.getContext();
            SpannableStringBuilder builder = new SpannableStringBuilder(spanned);
            while (true) {
                int n2 = builder.length();
                // Spans are queried again on each pass because the replace below shifts offsets;
                // each pass removes one ImageSpan, so the loop ends once none remain.
                ImageSpan[] spans = builder.getSpans(0, n2, ImageSpan.class);
                if (spans.length == 0) {
                    spanned = builder;
                    break;
                }
                ImageSpan span = (ImageSpan) kotlin.collections.ArraysKt.first(spans);
                String string2 = context.getString(R.string.placeholder_view_image);
                int n22 = builder.getSpanStart(span);
                int n3 = builder.getSpanEnd(span);
                // The span is removed before the text is replaced, so the next getSpans call no
                // longer finds it.
                builder.removeSpan(span);
                builder.replace(n22, n3, string2);
                URLSpan uRLSpan = new URLSpan(span.getSource());
                // The link covers exactly the placeholder text: an image at offset 10 with a
                // 12-character placeholder gives 10 to 22. 33 is SPAN_EXCLUSIVE_EXCLUSIVE, so text
                // inserted at either edge stays outside the link.
                builder.setSpan(uRLSpan, n22, string2.length() + n22, 33);
            }
        }
        // When images are off, the cached value already holds the placeholder links rather than
        // the images.
        this.renderer.htmlCache.put(html, spanned);
        return spanned;
    }
}
