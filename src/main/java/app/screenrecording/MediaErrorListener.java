/*
 * Media player error listener that dismisses the owner's progress dialog when one is set, and
 * reports the error as unhandled either way.
 */
package app.screenrecording;

import android.media.MediaPlayer;

import schema.ProgressDialogController;

public final class MediaErrorListener implements MediaPlayer.OnErrorListener {
    public final VideoPlaybackHost owner;

    public MediaErrorListener(VideoPlaybackHost videoPlaybackHost) {
        this.owner = videoPlaybackHost;
    }

    @Override
    public final boolean onError(MediaPlayer mediaPlayer, int what, int extra) {
        ProgressDialogController progressDialogController = this.owner.progressDialogController;
        if (progressDialogController == null) {
            return false;
        }
        progressDialogController.dismissDialog();
        // Returning false tells MediaPlayer the error was not handled, so it goes on to call its
        // completion listener.
        return false;
    }
}
