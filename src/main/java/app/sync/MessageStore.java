package app.sync;

import app.kotlin.checks.Intrinsics;
import app.network5.FolderMessageService;
import app.storage.MessageRepository;
import com.ixnolor.android.core.domain.entities.message.Message;
import com.ixnolor.android.core.domain.entities.message.MessageFolder;
import io.reactivex.rxjava3.subjects.BehaviorSubject;
import java.util.List;

/**
 * The messages repository: folders and single messages from the server through the current domain's
 * services (folderService), kept in the database (dbMessages); it publishes the inbox's unread count.
 */
public final class MessageStore {
    public final FolderMessageService folderService;
    public final MessageRepository dbMessages;
    public final BehaviorSubject<Integer> unreadCount = BehaviorSubject.createDefault(0);

    public MessageStore(FolderMessageService folderService, MessageRepository dbMessages) {
        Intrinsics.checkNotNullParameter(folderService, "folderService");
        Intrinsics.checkNotNullParameter(dbMessages, "dbMessages");
        this.folderService = folderService;
        this.dbMessages = dbMessages;
    }

    /** Readies the server's messages for storing and showing (each one's prepare). */
    public static void prepareMessages(MessageStore store, List messages) {
        for (Object message : messages) {
            ((Message) message).prepare();
        }
    }

    /** The inbox's messages (a message that names no folder is taken as the inbox's) not read yet; null for another folder, whose load leaves the inbox's count as it is. */
    public static Integer countUnread(MessageStore store, List messages, MessageFolder folder) {
        if (folder != MessageFolder.inbox) {
            return null;
        }
        int count = 0;
        for (Object item : messages) {
            Message message = (Message) item;
            MessageFolder inFolder = message.getFolder();
            if ((inFolder == null || inFolder == folder) && !Boolean.TRUE.equals(message.getViewed())) {
                count++;
            }
        }
        return count;
    }
}
