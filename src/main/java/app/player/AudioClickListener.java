package app.player;

import android.view.View;

import chat.ui2.MessageListAdapter;
import chat.ui2.MessageViewHolder;

import ja.ChatMessage;

/**
 * A tap on a chat voice message (kind 1): the adapter's player plays the message's audio, or stops
 * it when it is the one playing; the row's play button shows as selected while it plays.
 */
public final class AudioClickListener implements View.OnClickListener {
    public final MessageListAdapter adapter;
    public final ChatMessage message;
    public final String url;
    public final MessageViewHolder holder;
    public final int kind;

    public AudioClickListener(MessageListAdapter adapter, ChatMessage message, String url, MessageViewHolder holder, int kind) {
        this.adapter = adapter;
        this.message = message;
        this.url = url;
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 1:
                boolean playing = adapter.audioPlayer.a(url);
                if (holder.audioPlayButton != null) {
                    holder.audioPlayButton.setSelected(playing);
                }
                return;
            default:
                return;
        }
    }
}
