// Stands in for the reporting SDK's audio-playback listener, which its served packages don't offer: a chat row that the audio player keeps under the url it plays.
package com.instabug.library.internal.media;

/** A listener of the audio player for the audio at url. */
public abstract class MediaCallback {
    public final String url;

    public MediaCallback(String url) {
        this.url = url;
    }
}
