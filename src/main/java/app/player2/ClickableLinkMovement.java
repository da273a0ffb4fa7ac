/*
 * Turns a tap on a clickable span into a call to DocumentUriHandler with that span's target.
 * ACTION_DOWN on a span records the span in pendingSpan. MOVE is consumed only while a span is
 * pending. UP fires the handler only if the span under the finger is the recorded one. UP and
 * CANCEL always clear pendingSpan. Events that land on no span clear it on DOWN, UP or CANCEL and
 * are then passed to LinkMovementMethod.
 */
package app.player2;

import android.text.Spannable;
import android.text.SpannedString;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.view.MotionEvent;
import android.widget.TextView;

import app.rx.factory.Observables;

/**
 * A LinkMovementMethod that passes the target of a tapped [ClickableSpan] to a [UriHandler]:
 * the URL of a [URLSpan], otherwise the text covered by the span.
 */
public final class ClickableLinkMovement extends LinkMovementMethod {

    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Span pressed by the last ACTION_DOWN, or null when no press on a span is in progress.
     */
    public ClickableSpan pendingSpan;

    public final UriHandler linkHandler = DocumentUriHandler.INSTANCE;

    @Override
    public boolean onTouchEvent(TextView widget, Spannable buffer, MotionEvent event) {
        boolean handled;
        ClickableSpan clickedSpan = Observables.getClickedSpan(widget, buffer, event);

        if (clickedSpan == null) {
            int action = event.getAction();
            if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_UP
                    || action == MotionEvent.ACTION_CANCEL) {
                pendingSpan = null;
            }
            return super.onTouchEvent(widget, buffer, event);
        }
        // Captured before the switch, so an UP that follows a press which began off any span
        // returns false.
        boolean validActionInProgress = pendingSpan != null;
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                pendingSpan = clickedSpan;
                handled = true;
                break;
            case MotionEvent.ACTION_MOVE:
                handled = validActionInProgress;
                break;
            case MotionEvent.ACTION_CANCEL:
                pendingSpan = null;
                return super.onTouchEvent(widget, buffer, event);
            case MotionEvent.ACTION_UP:
                // Pressing one span and releasing over another fires nothing, because the two span
                // references differ.
                if (validActionInProgress && clickedSpan == pendingSpan) {
                    CharSequence text = widget.getText();
                    SpannedString spannable = SpannedString.valueOf(text);
                    String clickedLinkTarget;
                    if (clickedSpan instanceof URLSpan) {
                        clickedLinkTarget = ((URLSpan) clickedSpan).getURL();
                    } else {
                        // Without a URL the target is the covered text; a span over "docs/a.pdf"
                        // in "see docs/a.pdf" gives "docs/a.pdf".
                        clickedLinkTarget = spannable.subSequence(spannable.getSpanStart(clickedSpan), spannable.getSpanEnd(clickedSpan)).toString();
                    }
                    linkHandler.handleUri(clickedLinkTarget);
                }
                pendingSpan = null;
                handled = validActionInProgress;
                break;
            default:
                return super.onTouchEvent(widget, buffer, event);
        }

        return handled;
    }
}
