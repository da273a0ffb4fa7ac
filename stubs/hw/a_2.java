// Stands in for the SDK's shaded Reactive Streams Subscriber under its obfuscated name: a is onSubscribe.
package hw;

public interface a_2 {
    void a(b_2 s);

    void onNext(Object t);

    void onError(Throwable e);

    void onComplete();
}
