/*
 * Two static shims over MediaDescription's media URI: one reads it from a description, the other
 * sets it on a builder through ApiCompat.
 */
package android.support.v4.media;

import app.player.ApiCompat;

import android.media.MediaDescription;
import android.net.Uri;

public abstract class MediaDescriptionHelper {

    public static Uri getMediaUri(MediaDescription description) {
        return description.getMediaUri();
    }

    public static void setMediaUri(MediaDescription.Builder builder, Uri mediaUri) {
        ApiCompat.setMediaUri(builder, mediaUri);
    }
}
