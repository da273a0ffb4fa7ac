package chat.ui2;

/** What the chat screen hands its message list; taps are passed on through MessageActionHandler. */
public interface MessageCallback {
}
