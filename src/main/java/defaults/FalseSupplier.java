/*
 * Singleton supplier whose f() always returns Boolean.FALSE and holds no other state.
 */
package defaults;

import qs.m_2;

public final class FalseSupplier extends m_2 implements ps.a_2 {
    public static final FalseSupplier INSTANCE = new FalseSupplier();

    public FalseSupplier() {
        super(0);
    }

    @Override
    public final Object f() {
        return Boolean.FALSE;
    }
}
