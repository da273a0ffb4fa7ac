/*
 * Upload error that holds the maximum allowed size in megabytes, with equality and hashing on the
 * double value.
 */
package app.upload;

import app.callbacks.DrawableUtils;

public final class FileSizeLimit extends DrawableUtils {
    public final double maxMb;

    public FileSizeLimit(double maxMb) {
        this.maxMb = maxMb;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FileSizeLimit)) {
            return false;
        }
        // Double.compare treats NaN as equal to itself and 0.0 as unequal to -0.0, unlike ==.
        if (Double.compare(this.maxMb, ((FileSizeLimit) obj).maxMb) != 0) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        long doubleToLongBits = Double.doubleToLongBits(this.maxMb);
        // Folds the 64-bit pattern into 32 bits as Double.hashCode does; for example, 1.0 gives
        // 0x3FF00000.
        return (int) (doubleToLongBits ^ (doubleToLongBits >>> 32));
    }

    @Override
    public final String toString() {
        return "FileSize(maxMB=" + this.maxMb + ")";
    }
}
