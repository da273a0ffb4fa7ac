package factory;

import bc.SessionHolder;

import cc.ConfigManager;

import lazy.LazyValue;

import fc.ComponentHolder;

import java.lang.ref.WeakReference;
import java.util.LinkedHashMap;

import app.kotlin.checks.Intrinsics;

import qs.TypeReferences;

public final class InstanceRegistry {
    public static final InstanceRegistry instance = new InstanceRegistry();
    /**
     * managerLazy is fed by ComponentFactory, which builds ReportCache. componentLazy is fed by
     * ConfigFactory, which builds ConfigStore.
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

    public static ConfigManager getComponent() {
        return (ConfigManager) managerLazy.getValue();
    }

    /**
     * Returns the still-reachable ComponentHolder, or creates one and caches it under its type
     * name. Synchronized on the registry instance.
     */
    public final synchronized ComponentHolder getManager() {
        Object cached;
        String string = TypeReferences.forClass(ComponentHolder.class).toString();
        cached = getCached(string);
        if (cached == null) {
            cached = new ComponentHolder();
            cache.put(string, new WeakReference(cached));
        }
        return (ComponentHolder) cached;
    }

    /**
     * Same lookup-or-create as getManager, for SessionHolder, without taking a lock.
     */
    public static SessionHolder getSession() {
        Object cached;
        String string = TypeReferences.forClass(SessionHolder.class).toString();
        cached = getCached(string);
        if (cached == null) {
            cached = new SessionHolder();
            cache.put(string, new WeakReference(cached));
        }
        return (SessionHolder) cached;
    }
}
