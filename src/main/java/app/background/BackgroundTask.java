package app.background;

import android.content.Context;

import app.common.DispatchingHandler;
import app.network3.RequestCallbacks;
import chatcache.ChatsCacheManager;
import chatmodel.Chat;
import chatsettings.ChatSettings;
import com.instabug.library.networkv2.NetworkManager;
import logging.InstabugLog;

import java.io.IOException;
import java.util.Map;

import org.json.JSONArray;

/**
 * The SDK's background jobs that need only the app's context, picked by kind. Kind 2 (receivers.ActionReceiver, on
 * the core's local broadcast "User last contact at changed"): the user has just written to the team, so the chats are
 * synced with the server (DispatchingHandler.syncMessages): since the chats' last sync, with the count of messages
 * held in the chats cache and no read messages to tell; the sync time is kept once the server answers.
 */
public final class BackgroundTask implements Runnable {
    public final Context context;
    public final int kind;

    public BackgroundTask(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 2: {
                ChatSettings settings = ChatSettings.getInstance();
                int count = 0;
                Map<String, Chat> chats = ChatsCacheManager.getCache();
                if (chats != null) {
                    for (Chat chat : chats.values()) {
                        count += chat.messages.size();
                    }
                }
                long lastSyncSeconds = settings != null ? settings.getLastSyncTime() / 1000L : 0L;
                new DispatchingHandler(2, new NetworkManager()).syncMessages(lastSyncSeconds, count, new JSONArray(), new RequestCallbacks() {
                    @Override
                    public void onStarted() {
                    }

                    @Override
                    public void onSucceeded(Object response) {
                        if (settings != null) {
                            settings.setLastSyncTime(System.currentTimeMillis());
                        }
                    }

                    @Override
                    public void onResponse(Object error) {
                        InstabugLog.logError("IBG-BR", "Syncing chats got an error", (Throwable) error);
                    }

                    @Override
                    public void onFailed(IOException error) {
                        InstabugLog.logError("IBG-BR", "Syncing chats got an error", error);
                    }
                });
                return;
            }
            default:
                return;
        }
    }
}
