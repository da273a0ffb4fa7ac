// Stands in for the SDK's shaded RxJava QueueDisposable (a fusable queue that is also a disposable) under its obfuscated name: a is requestFusion(mode).
package nr;

public interface a_2 extends jr.b_2 {
    int a(int mode);

    boolean offer(Object value);

    Object poll() throws Exception;

    boolean isEmpty();

    void clear();
}
