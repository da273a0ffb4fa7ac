// Stands in for the SDK's shaded RxJava NotificationLite subscription wrapper under its obfuscated name.
package ur;

public final class d_2 implements java.io.Serializable {
    public final hw.b_2 a;

    public d_2(hw.b_2 s) {
        this.a = s;
    }
}
