/*
 * Pairs a value, which may be null, with the time capture taken for it; both are fixed at
 * construction.
 */
package app.metrics;

import androidx.emoji2.text.w_2;

import app.kotlin.checks.Intrinsics;

public final class TimedValue {
    public final Object value;
    public final w_2 timeCapture;

    public TimedValue(Object obj, w_2 timeCapture) {
        Intrinsics.o(timeCapture, "timeCapture");
        this.value = obj;
        this.timeCapture = timeCapture;
    }
}
