/*
 * Classifies a link by its lowercased prefix and dispatches it. http, https and file links go to
 * DocumentUriHandler when useWebView is set and are otherwise reported unhandled. Intent links go
 * to an IntentUriHandler in mode 1, and everything else goes to one in mode 0. Once the weakly
 * held context is collected, every link returns false before it is classified.
 */
package app.player2;

import android.content.Context;

import app.kotlin.checks.Intrinsics;

import com.ixnolor.android.core.application.util.UrlType;

import java.lang.ref.WeakReference;
import java.util.Locale;

import kotlin.text.StringsKt;

public final class UrlRouter extends UriHandler {

    /**
     * Whether http, https and file links are opened through [DocumentUriHandler].
     */

    public final boolean useWebView;

    /**
     * The context used to start activities for intent and other links.
     */

    public final WeakReference contextRef;

    public UrlRouter(Context context, boolean useWebView) {
        this.useWebView = useWebView;
        this.contextRef = new WeakReference<>(context);
    }

    @Override
    public boolean handleUri(String link) {
        Intrinsics.checkNotNullParameter(link, "uri");
        Context context = (Context) this.contextRef.get();
        UrlType result;
        boolean z;
        if (context == null) {
            return false;
        }
        UrlType.Companion.getClass();

        String lowerCase = link.toLowerCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
        boolean eleVal = StringsKt.startsWith(lowerCase, "http://", false);

        if(eleVal) {
            result = UrlType.HTTP;
        }
        else {
            eleVal = StringsKt.startsWith(lowerCase, "https://", false);

            if(eleVal) {
                result = UrlType.HTTP;
            }
            else {
                eleVal = StringsKt.startsWith(lowerCase, "file://", false);

                if(eleVal) {
                    result = UrlType.HTTP;
                }
                else {
                    eleVal = StringsKt.startsWith(lowerCase, "intent://", false);

                    if(eleVal) {
                        result = UrlType.INTENT;
                    } else {

                        // For example "mailto:a" matches none of the prefixes and is opened as a
                        // VIEW intent.
                        result = UrlType.OTHER;
                    }
                }
            }
        }
        UrlType type = result;
        switch (type) {
            case HTTP: {
                if (this.useWebView) {
                    z = DocumentUriHandler.INSTANCE.handleUri(link);
                    return z;
                }
                // Without useWebView, web and file links are not opened here at all.
                z = false;
                return z;
            }
            case INTENT: {
                // A new handler is built per call; mode 1 parses the link as an intent URI and
                // limits it to browsable targets.
                return new IntentUriHandler(context, 1).handleUri(link);
            }
            case OTHER: {
                return new IntentUriHandler(context, 0).handleUri(link);
            }
            default: {

                // Reached only if UrlType has a constant other than the three handled above.
                throw new androidx.fragment.app.y_2(12, 0);
            }
        }
    }
}
