// Stands in for media3's sample stream under its obfuscated name: isReady (a), maybeThrowError (h0), skipData (l0).
package p1;

public interface v0_2 {
    boolean a();

    void h0();

    int l0(long j);
}
