// Stand-in for the detached copies Realm's generated proxies make (createDetachedCopy) for Realm.copyFromRealm:
// an unmanaged model object whose fields take the stored values, its links and lists copied the same way.
// The stand-in's proxies have no such method, so each field is paired with the getter the proxy overrides
// (the model getter that returns that field on an unmanaged object), and that getter is read on the proxy.
package io.realm;

import io.realm.internal.RealmObjectProxy;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Date;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

final class DetachedCopies {
    private static final Map<Class<?>, List<Object[]>> ACCESSORS = new ConcurrentHashMap<>();

    private DetachedCopies() {
    }

    /** An unmanaged copy of a stored object; copies already made (the map) are reused. */
    static Object copy(Object managed, IdentityHashMap<Object, Object> done) {
        if (!(managed instanceof RealmObjectProxy)) return managed;
        Object made = done.get(managed);
        if (made != null) return made;
        Class<?> model = managed.getClass().getSuperclass();
        Object copy = newInstance(model);
        if (copy == null) throw new IllegalStateException("Cannot make an unmanaged " + model.getName());
        done.put(managed, copy);
        try {
            for (Object[] accessor : accessors(model, managed.getClass())) {
                Object value = ((Method) accessor[1]).invoke(managed);
                ((Field) accessor[0]).set(copy, detach(value, done));
            }
        } catch (ReflectiveOperationException error) {
            throw new IllegalStateException(error);
        }
        return copy;
    }

    private static Object detach(Object value, IdentityHashMap<Object, Object> done) {
        if (value instanceof RealmObjectProxy) return copy(value, done);
        if (value instanceof RealmList) {
            RealmList<Object> list = new RealmList<>();
            for (Object element : (RealmList<?>) value) {
                list.add(detach(element, done));
            }
            return list;
        }
        return value;
    }

    /** Each field of the model paired with the getter (overridden by the proxy) that returns it. */
    private static List<Object[]> accessors(Class<?> model, Class<?> proxy) {
        List<Object[]> known = ACCESSORS.get(model);
        if (known != null) return known;
        List<Method> getters = new ArrayList<>();
        for (Method method : proxy.getDeclaredMethods()) {
            if (method.getParameterCount() != 0 || method.getReturnType() == void.class
                    || Modifier.isStatic(method.getModifiers()) || method.isSynthetic()) continue;
            Method own = findMethod(model, method.getName());
            if (own != null && own.getReturnType() == method.getReturnType()) {
                own.setAccessible(true);
                getters.add(own);
            }
        }
        List<Object[]> pairs = new ArrayList<>();
        Object probe = newInstance(model);
        for (Class<?> type = model; probe != null && type != null && type != RealmObject.class
                && type != Object.class; type = type.getSuperclass()) {
            for (Field field : type.getDeclaredFields()) {
                if (Modifier.isStatic(field.getModifiers()) || Modifier.isFinal(field.getModifiers())) continue;
                Object[] samples = samples(field.getType());
                if (samples == null) continue;
                field.setAccessible(true);
                try {
                    Object before = field.get(probe);
                    for (Method getter : getters) {
                        if (returns(probe, field, getter, samples[0]) && returns(probe, field, getter, samples[1])) {
                            pairs.add(new Object[]{field, getter});
                            break;
                        }
                    }
                    field.set(probe, before);
                } catch (ReflectiveOperationException | RuntimeException ignored) {
                    // a field no getter reads stays unset in the copy
                }
            }
        }
        ACCESSORS.put(model, pairs);
        return pairs;
    }

    private static boolean returns(Object probe, Field field, Method getter, Object sample) {
        try {
            field.set(probe, sample);
            Object read = getter.invoke(probe);
            return field.getType().isPrimitive() || sample instanceof String || sample instanceof Number
                    || sample instanceof Boolean ? sample.equals(read) : read == sample;
        } catch (ReflectiveOperationException | RuntimeException error) {
            return false;
        }
    }

    /** Two values of the type that no other field holds by chance, or null for a type it cannot make. */
    private static Object[] samples(Class<?> type) {
        if (type == String.class) return new Object[]{"\u0001copy-a", "\u0001copy-b"};
        if (type == int.class || type == Integer.class) return new Object[]{0x5eed0001, 0x5eed0002};
        if (type == long.class || type == Long.class) return new Object[]{0x5eed00000001L, 0x5eed00000002L};
        if (type == boolean.class || type == Boolean.class) return new Object[]{Boolean.TRUE, Boolean.FALSE};
        if (type == double.class || type == Double.class) return new Object[]{1.25e-7, 2.5e-7};
        if (type == float.class || type == Float.class) return new Object[]{1.25e-7f, 2.5e-7f};
        if (type == short.class || type == Short.class) return new Object[]{(short) 0x5ee1, (short) 0x5ee2};
        if (type == byte.class || type == Byte.class) return new Object[]{(byte) 0x51, (byte) 0x52};
        if (type == byte[].class) return new Object[]{new byte[]{1}, new byte[]{2}};
        if (type == Date.class) return new Object[]{new Date(1), new Date(2)};
        if (type.isInterface() && type.isAssignableFrom(RealmList.class) || type == RealmList.class) {
            return new Object[]{new RealmList<>(), new RealmList<>()};
        }
        Object first = newInstance(type);
        Object second = newInstance(type);
        return first == null || second == null ? null : new Object[]{first, second};
    }

    private static Method findMethod(Class<?> type, String name) {
        for (; type != null && type != Object.class; type = type.getSuperclass()) {
            try {
                return type.getDeclaredMethod(name);
            } catch (NoSuchMethodException ignored) {
                // look in the superclass
            }
        }
        return null;
    }

    private static Object newInstance(Class<?> type) {
        if (type.isInterface() || Modifier.isAbstract(type.getModifiers()) || type.isPrimitive() || type.isArray()) {
            return null;
        }
        try {
            Constructor<?> constructor = type.getDeclaredConstructor();
            constructor.setAccessible(true);
            return constructor.newInstance();
        } catch (ReflectiveOperationException | RuntimeException error) {
            return null;
        }
    }
}
