/*
 * Upload state with one shared instance and no data, compared by identity.
 */
package app.upload;

public final class Idle extends UploadState {
    public static final Idle instance = new Idle();
}
