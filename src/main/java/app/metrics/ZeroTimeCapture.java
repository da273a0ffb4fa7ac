/*
 * Time capture whose every reading is zero: the three long readings return 0 and d returns a boxed
 * 0, so any difference between two readings is 0.
 */
package app.metrics;

import androidx.emoji2.text.w_2;

public final class ZeroTimeCapture extends w_2 {
    public ZeroTimeCapture() {
        super(2);
    }

    @Override // androidx.emoji2.text.w_2
    public final long a() {
        return 0L;
    }

    @Override // androidx.emoji2.text.w_2
    public final long b() {
        return 0L;
    }

    @Override // androidx.emoji2.text.w_2
    public final long c() {
        return 0L;
    }

    @Override // androidx.emoji2.text.w_2
    public final Object d() {
        return Long.valueOf(0L);
    }
}
