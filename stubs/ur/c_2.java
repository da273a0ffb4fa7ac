// Stands in for the SDK's shaded RxJava NotificationLite error wrapper under its obfuscated name.
package ur;

public final class c_2 implements java.io.Serializable {
    public final Throwable a;

    public c_2(Throwable e) {
        this.a = e;
    }
}
