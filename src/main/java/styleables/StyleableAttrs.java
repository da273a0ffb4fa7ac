package styleables;

import com.engineeringacademy.android.R;

/** Attribute arrays read with obtainStyledAttributes. */
public final class StyleableAttrs {
    /**
     * An edit text's text attributes, as background.InstabugDispatcher kind 1 reads them: index 14 is
     * emojiCompatEnabled (res/values/attrs.xml).
     */
    public static final int[] editText = R.styleable.EmojiEditText;

    private StyleableAttrs() {
    }
}
