package bindings;

import android.view.View;

/** The sign-in sheet's fields: the user name's text field and the password field. */
public final class NoticeBoardMessage {
    public final View messageTitleTextView;
    public final View passwordEditText;

    public NoticeBoardMessage(View messageTitleTextView, View passwordEditText) {
        this.messageTitleTextView = messageTitleTextView;
        this.passwordEditText = passwordEditText;
    }
}
