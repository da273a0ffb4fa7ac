// Stands in for the SDK's shaded RxJava NotificationLite disposable wrapper under its obfuscated name.
package ur;

public final class b_2 implements java.io.Serializable {
    public final jr.b_2 a;

    public b_2(jr.b_2 d) {
        this.a = d;
    }
}
