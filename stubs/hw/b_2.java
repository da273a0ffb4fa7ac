// Stands in for the SDK's shaded Reactive Streams Subscription under its obfuscated name: a is request(n).
package hw;

public interface b_2 {
    void a(long n);

    void cancel();
}
