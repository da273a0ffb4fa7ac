package chatui;

import chatmodel.Chat;

/** A chat screen's presenter: holds the chat it shows; the screen shows it. */
public abstract class ChatPresenter {
    public Chat chat;

    public abstract void showChat(Chat chat);
}
