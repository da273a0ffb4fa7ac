/*
 * Singleton supplier whose f() returns InstanceRegistry.getManager(), looked up on every call
 * rather than cached.
 */
package factories;

import factory.InstanceRegistry;

import qs.m_2;

public final class FeatureFlagsSupplier extends m_2 implements ps.a_2 {
    public static final FeatureFlagsSupplier INSTANCE = new FeatureFlagsSupplier();

    public FeatureFlagsSupplier() {
        super(0);
    }

    @Override
    public final Object f() {
        InstanceRegistry registry = InstanceRegistry.instance;
        return InstanceRegistry.getManager();
    }
}
