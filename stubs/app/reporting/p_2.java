// Stands in for Retrofit's DefaultCallAdapterFactory (package-private in Retrofit 2.11) under its obfuscated name:
// the real factory is built by reflection on the callback executor and does the work.
package app.reporting;

import java.lang.annotation.Annotation;
import java.lang.reflect.Constructor;
import java.lang.reflect.Type;
import java.util.concurrent.Executor;

import retrofit2.CallAdapter;
import retrofit2.Retrofit;

public final class p_2 extends CallAdapter.Factory {
    private final CallAdapter.Factory factory;

    public p_2(Executor callbackExecutor) {
        try {
            Constructor<?> constructor = Class.forName("retrofit2.DefaultCallAdapterFactory").getDeclaredConstructor(Executor.class);
            constructor.setAccessible(true);
            this.factory = (CallAdapter.Factory) constructor.newInstance(callbackExecutor);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public CallAdapter<?, ?> get(Type returnType, Annotation[] annotations, Retrofit retrofit) {
        return factory.get(returnType, annotations, retrofit);
    }
}
