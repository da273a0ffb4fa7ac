// Stands in for the SDK's shaded RxJava SingleObserver under its obfuscated name.
package hr;

public interface n_2 {
    void onSubscribe(jr.b_2 d);

    void onSuccess(Object t);

    void onError(Throwable e);
}
