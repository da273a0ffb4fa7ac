// Stands in for the state of Tink's PrfMac (com.google.crypto.tink.subtle.PrfMac) that its per-thread Mac is made
// from: the MAC algorithm's name and the key, read by app.crypto.ThreadLocalProvider's Mac kind.
package keys;

import java.security.Key;

public final class MacKeySpec {
    public final String algorithm;
    public final Key key;

    public MacKeySpec(String algorithm, Key key) {
        this.algorithm = algorithm;
        this.key = key;
    }
}
