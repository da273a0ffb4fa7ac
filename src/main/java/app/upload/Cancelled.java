/*
 * Upload state with one shared instance and no data, compared by identity.
 */
package app.upload;

public final class Cancelled extends UploadState {
    public static final Cancelled instance = new Cancelled();
}
