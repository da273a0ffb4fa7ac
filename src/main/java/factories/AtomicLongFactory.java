/*
 * Singleton factory whose f() returns a new AtomicLong starting at zero on each call;
 * FatalHangDetector uses it for its hang counter.
 */
package factories;

import java.util.concurrent.atomic.AtomicLong;

import qs.m_2;

public final class AtomicLongFactory extends m_2 implements ps.a_2 {
    public static final AtomicLongFactory INSTANCE = new AtomicLongFactory();

    public AtomicLongFactory() {
        super(0);
    }

    @Override
    public final Object f() {
        return new AtomicLong(0L);
    }
}
