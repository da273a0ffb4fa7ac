// Stands in for RxJava 3's ObservableCreate under its obfuscated name: the source's subscribe(emitter) is handed an i_2 emitter on each subscription.
package vj;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.internal.operators.observable.i_2;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Unlike RxJava's ObservableCreate, which calls its source's subscribe directly, this stub finds
 * the source's subscribe by reflection on each subscription; a missing one reaches the observer as
 * onError.
 */
public final class b_2 extends pq.l_2 {
    public final int a;
    public final Object b;

    public b_2(int kind, Object source) {
        this.a = kind;
        this.b = source;
    }

    @Override
    protected void subscribeActual(Observer observer) {
        Observable.create(emitter -> {
            i_2 created = new i_2(emitter);
            try {
                subscribeMethod(b.getClass()).invoke(b, created);
            } catch (InvocationTargetException e) {
                throw e.getCause() instanceof Exception ? (Exception) e.getCause() : e;
            }
        }).subscribe(observer);
    }

    private static Method subscribeMethod(Class<?> type) throws NoSuchMethodException {
        for (Method m : type.getMethods()) {
            if (m.getName().equals("subscribe") && m.getParameterCount() == 1
                    && m.getParameterTypes()[0].isAssignableFrom(i_2.class)) {
                m.setAccessible(true);
                return m;
            }
        }
        throw new NoSuchMethodException(type.getName() + ".subscribe(emitter)");
    }
}
