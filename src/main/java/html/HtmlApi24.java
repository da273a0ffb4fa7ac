/*
 * Thin pass-throughs to the platform's Html.fromHtml overloads that take flags, available from API
 * 24; each returns the platform's Spanned unchanged.
 */
package html;

import android.text.Html;
import android.text.Spanned;

/** Html's calls that came with API 24. */
public final class HtmlApi24 {
    public static Spanned fromHtml(String source, int flags) {
        return Html.fromHtml(source, flags);
    }

    public static Spanned fromHtmlWithImageGetter(String source, int flags, Html.ImageGetter imageGetter, Html.TagHandler tagHandler) {
        return Html.fromHtml(source, flags, imageGetter, tagHandler);
    }
}
