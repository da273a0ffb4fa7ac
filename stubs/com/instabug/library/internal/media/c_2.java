// Stands in for the reporting SDK's end-of-audio listener of the chat voice player (e_2), which its
// served packages don't offer; hands on to MediaPlayer.OnCompletionListener.
package com.instabug.library.internal.media;

import android.media.MediaPlayer;

public final class c_2 implements MediaPlayer.OnCompletionListener {
    public final e_2 player;

    public c_2(e_2 player) {
        this.player = player;
    }

    @Override
    public void onCompletion(MediaPlayer mediaPlayer) {
        player.b();
    }
}
