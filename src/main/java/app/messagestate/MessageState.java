/*
 * Pairs a message's HTML source with the Spanned text rendered from it, parsed once in the
 * constructor so both fields stay in step. equals and hashCode use both fields, so two states
 * built from the same HTML are equal only if their Spanned objects also compare equal.
 */
package app.messagestate;

import android.text.Spanned;

import app.kotlin.checks.Intrinsics;
import app.util3.CommonUtils;

public final class MessageState {
    public final String messageHtml;
    public final Spanned spanned;

    public MessageState(String str) {
        // Parses with flag 63, which the check message below names as compact mode.
        Spanned spannedHtml = CommonUtils.fromHtmlCompat(str, 63);
        Intrinsics.checkNotNullExpressionValue(spannedHtml, "fromHtml(messageHtml, FROM_HTML_MODE_COMPACT)");
        Intrinsics.checkNotNullParameter(str, "messageHtml");
        this.messageHtml = str;
        this.spanned = spannedHtml;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MessageState)) {
            return false;
        }
        MessageState state = (MessageState) obj;
        if (!Intrinsics.areEqual(this.messageHtml, state.messageHtml)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.spanned, state.spanned)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines the two hashes with the usual multiplier: the messageHtml hash times 31, plus
        // the spanned hash.
        return this.spanned.hashCode() + (this.messageHtml.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "State(messageHtml=" + this.messageHtml + ", spanned=" + this.spanned + ")";
    }
}
