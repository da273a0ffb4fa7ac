package app.placeholders;

import com.instabug.library.InstabugCustomTextPlaceHolder;

/** Resolves an SDK text: the app's placeholder for the key when it set one, else the SDK's text. */
public final class PlaceholderText {
    public static volatile InstabugCustomTextPlaceHolder current;

    private PlaceholderText() {
    }

    public static String resolve(InstabugCustomTextPlaceHolder.Key key, String fallback) {
        InstabugCustomTextPlaceHolder placeholders = current;
        String text = placeholders == null ? null : placeholders.get(key);
        return text == null || text.isEmpty() ? fallback : text;
    }
}
