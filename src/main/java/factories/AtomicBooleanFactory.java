/*
 * Singleton factory whose f() returns a new AtomicBoolean set to false on each call;
 * FatalHangDetector uses it for its detected flag.
 */
package factories;

import java.util.concurrent.atomic.AtomicBoolean;

import qs.m_2;

public final class AtomicBooleanFactory extends m_2 implements ps.a_2 {
    public static final AtomicBooleanFactory INSTANCE = new AtomicBooleanFactory();

    public AtomicBooleanFactory() {
        super(0);
    }

    @Override
    public final Object f() {
        return new AtomicBoolean(false);
    }
}
