/*
 * Capture result holding one success flag, with value equality: two Photo instances are equal
 * exactly when their flags match.
 */
package app.attachment.capture;

public final class Photo extends CaptureResult {
    public final boolean success;

    public Photo(boolean success) {
        this.success = success;
    }

    @Override
    public final boolean isSuccess() {
        return this.success;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Photo)) {
            return false;
        }
        boolean otherSuccess = ((Photo) other).success;
        return this.success == otherSuccess;
    }

    @Override
    public final int hashCode() {
        // true maps to 1 and false to 0, so equal Photos always share a hash code, as equals
        // requires.
        int result = this.success ? 1 : 0;
        return result != 0 ? 1 : result;
    }

    @Override
    public final String toString() {
        return "Photo(success=" + this.success + ")";
    }
}
