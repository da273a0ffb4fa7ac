package text;

import android.widget.EditText;

import app.rx.factory.Observables;

/**
 * An edit text's emoji helper (AndroidX emoji2's views helper does this job; that artifact is not served here):
 * background.InstabugDispatcher kind 1 makes it for its edit text and hands input connections, key listeners and the
 * enabled attribute to its impl, which runs the text through EmojiCompat.
 */
public final class EditTextHelper {
    public final Object impl;

    public EditTextHelper(EditText editText) {
        this.impl = new Observables(editText);
    }
}
