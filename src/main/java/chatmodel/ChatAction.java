package chatmodel;

/** A button offered under a received chat message: its title and the address it opens. */
public final class ChatAction {
    public String title;
    public String url;
}
