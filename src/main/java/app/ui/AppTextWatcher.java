/*
 * Reacts only once an edit is finished, since the two earlier TextWatcher callbacks are empty.
 * afterTextChanged picks its action from the kind given at construction and casts the target to
 * the type that kind expects, so a target of the wrong type for its kind makes the cast throw.
 */
package app.ui;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.engineeringacademy.android.R;

/** The app's text watchers: 3 keeps a free-text question's typed answer, 4 shows a search bar's clear button while it holds text. */
public final class AppTextWatcher implements TextWatcher {
    private final int kind;
    private final Object target;

    public AppTextWatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // A null Editable counts as empty text, so kind 4 then hides the clear button instead of
        // failing.
        String text = s == null ? "" : s.toString();
        switch (kind) {
            case 3:
                ((app.question.freetext.FreeTextQuestion) ((app.question.ui.QuestionHost) target).getAnswerHandler()).answer = text;
                break;
            case 4:
                ((View) target).findViewById(R.id.image_button_clear).setVisibility(text.isEmpty() ? View.GONE : View.VISIBLE);
                break;
            // Any kind other than 3 and 4 leaves the text unused.
            default:
                break;
        }
    }
}
