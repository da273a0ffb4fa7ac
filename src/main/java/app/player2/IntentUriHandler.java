/*
 * Starts an activity for a link through a Context that is held only weakly. Mode 0 wraps the link
 * in a VIEW intent. Any other mode parses the link with Intent.parseUri and limits the result to
 * browsable targets. If the context has been collected, or no activity is found, or parsing fails,
 * handleUri returns false. The two failure cases are also logged through the Logger2 taken from
 * the inherited koinLazy.
 */
package app.player2;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import app.kotlin.checks.Intrinsics;

import app.logging.ArgumentListsKt;

import logging.Logger2;

import kotlin.Lazy;
import kotlin.Unit;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.net.URISyntaxException;

/**
 * A UriHandler that tries to start an activity for the link: in mode 0 as a VIEW intent,
 * otherwise by parsing the link as an intent URI.
 */
public final class IntentUriHandler extends UriHandler {

    /**
     * 0 selects the VIEW-intent path; any other value selects the intent-URI path.
     */
    public final int mode;

    /**
     * Weak, so this handler does not keep the context alive; a collected context makes handleUri
     * return false.
     */
    public final WeakReference contextRef;

    public IntentUriHandler(Context context, int mode) {
        this.mode = mode;
        this.contextRef = new WeakReference<>(context);
    }

    @Override
    public boolean handleUri(String uri) {
        Reference lock = this.contextRef;
        Lazy copy = this.koinLazy;
        boolean z;
        Unit result;

        switch (this.mode) {
            case 0:
                Intrinsics.checkNotNullParameter(uri, "uri");

                try {
                    Intent i = new Intent("android.intent.action.VIEW", Uri.parse(uri));
                    // NEW_TASK is required when startActivity is called from a Context that is not
                    // an Activity.
                    i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    Context context = (Context) lock.get();
                    if (context != null) {
                        context.startActivity(i);

                        // Unit only marks that startActivity ran; null means the context was gone.
                        result = Unit.INSTANCE;
                    } else {
                        result = null;
                    }
                    if (result == null) {
                        return false;
                    }
                    z = true;
                    return z;
                } catch (ActivityNotFoundException e) {
                    Logger2 logger = (Logger2) copy.getValue();
                    "Could not find intent for: ".concat(uri);
                    ArgumentListsKt.logException(logger, e, 4);
                }
                z = false;
                return z;
            default:
                break;
        }
        Intrinsics.checkNotNullParameter(uri, "uri");

        try {
            // Flag 1 is Intent.URI_INTENT_SCHEME, so the link is read in its intent: form.
            Intent i = Intent.parseUri(uri, 1);
            i.addCategory(Intent.CATEGORY_BROWSABLE);
            // With an explicit component cleared and BROWSABLE added, only activities that declare
            // the BROWSABLE category can receive the parsed link.
            i.setComponent(null);
            Intent selector = i.getSelector();
            if (selector != null) {
                // The selector gets the same treatment; otherwise it could still choose an
                // explicit target.
                selector.addCategory(Intent.CATEGORY_BROWSABLE);
                selector.setComponent(null);
            }
            // Removes every URI permission grant flag, so a parsed link cannot pass this app's URI
            // access on to the started activity.
            i.setFlags(i.getFlags() & ~(Intent.FLAG_GRANT_READ_URI_PERMISSION
                    | Intent.FLAG_GRANT_WRITE_URI_PERMISSION
                    | Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION
                    | Intent.FLAG_GRANT_PREFIX_URI_PERMISSION));
            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            Context context = (Context) lock.get();

            if (context != null) {
                context.startActivity(i);
            }
            else {
                z = false;
                return z;
            }
            z = true;
            return z;
        } catch (URISyntaxException e) {
            Logger2 logger = (Logger2) copy.getValue();
            "Could not parse URI: ".concat(uri);
            ArgumentListsKt.logException(logger, e, 4);
        } catch (ActivityNotFoundException e) {
            Logger2 logger = (Logger2) copy.getValue();
            "Could not find intent for: ".concat(uri);
            ArgumentListsKt.logException(logger, e, 4);
        }
        return false;
    }
}
