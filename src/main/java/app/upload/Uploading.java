/*
 * Upload state that carries progress as a float, with equality and hashing on that value.
 */
package app.upload;

public final class Uploading extends UploadState {
    public final float progress;

    public Uploading(float progress) {
        this.progress = progress;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Uploading)) {
            return false;
        }
        // Float.compare makes NaN equal to itself and 0.0 unequal to -0.0.
        if (Float.compare(this.progress, ((Uploading) obj).progress) != 0) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Uses the raw bit pattern, which agrees with Float.compare, so equal objects hash alike.
        return Float.floatToIntBits(this.progress);
    }

    @Override
    public final String toString() {
        return "Uploading(progress=" + this.progress + ")";
    }
}
