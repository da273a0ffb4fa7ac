// Stands in for media3's DefaultDrmSession (its error path) under the name the code calls.
package drm;

public interface PlaybackSession {
    /** errorSource 1: provisioning failed; 3: the key request failed. */
    void onError(int errorSource, Exception error);
}
