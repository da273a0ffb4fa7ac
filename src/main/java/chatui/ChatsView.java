package chatui;

import java.util.List;

/** The chats screen as its presenter sees it. */
public interface ChatsView {
    List<?> getChats();
}
