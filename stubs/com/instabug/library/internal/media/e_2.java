// Stands in for the reporting SDK's player of chat voice messages, which its served packages don't
// offer: one android.media.MediaPlayer that plays one url at a time, with the rows that show each url.
package com.instabug.library.internal.media;

import android.media.AudioAttributes;
import android.media.MediaPlayer;

import java.io.IOException;
import java.util.HashMap;

public final class e_2 {
    /** The row (a MediaCallback) bound to each url, keyed by the url. */
    public final HashMap a_3 = new HashMap();
    /** The url playing now, or null. */
    public String b_3;
    /** The player, made on the first play. */
    public MediaPlayer c_3;
    /** Told when the audio ends; set by the chat list on its first audio row. */
    public c_2 d_3;

    /**
     * Plays the url from its start, stopping any other; a tap on the url that is playing stops it.
     * Returns whether the url is playing afterwards.
     */
    public boolean a(String url) {
        if (url == null) {
            return false;
        }
        if (url.equals(b_3) && c_3 != null && c_3.isPlaying()) {
            c_3.stop();
            b_3 = null;
            return false;
        }
        if (c_3 == null) {
            c_3 = new MediaPlayer();
            c_3.setAudioAttributes(new AudioAttributes.Builder()
                    .setContentType(AudioAttributes.CONTENT_TYPE_SPEECH).build());
            if (d_3 != null) {
                c_3.setOnCompletionListener(d_3);
            }
        }
        try {
            c_3.reset();
            c_3.setDataSource(url);
            c_3.setOnPreparedListener(MediaPlayer::start);
            c_3.prepareAsync();
            b_3 = url;
            return true;
        } catch (IOException | IllegalStateException error) {
            b_3 = null;
            return false;
        }
    }

    /** The audio ended: nothing is playing any more. */
    public void b() {
        b_3 = null;
    }
}
