// Stands in for the SDK's shaded RxJava Observer under its obfuscated name (it is handed a jr.b_2 disposable).
package hr;

public interface d_2 {
    void onSubscribe(jr.b_2 d);

    void onNext(Object t);

    void onError(Throwable e);

    void onComplete();
}
