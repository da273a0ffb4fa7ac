/*
 * Takes an integer kind and audio focus changes but ignores both, so registering it has no effect
 * on playback.
 */
package app.webview;

import android.media.AudioManager;

public final class AudioFocusListener
implements AudioManager.OnAudioFocusChangeListener {
    public AudioFocusListener(int kind) {
    }

    @Override
    public final void onAudioFocusChange(int n) {
    }
}
