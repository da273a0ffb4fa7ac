/*
 * Keeps the app's replacement texts in an EnumMap by Key: set stores or overwrites the text for
 * one key, and get returns it, or null when no text was set for that key.
 */
package com.instabug.library;

import java.util.EnumMap;

/** Texts the app puts in place of the SDK's own, by key. */
public class InstabugCustomTextPlaceHolder {
    public enum Key {
        CHATS_TEAM_STRING_NAME,
        SURVEYS_STORE_RATING_THANKS_TITLE,
        SURVEYS_STORE_RATING_THANKS_SUBTITLE,
        REPLIES_NOTIFICATION_REPLY_BUTTON,
        REPLIES_NOTIFICATION_DISMISS_BUTTON,
        FEATURES_REQUEST_ADD_FEATURE_TOAST,
        VIDEO_RECORDING_FAB_BUBBLE_HINT,
        REPRO_STEPS_LIST_ITEM_NUMBERING_TITLE,
        COMMENT_FIELD_HINT_FOR_QUESTION,
        COMMENT_FIELD_HINT_FOR_BUG_REPORT,
        COMMENT_FIELD_HINT_FOR_FEEDBACK,
        COMMENT_FIELD_HINT_FOR_FRUSTRATING_EXPERIENCE,
        REPORT_QUESTION,
        REPORT_BUG,
        REPORT_FEEDBACK,
        FRUSTRATING_EXPERIENCE_TITLE
    }

    private final EnumMap<Key, String> texts = new EnumMap<>(Key.class);

    /**
     * A second call with the same key replaces the earlier text; a null key throws
     * NullPointerException, since EnumMap rejects null keys.
     */
    public void set(Key key, String text) {
        texts.put(key, text);
    }

    public String get(Key key) {
        return texts.get(key);
    }
}
