// Stands in for Retrofit's RxJava 3 call adapter factory under its obfuscated name: Observable-like return types (pq.l_2 included) go to RxJava3CallAdapterFactory.
package mq;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import io.reactivex.rxjava3.core.Observable;
import pq.l_2;
import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;

public final class h_2 extends CallAdapter.Factory {
    private final RxJava3CallAdapterFactory factory = RxJava3CallAdapterFactory.create();

    @Override
    public CallAdapter<?, ?> get(Type returnType, Annotation[] annotations, Retrofit retrofit) {
        if (getRawType(returnType) != l_2.class) {
            return factory.get(returnType, annotations, retrofit);
        }
        // A raw l_2 return type fails here with ClassCastException, where
        // RxJava3CallAdapterFactory throws IllegalStateException for an unparameterized
        // Observable.
        Type item = getParameterUpperBound(0, (ParameterizedType) returnType);
        @SuppressWarnings("unchecked")
        CallAdapter<Object, Object> observable = (CallAdapter<Object, Object>) factory.get(
                com.squareup.moshi.Types.newParameterizedType(Observable.class, item), annotations, retrofit);
        return new CallAdapter<Object, Object>() {
            @Override
            public Type responseType() {
                return observable.responseType();
            }

            @Override
            public Object adapt(Call<Object> call) {
                return l_2.from((Observable) observable.adapt(call));
            }
        };
    }
}
