package app.text;

import android.text.TextUtils;

/**
 * Text typed by the learner made into the HTML that replies are kept in (their readers turn the
 * HTML back into plain text): special characters escaped, line breaks as br.
 */
public final class TextFormatter {
    private TextFormatter() {
    }

    public static String format(String text) {
        return TextUtils.htmlEncode(text).replace("\n", "<br>");
    }
}
