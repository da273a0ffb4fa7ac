/*
 * Immutable key made of a string and an int count, where value always equals count. Equality and
 * hashCode use only key and count, so value never changes either result.
 */
package sdk.event;

public final class SdkEventKey {
    public final int count;
    public final int value;
    public final java.lang.String key;

    public SdkEventKey(final java.lang.String key, final int count) {
        this.key = key;
        this.count = count;
        this.value = count;
    }

    @Override
    public final boolean equals(final java.lang.Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof SdkEventKey)) {
            return false;
        } else {
            final SdkEventKey otherKey = (SdkEventKey)other;
            final java.lang.String s0 = otherKey.key;
            if (!(kr.c_2.f(key, s0))) {
                return false;
            }
            return count == otherKey.count;
        }
    }

    @Override
    public final int hashCode() {
        // Example: key "a" (hash 97) with count 2 hashes to 97 * 31 + 2 = 3009; a null key throws
        // NullPointerException here.
        return key.hashCode() * 31 + count;
    }

    @Override
    public final java.lang.String toString() {
        return "SDKEvent(key=" + key + ", count=" + count + ")";
    }
}
