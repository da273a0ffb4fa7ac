package chatsettings;

import android.content.Context;

import di.providers.AppContainer;
import prefs.PreferenceReader;

/** Chat settings, created on first use: the time of the last chats sync, and the chat preferences file. */
public final class ChatSettings {
    public static ChatSettings instance;

    /** The chat preferences file (null without the SDK's context). */
    public final PreferenceReader preferences;

    private volatile long lastSyncTime;

    public ChatSettings() {
        Context context = com.instabug.library.h_2.c();
        preferences = context != null ? AppContainer.getSharedPreferences(context, "instabug_chat") : null;
    }

    /** The settings, created on first use. */
    public static synchronized ChatSettings getInstance() {
        if (instance == null) {
            instance = new ChatSettings();
        }
        return instance;
    }

    public void setLastSyncTime(long time) {
        lastSyncTime = time;
    }

    public long getLastSyncTime() {
        return lastSyncTime;
    }
}
