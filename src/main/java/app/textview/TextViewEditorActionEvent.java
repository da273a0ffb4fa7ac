/*
 * Value object for one editor action: the TextView, the action id and a KeyEvent that may be null,
 * with equality and hashing over all three fields.
 */
package app.textview;

import android.view.KeyEvent;
import android.widget.TextView;

import app.kotlin.checks.Intrinsics;

public final class TextViewEditorActionEvent {
    public final TextView view;
    public final int actionId;
    public final KeyEvent keyEvent;

    public TextViewEditorActionEvent(TextView view, int actionId, KeyEvent keyEvent) {
        Intrinsics.checkParameterIsNotNull(view, "view");
        this.view = view;
        this.actionId = actionId;
        this.keyEvent = keyEvent;
    }

    @Override
    public final boolean equals(Object other) {
        // Identity returns true at once; otherwise the type is checked, then the view, the action
        // id and the key event in that order.
        if (this != other) {
            if (other instanceof TextViewEditorActionEvent) {
                TextViewEditorActionEvent textViewEditorActionEvent = (TextViewEditorActionEvent) other;
                if (Intrinsics.areEqual(this.view, textViewEditorActionEvent.view)) {
                    if (this.actionId == textViewEditorActionEvent.actionId) {
                        KeyEvent keyEvent = this.keyEvent;
                        KeyEvent keyEvent2 = textViewEditorActionEvent.keyEvent;
                        if (Intrinsics.areEqual(keyEvent, keyEvent2)) {
                            return true;
                        }
                    }
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        TextView textView = this.view;
        // Uses the usual 31-multiplier combination. For example, a view hash of 5, actionId 6 and
        // no key event give (5*31+6)*31 = 4991.
        int iHashCode = (((textView != null ? textView.hashCode() : 0) * 31) + this.actionId) * 31;
        KeyEvent keyEvent = this.keyEvent;
        return iHashCode + (keyEvent != null ? keyEvent.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "TextViewEditorActionEvent(view=" + this.view + ", actionId=" + this.actionId + ", keyEvent=" + this.keyEvent + ")";
    }
}
