// Hands a value to a function object of RxJava, of Kotlin, or of one of the one-method interfaces the code names in their place.
package io.reactivex.rxjava3.internal.functions;

import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.functions.Predicate;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.concurrent.Callable;
import java.util.concurrent.ConcurrentHashMap;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class Calls {
    private static final ConcurrentHashMap<Class<?>, Method> METHODS = new ConcurrentHashMap<>();

    private Calls() {
    }

    public static Object call(Object fn, Object value) throws Throwable {
        if (fn instanceof Function) {
            return ((Function) fn).apply(value);
        }
        if (fn instanceof Predicate) {
            return ((Predicate) fn).test(value);
        }
        if (fn instanceof Consumer) {
            ((Consumer) fn).accept(value);
            return null;
        }
        if (fn instanceof Function1) {
            return ((Function1) fn).invoke(value);
        }
        if (fn instanceof Function0) {
            return ((Function0) fn).invoke();
        }
        if (fn instanceof Callable) {
            return ((Callable) fn).call();
        }
        if (fn instanceof Action) {
            ((Action) fn).run();
            return null;
        }
        Method method = METHODS.computeIfAbsent(fn.getClass(), Calls::find);
        try {
            return method.getParameterCount() == 0 ? method.invoke(fn) : method.invoke(fn, value);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
    }

    /** The method of the one-method interface that the object implements. */
    private static Method find(Class<?> type) {
        for (Class<?> c = type; c != null; c = c.getSuperclass()) {
            for (Class<?> itf : c.getInterfaces()) {
                Method m = single(itf);
                if (m != null) {
                    try {
                        Method impl = type.getMethod(m.getName(), m.getParameterTypes());
                        impl.setAccessible(true);
                        return impl;
                    } catch (NoSuchMethodException ignored) {
                    }
                }
            }
        }
        throw new IllegalArgumentException("not a function: " + type.getName());
    }

    private static Method single(Class<?> itf) {
        for (Method m : itf.getMethods()) {
            if (Modifier.isAbstract(m.getModifiers()) && m.getParameterCount() <= 1) {
                return m;
            }
        }
        return null;
    }

    public static Function<Object, Object> function(Object fn) {
        return fn instanceof Function ? (Function) fn : value -> call(fn, value);
    }

    public static Consumer<Object> consumer(Object fn) {
        return fn instanceof Consumer ? (Consumer) fn : value -> call(fn, value);
    }

    public static Predicate<Object> predicate(Object fn) {
        return fn instanceof Predicate ? (Predicate) fn : value -> Boolean.TRUE.equals(call(fn, value));
    }

    public static Action action(Object fn) {
        return fn instanceof Action ? (Action) fn : () -> call(fn, null);
    }
}
