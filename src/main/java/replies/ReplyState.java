package replies;

import java.util.List;

/** The replies waiting to be shown; type 1 opens the chats list, any other the last reply's chat. */
public final class ReplyState {
    public int type;
    public List replies;
}
