/*
 * Singleton supplier whose f() reads the value of InstanceRegistry.componentLazy on every call and
 * returns it cast to ConfigsParser.
 */
package factories;

import app.repro.ConfigsParser;

import factory.InstanceRegistry;

import qs.m_2;

public final class CurrentConfigSupplier extends m_2 implements ps.a_2 {
    public static final CurrentConfigSupplier INSTANCE = new CurrentConfigSupplier();

    public CurrentConfigSupplier() {
        super(0);
    }

    @Override
    public final Object f() {
        return (ConfigsParser) InstanceRegistry.componentLazy.getValue();
    }
}
