package messages;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** The chat replies waiting for the user; a replies notification is shown only when some wait. */
public final class ChatStore {
    private static final List<Object> messages = new CopyOnWriteArrayList<>();

    private ChatStore() {
    }

    public static List<Object> getMessages() {
        return messages;
    }
}
