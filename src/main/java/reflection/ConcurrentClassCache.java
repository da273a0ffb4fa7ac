package reflection;

import java.util.concurrent.ConcurrentHashMap;

/** Values its factory makes once per class, kept for the life of the process. */
public final class ConcurrentClassCache {
    public final ConcurrentHashMap<Class<?>, Object> map = new ConcurrentHashMap<>();
    public final ClassValueFactory factory;

    public ConcurrentClassCache(ClassValueFactory factory) {
        this.factory = factory;
    }

    /** Makes the value kept for one class. */
    public interface ClassValueFactory {
        Object create(Class<?> jClass);
    }
}
