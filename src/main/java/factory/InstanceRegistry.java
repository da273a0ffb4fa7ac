package factory;

import hangs.FatalHangStore;

import components.ComponentHolder;

import lazy.LazyValue;

import hangs.FatalHangsConfigurations;

import java.lang.ref.WeakReference;
import java.util.LinkedHashMap;

import app.kotlin.checks.Intrinsics;

import qs.y_2;

public final class InstanceRegistry {
    public static final InstanceRegistry instance = new InstanceRegistry();
    /**
     * managerLazy is fed by ComponentFactory, which builds ComponentHolder. componentLazy is fed by
     * ConfigFactory, which builds FatalHangsConfigParser.
     */
    public static final LazyValue managerLazy = new LazyValue(ComponentFactory.instance);
    public static final LazyValue componentLazy = new LazyValue(ConfigFactory.instance);
    /**
     * Maps type-name strings to WeakReferences. A cached instance can be collected once nothing
     * else holds it, and the next lookup then creates a fresh one.
     */
    public static final LinkedHashMap cache = new LinkedHashMap();

    /**
     * Returns null for an absent key, a null entry or a cleared reference.
     */
    public static Object getCached(String str) {
        LinkedHashMap linkedHashMap = cache;
        if (!linkedHashMap.containsKey(str) || linkedHashMap.get(str) == null) {
            return null;
        }
        Object obj = linkedHashMap.get(str);
        Intrinsics.checkNotNull(obj);
        if (((WeakReference) obj).get() != null) {
            Object obj2 = linkedHashMap.get(str);
            Intrinsics.checkNotNull(obj2);
            return ((WeakReference) obj2).get();
        }
        return null;
    }

    public static ComponentHolder getComponent() {
        return (ComponentHolder) managerLazy.getValue();
    }

    /**
     * Returns the still-reachable FatalHangsConfigurations, or creates one and caches it under its
     * type name. Synchronized on the registry class.
     */
    public static synchronized FatalHangsConfigurations getManager() {
        Object cached;
        String string = y_2.a(FatalHangsConfigurations.class).toString();
        cached = getCached(string);
        if (cached == null) {
            cached = new FatalHangsConfigurations();
            cache.put(string, new WeakReference(cached));
        }
        return (FatalHangsConfigurations) cached;
    }

    /**
     * Same lookup-or-create as getManager, for FatalHangStore. Synchronized on the registry class.
     */
    public static synchronized FatalHangStore getSession() {
        Object cached;
        String string = y_2.a(FatalHangStore.class).toString();
        cached = getCached(string);
        if (cached == null) {
            cached = new FatalHangStore();
            cache.put(string, new WeakReference(cached));
        }
        return (FatalHangStore) cached;
    }
}
