// Stands in for the reporting SDK's time capture under an obfuscated library name: the moment it was made, as a monotonic clock (a, in ns; a() in µs) and as wall-clock time (c() in µs).
package androidx.emoji2.text;

import java.util.concurrent.TimeUnit;

public class w_2 {
    public final long a;
    public final long b;

    public w_2() {
        this.a = System.nanoTime();
        this.b = TimeUnit.MILLISECONDS.toMicros(System.currentTimeMillis());
    }

    public w_2(int kind) {
        this();
    }

    public long a() {
        return TimeUnit.NANOSECONDS.toMicros(a);
    }

    /** The monotonic reading in µs, for spans between two captures. */
    public long b() {
        return a();
    }

    public long c() {
        return b;
    }

    public Object d() {
        return Long.valueOf(b);
    }
}
