// Stands in for the SDK's shaded RxJava MaybeObserver under its obfuscated name.
package hr;

public interface j_2 {
    void onSubscribe(jr.b_2 d);

    void onSuccess(Object t);

    void onError(Throwable e);

    void onComplete();
}
