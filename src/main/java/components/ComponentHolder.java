package components;

/**
 * The fatal-hang reports' sender: syncs stored incidents and their logs. factory.ComponentFactory
 * makes it, once, for factory.InstanceRegistry (getComponent).
 */
public final class ComponentHolder {

    /** The fatal-hang incidents' store. */
    public final bc.FatalHangStore cache = new bc.FatalHangStore();
}
