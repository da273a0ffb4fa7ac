package uploads;

import app.network3.Request;
import app.network3.RequestBuilder;
import app.network3.RequestCallbacks;

import chatcache.ChatsCacheManager;
import chatmodel.Chat;

import com.instabug.library.networkv2.NetworkManager;

import java.io.IOException;

import logging.InstabugLog;

/**
 * The second step of a chat's upload, once the chat has its server id (TaskDispatcher's chat sync,
 * state LOGS_READY_TO_BE_UPLOADED): its logs are sent to /chats/:chat_id/logs on the chats' queue;
 * once sent the chat is SENT and the chats' cache is saved. A failure leaves it ready for a later try.
 */
public final class ChatUploader {
    private ChatUploader() {
    }

    public static void send(Chat chat) {
        InstabugLog.debug("IBG-BR", "Uploading chat logs: " + chat.id);
        RequestBuilder requestBuilder = new RequestBuilder();
        requestBuilder.path = "/chats/" + chat.id + "/logs";
        requestBuilder.method = "POST";
        Request request = requestBuilder.build();
        new NetworkManager().doRequest("CHATS", 1, request, new RequestCallbacks() {
            @Override
            public void onFailed(IOException error) {
            }

            @Override
            public void onResponse(Object error) {
                InstabugLog.error("IBG-BR", "Uploading chat logs got error", (Throwable) error);
            }

            @Override
            public void onStarted() {
            }

            @Override
            public void onSucceeded(Object response) {
                chat.state = Chat.State.SENT;
                ChatsCacheManager.saveCache();
            }
        });
    }
}
